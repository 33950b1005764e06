/*
 * One favourite: a separate string id of its own, plus the PlaceBean it points at.
 */
package cc.valtetix.app.data.model.route;

import java.io.Serializable;

/**
 * 收藏的兴趣点
 */
public class FavoritesBean implements Serializable {

    private String id;
    private PlaceBean place;

    public String getId() {
        return id;
    }

    public PlaceBean getPlace() {
        return place;
    }
}
