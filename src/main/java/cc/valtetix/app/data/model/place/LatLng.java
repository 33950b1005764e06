/*
 * An immutable Serializable coordinate pair, set once by the constructor and then only read.
 */
package cc.valtetix.app.data.model.place;

import java.io.Serializable;

/**
 * 经纬度
 */
public class LatLng implements Serializable {

    private double lat;
    private double lng;

    public LatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
