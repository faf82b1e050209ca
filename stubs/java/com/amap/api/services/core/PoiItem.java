// Stand-in for AMap's search SDK: a place.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, type, provinceName, cityName, adName, businessArea;
    private final LatLonPoint point;

    public PoiItem(String title, String type, LatLonPoint point, String provinceName, String cityName, String adName,
                   String businessArea) {
        this.title = title;
        this.type = type;
        this.point = point;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.businessArea = businessArea;
    }

    public String getTitle() { return title; }
    public String getTypeDes() { return type; }
    public LatLonPoint getLatLonPoint() { return point; }
    public String getProvinceName() { return provinceName; }
    public String getCityName() { return cityName; }
    public String getAdName() { return adName; }
    public String getBusinessArea() { return businessArea; }
    /**
     * Built from the region names in this stub; AMap's getSnippet returns the place's address as
     * given by the search service.
     */
    public String getSnippet() { return provinceName + cityName + adName + businessArea; }
}
