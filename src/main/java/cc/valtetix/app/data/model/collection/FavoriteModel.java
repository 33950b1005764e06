/*
 * A Serializable wrapper whose favorite field holds the returned entry. The nested Favorite has no
 * members beyond the shared collection Favorite it extends.
 */
package cc.valtetix.app.data.model.collection;

import java.io.Serializable;

/**
 * 收藏成功后返回的收藏
 */
public class FavoriteModel implements Serializable {

    private Favorite favorite;

    public Favorite getFavorite() {
        return favorite;
    }

    public static class Favorite extends cc.valtetix.app.data.model.collection.Favorite {
    }
}
