/*
 * Holds one SoundPool and one current sound. load replaces the sound id and clears the loaded
 * flag, the pool's load listener sets the flag again once loading succeeds, and play does nothing
 * until then.
 */
package com.elrovio.util.common;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/** Plays short sounds (e.g. the countdown tick) through a SoundPool. */
public class SoundPlayer {

    private final Context context;
    private final SoundPool pool;
    private int soundId;
    private boolean loaded;

    public SoundPlayer(Context context, int maxStreams) {
        // The application context keeps the pool from holding on to an activity.
        this.context = context.getApplicationContext();
        pool = new SoundPool.Builder()
                .setMaxStreams(maxStreams)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // Status 0 means success. A completion for an earlier sound id leaves the flag false, so
        // only the latest load can enable play.
        pool.setOnLoadCompleteListener((p, id, status) -> loaded = status == 0 && id == soundId);
    }

    public void load(int rawResId) {
        loaded = false;
        soundId = pool.load(context, rawResId, 1);
    }

    /** Does nothing until the sound has loaded. */
    public void play() {
        if (loaded) {
            pool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    public void release() {
        // A released pool cannot be used again, so load and play must not be called after this.
        pool.release();
    }
}
