package com.elrovio.camera.beauty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.jalvilin.palte.bean.ArMaterial;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.elrovio.util.common.AppLauncher;

import java.io.File;

/**
 * The confirm page's layout of preview and bottom bar, and the follow action of an AR material:
 * a material that asks to be shared has the saved work handed to the share sheet.
 */
public class ConfirmActionHelper {

    public interface Callback {
        /** Another app's page was opened. */
        void onJump();

        /** Nothing could take the work: the page may close. */
        void onFinish();

        /** The work could not be handed on. */
        void onCancel();
    }

    private final FragmentActivity activity;

    public ConfirmActionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    /**
     * A long (wide) video fills the page with the bottom bar over it; otherwise the preview ends
     * where the bottom bar starts. The ad area under the bar is shown only when showAd is set.
     */
    public void adjustLayout(boolean isLongScreen, View preview, RelativeLayout adViewBottom,
                             RelativeLayout bottomArea, boolean showAd) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) preview.getLayoutParams();
        lp.bottomMargin = isLongScreen ? 0 : bottomBarHeight(bottomArea);
        preview.setLayoutParams(lp);
        if (adViewBottom != bottomArea) {
            adViewBottom.setVisibility(showAd ? View.VISIBLE : View.GONE);
        }
    }

    private static int bottomBarHeight(View bottomArea) {
        int height = bottomArea.getLayoutParams().height;
        if (height > 0) {
            return height;
        }
        int width = bottomArea.getResources().getDisplayMetrics().widthPixels;
        bottomArea.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return bottomArea.getMeasuredHeight();
    }

    /** The material asks for the saved work to be shared. */
    public boolean hasFollowAction(int arMaterialId) {
        ArMaterial material = ArMaterialRepository.getInstance().getMaterial(arMaterialId);
        return material != null && material.isNeedShare();
    }

    /** Hands the saved work (a picture when isImage, else a video) to the share sheet. */
    public void runFollowAction(String path, boolean isImage, Callback callback) {
        Uri uri;
        try {
            uri = AppLauncher.getUri(activity, new File(path).getAbsolutePath());
        } catch (IllegalArgumentException e) {
            // the file is outside the folders the FileProvider serves
            callback.onCancel();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(isImage ? "image/*" : "video/*");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(send, null));
            callback.onJump();
        } catch (ActivityNotFoundException e) {
            callback.onFinish();
        }
    }
}
