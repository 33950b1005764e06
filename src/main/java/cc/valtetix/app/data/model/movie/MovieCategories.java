/*
 * Groups four lists of id-and-name entries, one each for category, place, time and type, all built
 * from the same entry type. Each list is stored and returned by reference, and each stays null
 * until its setter runs. The entry type is a static nested class, so entries exist on their own
 * without an outer MovieCategories.
 */
package cc.valtetix.app.data.model.movie;

import java.io.Serializable;
import java.util.List;

public class MovieCategories implements Serializable {
    private List<MovieCategory> movieCategory;

    private List<MovieCategory> moviePlace;

    private List<MovieCategory> movieTime;

    private List<MovieCategory> movieType;

    public List<MovieCategory> getMovieCategory() {
        return movieCategory;
    }

    public List<MovieCategory> getMoviePlace() {
        return moviePlace;
    }

    public List<MovieCategory> getMovieTime() {
        return movieTime;
    }

    public List<MovieCategory> getMovieType() {
        return movieType;
    }

    public void setMovieCategory(List<MovieCategory> movieCategory) {
        this.movieCategory = movieCategory;
    }

    public void setMoviePlace(List<MovieCategory> moviePlace) {
        this.moviePlace = moviePlace;
    }

    public void setMovieTime(List<MovieCategory> movieTime) {
        this.movieTime = movieTime;
    }

    public void setMovieType(List<MovieCategory> movieType) {
        this.movieType = movieType;
    }

    /**
     * Static, so it can be created without an enclosing MovieCategories instance and serialized by
     * itself.
     */
    public static class MovieCategory implements Serializable {
        /**
         * Both id and name are strings, so ids compare as text, not as numbers.
         */
        private String categoryId;//分类id
        private String categoryName;//分类名称
        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
