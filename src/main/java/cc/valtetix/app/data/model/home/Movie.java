/*
 * Represents one movie record as a mutable Serializable bean holding lists of Members, Plots,
 * nested MoviesEntity entries, category ids, place ids and AreasEntityXX entries. Getters return
 * fields as stored and setters overwrite them, with no checks and no required call order. The one
 * exception is that a nested MoviesEntity can only be created through an existing Movie. isHot is
 * the only field with a non-default starting value.
 */
package cc.valtetix.app.data.model.home;

import cc.valtetix.app.data.model.movie.Members;
import cc.valtetix.app.data.model.movie.Plots;

import java.io.Serializable;
import java.util.List;

public class Movie implements Serializable {
    private boolean series;
    /**
     * Serialization reaches the Members and Plots objects in these lists, so writing a Movie
     * succeeds only if those objects are serializable.
     */
    private List<Members> members;
    private List<Plots> plots;
    /**
     * Elements are instances of the inner class below, so each one also references the Movie it
     * was created from.
     */
    private List<Movie.MoviesEntity> movies;
    private String ename;
    private String alias;
    private String cname;
    private String oname;
    private String coverPath;
    /**
     * year, countryId and type read 0 when never set, so an unset value cannot be told apart from
     * an explicit 0.
     */
    private int year;
    private int countryId;
    private String countryEname;
    private String countryCname;
    private String initial;
    private int type;
    private String summary;
    private String overview;
    private String staticMapUrl;
    /**
     * isHot is a String preset to "0", so getIsHot returns "0" rather than null until setIsHot is
     * called. setIsHot then accepts any string, including null, without checking it.
     */
    private String isHot = "0";
    private List<Integer> categories;
    private List<Integer> placeIds;
    private List<AreasEntityXX> areas;
    private int id;

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    /**
     * Uses the JavaBeans is-prefix for a boolean, so bean-based tools see a property named series.
     * It reads false until set.
     */
    public boolean isSeries() {
        return series;
    }

    public List<Members> getMembers() {
        return members;
    }

    public List<Plots> getPlots() {
        return plots;
    }

    public List<MoviesEntity> getMovies() {
        return movies;
    }

    public String getEname() {
        return ename;
    }

    public String getAlias() {
        return alias;
    }

    public String getCname() {
        return cname;
    }

    public String getOname() {
        return oname;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getYear() {
        return year;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryEname() {
        return countryEname;
    }

    public String getCountryCname() {
        return countryCname;
    }

    public String getInitial() {
        return initial;
    }

    public int getType() {
        return type;
    }

    public String getSummary() {
        return summary;
    }

    public String getOverview() {
        return overview;
    }

    public String getStaticMapUrl() {
        return staticMapUrl;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public List<Integer> getPlaceIds() {
        return placeIds;
    }

    public int getId() {
        return id;
    }

    public void setSeries(boolean series) {
        this.series = series;
    }

    public void setMembers(List<Members> members) {
        this.members = members;
    }

    public void setPlots(List<Plots> plots) {
        this.plots = plots;
    }

    public void setMovies(List<Movie.MoviesEntity> movies) {
        this.movies = movies;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryEname(String countryEname) {
        this.countryEname = countryEname;
    }

    public void setCountryCname(String countryCname) {
        this.countryCname = countryCname;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setStaticMapUrl(String staticMapUrl) {
        this.staticMapUrl = staticMapUrl;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public void setPlaceIds(List<Integer> placeIds) {
        this.placeIds = placeIds;
    }

    /**
     * Returns the stored list reference itself, like every list getter here, so edits made through
     * it change this Movie.
     */
    public List<AreasEntityXX> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasEntityXX> areas) {
        this.areas = areas;
    }

    /**
     * As a non-static inner class, each instance keeps a hidden reference to its enclosing Movie,
     * so it must be created as movie.new MoviesEntity() and cannot be built on its own. Java
     * serialization follows that reference, so writing one entry also writes the whole enclosing
     * Movie, and reading it back recreates that Movie too.
     */
    public class MoviesEntity implements Serializable {
        private int id;
        private int countryId;
        private int type;
        private boolean series;
        private String ename;
        private String cname;
        private String coverPath;
        private int year;
        private String countryEname;
        private String countryCname;
        /**
         * Boxed Integers, so a null element throws NullPointerException when unboxed to int.
         */
        private List<Integer> categories;

        public int getId() {
            return id;
        }

        public int getCountryId() {
            return countryId;
        }

        public int getType() {
            return type;
        }

        public boolean isSeries() {
            return series;
        }

        public String getEname() {
            return ename;
        }

        public String getCname() {
            return cname;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public int getYear() {
            return year;
        }

        public String getCountryEname() {
            return countryEname;
        }

        public String getCountryCname() {
            return countryCname;
        }

        public List<Integer> getCategories() {
            return categories;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSeries(boolean series) {
            this.series = series;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setCountryEname(String countryEname) {
            this.countryEname = countryEname;
        }

        public void setCountryCname(String countryCname) {
            this.countryCname = countryCname;
        }

        public void setCategories(List<Integer> categories) {
            this.categories = categories;
        }
    }

    /**
     * Static, unlike MoviesEntity above, so instances need no enclosing Movie and serialize with
     * only their own three fields.
     */
    public static class AreasEntityXX implements Serializable {
        private int areaId;
        private String areaEname;
        private String areaCname;

        public int getAreaId() {
            return areaId;
        }

        public String getAreaEname() {
            return areaEname;
        }

        public String getAreaCname() {
            return areaCname;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaEname(String areaEname) {
            this.areaEname = areaEname;
        }

        public void setAreaCname(String areaCname) {
            this.areaCname = areaCname;
        }
    }
}
