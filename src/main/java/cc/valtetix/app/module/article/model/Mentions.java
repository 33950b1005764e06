/*
 * Groups the six kinds of entities an article refers to (areas, articles, movies, persons, places
 * and routes), each as a list of the matching nested type from ArticleDetailsModel.ArticleEntity.
 * MentionsOperator reads each list on its own and hides the matching section when that list is
 * null or empty, so any of them may be left null. No list is copied; each getter returns the same
 * reference the constructor or setter stored.
 */
package cc.valtetix.app.module.article.model;

import cc.valtetix.app.data.model.article.ArticleDetailsModel;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable, but whether an instance actually serializes also depends on the element
 * types held in these lists.
 */
public class Mentions implements Serializable {
    /**
     * Shown by MentionsOperator under its city section rather than under a section of its own
     * name.
     */
    private List<ArticleDetailsModel.ArticleEntity.AreasEntity> areas;
    private List<ArticleDetailsModel.ArticleEntity.ArticlesEntity> articles;
    private List<ArticleDetailsModel.ArticleEntity.MoviesEntity> movies;
    private List<ArticleDetailsModel.ArticleEntity.PersonsEntity> persons;
    /**
     * Places also drive the add-route button in MentionsOperator, which collects their ids when
     * tapped.
     */
    private List<ArticleDetailsModel.ArticleEntity.PlacesEntity> places;
    private List<ArticleDetailsModel.ArticleEntity.RoutesEntity> routes;

    /**
     * Each parameter has a distinct element type, so arguments given in the wrong order fail to
     * compile instead of silently mixing sections.
     */
    public Mentions(List<ArticleDetailsModel.ArticleEntity.AreasEntity> areas,
                    List<ArticleDetailsModel.ArticleEntity.ArticlesEntity> articles,
                    List<ArticleDetailsModel.ArticleEntity.MoviesEntity> movies,
                    List<ArticleDetailsModel.ArticleEntity.PersonsEntity> persons,
                    List<ArticleDetailsModel.ArticleEntity.PlacesEntity> places,
                    List<ArticleDetailsModel.ArticleEntity.RoutesEntity> routes){
        this.areas = areas;
        this.articles = articles;
        this.movies = movies;
        this.persons = persons;
        this.places = places;
        this.routes = routes;
    }

    public List<ArticleDetailsModel.ArticleEntity.AreasEntity> getAreas() {
        return areas;
    }

    public List<ArticleDetailsModel.ArticleEntity.ArticlesEntity> getArticles() {
        return articles;
    }

    public List<ArticleDetailsModel.ArticleEntity.MoviesEntity> getMovies() {
        return movies;
    }

    public List<ArticleDetailsModel.ArticleEntity.PersonsEntity> getPersons() {
        return persons;
    }

    public List<ArticleDetailsModel.ArticleEntity.PlacesEntity> getPlaces() {
        return places;
    }

    public List<ArticleDetailsModel.ArticleEntity.RoutesEntity> getRoutes() {
        return routes;
    }

    public void setAreas(List<ArticleDetailsModel.ArticleEntity.AreasEntity> areas) {
        this.areas = areas;
    }

    public void setArticles(List<ArticleDetailsModel.ArticleEntity.ArticlesEntity> articles) {
        this.articles = articles;
    }

    public void setMovies(List<ArticleDetailsModel.ArticleEntity.MoviesEntity> movies) {
        this.movies = movies;
    }

    public void setPersons(List<ArticleDetailsModel.ArticleEntity.PersonsEntity> persons) {
        this.persons = persons;
    }

    public void setPlaces(List<ArticleDetailsModel.ArticleEntity.PlacesEntity> places) {
        this.places = places;
    }

    public void setRoutes(List<ArticleDetailsModel.ArticleEntity.RoutesEntity> routes) {
        this.routes = routes;
    }
}
