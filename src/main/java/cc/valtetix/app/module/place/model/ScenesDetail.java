/*
 * Wraps one scene detail entry with display extras: the place's Chinese name, an image list, an
 * aspect value and top/last position flags. The constructor sets only the entry, and setters fill
 * in the extras afterwards.
 */
package cc.valtetix.app.module.place.model;

import cc.valtetix.app.data.model.home.ImgInfo;
import cc.valtetix.app.data.model.place.ScenesEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 场景图文字详情
 */

public class ScenesDetail implements Serializable {
    private ScenesEntity.DetailsEntity detailsEntity;

    private String placeCname;

    private boolean isLast;

    private float aspect;

    private boolean isTop;

    /**
     * Leaves placeCname and imgInfos null, aspect at 0 and both flags false until their setters
     * run.
     */
    public ScenesDetail(ScenesEntity.DetailsEntity detailsEntity) {
        this.detailsEntity = detailsEntity;
    }

    public float getAspect() {
        return aspect;
    }

    public ScenesEntity.DetailsEntity getDetailsEntity() {
        return detailsEntity;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public String getPlaceCname() {
        return placeCname;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setAspect(float aspect) {
        this.aspect = aspect;
    }

    public void setDetailsEntity(ScenesEntity.DetailsEntity detailsEntity) {
        this.detailsEntity = detailsEntity;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    /**
     * Uses bean-style naming: the getter is isLast() and this setter is setLast, both over the
     * isLast field; setTop pairs with isTop the same way.
     */
    public void setLast(boolean last) {
        isLast = last;
    }

    public void setPlaceCname(String placeCname) {
        this.placeCname = placeCname;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    private List<ImgInfo> imgInfos;
}
