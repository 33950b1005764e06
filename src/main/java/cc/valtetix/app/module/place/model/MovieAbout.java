/*
 * Pairs a list of MovieEntity items with a place id. Both are set in the constructor and can be
 * changed through setters. Serializing it also writes each movie, so MovieEntity must be
 * serializable at runtime.
 */
package cc.valtetix.app.module.place.model;

import cc.valtetix.app.data.model.place.MovieEntity;

import java.io.Serializable;
import java.util.List;

public class MovieAbout implements Serializable{

    private  List<MovieEntity> movies;

    private String placeId;

    public MovieAbout(List<MovieEntity> movies, String placeId) {
        this.movies = movies;
        this.placeId = placeId;
    }

    public List<MovieEntity> getMovies() {
        return movies;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setMovies(List<MovieEntity> movies) {
        this.movies = movies;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
