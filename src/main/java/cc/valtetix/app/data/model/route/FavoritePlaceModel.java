/*
 * Response listing the user's favourite places; each FavoritesBean pairs a favourite id with its
 * PlaceBean.
 */
package cc.valtetix.app.data.model.route;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏的兴趣点列表
 */
public class FavoritePlaceModel implements Serializable {

    private List<FavoritesBean> favorites;

    public List<FavoritesBean> getFavorites() {
        return favorites;
    }
}
