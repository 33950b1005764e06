/*
 * Holds one UserEntity together with a list of ImgInfo kept under ks3ImgInfos. UserEntity is a
 * flat Serializable record of a user's id, username, head path and two timestamps. It also holds
 * cover path and count pairs for areas, articles, movies, persons and places, plus a route cover
 * path. All values pass through setters and getters unchanged, unset strings and lists read as
 * null, and numbers read as zero.
 */
package cc.valtetix.app.data.model.user;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class UserInfoModel implements Serializable {

    /**
     * Null until setUser is called. Callers should check it before reading any user field.
     */
    private UserEntity user;

    /**
     * Stored beside user rather than inside it, and kept as the caller's list without copying.
     */
    private List<ImgInfo> ks3ImgInfos;

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public void setKs3ImgInfos(List<ImgInfo> ks3ImgInfos) {
        this.ks3ImgInfos = ks3ImgInfos;
    }

    public UserEntity getUser() {
        return user;
    }

    public List<ImgInfo> getKs3ImgInfos() {
        return ks3ImgInfos;
    }

    /**
     * Static nested class, so it can be built and serialized without an enclosing UserInfoModel.
     */
    public static class UserEntity implements Serializable {

        private String areaCoverPath;
        /**
         * The count fields are independent ints. Nothing ties a count to its cover path, so a
         * non-zero count with a null cover path is possible.
         */
        private int areaNum;
        private String articleCoverPath;
        private int articleNum;
        /**
         * createTime and lastLoginTime are plain longs with no unit or ordering enforced here.
         */
        private long createTime;
        /**
         * A string path stored as given, with no format check.
         */
        private String headPath;
        private int id;
        private long lastLoginTime;
        private String movieCoverPath;
        private int movieNum;
        private String personCoverPath;
        private int personNum;
        private String placeCoverPath;
        private int placeNum;
        /**
         * Unlike the other cover paths, this one has no matching count field in the class.
         */
        private String routeCoverPath;
        /**
         * Null until setUsername is called, and empty strings are accepted as they are.
         */
        private String username;

        public void setAreaCoverPath(String areaCoverPath) {
            this.areaCoverPath = areaCoverPath;
        }

        public void setAreaNum(int areaNum) {
            this.areaNum = areaNum;
        }

        public void setArticleCoverPath(String articleCoverPath) {
            this.articleCoverPath = articleCoverPath;
        }

        public void setArticleNum(int articleNum) {
            this.articleNum = articleNum;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setHeadPath(String headPath) {
            this.headPath = headPath;
        }

        /**
         * Stored as given, so an unset id reads 0 and cannot be told apart from a real id of 0.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setLastLoginTime(long lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setMovieCoverPath(String movieCoverPath) {
            this.movieCoverPath = movieCoverPath;
        }

        public void setMovieNum(int movieNum) {
            this.movieNum = movieNum;
        }

        public void setPersonCoverPath(String personCoverPath) {
            this.personCoverPath = personCoverPath;
        }

        public void setPersonNum(int personNum) {
            this.personNum = personNum;
        }

        public void setPlaceCoverPath(String placeCoverPath) {
            this.placeCoverPath = placeCoverPath;
        }

        public void setPlaceNum(int placeNum) {
            this.placeNum = placeNum;
        }

        public void setRouteCoverPath(String routeCoverPath) {
            this.routeCoverPath = routeCoverPath;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAreaCoverPath() {
            return areaCoverPath;
        }

        public int getAreaNum() {
            return areaNum;
        }

        public String getArticleCoverPath() {
            return articleCoverPath;
        }

        public int getArticleNum() {
            return articleNum;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getHeadPath() {
            return headPath;
        }

        public int getId() {
            return id;
        }

        public long getLastLoginTime() {
            return lastLoginTime;
        }

        public String getMovieCoverPath() {
            return movieCoverPath;
        }

        public int getMovieNum() {
            return movieNum;
        }

        public String getPersonCoverPath() {
            return personCoverPath;
        }

        public int getPersonNum() {
            return personNum;
        }

        public String getPlaceCoverPath() {
            return placeCoverPath;
        }

        public int getPlaceNum() {
            return placeNum;
        }

        public String getRouteCoverPath() {
            return routeCoverPath;
        }

        public String getUsername() {
            return username;
        }

    }

}
