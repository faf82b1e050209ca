// Stand-in for AMap's search SDK: an address-for-a-point query.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    public RegeocodeQuery(LatLonPoint point, float radius, String type) {
    }
}
