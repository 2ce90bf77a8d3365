/* Stand-in for the video SDK's player: plays one file onto a Surface through android.media.MediaPlayer. */
package com.renvozo.mtmvcore.application;

import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

public class MTMVPlayer {

    public interface OnStateListener {
        void onPrepared(MTMVPlayer player);

        void onCompletion(MTMVPlayer player);

        void onError(MTMVPlayer player);

        void onSeekComplete(MTMVPlayer player, int positionMs);
    }

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;
    private boolean released;

    /** Opens the file and prepares it in the background; the listener hears when it is ready. */
    public void open(String path, Surface surface, boolean loop, final OnStateListener listener) throws IOException {
        mediaPlayer.setDataSource(path);
        mediaPlayer.setSurface(surface);
        mediaPlayer.setLooping(loop);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            listener.onPrepared(this);
        });
        mediaPlayer.setOnCompletionListener(mp -> listener.onCompletion(this));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            listener.onError(this);
            return true;
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> listener.onSeekComplete(this, mp.getCurrentPosition()));
        mediaPlayer.prepareAsync();
    }

    public boolean isPrepared() {
        return prepared && !released;
    }

    public void setSurface(Surface surface) {
        if (!released) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void start() {
        if (isPrepared()) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (isPrepared() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return isPrepared() && mediaPlayer.isPlaying();
    }

    public void seekTo(int positionMs) {
        if (isPrepared()) {
            mediaPlayer.seekTo(positionMs);
        }
    }

    public long getDuration() {
        return isPrepared() ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return isPrepared() ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Full volume with sound on, silence with it off. */
    public void setSoundEnabled(boolean enabled) {
        if (!released) {
            float volume = enabled ? 1f : 0f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void release() {
        if (!released) {
            released = true;
            mediaPlayer.release();
        }
    }
}
