/*
 * Groups several kinds of results in one Java-serializable bean: routes, articles, persons,
 * places, movies, imgInfos and areas. Each kind is its own list with a plain getter and setter.
 * Any list left unset is null rather than empty, so callers must null-check each one before
 * iterating.
 */
package cc.valtetix.app.data.model.search;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class SearchModel implements Serializable {
    private List<RoutesEntity> routes;
    private List<ArticlesEntity> articles;
    private List<PersonsEntity> persons;
    private List<PlacesEntity> places;
    /**
     * This list uses the top-level MoviesEntity, not PlacesEntity.MoviesEntity. A place's movie
     * list can't be assigned here directly without converting its elements or the list type.
     */
    private List<MoviesEntity> movies;
    private List<ImgInfo> imgInfos;
    private List<AreasEntity> areas;
    public List<AreasEntity> getAreas() {
        return areas;
    }

    public List<ArticlesEntity> getArticles() {
        return articles;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public List<MoviesEntity> getMovies() {
        return movies;
    }

    public List<PersonsEntity> getPersons() {
        return persons;
    }

    public List<PlacesEntity> getPlaces() {
        return places;
    }

    public List<RoutesEntity> getRoutes() {
        return routes;
    }

    public void setAreas(List<AreasEntity> areas) {
        this.areas = areas;
    }

    public void setArticles(List<ArticlesEntity> articles) {
        this.articles = articles;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setMovies(List<MoviesEntity> movies) {
        this.movies = movies;
    }

    public void setPersons(List<PersonsEntity> persons) {
        this.persons = persons;
    }

    public void setPlaces(List<PlacesEntity> places) {
        this.places = places;
    }

    public void setRoutes(List<RoutesEntity> routes) {
        this.routes = routes;
    }
}
