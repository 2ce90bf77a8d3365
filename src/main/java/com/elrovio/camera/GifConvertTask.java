/*
 * Background task that converts the activity's recorded video into a GIF at the org GIF path, then
 * updates the confirm screen on the main thread. It reads and writes the activity's fields
 * directly: interactionLocked is set before the conversion and cleared at the end of the
 * main-thread update. On success the media scanner and several managers are refreshed, the GIF
 * button shows its saved state, and one save event is logged for each IP material in the video.
 */
package com.elrovio.camera;

import android.view.View;

import com.aloko.R;
import com.elrovio.camera.beauty.BeautyEffectManager;
import com.elrovio.materialmanager.MaterialCacheManager;
import com.elrovio.materialmanager.MaterialDownloadManager;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.MediaUtils;
import com.elrovio.util.task.NotNull;
import com.renvozo.core.mtgif.MTGif;
import com.beldalor.camera.ConfirmSweetARActivity;
import com.beldalor.sfdfsdfsd.utils.AppStateManager;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;

import app.core.base.AppContext;

import java.util.HashMap;
import java.util.List;

public class GifConvertTask extends NotNull {
    final ConfirmSweetARActivity activity;
    final int width;
    final int height;

    public GifConvertTask(ConfirmSweetARActivity activity, String arVideoBack, int videoWidth, int videoHeight) {
        // The string is passed on as the task's name to NotNull.
        super(arVideoBack);
        this.activity = activity;
        this.width = videoWidth;
        this.height = videoHeight;
    }

    @Override
    public void execute() {
        // Set on the worker thread before converting; only the posted block clears it.
        activity.interactionLocked = true;
        final String path = StoragePaths.getOrgGifPath(AppContext.get());
        // Width and height come from the constructor; the path comes from StoragePaths.
        boolean convertResult = MTGif.convertVideo2Gif(activity.videoPath, path, width, height,
                MTGif.GIFSpeed.Speed_Normal, 0.35f);
        // The scan and the refreshes run only when the conversion succeeded.
        if (convertResult) {
            MediaUtils.scanFile(path, activity);
            MaterialDownloadManager.getInstance().refresh(activity.getApplication());
            MaterialCacheManager.getInstance().refresh(activity.getApplication());
            BeautyEffectManager.getInstance().refresh();
            AppStateManager.getInstance().refresh();
        }
        // UI work is posted to the activity's main handler; a finishing activity gets no update,
        // and interactionLocked stays set.
        activity.mainHandler.post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            activity.loadingBar.setVisibility(View.GONE);
            activity.gifButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Success shows the OK label with the pink color; failure puts back the plain GIF
            // label.
            if (convertResult) {
                activity.gifButton.setGifState(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_selfie_confirm_gif_ok,
                        com.drarerix.photomaker.camera.makeuplus.filter.R.string.gif_success,
                        com.drarerix.photomaker.camera.makeuplus.filter.R.color.color_FB5986,
                        activity.isLongScreen ? R.color.white : androidx.appcompat.R.drawable.abc_list_selector_disabled_holo_light);
                activity.gifBusy = convertResult;
                activity.showTipMessage(com.drarerix.photomaker.camera.makeuplus.filter.R.string.gif_save_success);
                StatisticsAgent.logEvent("video_savepage_gifsave");

                // Without an id list, only the single material id is checked; otherwise each
                // listed id is. With ids a and b where only b is an IP material, one IPS_GIF_save
                // event is logged, carrying b and its IP store id.
                if (activity.videoInfo != null) {
                    List<Long> ids = activity.videoInfo.getArMaterialIds();
                    if (ids == null || ids.isEmpty()) {
                        if (ArMaterialHelper.isIpMaterialId(activity.videoInfo.getArMaterialId())) {
                            HashMap<String, String> map = new HashMap<>(4);
                            map.put("素材ID", String.valueOf(activity.videoInfo.getArMaterialId()));
                            map.put("IPstore_ar_id", String.valueOf(ArMaterialHelper.getIpStoreId(activity.videoInfo.getArMaterialId())));
                            StatisticsAgent.logEventWithParams("IPS_GIF_save", map);
                        }
                    } else {
                        for (Long id : ids) {
                            if (ArMaterialHelper.isIpMaterialId(id.intValue())) {
                                HashMap<String, String> map = new HashMap<>(4);
                                map.put("素材ID", String.valueOf(id));
                                map.put("IPstore_ar_id", String.valueOf(ArMaterialHelper.getIpStoreId(id.intValue())));
                                StatisticsAgent.logEventWithParams("IPS_GIF_save", map);
                            }
                        }
                    }
                }
            } else {
                activity.gifButton.setGifState(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_selfie_confirm_gif,
                        com.drarerix.photomaker.camera.makeuplus.filter.R.string.gif,
                        activity.isLongScreen ? R.color.white : androidx.appcompat.R.drawable.abc_list_selector_disabled_holo_light,
                        activity.isLongScreen ? R.color.white : androidx.appcompat.R.drawable.abc_list_selector_disabled_holo_light);
            }
            activity.interactionLocked = false;
        });
    }
}
