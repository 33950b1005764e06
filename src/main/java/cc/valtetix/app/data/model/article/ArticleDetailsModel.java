/*
 * Models the detail of one article as nested Serializable types: a top-level holder with the
 * article, a favorite id and a list of ImgInfo, and an ArticleEntity with text, counts, timestamps
 * and related items. Related items come in pairs of lists, with plain Integer ids beside small
 * entity objects for movies, persons, areas, places, recommended articles and routes. Every type
 * is plain data with getters and setters and no logic. Each value is exactly what a caller or
 * deserializer put there, and any list stays null if it was never set.
 */
package cc.valtetix.app.data.model.article;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks each reachable field and fails on an object that is not serializable.
 * That is why this class and every nested type it declares implement Serializable.
 */
public class ArticleDetailsModel implements Serializable {

    /**
     * The whole article body sits in this one field, and it is null until set.
     */
    private ArticleEntity article;
    /**
     * This is a String, and nothing here links it to the article's own id fields. It stays null
     * unless it is set.
     */
    private String favoriteId;
    /**
     * The image metadata is kept beside the article rather than inside it. The same ImgInfo list
     * type also appears on the list and banner models in this package.
     */
    private List<ImgInfo> imgInfos;

    public ArticleEntity getArticle() {
        return article;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public void setArticle(ArticleEntity article) {
        this.article = article;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    /**
     * As a static nested class it needs no outer instance, so it can be created and deserialized
     * on its own. It is both the payload of the detail model and the owner of the six related-item
     * types below.
     */
    public static class ArticleEntity implements Serializable {
        /**
         * identity is a String and id is an int. They are separate fields, and neither is
         * converted to or derived from the other.
         */
        private String identity;//文章标识
        private int id;//文章编号
        private int likeNum;//喜欢数量
        private String author;//作者信息
        private String title;//主标题
        private String subTitle;//副标题
        private String keywords;//关键字
        private String digest;//文章简介
        private String content;//文章正文
        private String coverPath;//封面地址
        /**
         * The three timestamps are raw longs, with no unit or time zone fixed here. Each defaults
         * to 0 when it is never set.
         */
        private long createTime;//创建时间
        private long updateTime;//更新时间
        private long releaseTime;//发布时间
        /**
         * Each related group is stored twice, once as a list of ids and once as a list of
         * entities. Nothing here keeps the two in step, so their sizes or contents can differ.
         */
        private List<Integer> movieIds;//电影id列表
        private List<MoviesEntity> movies;//电影列表
        private List<Integer> personIds;//相关人物id列表
        private List<PersonsEntity> persons;//相关人物列表
        private List<Integer> areaIds; //相关国家/地区列表
        private List<AreasEntity> areas; //相关国家/地区列表
        private List<Integer> placeIds; //相关地点列表
        private List<PlacesEntity> places; //相关地点列表
        private List<Integer> articleIds;  //推荐文章列表
        private List<ArticlesEntity> articles; //推荐文章列表
        private List<Integer> routeIds;  //路线列表
        private List<RoutesEntity> routes; //路线列表

        /**
         * The getters hand back the stored list itself rather than a copy. Changes made through a
         * returned list therefore also change this article.
         */
        public List<Integer> getAreaIds() {
            return areaIds;
        }

        public List<AreasEntity> getAreas() {
            return areas;
        }

        public List<Integer> getArticleIds() {
            return articleIds;
        }

        public List<ArticlesEntity> getArticles() {
            return articles;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDigest() {
            return digest;
        }

        public int getId() {
            return id;
        }

        public String getIdentity() {
            return identity;
        }

        public String getKeywords() {
            return keywords;
        }

        /**
         * likeNum is a plain int stored as received, and nothing in this class increments or
         * bounds it.
         */
        public int getLikeNum() {
            return likeNum;
        }

        public List<Integer> getMovieIds() {
            return movieIds;
        }

        public List<MoviesEntity> getMovies() {
            return movies;
        }

        public List<Integer> getPersonIds() {
            return personIds;
        }

        public List<PersonsEntity> getPersons() {
            return persons;
        }

        public List<Integer> getPlaceIds() {
            return placeIds;
        }

        public List<PlacesEntity> getPlaces() {
            return places;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public List<Integer> getRouteIds() {
            return routeIds;
        }

        public List<RoutesEntity> getRoutes() {
            return routes;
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

        /**
         * The setters keep the given list reference as is, with no copying and no null check.
         * Passing null clears the field.
         */
        public void setAreaIds(List<Integer> areaIds) {
            this.areaIds = areaIds;
        }

        public void setAreas(List<AreasEntity> areas) {
            this.areas = areas;
        }

        public void setArticleIds(List<Integer> articleIds) {
            this.articleIds = articleIds;
        }

        public void setArticles(List<ArticlesEntity> articles) {
            this.articles = articles;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setMovieIds(List<Integer> movieIds) {
            this.movieIds = movieIds;
        }

        public void setMovies(List<MoviesEntity> movies) {
            this.movies = movies;
        }

        public void setPersonIds(List<Integer> personIds) {
            this.personIds = personIds;
        }

        public void setPersons(List<PersonsEntity> persons) {
            this.persons = persons;
        }

        public void setPlaceIds(List<Integer> placeIds) {
            this.placeIds = placeIds;
        }

        public void setPlaces(List<PlacesEntity> places) {
            this.places = places;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setRouteIds(List<Integer> routeIds) {
            this.routeIds = routeIds;
        }

        public void setRoutes(List<RoutesEntity> routes) {
            this.routes = routes;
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
         * MoviesEntity, AreasEntity, PlacesEntity and PersonsEntity have the same three fields: an
         * int id plus the strings cname and ename. They are still separate classes, so a list of
         * one cannot be passed where a list of another is declared.
         */
        public static class MoviesEntity implements Serializable { //相关电影
            private int id;
            private String cname;
            private String ename;

            public String getCname() {
                return cname;
            }

            public String getEname() {
                return ename;
            }

            public int getId() {
                return id;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * This is the element type of areas. Its fields are declared in a different order from
         * MoviesEntity, which does not matter because Java serialization matches fields by name.
         */
        public static class AreasEntity implements Serializable{
            private String cname;
            private String ename;
            private int id;

            public String getCname() {
                return cname;
            }

            public String getEname() {
                return ename;
            }

            public int getId() {
                return id;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * This is the element type of places, with the same shape as AreasEntity.
         */
        public static class PlacesEntity implements Serializable{
            private String cname;
            private String ename;
            private int id;

            public String getCname() {
                return cname;
            }

            public String getEname() {
                return ename;
            }

            public int getId() {
                return id;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * This is the element type of persons, again holding id, cname and ename.
         */
        public static class PersonsEntity implements Serializable{
            private String cname;
            private String ename;
            private int id;

            public String getCname() {
                return cname;
            }

            public String getEname() {
                return ename;
            }

            public int getId() {
                return id;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * This is the element type of articles. It reduces a recommended article to its id, title
         * and subtitle, which is far less than ArticleEntity holds.
         */
        public static class ArticlesEntity implements Serializable{
            private int id;
            private String subTitle;
            private String title;

            public int getId() {
                return id;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getTitle() {
                return title;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * This is the element type of routes, and it holds only an int id and a title.
         */
        public static class RoutesEntity implements Serializable{
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
