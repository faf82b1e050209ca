// Stand-in for AMap's 2D map SDK (a map renderer): keeps the camera and "my location" layer state of a MapView;
// enabling the location layer activates the LocationSource, whose fixes move the camera.
package com.amap.api.maps2d;

import android.location.Location;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private LocationSource locationSource;
    private CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975), 10);
    private boolean myLocationEnabled;

    AMap(MapView view) {
        this.view = view;
    }

    public void setLocationSource(LocationSource source) { locationSource = source; }
    /**
     * The style is ignored, and this stub never draws a location marker; AMap uses the style to
     * draw one.
     */
    public void setMyLocationStyle(MyLocationStyle style) { }
    public UiSettings getUiSettings() { return uiSettings; }
    public CameraPosition getCameraPosition() { return camera; }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !myLocationEnabled && locationSource != null) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom));
                }
            });
        } else if (!enabled && myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target != null ? update.target : camera.target, update.zoom);
        view.invalidate();
    }
}
