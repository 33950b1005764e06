/*
 * Pairs a list of image records with a list of routes. Both lists are stored and returned by
 * reference, and the class is Serializable so the pair can travel as one object.
 */
package cc.valtetix.app.data.model.movie;

import cc.valtetix.app.data.model.home.ImgInfo;
import cc.valtetix.app.data.model.route.RouteModel;

import java.io.Serializable;
import java.util.List;

public class MovieRouteModel implements Serializable {

    private List<ImgInfo> imgInfos;
    private List<RouteModel> routes;

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public List<RouteModel> getRoutes() {
        return routes;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setRoutes(List<RouteModel> routes) {
        this.routes = routes;
    }
}
