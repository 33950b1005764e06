/*
 * Holds a list of Area records and a list of ImgInfo entries, both declared as ArrayList, which is
 * itself Serializable. The setters keep the caller's list objects rather than copies.
 */
package cc.valtetix.app.data.model.city;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class CityNearByModel implements Serializable {

    private ArrayList<Area> areas;
    private ArrayList<ImgInfo> imgInfos;

    public ArrayList<Area> getAreas() {
        return areas;
    }

    public void setAreas(ArrayList<Area> areas) {
        this.areas = areas;
    }

    public ArrayList<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public void setImgInfos(ArrayList<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

}
