/*
 * Wraps the places returned for a request by id, as PlacesListEntity items. Unlike the read-only
 * models here, it has a setter, so callers can replace the list after loading.
 */
package cc.valtetix.app.data.model.place;


import java.io.Serializable;
import java.util.List;

/**
 * 按id取得的兴趣点列表
 */
public class PlaceListModel implements Serializable {

    private List<PlacesListEntity> places;

    public List<PlacesListEntity> getPlaces() {
        return places;
    }

    public void setPlaces(List<PlacesListEntity> places) {
        this.places = places;
    }
}
