/*
 * Response for nearby places: a list of PlacesEntity items from the search package plus a static
 * map URL. Both are read-only, since there are no setters.
 */
package cc.valtetix.app.data.model.place;

import cc.valtetix.app.data.model.search.PlacesEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 附近的兴趣点
 */
public class PlaceNearbyModel implements Serializable {

    private List<PlacesEntity> places;
    private String staticMapUrlNear;

    public List<PlacesEntity> getPlaces() {
        return places;
    }

    public String getStaticMapUrlNear() {
        return staticMapUrlNear;
    }
}
