/*
 * Pairs one RoutePlaceBean with a list of ImgInfosBean entries; both stay null until set, and the
 * getters return the stored references unchanged.
 */
package cc.valtetix.app.data.model.route;

import java.util.List;

public class RoutePlacesModel {

    private RoutePlaceBean routePlace;
    private List<ImgInfosBean> imgInfos;

    public List<ImgInfosBean> getImgInfos() {
        return imgInfos;
    }

    public RoutePlaceBean getRoutePlace() {
        return routePlace;
    }

    public void setImgInfos(List<ImgInfosBean> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setRoutePlace(RoutePlaceBean routePlace) {
        this.routePlace = routePlace;
    }
}
