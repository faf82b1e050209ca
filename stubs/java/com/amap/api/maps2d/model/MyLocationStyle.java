// Stand-in for AMap's 2D map SDK: how "my location" is shown.
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    long interval = 2000;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }
}
