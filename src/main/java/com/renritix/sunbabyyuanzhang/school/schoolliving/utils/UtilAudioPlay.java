/*
 * Plays one raw sound resource per call with a fresh MediaPlayer that frees itself when playback
 * ends.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放 res/raw 下的提示音，播完释放
 */
public class UtilAudioPlay {
    public static void playAudioFile(Context context, int rawRes) {
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        // MediaPlayer.create returns null if the resource cannot be prepared; in that case nothing
        // plays.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
