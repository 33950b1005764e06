/*
 * Carries the map data for one place: two coordinates, a satellite image path and description,
 * tips and descriptions, a list of real-scene graphics, names, a map URL and an optional list of
 * image entries. Both constructors fill the same fields and differ only in imgInfos, which the
 * shorter one leaves null. All other access is plain get and set, with no checks.
 */
package cc.valtetix.app.module.place.model;

import cc.valtetix.app.data.model.home.ImgInfo;
import cc.valtetix.app.data.model.place.LatLng;
import cc.valtetix.app.data.model.place.RealGraphicsEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 地图相关
 */

public class PlaceMaps implements Serializable {

    private LatLng center;//中心点坐标

    private String satellitePath;//卫星图地址

    private String satelliteDesc;//卫星图描述

    private String tips;//提示

    private String des;//相关描述

    private String placeId;//地点ID

    private List<RealGraphicsEntity> realGraphs;//实景图

    /**
     * Separate from center: each comes from its own constructor argument, and nothing here keeps
     * the two equal.
     */
    private LatLng latLng;//中心地点坐标

    private String rmmDes;//热点描述

    private String nameCn;

    private String nameEn;

    private String mapUrl;

    private List<ImgInfo> imgInfos;//热图

    /**
     * Leaves imgInfos null, so readers of getImgInfos must handle a missing list when this
     * constructor was used.
     */
    public PlaceMaps(LatLng center, String satellitePath, String satelliteDesc, String tips, String des,
                     String placeId,
                     List<RealGraphicsEntity> realGraphs,
                     LatLng latLng,
                     String rmmDes,
                     String nameCn,
                     String nameEn,
                     String mapUrl
    ) {
        this.satellitePath = satellitePath;
        this.satelliteDesc = satelliteDesc;
        this.tips = tips;
        this.des = des;
        this.placeId = placeId;
        this.realGraphs = realGraphs;
        this.latLng = latLng;
        this.rmmDes = rmmDes;
        this.nameCn = nameCn;
        this.nameEn = nameEn;
        this.center = center;
        this.mapUrl = mapUrl;
    }

    /**
     * Same as the constructor above, plus imgInfos. Both lists are kept by reference, not copied.
     */
    public PlaceMaps(LatLng center, String satellitePath, String satelliteDesc, String tips, String des,
                     String placeId,
                     List<RealGraphicsEntity> realGraphs,
                     LatLng latLng,
                     String rmmDes,
                     String nameCn,
                     String nameEn,
                     String mapUrl,
                     List<ImgInfo> imgInfos
    ) {
        this.satellitePath = satellitePath;
        this.satelliteDesc = satelliteDesc;
        this.tips = tips;
        this.des = des;
        this.placeId = placeId;
        this.realGraphs = realGraphs;
        this.latLng = latLng;
        this.rmmDes = rmmDes;
        this.nameCn = nameCn;
        this.nameEn = nameEn;
        this.center = center;
        this.mapUrl = mapUrl;
        this.imgInfos = imgInfos;
    }

    /**
     * Returns center, which is not necessarily the same value as getLatLng.
     */
    public LatLng getCenter() {
        return center;
    }

    public String getDes() {
        return des;
    }

    /**
     * Null if the shorter constructor was used and setImgInfos was never called.
     */
    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * Returns the list passed in, not a copy, so edits through it change this object.
     */
    public List<RealGraphicsEntity> getRealGraphs() {
        return realGraphs;
    }

    public String getRmmDes() {
        return rmmDes;
    }

    public String getSatelliteDesc() {
        return satelliteDesc;
    }

    public String getSatellitePath() {
        return satellitePath;
    }

    public String getTips() {
        return tips;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setRealGraphs(List<RealGraphicsEntity> realGraphs) {
        this.realGraphs = realGraphs;
    }

    public void setRmmDes(String rmmDes) {
        this.rmmDes = rmmDes;
    }

    public void setSatelliteDesc(String satelliteDesc) {
        this.satelliteDesc = satelliteDesc;
    }

    public void setSatellitePath(String satellitePath) {
        this.satellitePath = satellitePath;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
