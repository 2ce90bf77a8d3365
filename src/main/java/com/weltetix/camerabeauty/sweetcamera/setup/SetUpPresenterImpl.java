/*
 * A restore starts with a network check, then uses one billing listener that is registered with
 * GmsManager on the first restore and removed in onDestroy. Results arrive on that listener and
 * reach the view only while it is attached. The location is read through LocationUtils on each
 * refresh.
 */
package com.weltetix.camerabeauty.sweetcamera.setup;

import android.content.Context;

import com.beldalor.gdfgdfgdfgdf.BillingManager;
import com.beldalor.gdfgdfgdfgdf.pro.GmsManager;
import com.elrovio.util.LocationUtils;
import com.renvozo.library.util.net.NetworkUtils;

/**
 * Presenter of the settings screen. Restores the purchases through GmsManager and reports the
 * result codes of onRestoreFinished to the view: 0 and 6 network error, 1 restored, 4 nothing to
 * restore, any other code a failure.
 */
public class SetUpPresenterImpl implements SetUpContract.SetUpPresenter {

    private final Context context;
    private SetUpContract.SetUpView view;
    private BillingManager.BillingListener restoreListener;

    public SetUpPresenterImpl(Context context, SetUpContract.SetUpView view) {
        // Only the application context is kept, so the presenter holds no screen context.
        this.context = context.getApplicationContext();
        this.view = view;
    }

    @Override
    public void refreshLocation() {
        if (view != null) {
            view.showLocation(LocationUtils.getLocationBean(context));
        }
    }

    @Override
    public void changeLocation() {
        // Changing the location only reads it again and shows it.
        refreshLocation();
    }

    @Override
    public void restorePurchases() {
        if (view == null) {
            return;
        }
        // While offline, GmsManager is never asked to restore.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showNoNetwork();
            return;
        }
        GmsManager manager = GmsManager.Companion.getInstance();
        // The listener is built and registered once, so repeated restores never register a second
        // one.
        if (restoreListener == null) {
            restoreListener = new BillingManager.BillingListener() {
                @Override
                public void onSetupFailed() {
                    if (view != null) {
                        view.onBillingSetupFailed();
                    }
                }

                @Override
                public void onRestoreFinished(int resultCode) {
                    // After detach, results are dropped, but the listener stays registered until
                    // onDestroy.
                    if (view == null) {
                        return;
                    }
                    switch (resultCode) {
                        case 0:
                        case 6:
                            view.onNetworkError();
                            break;
                        case 1:
                            view.onPurchasesRestored();
                            break;
                        case 4:
                            view.onNoPurchasesToRestore();
                            break;
                        default:
                            view.onRestoreFailed();
                            break;
                    }
                }
            };
            manager.addIabListener(restoreListener);
        }
        manager.restore(context);
    }

    @Override
    public void detach() {
        // Leaves the listener registered, so results still arrive but reach no view.
        view = null;
    }

    @Override
    public void onDestroy() {
        if (restoreListener != null) {
            // Removing the listener and nulling the field lets a later restorePurchases register a
            // new one.
            GmsManager.Companion.getInstance().removeIabListener(restoreListener);
            restoreListener = null;
        }
    }
}
