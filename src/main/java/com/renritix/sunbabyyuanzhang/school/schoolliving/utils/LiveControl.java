/*
 * Runs one live stream: startLive opens the stream through Player and draws it on the SurfaceView,
 * stop releases the player, and capture saves the current frame. All three methods are
 * synchronized on the instance, so a capture never sees the player released partway through.
 * setLiveParams supplies the url and credentials that openStream uses, so it must be called first.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.SurfaceView;

import org.MediaPlayer.PlayM4.Player;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把 RTSP 播放地址交给播放库并在 SurfaceView 上播放。状态：0 空闲，1 取流中，2 播放中；
 * 结果通过 LiveCallBack 回报
 */
public class LiveControl {
    public static final int LIVE_INIT = 0;
    public static final int LIVE_STREAM = 1;
    public static final int LIVE_PLAY = 2;

    private LiveCallBack liveCallBack;
    private String url;
    private String username;
    private String password;
    private Player player;
    private int liveState = LIVE_INIT;

    public void setLiveCallBack(LiveCallBack liveCallBack) {
        this.liveCallBack = liveCallBack;
    }

    public void setLiveParams(String url, String username, String password) {
        this.url = url;
        this.username = username;
        this.password = password;
    }

    public int getLiveState() {
        return liveState;
    }

    public synchronized void startLive(SurfaceView surfaceView) {
        // State is LIVE_STREAM while the stream opens; on either failure, stop sets it back to
        // LIVE_INIT before the message is sent.
        liveState = LIVE_STREAM;
        player = new Player();
        if (!player.openStream(url, username, password)) {
            stop();
            sendMessage(10006);
            return;
        }
        if (!player.play(surfaceView.getHolder())) {
            stop();
            sendMessage(10001);
            return;
        }
        liveState = LIVE_PLAY;
        sendMessage(10002);
    }

    public synchronized void stop() {
        if (player != null) {
            player.stop();
            player = null;
        }
        liveState = LIVE_INIT;
    }

    /**
     * 把当前画面存成 dir 下的 JPEG 文件
     */
    public synchronized boolean capture(String dir, String fileName) {
        // Any state other than LIVE_PLAY returns false without sending a message.
        if (liveState != LIVE_PLAY) {
            return false;
        }
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            sendMessage(10008);
            return false;
        }
        File folder = new File(dir);
        // If the folder cannot be made, opening the file stream throws and capture returns false.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            // Saves at quality 90 of 100 and returns the result of compress; try-with-resources
            // closes the stream on every path.
            return player.getFrame().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs on the caller's thread, and from the synchronized methods it runs while the lock is
     * still held.
     */
    private void sendMessage(int messageID) {
        // With no callback set, messages are dropped.
        if (liveCallBack != null) {
            liveCallBack.onMessageCallback(messageID);
        }
    }
}
