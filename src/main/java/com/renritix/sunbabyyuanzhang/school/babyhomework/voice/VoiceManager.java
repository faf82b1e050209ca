/*
 * Plays one audio file at a time through one shared MediaPlayer and reports its total length, its
 * progress each second and its start, pause and finish events to one registered callback.
 * startPlay frees any earlier player, prepares the new file synchronously and starts a main-thread
 * Runnable that re-posts itself every second while the player is playing. release cancels that
 * Runnable and frees the player; it runs on stop, on natural completion and when preparing fails.
 * Set the callback before startPlay, because the total length is reported only once per play.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one local voice file at a time and reports its length and progress in seconds.
 */
public class VoiceManager {

    private static VoiceManager instance;
    /**
     * Bound to the main looper, so progress ticks run on the UI thread whichever thread started
     * playback.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private VoicePlayCallBack callBack;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Integer division drops the milliseconds: 65400 ms becomes 65 s, shown as 01:05.
                long now = mediaPlayer.getCurrentPosition() / 1000;
                if (callBack != null) {
                    callBack.playDoing(now, toTime(now));
                }
                // Re-schedules itself; the chain ends once the player is released or has stopped
                // playing.
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * synchronized makes the null check and the creation atomic, so concurrent first calls still
     * share one instance.
     */
    public static synchronized VoiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceManager();
        }
        return instance;
    }

    public void setVoicePlayListener(VoicePlayCallBack callBack) {
        this.callBack = callBack;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void startPlay(String localPath) {
        // Frees the player from any earlier call first, which also cancels its progress tick, so
        // at most one file plays.
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(localPath);
            // prepare blocks until the file is ready; a bad path or an unreadable file lands in
            // the catch.
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the half-built player is freed and the callback gets playFinish, the same
            // signal as a normal end.
            release();
            if (callBack != null) {
                callBack.playFinish();
            }
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is freed at the natural end, so isPlaying returns false afterwards.
                release();
                if (callBack != null) {
                    callBack.playFinish();
                }
            }
        });
        // Read after prepare, once the duration is known: 125000 ms gives 125 and "02:05".
        long total = mediaPlayer.getDuration() / 1000;
        mediaPlayer.start();
        if (callBack != null) {
            callBack.voiceTotalLength(total, toTime(total));
            callBack.playStart();
        }
        // Posted rather than run inline, so the first tick also happens on the main thread.
        handler.post(progress);
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            // Stopping frees the player, so a later startPlay starts the file from the beginning;
            // the callback gets playPause, not playFinish.
            release();
            if (callBack != null) {
                callBack.playPause();
            }
        }
    }

    private void release() {
        // Cancelled before the player is freed, so no pending tick runs against a released player.
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private static String toTime(long seconds) {
        // Minutes are not capped at 59: 3725 s becomes "62:05".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Every time argument is a whole number of seconds paired with its mm:ss text.
     */
    public interface VoicePlayCallBack {
        void voiceTotalLength(long time, String strTime);

        void playDoing(long time, String strTime);

        void playPause();

        void playStart();

        void playFinish();
    }
}
