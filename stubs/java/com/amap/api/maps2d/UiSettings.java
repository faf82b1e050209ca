// Stand-in for AMap's 2D map SDK: the map's controls.
package com.amap.api.maps2d;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
