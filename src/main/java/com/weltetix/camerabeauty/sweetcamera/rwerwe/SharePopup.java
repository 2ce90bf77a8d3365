package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import android.app.Activity;

import com.drarerix.photomaker.camera.makeuplus.filter.BaseSharePage.SharePlatform;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.util.ShareHelper;

import java.util.List;

/**
 * The web page's share sheet for a picture: the region's picture share apps (with their pressed
 * icons) and "More".
 */
public class SharePopup extends ShareMenu {

    public interface SharePopupListener extends ShareMenuListener {
    }

    public SharePopup(Activity activity, SharePopupListener listener) {
        super(activity, listener, imagePlatforms());
    }

    private static List<SharePlatform> imagePlatforms() {
        List<SharePlatform> platforms = ShareHelper.getShareItemsForRegion();
        platforms.add(new SharePlatform("More", null, R.drawable.share_more_btn_bg_sel));
        return platforms;
    }
}
