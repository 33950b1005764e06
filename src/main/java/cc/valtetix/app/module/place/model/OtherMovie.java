/*
 * Groups a place's id and name with its scene list and its movie list. The constructor sets all
 * four, and each can be changed through its setter. Serialization writes both lists, so
 * ScenesEntity and MovieEntity must be serializable.
 */
package cc.valtetix.app.module.place.model;

import cc.valtetix.app.data.model.place.MovieEntity;
import cc.valtetix.app.data.model.place.ScenesEntity;

import java.io.Serializable;
import java.util.List;

public class OtherMovie implements Serializable {

    private List<ScenesEntity> scenes;

    private String placeId;

    private String placeName;

    private List<MovieEntity> movies;

    /**
     * Scenes come first and movies last, and both lists are held by reference.
     */
    public OtherMovie(List<ScenesEntity> scenes, String placeId, String placeName, List<MovieEntity> movies) {
        this.scenes = scenes;
        this.placeId = placeId;
        this.placeName = placeName;
        this.movies = movies;
    }

    public List<MovieEntity> getMovies() {
        return movies;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public List<ScenesEntity> getScenes() {
        return scenes;
    }

    public void setMovies(List<MovieEntity> movies) {
        this.movies = movies;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setScenes(List<ScenesEntity> scenes) {
        this.scenes = scenes;
    }
}
