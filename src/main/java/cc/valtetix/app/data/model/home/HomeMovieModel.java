/*
 * Holds the data for one movie home screen as a tree of plain mutable beans: image info, banners,
 * movies and subjects as lists, plus one MovieRmmEntity. Each getter returns the stored reference
 * and each setter replaces it, with no copying, validation or default values, so unset lists read
 * as null. Serializing an instance also requires the ImgInfo, Banner and Movie objects, and any
 * value stored in GraphicsEntity.picPath, to be serializable at run time.
 */
package cc.valtetix.app.data.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * description：电影主页的完整实体。
 */
public class HomeMovieModel implements Serializable {

    /**
     * ImgInfo, Banner and Movie are not imported, so they resolve from this package; Banner is the
     * same type HomeLocationModel uses.
     */
    private List<ImgInfo> imgInfo;
    private List<Banner> movieBanners;
    /**
     * A single object rather than a list; it is null until set, so reads of its fields need a null
     * check.
     */
    private MovieRmmEntity movieRmm;
    private List<MovieSubjectsEntity> movieSubjects;
    private List<Movie> movies;

    public List<ImgInfo> getImgInfo() {
        return imgInfo;
    }

    public List<Banner> getMovieBanners() {
        return movieBanners;
    }

    public MovieRmmEntity getMovieRmm() {
        return movieRmm;
    }

    public List<MovieSubjectsEntity> getMovieSubjects() {
        return movieSubjects;
    }

    public List<Movie> getMovies() {
        return movies;
    }

    public void setImgInfo(List<ImgInfo> imgInfo) {
        this.imgInfo = imgInfo;
    }

    public void setMovieBanners(List<Banner> movieBanners) {
        this.movieBanners = movieBanners;
    }

    public void setMovieRmm(MovieRmmEntity movieRmm) {
        this.movieRmm = movieRmm;
    }

    public void setMovieSubjects(List<MovieSubjectsEntity> movieSubjects) {
        this.movieSubjects = movieSubjects;
    }

    public void setMovies(List<Movie> movies) {
        this.movies = movies;
    }

    /**
     * A movie record with names, country, year, type and category fields. series and type are
     * stored independently, and nothing here checks that they agree; year and type default to 0
     * when unset.
     */
    public static class MovieRmmEntity implements Serializable{

        /**
         * An Integer list whose elements may be null, and unboxing a null element to int throws
         * NullPointerException.
         */
        private List<Integer> categories;
        private String cname;
        private String countryCname;
        private String countryEname;
        private int countryId;
        private String coverPath;
        private String description;
        private String ename;
        private int id;
        private int movieId;
        private String picPath;
        private boolean series;
        private int type;
        private int year;

        public List<Integer> getCategories() {
            return categories;
        }

        public String getCname() {
            return cname;
        }

        public String getCountryCname() {
            return countryCname;
        }

        public String getCountryEname() {
            return countryEname;
        }

        public int getCountryId() {
            return countryId;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getDescription() {
            return description;
        }

        public String getEname() {
            return ename;
        }

        public int getId() {
            return id;
        }

        public int getMovieId() {
            return movieId;
        }

        public String getPicPath() {
            return picPath;
        }

        public int getType() {
            return type;
        }

        public int getYear() {
            return year;
        }

        public boolean isSeries() {
            return series;
        }

        public void setCategories(List<Integer> categories) {
            this.categories = categories;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCountryCname(String countryCname) {
            this.countryCname = countryCname;
        }

        public void setCountryEname(String countryEname) {
            this.countryEname = countryEname;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMovieId(int movieId) {
            this.movieId = movieId;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setSeries(boolean series) {
            this.series = series;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }

    /**
     * Same shape as HomeLocationModel.PlaceSubjectsEntity, but its details point to Movie objects
     * instead of places. The two classes share no common supertype, so code handling both must
     * treat them separately.
     */
    public static class MovieSubjectsEntity implements Serializable{

        private String coverPath;
        private long createTime;
        private String description;
        private List<DetailsEntity> details;
        private int id;
        private boolean online;
        private String subTitle;
        private String title;
        private long updateTime;

        public String getCoverPath() {
            return coverPath;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public List<DetailsEntity> getDetails() {
            return details;
        }

        public int getId() {
            return id;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public boolean isOnline() {
            return online;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetails(List<DetailsEntity> details) {
            this.details = details;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Carries both movieId and a full Movie, plus movieSubjectId. Nothing here keeps movieId
         * equal to the Movie's own id, and order is only stored, never used to sort the details
         * list.
         */
        public static class DetailsEntity implements Serializable {

            private List<GraphicsEntity> graphics;
            private int id;
            private Movie movie;
            private int movieId;
            private int movieSubjectId;
            private int order;

            public List<GraphicsEntity> getGraphics() {
                return graphics;
            }

            public int getId() {
                return id;
            }

            public Movie getMovie() {
                return movie;
            }

            public int getMovieId() {
                return movieId;
            }

            public int getMovieSubjectId() {
                return movieSubjectId;
            }

            public int getOrder() {
                return order;
            }

            public void setGraphics(List<GraphicsEntity> graphics) {
                this.graphics = graphics;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMovie(Movie movie) {
                this.movie = movie;
            }

            public void setMovieId(int movieId) {
                this.movieId = movieId;
            }

            public void setMovieSubjectId(int movieSubjectId) {
                this.movieSubjectId = movieSubjectId;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public static class GraphicsEntity implements Serializable{

                private String description;
                /**
                 * Declared as Object, unlike the String picPath of the location model's
                 * GraphicsEntity; getPicPath returns it uncast, so callers must check its runtime
                 * type before using it as a path.
                 */
                private Object picPath;

                public String getDescription() {
                    return description;
                }

                public Object getPicPath() {
                    return picPath;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setPicPath(Object picPath) {
                    this.picPath = picPath;
                }
            }
        }
    }
}
