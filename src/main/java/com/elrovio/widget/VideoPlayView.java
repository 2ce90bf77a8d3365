package com.elrovio.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays a video from a URL or path in a centred video view. The callback runs once the first
 * frame is ready, so callers can hide a still image shown until then. Mode 1 loops the video.
 */
public class VideoPlayView extends FrameLayout {

    private final VideoView videoView;
    private int mode;

    public VideoPlayView(Context context) {
        this(context, null);
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** 1 loops the video; anything else plays it once. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void startPlay(String url, Runnable onFirstFrame) {
        play(url, onFirstFrame);
    }

    /** Loads the video and plays it when ready. */
    public void loadVideo(String url, Runnable onFirstFrame) {
        play(url, onFirstFrame);
    }

    private void play(String url, Runnable onFirstFrame) {
        if (url == null) {
            return;
        }
        videoView.setOnPreparedListener(player -> {
            player.setLooping(mode == 1);
            player.setOnInfoListener((mp, what, extra) -> {
                if (what == android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onFirstFrame != null) {
                    onFirstFrame.run();
                }
                return false;
            });
            videoView.start();
        });
        videoView.setVideoURI(Uri.parse(url));
    }

    @Override
    protected void onDetachedFromWindow() {
        videoView.stopPlayback();
        super.onDetachedFromWindow();
    }
}
