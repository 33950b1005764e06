/*
 * Holds the data for a place's map: its list of AssesEntity items, its name in two fields and a
 * map image URL. The constructor sets all four, and each has a plain getter and setter. Java
 * serialization of this object also writes the list, so every AssesEntity it holds must be
 * serializable at runtime.
 */
package cc.valtetix.app.module.place.model;

import cc.valtetix.app.data.model.place.AssesEntity;

import java.io.Serializable;
import java.util.List;

public class Maps implements Serializable {

    private String assMapUrl;

    private String placeName;

    private String placeEame;

    private List<AssesEntity> asses;

    public Maps(List<AssesEntity> asses, String placeName, String placeEame, String assMapUrl) {
        this.asses = asses;
        this.placeName = placeName;
        this.placeEame = placeEame;
        this.assMapUrl = assMapUrl;
    }

    public String getAssMapUrl() {
        return assMapUrl;
    }

    public List<AssesEntity> getAsses() {
        return asses;
    }

    public String getPlaceEame() {
        return placeEame;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setAssMapUrl(String assMapUrl) {
        this.assMapUrl = assMapUrl;
    }

    public void setAsses(List<AssesEntity> asses) {
        this.asses = asses;
    }

    public void setPlaceEame(String placeEame) {
        this.placeEame = placeEame;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }
}
