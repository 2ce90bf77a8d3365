/*
 * Hosts a video player on a texture view and lets the host activity control and follow it. When
 * the ApplicationHost's surface is created, the fragment either opens the video through
 * VideoPlayerHelper or hands an already open player the new surface. The helper's events and the
 * surface events are passed on to the activity when it implements the matching listener. Start,
 * pause and save events go through Callback, which is taken from the context at attach time.
 * stopPlay and refreshPreview share a flag: playback that was interrupted by leaving the screen
 * resumes, while a video that was already paused only redraws its frame.
 */
package com.elrovio.mtmvcore;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvozo.mtmvcore.application.MTMVCoreApplication;
import com.renvozo.mtmvcore.application.MTMVPlayer;
import com.renvozo.mtmvcore.backend.android.ApplicationHost;

/**
 * Plays a recorded video on loop and saves copies of it with or without its sound. The video is
 * drawn at the surface size set on {@link #getCoreApplication()}, centred and cropped by the
 * fragment's bounds. The host activity hears the player's events through the interfaces it
 * implements: {@link Callback}, {@link VideoPlayerHelper.Listener} and {@link ApplicationHost.Listener}.
 */
public class VideoPlayFragment extends Fragment implements VideoPlayerHelper.Listener, ApplicationHost.Listener {

    public static final String TAG = "VideoPlayFragment";

    private static final String ARG_PATH = "video_path";
    private static final String ARG_WIDTH = "video_width";
    private static final String ARG_HEIGHT = "video_height";
    private static final String ARG_AUTO_PLAY = "auto_play";

    public interface Callback {
        /** The copy asked for with saveVideo is complete. */
        void onVideoSaveFinished();

        void onVideoStart();

        void onVideoPause();
    }

    private final MTMVCoreApplication coreApplication = new MTMVCoreApplication();
    private final VideoPlayerHelper playerHelper = new VideoPlayerHelper(this);
    private ApplicationHost applicationHost;
    private Callback callback;
    private String videoPath;
    private boolean autoPlay;
    /**
     * Set by each pausePlay to whether the video was playing just before it.
     */
    private boolean wasPlaying;
    /**
     * True only between a stopPlay that paused a playing video and the next startPlay.
     * refreshPreview reads it to decide whether to resume or only redraw.
     */
    private boolean stoppedWhilePlaying;

    /** extras, when given, are added to the fragment's arguments. */
    public static VideoPlayFragment newInstance(String path, int width, int height, boolean autoPlay, Bundle extras) {
        Bundle args = new Bundle();
        // The extras go in first, so any key they share with the four arguments below is
        // overwritten.
        if (extras != null) {
            args.putAll(extras);
        }
        args.putString(ARG_PATH, path);
        args.putInt(ARG_WIDTH, width);
        args.putInt(ARG_HEIGHT, height);
        args.putBoolean(ARG_AUTO_PLAY, autoPlay);
        VideoPlayFragment fragment = new VideoPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a context that implements Callback receives start, pause and save events; without
        // one those events are dropped.
        callback = context instanceof Callback ? (Callback) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            videoPath = args.getString(ARG_PATH);
            // The default of true applies only when the key is missing. Without any arguments,
            // autoPlay stays false and no path is ever opened.
            autoPlay = args.getBoolean(ARG_AUTO_PLAY, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FrameLayout root = new FrameLayout(inflater.getContext());
        // Together with the centred layout params, clipping crops a texture view that is bigger
        // than the root equally on opposite sides.
        root.setClipChildren(true);
        applicationHost = new ApplicationHost(inflater.getContext());
        applicationHost.setListener(this);
        root.addView(applicationHost.getView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Runs on every layout pass of the root, so the texture follows the surface size whenever
        // that size is set or changes.
        root.getViewTreeObserver().addOnGlobalLayoutListener(surfaceSizeListener);
        return root;
    }

    /** Gives the texture the surface size once one is set, so a larger surface is cropped evenly. */
    private final ViewTreeObserver.OnGlobalLayoutListener surfaceSizeListener = () -> {
        if (applicationHost == null) {
            return;
        }
        TextureView view = applicationHost.getView();
        int width = coreApplication.getSurfaceWidth();
        int height = coreApplication.getSurfaceHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        // A width or height of 0 means no surface size is set yet. For a 1080x1080 fragment and a
        // 1080x1920 surface, the texture becomes 1080x1920 and 420 px are cut from its top and
        // from its bottom. The params are set only on a change, so the layout pass this requests
        // finds nothing left to do.
        if (width > 0 && height > 0 && (lp.width != width || lp.height != height)) {
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
        }
    };

    @Override
    public void onDestroyView() {
        View root = getView();
        if (root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(surfaceSizeListener);
        }
        // Releasing drops the helper's player, so any setSurface call after this does nothing.
        playerHelper.release();
        if (applicationHost != null) {
            applicationHost.exit();
            applicationHost = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public MTMVCoreApplication getCoreApplication() {
        return coreApplication;
    }

    public void startPlay() {
        // A direct start clears the stop mark, so a later refreshPreview redraws instead of
        // resuming again.
        stoppedWhilePlaying = false;
        // onVideoStart is sent only when the helper really started. start() returns false while
        // the video is unprepared or the host is busy.
        if (playerHelper.start() && callback != null) {
            callback.onVideoStart();
        }
    }

    /** Pauses, remembering whether the video was playing (see {@link #wasPlaying()}). */
    public void pausePlay() {
        // Read before pause(), so it records the state at the moment of pausing.
        wasPlaying = playerHelper.isPlaying();
        playerHelper.pause();
        if (callback != null) {
            callback.onVideoPause();
        }
    }

    public void resumePlay() {
        startPlay();
    }

    /** Pauses as the page leaves the screen; refreshPreview continues where it was. */
    public void stopPlay() {
        // a video paused already keeps what pausePlay recorded
        if (playerHelper.isPlaying()) {
            pausePlay();
            stoppedWhilePlaying = true;
        }
    }

    /** Shows the current frame again, and continues playback that stopPlay interrupted. */
    public void refreshPreview() {
        if (stoppedWhilePlaying) {
            resumePlay();
        } else {
            // Seeking to the current position redraws the frame shown there, for example after the
            // surface came back, without starting playback.
            playerHelper.seekTo((int) playerHelper.getCurrentPosition());
        }
    }

    public boolean wasPlaying() {
        return wasPlaying;
    }

    public void setSoundEnabled(boolean enabled) {
        playerHelper.setSoundEnabled(enabled);
    }

    public boolean isSoundEnabled() {
        return playerHelper.isSoundEnabled();
    }

    /** Length of the video in milliseconds, 0 until it is prepared. */
    public long getDuration() {
        return playerHelper.getDuration();
    }

    /** Writes the video, with the current sound setting, to path; the callback hears when it is done. */
    public void saveVideo(String path) {
        // The helper reports the result on the main thread. A failed save is passed on as a player
        // error, so the host's onPlayerError covers both playback and save failures.
        playerHelper.save(videoPath, path, success -> {
            if (success) {
                if (callback != null) {
                    callback.onVideoSaveFinished();
                }
            } else {
                onPlayerError();
            }
        });
    }

    /**
     * Looked up on each call, so events follow whichever activity the fragment is attached to now,
     * and are dropped when it has none.
     */
    private VideoPlayerHelper.Listener hostPlayerListener() {
        return getActivity() instanceof VideoPlayerHelper.Listener ? (VideoPlayerHelper.Listener) getActivity() : null;
    }

    private ApplicationHost.Listener hostListener() {
        return getActivity() instanceof ApplicationHost.Listener ? (ApplicationHost.Listener) getActivity() : null;
    }

    @Override
    public void onPreviewCreated() {
        // A player that is already open has only lost its surface, so it gets the new one and
        // redraws its current frame. Otherwise the video is opened, and it starts once prepared
        // when autoPlay is set.
        if (playerHelper.isOpen()) {
            playerHelper.setSurface(applicationHost.getSurface());
            playerHelper.seekTo((int) playerHelper.getCurrentPosition());
        } else if (videoPath != null) {
            playerHelper.open(videoPath, applicationHost.getSurface(), autoPlay);
        }
        if (hostListener() != null) {
            hostListener().onPreviewCreated();
        }
    }

    @Override
    public void onPreviewDestroyed() {
        // The player is kept, not released, so onPreviewCreated finds it open and redraws the
        // current frame.
        playerHelper.setSurface(null);
        if (hostListener() != null) {
            hostListener().onPreviewDestroyed();
        }
    }

    @Override
    public void onExit() {
        if (hostListener() != null) {
            hostListener().onExit();
        }
    }

    @Override
    public void onPlayerReady(MTMVPlayer player) {
        if (hostPlayerListener() != null) {
            hostPlayerListener().onPlayerReady(player);
        }
    }

    @Override
    public void onVideoPrepared() {
        if (hostPlayerListener() != null) {
            hostPlayerListener().onVideoPrepared();
        }
        // An automatic start goes through the helper's onPrepared rather than startPlay, so
        // onVideoStart is sent from here. The helper calls start() before it calls
        // onVideoPrepared.
        if (autoPlay && callback != null && playerHelper.isPlaying()) {
            callback.onVideoStart();
        }
    }

    @Override
    public boolean isPlayerBusy() {
        // Without a host listener, the player is never busy.
        return hostPlayerListener() != null && hostPlayerListener().isPlayerBusy();
    }

    @Override
    public void onPlaybackCompleted() {
        if (hostPlayerListener() != null) {
            hostPlayerListener().onPlaybackCompleted();
        }
    }

    @Override
    public void onPlayerError() {
        if (hostPlayerListener() != null) {
            hostPlayerListener().onPlayerError();
        }
    }

    @Override
    public void onPlayerReleased() {
        if (hostPlayerListener() != null) {
            hostPlayerListener().onPlayerReleased();
        }
    }

    @Override
    public void onSeekChanged(int seekPosition) {
        if (hostPlayerListener() != null) {
            hostPlayerListener().onSeekChanged(seekPosition);
        }
    }

    @Override
    public void onRecordingStarted() {
        if (hostPlayerListener() != null) {
            hostPlayerListener().onRecordingStarted();
        }
    }

    @Override
    public void onRecordingStopped() {
        if (hostPlayerListener() != null) {
            hostPlayerListener().onRecordingStopped();
        }
    }

    @Override
    public void onProgressUpdated(long written, long total) {
        if (hostPlayerListener() != null) {
            hostPlayerListener().onProgressUpdated(written, total);
        }
    }
}
