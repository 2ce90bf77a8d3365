/*
 * Captures an on-screen View into an RGB_565 bitmap, passes it to SnapshotSaveTask through the
 * shared UseCaseHandler, and keeps the returned path in imageUrl so FeedbackSendTask can send it.
 * captureAdOnce captures only while no path is cached. captureAd recaptures on every call with a
 * laid-out view and sends feedback once the save succeeds. requestAdInfo sends whatever path is
 * cached at that moment, and resetImageUrl clears the cache so the next captureAdOnce captures
 * again. imageUrl is set only inside the save callback, so a requestAdInfo call made before that
 * callback runs sends the previous or null path.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.ad;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCaseHandler;
import com.drarerix.photomaker.camera.makeuplus.filter.task.impl.FeedbackSendTask;
import com.drarerix.photomaker.camera.makeuplus.filter.task.impl.SnapshotSaveTask;

public class AdScreenshot {

    /**
     * Path of the last successfully saved snapshot. It is null until a save succeeds and again
     * after resetImageUrl. It is volatile so a write made in a save callback is visible to reads
     * on other threads.
     */
    private volatile String imageUrl = null;

    /**
     * A view with zero width or height has not been laid out, and Bitmap.createBitmap rejects
     * non-positive sizes, so capture is skipped for such views.
     */
    private boolean isViewValid(View view) {
        return view != null && view.getHeight() > 0 && view.getWidth() > 0;
    }


    /**
     * 用当前截图地址发送反馈
     */
    public void requestAdInfo() {
        // Sends the path cached right now, which is null if nothing has been saved yet or after
        // resetImageUrl. Both callbacks ignore the outcome.
        FeedbackSendTask.FeedbackInput requestExectorInput =
                new FeedbackSendTask.FeedbackInput(imageUrl);
        UseCaseHandler.getInstance()
                .execute(new FeedbackSendTask(), requestExectorInput,
                        new UseCase.UseCaseCallback<FeedbackSendTask.FeedbackResult>() {

                            @Override
                            public void onSuccess(FeedbackSendTask.FeedbackResult response) {
                            }

                            @Override
                            public void onError(Integer errorCode) {

                            }
                        });
    }

    /**
     * 如果没有缓存，则是自动截取
     */
    public void captureAdOnce(View view) {
        // When a path is already cached, the capture is skipped, so repeated calls reuse one
        // snapshot until resetImageUrl clears it.
        if (TextUtils.isEmpty(imageUrl)
                && isViewValid(view)) {

            Debug.b("AdScreenshot", "截取广告");
            // RGB_565 takes 2 bytes per pixel, so a 1080 by 1920 view needs 4,147,200 bytes, about
            // 4 MB. Any transparency in the view is lost.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
            Canvas c = new Canvas(bitmap);
            view.draw(c);
            SnapshotSaveTask.SnapshotInput input = new SnapshotSaveTask.SnapshotInput(bitmap);
            UseCaseHandler.getInstance()
                    .execute(new SnapshotSaveTask(), input,
                            new UseCase.UseCaseCallback<SnapshotSaveTask.SnapshotResult>() {

                                @Override
                                public void onError(Integer errorCode) {
                                    Debug.b("AdScreenshot", "截取图片失败");
                                }

                                @Override
                                public void onSuccess(SnapshotSaveTask.SnapshotResult response) {
                                    Debug.b("AdScreenshot", "截取图片成功");
                                    // Caching the path here is what makes later captureAdOnce
                                    // calls skip and gives requestAdInfo a path to send. If the
                                    // save fails, imageUrl stays empty and the next captureAdOnce
                                    // tries again.
                                    imageUrl = response.getPath();
                                }
                            });
        }
    }


    /**
     * 截取广告，成功后发送反馈
     */
    public void captureAd(View view) {
        if (!isViewValid(view)) {
            return;
        }
        Debug.b("AdScreenshot", "截取广告");
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        SnapshotSaveTask.SnapshotInput input = new SnapshotSaveTask.SnapshotInput(bitmap);
        UseCaseHandler.getInstance()
                .execute(new SnapshotSaveTask(), input,
                        new UseCase.UseCaseCallback<SnapshotSaveTask.SnapshotResult>() {

                            @Override
                            public void onError(Integer errorCode) {
                                Debug.b("AdScreenshot", "截取图片失败");
                            }

                            @Override
                            public void onSuccess(SnapshotSaveTask.SnapshotResult response) {
                                Debug.b("AdScreenshot", "截取图片成功");
                                // Overwrites any cached path and only then sends feedback with the
                                // new path. If the save fails, no feedback is sent and the old
                                // path stays cached.
                                imageUrl = response.getPath();
                                FeedbackSendTask.FeedbackInput requestExectorInput =
                                        new FeedbackSendTask.FeedbackInput(imageUrl);
                                UseCaseHandler.getInstance()
                                        .execute(new FeedbackSendTask(), requestExectorInput,
                                                new UseCase.UseCaseCallback<FeedbackSendTask.FeedbackResult>() {

                                                    @Override
                                                    public void onSuccess(FeedbackSendTask.FeedbackResult response) {
                                                    }

                                                    @Override
                                                    public void onError(Integer errorCode) {

                                                    }
                                                });
                            }
                        });
    }

    /**
     * 重置截图地址
     */
    public void resetImageUrl() {
        // After this, the next captureAdOnce captures again and requestAdInfo sends null until a
        // new save succeeds.
        imageUrl = null;
    }


}
