// Stand-in for AMap's search SDK: the address found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final String formatAddress;

    RegeocodeResult(RegeocodeQuery query, String formatAddress) {
        this.query = query;
        this.formatAddress = formatAddress;
    }

    public RegeocodeQuery getRegeocodeQuery() { return query; }
    public String getFormatAddress() { return formatAddress; }
}
