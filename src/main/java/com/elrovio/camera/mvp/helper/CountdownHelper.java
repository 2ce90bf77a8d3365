package com.elrovio.camera.mvp.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.drarerix.photomaker.camera.makeuplus.filter.binding.LayoutCameraTimeTextBinding;
import com.elrovio.util.common.SoundPlayer;

/**
 * The capture countdown: shows the seconds left in the time text, one tick a second (with the
 * timing sound when asked), then hides and tells the listener. The number grows when the person
 * is far from the camera (setUpRatio 1), so it can be read from there.
 */
public class CountdownHelper {

    public interface OnCountdownListener {
        /** The countdown reached zero; not called when it was cancelled. */
        void onCountdownFinish();
    }

    private final LayoutCameraTimeTextBinding binding;
    private final SoundPlayer soundPlayer;
    private final boolean playSound;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int remaining;
    private OnCountdownListener listener;

    public CountdownHelper(Context context, LayoutCameraTimeTextBinding binding, SoundPlayer soundPlayer, boolean playSound) {
        this.binding = binding;
        this.soundPlayer = soundPlayer;
        this.playSound = playSound;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remaining <= 0) {
                binding.getRoot().setVisibility(View.GONE);
                OnCountdownListener l = listener;
                listener = null;
                if (l != null) {
                    l.onCountdownFinish();
                }
                return;
            }
            binding.timeText.setText(String.valueOf(remaining));
            if (playSound && soundPlayer != null) {
                soundPlayer.play();
            }
            remaining--;
            handler.postDelayed(this, 1000L);
        }
    };

    /** Starts counting down from seconds, replacing a countdown that is running. */
    public void start(int seconds, OnCountdownListener listener) {
        handler.removeCallbacks(tick);
        this.remaining = seconds;
        this.listener = listener;
        binding.getRoot().setVisibility(View.VISIBLE);
        tick.run();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        listener = null;
        binding.getRoot().setVisibility(View.GONE);
    }

    /** 1: the person is far (a small face), the number shows twice as large; 0: normal size. */
    public void setUpRatio(float upRatio) {
        float scale = 1f + upRatio;
        binding.timeText.setScaleX(scale);
        binding.timeText.setScaleY(scale);
    }
}
