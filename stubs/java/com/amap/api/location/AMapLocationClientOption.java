// Stand-in for AMap's location SDK: the options of a location request.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    long interval = 2000;
    boolean onceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }
    public AMapLocationClientOption setInterval(long interval) { this.interval = interval; return this; }
    public AMapLocationClientOption setOnceLocation(boolean once) { this.onceLocation = once; return this; }
    /**
     * Ignored here, so a fix always carries an address; AMap leaves the address out when this is
     * false.
     */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) { return this; }
}
