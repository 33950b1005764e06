/*
 * Serializable container holding a list of RouteRmmsEntity items, a list of ImgInfo from the home
 * model package, and a total count. total is stored independently of both list sizes, and nothing
 * here computes it or keeps it consistent with them.
 */
package cc.valtetix.app.data.model.route;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object succeeds only if the actual list objects and every element in
 * them are serializable, which is why the nested entity implements Serializable and ImgInfo must
 * too.
 */
public class RouteRmmModel implements Serializable{
    private List<RouteRmmsEntity> routeRmms;
    private List<ImgInfo> imgInfos;
    private int total;

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public List<RouteRmmsEntity> getRouteRmms() {
        return routeRmms;
    }

    public int getTotal() {
        return total;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setRouteRmms(List<RouteRmmsEntity> routeRmms) {
        this.routeRmms = routeRmms;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Flat record with id, routeId, title, description and picPath; routeId is a plain int with no
     * check that it matches any route.
     */
    public static class RouteRmmsEntity implements Serializable{

        private String description;
        private int id;
        private String picPath;
        private int routeId;
        private String title;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getPicPath() {
            return picPath;
        }

        public int getRouteId() {
            return routeId;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setRouteId(int routeId) {
            this.routeId = routeId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
