// Stand-in for RongCloud message types: a shared location.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class LocationMessage extends MessageContent {
    private double lat;
    private double lng;
    private String poi;

    /**
     * imgUri is ignored; RongCloud's LocationMessage keeps it for getImgUri.
     */
    public static LocationMessage obtain(double lat, double lng, String poi, Uri imgUri) {
        LocationMessage m = new LocationMessage();
        m.lat = lat;
        m.lng = lng;
        m.poi = poi;
        return m;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPoi() {
        return poi;
    }
}
