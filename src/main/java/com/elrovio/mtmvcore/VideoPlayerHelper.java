/*
 * Wraps one MTMVPlayer at a time to play a video file, and copies the file with MediaExtractor and
 * MediaMuxer on a worker thread. open() replaces any earlier player, and that player's state
 * callbacks come back here. playWhenReady carries a start that was asked for before preparation
 * into onPrepared. soundEnabled is kept so that it reaches a player opened later and decides
 * whether a copy keeps its audio.
 */
package com.elrovio.mtmvcore;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtmvcore.application.MTMVPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Plays one video file on a surface through {@link MTMVPlayer} and writes copies of it, with or
 * without its sound. Every player event goes to the {@link Listener} on the main thread.
 */
public class VideoPlayerHelper implements MTMVPlayer.OnStateListener {

    private static final String TAG = "VideoPlayerHelper";

    public interface Listener {
        void onPlayerReady(MTMVPlayer player);

        void onVideoPrepared();

        /** True while the host does not want playback started, e.g. while it shows something else. */
        boolean isPlayerBusy();

        void onPlaybackCompleted();

        void onPlayerError();

        void onPlayerReleased();

        void onSeekChanged(int seekPosition);

        /** A copy of the video is being written. */
        void onRecordingStarted();

        void onRecordingStopped();

        void onProgressUpdated(long written, long total);
    }

    /** The end of a write: the file is complete when success is true. */
    public interface SaveCallback {
        void onSaved(boolean success);
    }

    private final Listener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MTMVPlayer player;
    private boolean soundEnabled = true;
    /**
     * Set by open() and by a start() made before preparation, and cleared by pause(). onPrepared
     * starts playback only when it is set.
     */
    private boolean playWhenReady;

    public VideoPlayerHelper(Listener listener) {
        this.listener = listener;
    }

    /** Opens the file on the surface; playback starts once prepared when autoPlay is set. */
    public void open(String path, Surface surface, boolean autoPlay) {
        // Only one player exists at a time. The old one is released first, and the listener hears
        // onPlayerReleased for it.
        release();
        // Set before opening, because onPrepared reads it.
        playWhenReady = autoPlay;
        player = new MTMVPlayer();
        try {
            player.open(path, surface, true, this);
            listener.onPlayerReady(player);
        } catch (IOException | RuntimeException e) {
            Debug.printStack(e);
            listener.onPlayerError();
        }
    }

    public boolean isOpen() {
        return player != null;
    }

    public void setSurface(Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    /** Starts playback unless the listener says the player is busy; false when it did not start. */
    public boolean start() {
        if (player == null) {
            return false;
        }
        // Too early to start: the request is remembered, and onPrepared calls start() again. That
        // later call starts playback unless the host is busy.
        if (!player.isPrepared()) {
            playWhenReady = true;
            return false;
        }
        // A busy host only refuses this one start; playWhenReady is left unchanged.
        if (listener.isPlayerBusy()) {
            return false;
        }
        player.start();
        return true;
    }

    public void pause() {
        // Also cancels a start that was waiting for preparation.
        playWhenReady = false;
        if (player != null) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void seekTo(int positionMs) {
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        if (player != null) {
            player.setSoundEnabled(enabled);
        }
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void release() {
        if (player != null) {
            player.release();
            // Cleared, so isOpen() turns false and later calls do nothing until the next open(). A
            // second release() sends no event.
            player = null;
            listener.onPlayerReleased();
        }
    }

    @Override
    public void onPrepared(MTMVPlayer p) {
        // A sound setting made before preparation takes effect here.
        p.setSoundEnabled(soundEnabled);
        if (playWhenReady) {
            start();
        } else {
            // shows the first frame
            p.seekTo(0);
        }
        listener.onVideoPrepared();
    }

    @Override
    public void onCompletion(MTMVPlayer p) {
        listener.onPlaybackCompleted();
    }

    @Override
    public void onError(MTMVPlayer p) {
        listener.onPlayerError();
    }

    @Override
    public void onSeekComplete(MTMVPlayer p, int positionMs) {
        listener.onSeekChanged(positionMs);
    }

    /**
     * Copies the video at source to target on a worker thread, its sound track left out when the
     * sound is off. The callback hears the outcome on the main thread.
     */
    public void save(final String source, final String target, final SaveCallback callback) {
        // Read once, so changing the sound while the copy is being written does not change that
        // copy.
        final boolean withSound = soundEnabled;
        listener.onRecordingStarted();
        new Thread(() -> {
            boolean success = remux(source, target, withSound);
            // The stop event and the result are both posted to the main thread, the stop event
            // first.
            mainHandler.post(() -> {
                listener.onRecordingStopped();
                callback.onSaved(success);
            });
        }, "VideoSave").start();
    }

    private boolean remux(String source, String target, boolean withSound) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            File parent = new File(target).getParentFile();
            // Any missing folders above the target are made before the muxer opens the file.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            extractor.setDataSource(source);
            muxer = new MediaMuxer(target, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            // Maps each extractor track to its muxer track, with -1 for tracks that are left out.
            // Only selected tracks give samples, so a -1 is never written to.
            int[] outTracks = new int[trackCount];
            // Starts at 1 MiB and is raised to the largest max input size that a kept track
            // declares, so a sample up to that size fits the buffer.
            int bufferSize = 1 << 20;
            // The duration of the longest kept track in microseconds, used as the progress total.
            // It stays 0 when no kept track gives a duration.
            long durationUs = 0;
            for (int i = 0; i < trackCount; i++) {
                outTracks[i] = -1;
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                boolean video = mime != null && mime.startsWith("video/");
                boolean audio = mime != null && mime.startsWith("audio/");
                // Video tracks are always kept and audio tracks only with sound. Any other track
                // type is dropped.
                if (video || (audio && withSound)) {
                    extractor.selectTrack(i);
                    outTracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                    }
                }
            }
            muxer.start();
            started = true;
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                // A negative size means the extractor has no samples left.
                if (size < 0) {
                    break;
                }
                int track = extractor.getSampleTrackIndex();
                info.offset = 0;
                info.size = size;
                info.presentationTimeUs = extractor.getSampleTime();
                // Only the sync flag is carried over, as the muxer's key-frame flag.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outTracks[track], buffer, info);
                // Progress is measured in presentation time, not bytes. For example, a sample at
                // 2,500,000 µs in a 10,000,000 µs video gives written 2,500,000 of total
                // 10,000,000, which is a quarter.
                final long written = info.presentationTimeUs;
                final long total = durationUs;
                // Posted once per sample, so the listener hears progress on the main thread.
                mainHandler.post(() -> listener.onProgressUpdated(written, total));
                extractor.advance();
            }
            // Cleared before stop(), so that if stop() throws, the finally block does not stop the
            // muxer a second time.
            started = false;
            muxer.stop();
            return true;
        } catch (IOException | RuntimeException e) {
            Debug.printStack(e);
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // After a failure partway through the copy, the started muxer is stopped
                    // before release. An exception there is only logged, and the method still
                    // returns false.
                    if (started) {
                        muxer.stop();
                    }
                    muxer.release();
                } catch (RuntimeException e) {
                    Debug.printStack(e);
                }
            }
        }
    }
}
