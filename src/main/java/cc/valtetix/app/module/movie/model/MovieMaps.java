/*
 * Serializable value object holding a list of coordinates, a description and a map image address,
 * all set in the constructor and replaceable through setters; CityMapOperator reads the
 * description and image address to fill a map card.
 */
package cc.valtetix.app.module.movie.model;

import cc.valtetix.app.data.model.place.LatLng;

import java.io.Serializable;
import java.util.List;

public class MovieMaps implements Serializable {

    private List<LatLng> latLngs;
    private String des;

    /**
     * Arguments are stored exactly as passed; a null or empty description makes CityMapOperator
     * hide its text view rather than show blank space.
     */
    public MovieMaps(List<LatLng> latLngs, String des, String mapUr) {
        this.latLngs = latLngs;
        this.des = des;
        this.mapUr = mapUr;
    }

    private String mapUr;

    public String getDes() {
        return des;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    public String getMapUr() {
        return mapUr;
    }


    public void setDes(String des) {
        this.des = des;
    }

    public void setLatLngs(List<LatLng> latLngs) {
        this.latLngs = latLngs;
    }

    public void setMapUr(String mapUr) {
        this.mapUr = mapUr;
    }
}
