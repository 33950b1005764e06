// Stand-in for the Baidu Location SDK: one location fix (coordinates and address).
package com.baidu.location;

public class BDLocation {
    /** getLocType() of a failed fix; any other value is a fix. */
    public static final int TypeServerError = 167;

    /**
     * A successful fix from this stub's LocationClient leaves locType at 0, while the real SDK
     * reports codes such as 61 or 161 for a fix.
     */
    int locType;
    double latitude;
    double longitude;
    float radius;
    float direction;
    String country;
    String countryCode;
    String province;
    String city;
    String cityCode;
    String district;
    String street;
    String addrStr;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
