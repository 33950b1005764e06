/*
 * Groups a list of nearby places with an optional centre coordinate, the current place's id and a
 * static map URL. All four are open to get and set.
 */
package cc.valtetix.app.module.place.model;

import cc.valtetix.app.data.model.place.LatLng;
import cc.valtetix.app.data.model.search.PlacesEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 附近位置，兴趣点
 */

public class PlaceNearby implements Serializable {

    private List<PlacesEntity> places;//附近地点列表

    private LatLng center;

    private String currentPlaceId;//当前地点ID

    private String staticMapUrlNear;

    /**
     * Sets only the list. Center, currentPlaceId and staticMapUrlNear stay null until their
     * setters run, so readers must allow for that.
     */
    public PlaceNearby(List<PlacesEntity> places) {
        this.places = places;
    }

    public PlaceNearby(List<PlacesEntity> places, LatLng center, String currentPlaceId, String staticMapUrlNear) {
        this.places = places;
        this.center = center;
        this.currentPlaceId = currentPlaceId;
        this.staticMapUrlNear = staticMapUrlNear;
    }

    public LatLng getCenter() {
        return center;
    }

    public String getCurrentPlaceId() {
        return currentPlaceId;
    }

    /**
     * Returns the list passed in, not a copy.
     */
    public List<PlacesEntity> getPlaces() {
        return places;
    }

    public String getStaticMapUrlNear() {
        return staticMapUrlNear;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setCurrentPlaceId(String currentPlaceId) {
        this.currentPlaceId = currentPlaceId;
    }

    public void setPlaces(List<PlacesEntity> places) {
        this.places = places;
    }

    public void setStaticMapUrlNear(String staticMapUrlNear) {
        this.staticMapUrlNear = staticMapUrlNear;
    }
}
