/*
 * Holds one series record, a list of movies, a list of image records and a favorite id. The series
 * record is a non-static inner class, so it can only be built with an enclosing MovieSerialModel,
 * and serializing it pulls that outer object along. Lists and the series object are stored and
 * returned by reference, with no copying or checks.
 */
package cc.valtetix.app.data.model.movie;

import cc.valtetix.app.data.model.home.ImgInfo;
import cc.valtetix.app.data.model.home.Movie;

import java.io.Serializable;
import java.util.List;

public class MovieSerialModel implements Serializable {

    private List<Movie> movies;
    private List<ImgInfo> imgInfos;
    /**
     * Null until setSeries runs; building a SeriesEntity for it needs an existing outer instance,
     * as in outer.new SeriesEntity().
     */
    private SeriesEntity series;
    /**
     * A plain string kept apart from the series fields; nothing here ties it to series.id.
     */
    private String favoriteId;

    public String getFavoriteId() {
        return favoriteId;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public List<Movie> getMovies() {
        return movies;
    }

    public SeriesEntity getSeries() {
        return series;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setMovies(List<Movie> movies) {
        this.movies = movies;
    }

    public void setSeries(SeriesEntity series) {
        this.series = series;
    }

    /**
     * id and seriesId are separate ints, and createTime and updateTime are longs; numeric fields
     * default to 0 when never set, which cannot be told apart from a real 0.
     */
    public class SeriesEntity implements Serializable {
        private String alias;
        /**
         * Typed Object, so any value can be stored here; readers must check its runtime type
         * before casting it.
         */
        private Object areaIds;
        /**
         * Also Object, so no category structure is enforced; check the runtime type before use.
         */
        private Object categories;
        private String cname;
        private int countryId;
        private String coverPath;
        private long createTime;
        private String ename;
        private int id;
        private String oname;
        private String overview;
        private int seriesId;
        private String summary;
        private String tags;
        private int type;
        private long updateTime;
        /**
         * This boolean shares its name with the outer series field but is a separate flag inside
         * the series record.
         */
        private boolean series;
        private int year;

        public String getAlias() {
            return alias;
        }

        public Object getAreaIds() {
            return areaIds;
        }

        public Object getCategories() {
            return categories;
        }

        public String getCname() {
            return cname;
        }

        public int getCountryId() {
            return countryId;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getEname() {
            return ename;
        }

        public int getId() {
            return id;
        }

        public String getOname() {
            return oname;
        }

        public String getOverview() {
            return overview;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public String getSummary() {
            return summary;
        }

        public String getTags() {
            return tags;
        }

        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getYear() {
            return year;
        }

        /**
         * The boolean getter uses the is- prefix, so bean-style tools see a property named series.
         */
        public boolean isSeries() {
            return series;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAreaIds(Object areaIds) {
            this.areaIds = areaIds;
        }

        public void setCategories(Object categories) {
            this.categories = categories;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOname(String oname) {
            this.oname = oname;
        }

        public void setOverview(String overview) {
            this.overview = overview;
        }

        public void setSeries(boolean series) {
            this.series = series;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
