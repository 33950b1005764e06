/*
 * Pairs one Movie with a favoriteId string and a list of ImgInfo entries. Each is read and written
 * through plain accessors that keep the given references.
 */
package cc.valtetix.app.data.model.city;

import cc.valtetix.app.data.model.home.ImgInfo;
import cc.valtetix.app.data.model.home.Movie;

import java.io.Serializable;
import java.util.List;

public class MovieModel implements Serializable {

    private Movie movie;
    /**
     * Null until setFavoriteId is called; nothing in this class interprets its value.
     */
    private String favoriteId;

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public Movie getMovie() {
        return movie;
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    /**
     * Declared after its accessors, imgInfos starts as null, so callers must check it before
     * iterating.
     */
    private List<ImgInfo> imgInfos;


}
