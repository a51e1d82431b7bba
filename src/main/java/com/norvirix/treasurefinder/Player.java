package com.norvirix.treasurefinder;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the app's raw sounds one at a time. A new sound stops the one playing; while sound is
 * not allowed, playSound plays nothing.
 */
public class Player {
    private final Context context;
    private MediaPlayer mediaPlayer;
    private volatile boolean soundAllowed = true;

    public Player(Context context) {
        this.context = context;
    }

    public synchronized void playSound(int rawResId) {
        if (!soundAllowed) {
            return;
        }
        // The previous player is stopped and released first, so only one sound plays.
        stopSound();
        mediaPlayer = MediaPlayer.create(context, rawResId);
        // create returns null when the sound cannot be opened; then nothing plays.
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The equality check in release keeps a newer player that replaced this one
                    // before it finished.
                    release(mp);
                }
            });
            mediaPlayer.start();
        }
    }

    public synchronized void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            release(mediaPlayer);
        }
    }

    /**
     * Does not stop a sound that is already playing.
     */
    public void allowSound(boolean allow) {
        soundAllowed = allow;
    }

    private synchronized void release(MediaPlayer mp) {
        mp.release();
        if (mediaPlayer == mp) {
            mediaPlayer = null;
        }
    }
}
