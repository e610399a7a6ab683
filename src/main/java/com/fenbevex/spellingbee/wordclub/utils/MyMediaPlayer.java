/*
 * Keeps one MediaPlayer behind a lazily created singleton and tracks two flags: prepared, set when
 * asynchronous preparation finishes, and playWhenPrepared, set when play comes too early. play
 * does nothing until setDataSource has run. After releasePlayer, the next setDataSource builds a
 * new player.
 */
package com.fenbevex.spellingbee.wordclub.utils;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * One shared MediaPlayer for the word audio. setDataSource prepares the clip in the background;
 * play starts it, at once when ready or as soon as preparation ends.
 */
public class MyMediaPlayer {

    private static final String TAG = "MyMediaPlayer";

    private static MyMediaPlayer instance;

    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenPrepared;

    private MyMediaPlayer() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized MyMediaPlayer getInstance() {
        if (instance == null) {
            instance = new MyMediaPlayer();
        }
        return instance;
    }

    public void setDataSource(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            // reset returns the existing player to its idle state, which setDataSource requires.
            mediaPlayer.reset();
        }
        prepared = false;
        playWhenPrepared = false;
        MediaPlayer player = mediaPlayer;
        player.setOnPreparedListener(mp -> {
            // Ignores a callback from a player that is no longer the current one, for example
            // after a release followed by a new setDataSource.
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            if (playWhenPrepared) {
                playWhenPrepared = false;
                mp.start();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "Audio error " + what + "/" + extra);
            prepared = false;
            playWhenPrepared = false;
            // Returning true marks the error as handled, so the player does not also report
            // completion.
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Log.w(TAG, "Cannot load audio " + url, e);
        }
    }

    public void play() {
        if (mediaPlayer == null) {
            return;
        }
        if (prepared) {
            // Rewinding first makes a second play start the clip from the beginning.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        } else {
            playWhenPrepared = true;
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playWhenPrepared = false;
    }
}
