/*
 * Holds a list of PlaceBean results, a total count and a list of ImgInfosBean entries. total is a
 * separate stored value that nothing here computes from the list, so the two can differ.
 */
package cc.valtetix.app.data.model.route;

import java.util.List;

public class SearchPlaceModel {

    private List<PlaceBean> list;
    private int total;
    private List<ImgInfosBean> imgInfos;

    public List<ImgInfosBean> getImgInfos() {
        return imgInfos;
    }

    public List<PlaceBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setImgInfos(List<ImgInfosBean> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setList(List<PlaceBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
