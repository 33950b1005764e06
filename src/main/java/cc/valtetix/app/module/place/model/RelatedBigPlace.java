/*
 * Describes one place related to a big place by its name, picture and id. The constructor sets all
 * three Strings together, and setters can change each one.
 */
package cc.valtetix.app.module.place.model;

import java.io.Serializable;

/**
 * 大地点相关地点(概览)
 */

public class RelatedBigPlace implements Serializable {

    private String placeName;//地点名称

    private String placePic;//地点图片

    private String placeId;//地点ID

    /**
     * Argument order is name, picture, id. All three are Strings, so a swap still compiles.
     */
    public RelatedBigPlace(String placeName, String placePic, String placeId) {
        this.placeName = placeName;
        this.placePic = placePic;
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlacePic() {
        return placePic;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setPlacePic(String placePic) {
        this.placePic = placePic;
    }

}
