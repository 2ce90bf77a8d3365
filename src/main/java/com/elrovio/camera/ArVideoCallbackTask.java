/*
 * Runs a VideoProcessTask for the given AR video info and calls the callback's onFinish when
 * processing ends.
 */
package com.elrovio.camera;

import com.elrovio.camera.beauty.ArAnalyAgent;
import com.elrovio.util.delegate.process.VideoProcessTask;
import com.elrovio.widget.ProcessCallback;
import com.beldalor.camera.ConfirmSweetARActivity;

public class ArVideoCallbackTask extends VideoProcessTask {
    final ProcessCallback callback;
    final ConfirmSweetARActivity activity;

    public ArVideoCallbackTask(ConfirmSweetARActivity activity, ArAnalyAgent.ArVideoInfo arVideoInfo, ProcessCallback callback) {
        super(arVideoInfo);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onProcessEnd() {
        // Called without a null check, so the constructor needs a non-null callback.
        callback.onFinish();
    }
}
