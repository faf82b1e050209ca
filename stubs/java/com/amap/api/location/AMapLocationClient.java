// Stand-in for AMap's location SDK. The position is a device's: this machine has none, so the fix comes from
// the system property "amap.location" ("lat,lng,adCode,province,city,district,road"), else a fixed default,
// and is delivered on the main thread once (onceLocation) or every interval until stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static final String DEFAULT = "39.9087,116.3975,110101,北京市,北京市,东城区,东长安街";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }
    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    private static AMapLocation currentFix() {
        String[] f = System.getProperty("amap.location", DEFAULT).split(",", -1);
        if (f.length < 7) {
            return new AMapLocation(12, "no position fix");
        }
        return new AMapLocation(Double.parseDouble(f[0]), Double.parseDouble(f[1]), f[2], f[3], f[4], f[5], f[6]);
    }

    public void startLocation() {
        started = true;
        handler.post(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started || listener == null) return;
            listener.onLocationChanged(currentFix());
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(option.interval, 1000));
            }
        }
    };

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
