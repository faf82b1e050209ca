/*
 * Plays audio from a URL through a single MediaPlayer and mirrors its progress on a SeekBar and a
 * countdown TextView. The constructor builds the player and starts a one-second Timer. On each
 * tick, while audio plays and the bar isn't pressed, the Timer posts to a Handler, which moves the
 * bar and shows the remaining time. playUrl resets and prepares the source, and onPrepared starts
 * playback. stop releases the player and cancels the Timer, so a later playUrl rebuilds both;
 * onCompletion relies on the ImageView that playUrl stored.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class Player implements MediaPlayer.OnBufferingUpdateListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnPreparedListener {
    private Timer mTimer = new Timer();
    private ImageView ivPlayPause;
    public MediaPlayer mediaPlayer;//媒体播放器
    private SeekBar seekBar;//拖动条
    private TextView time;

    public Player(SeekBar seekBar,TextView time){
        this.seekBar=seekBar;
        this.time=time;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ticks begin at once and repeat every 1000 ms for as long as this Timer lives.
        mTimer.schedule(timerTask, 0, 1000);
    }

   public void play(){
        mediaPlayer.start();
    }

    /**
     * @param url url地址
     */
    public void playUrl(ImageView ivPlayPause,String url) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        this.ivPlayPause=ivPlayPause;
        // mediaPlayer is null only after stop(), which cancelled the Timer; a cancelled Timer
        // cannot accept new tasks, so a fresh Timer and TimerTask are built here.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mTimer.cancel();
            mTimer = new Timer();
            timerTask = newTimerTask();
            mTimer.schedule(timerTask, 0, 1000);
        }
        // reset() returns the player to idle, so setDataSource is allowed even when a previous
        // clip was loaded; prepare() blocks until the source is ready.
        mediaPlayer.reset();
        mediaPlayer.setDataSource(url);
        mediaPlayer.prepare();//准备播放
    }


    /**
     * Acts as a toggle: it pauses while playing and otherwise resumes through play(), and it does
     * nothing once stop() has nulled the player.
     */
    public void pause(){
       if(mediaPlayer==null){
           return;
       }else if(mediaPlayer.isPlaying()){
           mediaPlayer.pause();
       }else{
           play();
       }
    }

    public void stop(){
        if(mediaPlayer!=null){
            // The duration is read and shown before release, which puts the countdown label back
            // at the full clip length.
            int duration = mediaPlayer.getDuration();
            showTime(duration);
            seekBar.setProgress(0);
            seekBar.setSecondaryProgress(0);
            mediaPlayer.stop();
            mediaPlayer.release();
            // The null marks the stopped state that the timer task, the handler, pause and playUrl
            // all test for.
            mediaPlayer = null;
            mTimer.cancel();
        }
    }


    /**为进度条更新刷新进度*/
    TimerTask timerTask = newTimerTask();

    private TimerTask newTimerTask() {
        return new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer thread, so it only posts a message and leaves the view updates to
            // the Handler.
            if(mediaPlayer == null)
                return;
            try {
                // Ticks are skipped while the SeekBar is pressed, so the bar doesn't jump under a
                // drag.
                if (mediaPlayer.isPlaying()&&!seekBar.isPressed()) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
            }
        }
    };
    }


    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (mediaPlayer == null)
                return;
            int position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();

            // The check guards the division; e.g. max 100, position 30000 ms and duration 120000
            // ms give progress 25 and the label -01:30.
            if (duration > 0) {
                long pos = seekBar.getMax() * position / duration;
                seekBar.setProgress((int) pos);
                int remainTime = duration - position;
                showTime(remainTime);
            }
        }
    };


    /**
     * Formats milliseconds with a leading minus: 3725000 gives -1:02:05, and 65000 gives -01:05.
     */
    private void showTime(int duration){
        int seconds = duration / 1000;
        int minute = seconds / 60;
        int hours = minute / 60;
        seconds %= 60;
        minute %= 60;
        String strRemainTime = hours > 0 ? String.format("-%d:%02d:%02d", hours, minute, seconds) : String.format("-%02d:%02d", minute, seconds);
        time.setText(strRemainTime);
    }


    public void onPrepared(MediaPlayer mp) {
        mp.start();
        Log.e("mediaPlayer", "onPrepared");
    }

    public void onCompletion(MediaPlayer mp) {
        Log.e("mediaPlayer", "onCompletion");
        // ivPlayPause is set only in playUrl, so playback must have started through it; this puts
        // the play icon back.
        ivPlayPause.setImageResource(R.drawable.play);
    }

    public void onBufferingUpdate(MediaPlayer mp, int precent) {
        try {
            // Writes the buffered percentage to the secondary progress; any exception, such as
            // division by a zero duration, is swallowed.
            seekBar.setSecondaryProgress(precent);
            int currentProgress = seekBar.getMax() * mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration();
            Log.e(currentProgress + "% play", precent + " buffer");
        } catch (Exception e) {
        }
    }

}
