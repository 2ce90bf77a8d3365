/*
 * Wraps one VideoView that fills the frame and tracks a coarse playback state for callers. Every
 * entry point goes through play(), which marks the state as preparing, installs the error,
 * completion and prepared listeners, and then hands the URI to the video view. The prepared
 * listener applies looping from mode and starts playback, unless pause() arrived during
 * preparation. pause(), resume() and release() change both the video view and currentState, and
 * detaching from the window stops playback. Asset paths are first copied into the cache directory
 * so that they can be played as file URIs.
 */
package com.elrovio.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plays a video from a URL or path in a centred video view. The callback runs once the first
 * frame is ready, so callers can hide a still image shown until then. Mode 1 loops the video.
 */
public class VideoPlayView extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;

    private final VideoView videoView;
    /**
     * 1 means loop; mode is read when the video is prepared and again on completion, so it must be
     * set before preparation ends to affect looping.
     */
    private int mode;
    /**
     * Changed only by this class's listeners and control methods; callers read it through
     * getCurrentState().
     */
    private int currentState = STATE_IDLE;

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

    /**
     * Plays, looping, a video given by a file path or URI, or by a path inside the app's assets
     * (copied once to the cache, as the video view reads no assets).
     */
    public void setVideoPath(String path) {
        if (path == null) {
            return;
        }
        String url = path;
        // A path with no leading slash and no scheme is taken as an asset path, so "intro.mp4"
        // maps to <cache>/intro.mp4.
        if (!path.startsWith("/") && !path.contains("://")) {
            File file = new File(getContext().getCacheDir(), path);
            // A cached copy left by an earlier call is reused, and the asset is copied only when
            // that file is missing.
            if (!file.exists() && !copyAsset(path, file)) {
                Log.w("VideoPlayView", "no video " + path);
                return;
            }
            url = Uri.fromFile(file).toString();
        }
        // Paths set this way always loop and override any earlier setMode.
        mode = 1;
        play(url, null);
    }

    /** STATE_IDLE, STATE_PREPARING, STATE_PLAYING or STATE_PAUSED. */
    public int getCurrentState() {
        return currentState;
    }

    public void pause() {
        // Pausing during preparation records STATE_PAUSED, which tells the prepared listener not
        // to start playback.
        if (currentState == STATE_PLAYING || currentState == STATE_PREPARING) {
            videoView.pause();
            currentState = STATE_PAUSED;
        }
    }

    public void resume() {
        if (currentState == STATE_PAUSED) {
            videoView.start();
            currentState = STATE_PLAYING;
        }
    }

    public void release() {
        videoView.stopPlayback();
        currentState = STATE_IDLE;
    }

    private boolean copyAsset(String assetPath, File target) {
        File parent = target.getParentFile();
        // Returns false when the cache subfolder for an asset path with directories is needed and
        // cannot be created.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // The copy is written to a .tmp file and renamed only at the end, so a failed copy never
        // leaves a partial file under the name that the exists() check relies on.
        File temp = new File(target.getPath() + ".tmp");
        try (InputStream in = getContext().getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            temp.delete();
            return false;
        }
        // Success depends on the rename; on false the caller logs and plays nothing.
        return temp.renameTo(target);
    }

    private void play(String url, Runnable onFirstFrame) {
        if (url == null) {
            return;
        }
        currentState = STATE_PREPARING;
        videoView.setOnErrorListener((mp, what, extra) -> {
            currentState = STATE_IDLE;
            // Returning true marks the error as handled, so the video view shows no error dialog
            // of its own.
            return true;
        });
        videoView.setOnCompletionListener(mp -> {
            // A looping video keeps its current state; only a one-off video returns to idle when
            // it ends.
            if (mode != 1) {
                currentState = STATE_IDLE;
            }
        });
        videoView.setOnPreparedListener(player -> {
            // Read before anything else: a pause() during preparation set STATE_PAUSED, and the
            // video must then stay stopped until resume().
            boolean pausedWhilePreparing = currentState == STATE_PAUSED;
            player.setLooping(mode == 1);
            player.setOnInfoListener((mp, what, extra) -> {
                // The callback fires when the first frame is rendered, not when preparation ends;
                // returning false leaves the info unclaimed for other handling.
                if (what == android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onFirstFrame != null) {
                    onFirstFrame.run();
                }
                return false;
            });
            if (!pausedWhilePreparing) {
                currentState = STATE_PLAYING;
                videoView.start();
            }
        });
        // Setting the URI starts preparation, so the listeners above must be in place before this
        // call.
        videoView.setVideoURI(Uri.parse(url));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops playback when the view leaves the window, so the video does not keep playing off
        // screen.
        videoView.stopPlayback();
        currentState = STATE_IDLE;
        super.onDetachedFromWindow();
    }
}
