/*
 * Wraps one Movie in a Serializable holder set once through the constructor, so the movie can
 * travel as a single object.
 */
package cc.valtetix.app.module.movie.model;

import cc.valtetix.app.data.model.home.Movie;

import java.io.Serializable;

public class MovieInfo implements Serializable {

    private Movie movie;

    public MovieInfo(Movie movie) {
        this.movie = movie;
    }

    public Movie getMovie() {
        return movie;
    }
}
