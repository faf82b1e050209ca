// Stand-in for AMap's search SDK: the point found for an address (never asked for by the app).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
