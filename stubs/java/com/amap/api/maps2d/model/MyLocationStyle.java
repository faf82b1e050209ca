// Stand-in for AMap's 2D map SDK: how "my location" is shown.
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    public MyLocationStyle interval(long interval) {
        return this;
    }
}
