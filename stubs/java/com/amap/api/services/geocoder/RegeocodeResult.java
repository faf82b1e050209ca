// Stand-in for AMap's search SDK: the address found for a point (the app reads nothing of it).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
