// Stand-in for AMap's location SDK (the device's position fix): a fix with its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    private String adCode, province, city, district, road;

    public AMapLocation(double latitude, double longitude, String adCode, String province, String city,
                        String district, String road) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        this.errorCode = 0;
        this.errorInfo = "success";
        this.adCode = adCode;
        this.province = province;
        this.city = city;
        this.district = district;
        this.road = road;
    }

    public AMapLocation(int errorCode, String errorInfo) {
        super("amap");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getAdCode() { return adCode; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getRoad() { return road; }
}
