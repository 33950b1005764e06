/*
 * Describes how a place's items are spread on a map: a center point, a list of AssesEntity items,
 * names in two fields and a static map URL. The constructor takes all of them, and each has a
 * plain getter and setter. Serialization writes the center and the item list too, so LatLng and
 * AssesEntity must be serializable.
 */
package cc.valtetix.app.module.place.model;

import cc.valtetix.app.data.model.place.AssesEntity;
import cc.valtetix.app.data.model.place.LatLng;

import java.io.Serializable;
import java.util.List;

public class PlaceDistribution implements Serializable {
    private String nameCn;
    private String staticMapUrlAss;
    private String nameEn;
    private LatLng center;
    private List<AssesEntity> asses;

    /**
     * The argument order differs from the field order: center and items come before the two names
     * and the URL. Mixing up the three String arguments is not caught at compile time.
     */
    public PlaceDistribution(LatLng center, List<AssesEntity> asses, String nameCn, String nameEn, String staticMapUrlAss) {
        this.asses = asses;
        this.nameCn = nameCn;
        this.center = center;
        this.nameEn = nameEn;
        this.nameEn = nameEn;
        this.staticMapUrlAss = staticMapUrlAss;
    }

    public List<AssesEntity> getAsses() {
        return asses;
    }

    public LatLng getCenter() {
        return center;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getStaticMapUrlAss() {
        return staticMapUrlAss;
    }

    public void setAsses(List<AssesEntity> asses) {
        this.asses = asses;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setStaticMapUrlAss(String staticMapUrlAss) {
        this.staticMapUrlAss = staticMapUrlAss;
    }
}
