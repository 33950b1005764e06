/*
 * Response for the categorised place list. The hot places sit one level down inside PlaceHotPage,
 * while the full list is a direct field, so callers reach hot places through
 * getPlaceHotPage().getPlaces().
 */
package cc.valtetix.app.data.model.place;

import cc.valtetix.app.data.model.search.PlacesEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 兴趣点分类列表: 热门兴趣点和全部兴趣点
 */
public class PlaceSortModel implements Serializable {

    private PlaceHotPage placeHotPage;
    private List<PlacesEntity> places;

    public PlaceHotPage getPlaceHotPage() {
        return placeHotPage;
    }

    public List<PlacesEntity> getPlaces() {
        return places;
    }

    /**
     * Matches the nested object the response uses for hot places. It holds only a list, and the
     * list has no setter.
     */
    public static class PlaceHotPage implements Serializable {

        private List<PlacesEntity> places;

        public List<PlacesEntity> getPlaces() {
            return places;
        }
    }
}
