/*
 * Holds a list of Area records and a list of ImgInfo entries. Each Area in it reports COMMON or
 * HOT through getItemType from its own isHot string, not from being in this list.
 */
package cc.valtetix.app.data.model.city;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class HotCityModel implements Serializable{

    private List<Area> areas;
    private List<ImgInfo> imgInfos;

    public List<Area> getAreas() {
        return areas;
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }


}
