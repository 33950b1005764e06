/*
 * Holds one ScenesEntity together with a place's two names and a map URL, as passed to the
 * constructor. It can also hold a list of LatLng points. The points are not a constructor
 * argument: they stay null until setLatLngs is called, so callers of getLatLngs must handle null.
 * Serialization writes the scenes and the points too, so their types must be serializable.
 */
package cc.valtetix.app.module.place.model;

import cc.valtetix.app.data.model.place.LatLng;
import cc.valtetix.app.data.model.place.ScenesEntity;

import java.io.Serializable;
import java.util.List;

public class MovieInfo implements Serializable {

    private String mapUrl;

    private String placeName;

    private String placeEame;

    private ScenesEntity scenes;

    /**
     * Null until setLatLngs runs.
     */
    private List<LatLng> latLngs;

    public MovieInfo(ScenesEntity scenes, String placeName, String placeEame, String mapUrl) {
        this.scenes = scenes;
        this.placeName = placeName;
        this.placeEame = placeEame;
        this.mapUrl = mapUrl;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public String getPlaceEame() {
        return placeEame;
    }

    public String getPlaceName() {
        return placeName;
    }

    public ScenesEntity getScenes() {
        return scenes;
    }

    public void setLatLngs(List<LatLng> latLngs) {
        this.latLngs = latLngs;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public void setPlaceEame(String placeEame) {
        this.placeEame = placeEame;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setScenes(ScenesEntity scenes) {
        this.scenes = scenes;
    }
}
