/*
 * A Serializable holder for one located position: coordinates plus an address split from country
 * down to street. Setters fill it and getters read it, with no logic of its own.
 */
package cc.valtetix.app.data.model;

import java.io.Serializable;

/**
 * 定位得到的位置
 */
public class MapLocation implements Serializable {

    /**
     * Latitude and longitude are primitive doubles, so an unset location reads as 0.0, 0.0 rather
     * than null. That point is a valid place, so it cannot serve as a marker for "not located".
     */
    private double latitude;
    private double longitude;
    /**
     * Every text field stays null until its setter is called. Callers must null-check each part
     * separately, because a city can be set while the district or street is not.
     */
    private String country;
    private String countryCode;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String street;
    /**
     * The full address is stored on its own. Nothing in this class builds it from the parts above
     * or keeps it in step with them.
     */
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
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

    public String getAddress() {
        return address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
