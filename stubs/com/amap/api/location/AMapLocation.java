// Stand-in for AMap's AMapLocation (com.amap.api.location): a location with its error code (0 = success) and address parts.
package com.amap.api.location;

import android.location.Location;

/**
 * Unlike AMap's class, this stub carries only four address parts, with no getAddress, getCountry
 * or getErrorInfo.
 */
public class AMapLocation extends Location {

    /** 定位权限缺失 */
    static final int ERROR_NO_PERMISSION = 12;
    /** 没有可用的定位结果 */
    static final int ERROR_FAILURE_LOCATION = 13;

    int errorCode;
    String province = "";
    String city = "";
    String district = "";
    String street = "";

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode) {
        super("");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
