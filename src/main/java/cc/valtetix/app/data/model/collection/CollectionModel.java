/*
 * Holds one collection result as plain data: a list of Favorite entries, a list of ImgInfo entries
 * and a total count, each with a getter and setter and no other logic.
 */
package cc.valtetix.app.data.model.collection;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class CollectionModel implements Serializable {
    private List<Favorite> favorites;
    private List<ImgInfo> imgInfos;
    /**
     * Stored exactly as set and never computed from either list, so it can differ from
     * favorites.size() or imgInfos.size().
     */
    private int total;

    public List<Favorite> getFavorites() {
        return favorites;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public int getTotal() {
        return total;
    }

    public void setFavorites(List<Favorite> favorites) {
        this.favorites = favorites;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
