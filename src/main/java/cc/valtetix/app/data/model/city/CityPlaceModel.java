/*
 * Pairs an int total with a list of PlaceBean entries. Unlike most models here it does not
 * implement Serializable, and total is not tied to places.size().
 */
package cc.valtetix.app.data.model.city;

import cc.valtetix.app.data.model.route.PlaceBean;

import java.util.List;

public class CityPlaceModel {

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private List<PlaceBean> places;

    public List<PlaceBean> getPlaces() {
        return places;
    }

    public void setPlaces(List<PlaceBean> places) {
        this.places = places;
    }




}
