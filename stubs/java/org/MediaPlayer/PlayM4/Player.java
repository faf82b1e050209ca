// Stand-in for Hikvision's PlayM4 player (with its RTSP client): the camera and its stream are a device
// that can't be had here; it accepts an rtsp:// play URL, shows one plain frame on the surface and hands
// that frame out for snapshots.
package org.MediaPlayer.PlayM4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceHolder;

public class Player {
    private Bitmap frame;

    public boolean openStream(String url, String user, String password) {
        if (url == null || !url.startsWith("rtsp://")) {
            return false;
        }
        frame = Bitmap.createBitmap(704, 576, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        return true;
    }

    public boolean play(SurfaceHolder holder) {
        if (frame == null) {
            return false;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawBitmap(frame, 0, 0, null);
            holder.unlockCanvasAndPost(canvas);
        }
        return true;
    }

    public Bitmap getFrame() {
        return frame;
    }

    public void stop() {
        frame = null;
    }
}
