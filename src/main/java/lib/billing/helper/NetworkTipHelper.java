package lib.billing.helper;

import android.app.Activity;

import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import core.common.app.toast.ToastUtils;

/** Tells the user that a purchase or reward needs a network connection. */
public final class NetworkTipHelper {

    private NetworkTipHelper() {
    }

    /** As a dialog over activity when asDialog, else as a toast; nothing once activity is going away. */
    public static void showNoNetworkTip(Activity activity, boolean asDialog) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (asDialog) {
            AlertDialogHelper.showNetworkError(activity);
        } else {
            ToastUtils.show(R.string.check_network);
        }
    }
}
