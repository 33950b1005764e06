/*
 * Holds a movie list alongside a nested page object that carries its own movie list; the two lists
 * are independent fields.
 */
package cc.valtetix.app.data.model.movie;

import cc.valtetix.app.data.model.home.Movie;

import java.io.Serializable;
import java.util.List;

public class MovieListModel implements Serializable {
    private MovieHotPage movieHotPage;
    private List<Movie> movies;

    public MovieHotPage getMovieHotPage() {
        return movieHotPage;
    }

    public List<Movie> getMovies() {
        return movies;
    }

    public void setMovieHotPage(MovieHotPage movieHotPage) {
        this.movieHotPage = movieHotPage;
    }

    public void setMovies(List<Movie> movies) {
        this.movies = movies;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to an enclosing
     * MovieListModel, and Java serialization of it writes that enclosing object as well.
     */
    public class MovieHotPage implements Serializable {

        private List<Movie> movies;

        public List<Movie> getMovies() {
            return movies;
        }

        public void setMovies(List<Movie> movies) {
            this.movies = movies;
        }
    }
}
