/*
 * Gathers the data a movie's map view needs: a center point, the movie, its scene list, a list of
 * LatLng points, the place's two names and a static map URL. All seven values come from the
 * constructor, and each can be replaced later through its setter. Unlike MovieMap, it also carries
 * the point list.
 */
package cc.valtetix.app.module.place.model;

import cc.valtetix.app.data.model.place.LatLng;
import cc.valtetix.app.data.model.place.MovieEntity;
import cc.valtetix.app.data.model.place.ScenesEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MovieInfoMap implements Serializable {

    private String placeName;

    private String placeEame;

    private LatLng center;

    private MovieEntity movie;

    private List<LatLng> latLngs;

    private String staticMapUrlScene;

    private List<ScenesEntity> scenes;

    /**
     * The points parameter is typed ArrayList, while the field and setLatLngs accept any List, so
     * only the setter can store another List type. The argument order differs from the field
     * order: center, movie, points and scenes come first, then the two names and the URL.
     */
    public MovieInfoMap(LatLng center, MovieEntity movie, ArrayList<LatLng> latLngs, List<ScenesEntity> scenes, String placeName, String placeEame, String staticMapUrlScene) {
        this.movie = movie;
        this.latLngs = latLngs;
        this.center = center;
        this.scenes = scenes;
        this.placeName = placeName;
        this.placeEame = placeEame;
        this.staticMapUrlScene = staticMapUrlScene;
    }

    public LatLng getCenter() {
        return center;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    public MovieEntity getMovie() {
        return movie;
    }

    public String getPlaceEame() {
        return placeEame;
    }

    public String getPlaceName() {
        return placeName;
    }

    public List<ScenesEntity> getScenes() {
        return scenes;
    }

    public String getStaticMapUrlScene() {
        return staticMapUrlScene;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setLatLngs(List<LatLng> latLngs) {
        this.latLngs = latLngs;
    }

    public void setMovie(MovieEntity movie) {
        this.movie = movie;
    }

    public void setPlaceEame(String placeEame) {
        this.placeEame = placeEame;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setScenes(List<ScenesEntity> scenes) {
        this.scenes = scenes;
    }

    public void setStaticMapUrlScene(String staticMapUrlScene) {
        this.staticMapUrlScene = staticMapUrlScene;
    }
}
