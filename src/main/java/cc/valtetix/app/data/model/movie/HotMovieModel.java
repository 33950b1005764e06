/*
 * Pairs a list of movies with a list of image records. Both lists are stored and returned by
 * reference with no copying, and the class is Serializable so the pair can move as one object.
 */
package cc.valtetix.app.data.model.movie;

import cc.valtetix.app.data.model.home.ImgInfo;
import cc.valtetix.app.data.model.home.Movie;

import java.io.Serializable;
import java.util.List;

/**
 * 热门电影
 */

public class HotMovieModel implements Serializable{

    private List<Movie> movies;
    private List<ImgInfo> imgInfos;

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public List<Movie> getMovies() {
        return movies;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setMovies(List<Movie> movies) {
        this.movies = movies;
    }
}
