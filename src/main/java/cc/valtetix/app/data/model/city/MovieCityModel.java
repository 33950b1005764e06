/*
 * Holds a list of CityMovieEntity records, a list of ImgInfo entries and a total count. total is a
 * String here, while CityListModel and CityRmmModel use int, so numeric use needs
 * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
 */
package cc.valtetix.app.data.model.city;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class MovieCityModel implements Serializable {
    private String total;
    private List<CityMovieEntity> movies;
    private List<ImgInfo> imgInfos;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CityMovieEntity> getMovies() {
        return movies;
    }

    public void setMovies(List<CityMovieEntity> movies) {
        this.movies = movies;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }


}
