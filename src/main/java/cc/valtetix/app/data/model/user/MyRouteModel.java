/*
 * Groups an int total with a list of ImgInfosBean and a list of RouteBean objects held under
 * userRoutes. The getters return the stored list references as given.
 */
package cc.valtetix.app.data.model.user;

import cc.valtetix.app.data.model.route.ImgInfosBean;
import cc.valtetix.app.data.model.route.RouteBean;

import java.util.List;

/**
 * Does not implement Serializable, so passing an instance through Java object serialization throws
 * NotSerializableException.
 */
public class MyRouteModel {

    /**
     * Set independently of userRoutes, so it need not match that list's size.
     */
    private int total;
    private List<ImgInfosBean> imgInfos;
    private List<RouteBean> userRoutes;

    public int getTotal() {
        return total;
    }

    public List<ImgInfosBean> getImgInfos() {
        return imgInfos;
    }

    public List<RouteBean> getUserRoutes() {
        return userRoutes;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setImgInfos(List<ImgInfosBean> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setUserRoutes(List<RouteBean> userRoutes) {
        this.userRoutes = userRoutes;
    }
}
