/*
 * Plain holder pairing image metadata with a list of route places. It is neither Parcelable nor
 * Serializable, and both lists are stored and returned as given.
 */
package cc.valtetix.app.data.model.route;

import java.util.List;

public class RouteMapModel {

    private List<ImgInfosBean> imgInfos;
    private List<RoutePlacesBean> routePlaces;

    public List<ImgInfosBean> getImgInfos() {
        return imgInfos;
    }

    public List<RoutePlacesBean> getRoutePlaces() {
        return routePlaces;
    }

    public void setImgInfos(List<ImgInfosBean> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setRoutePlaces(List<RoutePlacesBean> routePlaces) {
        this.routePlaces = routePlaces;
    }
}
