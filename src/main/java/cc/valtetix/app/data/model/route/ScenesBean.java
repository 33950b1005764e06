/*
 * Describes one scene tied to a movie: the scene's name, cover, path and description, the movie's
 * two names, id, cover and year, a series flag, an override string, and a list of DetailsBean
 * entries. Each DetailsBean records one located point with episode, position, coordinates, a
 * pinpoint flag, tips, a description and its own StillsBean images. This gives the scene, detail,
 * still nesting that RoutePlaceBean and RoutePlacesBean reach through their scenes lists. All
 * members are plain accessors with no validation.
 */
package cc.valtetix.app.data.model.route;

import java.util.List;

public class ScenesBean {

    private String movieCname;
    private String movieEname;
    private String name;
    /**
     * override is only a stored String; no method in this class applies it over any other field.
     */
    private String override;
    /**
     * series defaults to false, and its getter is isSeries rather than getSeries, following the
     * bean naming rule for boolean properties.
     */
    private boolean series;
    private String sceneCoverPath;
    private String scenePath;
    private int id;
    private int movieId;
    private String movieCoverPath;

    private List<DetailsBean> details;
    /**
     * year is a primitive int, so a missing year reads as 0.
     */
    private int year;
    private String sceneDescription;

    public String getSceneDescription() {
        return sceneDescription;
    }

    public void setSceneDescription(String sceneDescription) {
        this.sceneDescription = sceneDescription;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public int getId() {
        return id;
    }

    public String getMovieCname() {
        return movieCname;
    }

    public String getMovieCoverPath() {
        return movieCoverPath;
    }

    public String getMovieEname() {
        return movieEname;
    }

    public int getMovieId() {
        return movieId;
    }

    public String getName() {
        return name;
    }

    public String getOverride() {
        return override;
    }

    public String getSceneCoverPath() {
        return sceneCoverPath;
    }

    public String getScenePath() {
        return scenePath;
    }

    public int getYear() {
        return year;
    }

    public boolean isSeries() {
        return series;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMovieCname(String movieCname) {
        this.movieCname = movieCname;
    }

    public void setMovieCoverPath(String movieCoverPath) {
        this.movieCoverPath = movieCoverPath;
    }

    public void setMovieEname(String movieEname) {
        this.movieEname = movieEname;
    }

    public void setMovieId(int movieId) {
        this.movieId = movieId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverride(String override) {
        this.override = override;
    }

    public void setSceneCoverPath(String sceneCoverPath) {
        this.sceneCoverPath = sceneCoverPath;
    }

    public void setScenePath(String scenePath) {
        this.scenePath = scenePath;
    }

    public void setSeries(boolean series) {
        this.series = series;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Static nested class, so a DetailsBean can be created without an enclosing ScenesBean and
     * holds no reference to one.
     */
    public static class DetailsBean {

        /**
         * episode and position default to 0 when never set, so 0 cannot be told apart from an
         * unset value.
         */
        private int episode;
        private double lat;
        private double lng;
        private int position;
        private int id;
        /**
         * pinpoint is a stored flag only; it is not derived from whether lat and lng were set.
         */
        private boolean pinpoint;
        private String tips;
        /**
         * stills is null until set and is returned by reference, like every list in these models.
         */
        private List<StillsBean> stills;
        private String description;

        public String getDescription() {
            return description;
        }

        public int getEpisode() {
            return episode;
        }

        public int getId() {
            return id;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getPosition() {
            return position;
        }

        public List<StillsBean> getStills() {
            return stills;
        }

        public String getTips() {
            return tips;
        }

        public boolean isPinpoint() {
            return pinpoint;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEpisode(int episode) {
            this.episode = episode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setPinpoint(boolean pinpoint) {
            this.pinpoint = pinpoint;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setStills(List<StillsBean> stills) {
            this.stills = stills;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
