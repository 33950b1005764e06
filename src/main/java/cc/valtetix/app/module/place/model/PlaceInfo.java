/*
 * Holds the descriptive data of a parent place as one serializable value: images, Chinese and
 * English names and addresses, a contact phone, parking notes, four levels of administrative
 * region ids and names, an area, a big place and a coordinate pair. The single constructor sets
 * every field at once, and the plain accessors can read or replace each one afterwards. No method
 * checks or derives any value. The Chinese and English addresses each have two getter spellings
 * and two setter spellings, and both spellings work on the same field.
 */
package cc.valtetix.app.module.place.model;

import java.io.Serializable;
import java.util.List;

/**
 * 父地点(场景图)
 */

public class PlaceInfo implements Serializable {
    //位置包含字段
    private List<Integer> locationType;

    private String imgPath;//父地点图片

    private String mapPath;//父地点场景图

    private String nameCn;//父地点中文名

    private String nameEn;//父地点英文名

    private String cAddress;//父地点中文地址

    private String eAddress;//父地点英文地址

    private String locationTel;//父地点联系电话(电话号码)

    private String disparkRemark;//停车费说明

    /**
     * This is a primitive, so unlike the text fields around it, it can never be null. Callers get
     * whatever int the constructor or setDispark last stored.
     */
    private int dispark;//停车优惠

    private String level0Id;//一级政区ID

    private String level0Name;//一级政区名称

    private String level1Id;//二级政区ID

    private String level1Name;//二级政区名称

    private String level2Id;//三级政区ID

    private String level2Name;//三级政区名称

    private String level3Id;//四级政区ID

    private String level3Name;//四级政区名称

    private String areaId;//区域ID

    private String areaCname;//中文所属区域名称

    private String bigPlaceName;//大地点名称

    private String bigPlaceEame;//大地点英文名称

    /**
     * Latitude and longitude are primitives, so these fields alone cannot tell a missing
     * coordinate apart from 0.0.
     */
    private double lat;  //兴趣点的纬度

    private double lng;//兴趣点的经度

    /**
     * Takes every field in one call, but locationType comes seventh, after the two addresses, not
     * where the field is declared. Most neighbouring parameters are Strings, so swapping two of
     * them still compiles; match arguments by position with care. The list is stored as given, not
     * copied, so later changes the caller makes to it show up in this object.
     */
    public PlaceInfo(String imgPath, String mapPath,
                     String nameCn, String nameEn,
                     String cAddress, String eAddress,
                     List<Integer> locationType,
                     String locationTel,
                     String disparkRemark,
                     int dispark,
                     String level0Id, String level0Name,
                     String level1Id, String level1Name,
                     String level2Id, String level2Name,
                     String level3Id, String level3Name,
                     String areaId, String areaCname,
                     String bigPlaceName, String bigPlaceEame,
                     double lat, double lng) {
        this.imgPath = imgPath;
        this.mapPath = mapPath;
        this.nameCn = nameCn;
        this.nameEn = nameEn;
        this.cAddress = cAddress;
        this.eAddress = eAddress;
        this.locationType = locationType;
        this.locationTel = locationTel;
        this.disparkRemark = disparkRemark;
        this.dispark = dispark;
        this.level0Id = level0Id;
        this.level0Name = level0Name;
        this.level1Id = level1Id;
        this.level1Name = level1Name;
        this.level2Id = level2Id;
        this.level2Name = level2Name;
        this.level3Id = level3Id;
        this.level3Name = level3Name;
        this.areaId = areaId;
        this.areaCname = areaCname;
        this.bigPlaceName = bigPlaceName;
        this.bigPlaceEame = bigPlaceEame;
        this.lat = lat;
        this.lng = lng;
    }

    public String getAreaCname() {
        return areaCname;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getBigPlaceEame() {
        return bigPlaceEame;
    }

    public String getBigPlaceName() {
        return bigPlaceName;
    }

    /**
     * Reads the same cAddress field as getcAddress below, so both spellings always return the same
     * value.
     */
    public String getCAddress() {
        return cAddress;
    }

    public int getDispark() {
        return dispark;
    }

    public String getDisparkRemark() {
        return disparkRemark;
    }

    public String getEAddress() {
        return eAddress;
    }

    public String getImgPath() {
        return imgPath;
    }

    public double getLat() {
        return lat;
    }

    public String getLevel0Id() {
        return level0Id;
    }

    public String getLevel0Name() {
        return level0Name;
    }

    public String getLevel1Id() {
        return level1Id;
    }

    public String getLevel1Name() {
        return level1Name;
    }

    public String getLevel2Id() {
        return level2Id;
    }

    public String getLevel2Name() {
        return level2Name;
    }

    public String getLevel3Id() {
        return level3Id;
    }

    public String getLevel3Name() {
        return level3Name;
    }

    public double getLng() {
        return lng;
    }

    public String getLocationTel() {
        return locationTel;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object's
     * state.
     */
    public List<Integer> getLocationType() {
        return locationType;
    }

    public String getMapPath() {
        return mapPath;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * Lower-case twin of getCAddress, over the same cAddress field.
     */
    public String getcAddress() {
        return cAddress;
    }

    /**
     * Lower-case twin of getEAddress, over the same eAddress field.
     */
    public String geteAddress() {
        return eAddress;
    }

    public void setAreaCname(String areaCname) {
        this.areaCname = areaCname;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setBigPlaceEame(String bigPlaceEame) {
        this.bigPlaceEame = bigPlaceEame;
    }

    public void setBigPlaceName(String bigPlaceName) {
        this.bigPlaceName = bigPlaceName;
    }

    /**
     * Writes the same field as setcAddress, so a value set through either spelling is seen by both
     * getters.
     */
    public void setCAddress(String cAddress) {
        this.cAddress = cAddress;
    }

    public void setDispark(int dispark) {
        this.dispark = dispark;
    }

    public void setDisparkRemark(String disparkRemark) {
        this.disparkRemark = disparkRemark;
    }

    /**
     * Writes the same eAddress field as seteAddress, so a value set through either spelling is
     * seen by both getters.
     */
    public void setEAddress(String address) {
        this.eAddress = address;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLevel0Id(String level0Id) {
        this.level0Id = level0Id;
    }

    public void setLevel0Name(String level0Name) {
        this.level0Name = level0Name;
    }

    public void setLevel1Id(String level1Id) {
        this.level1Id = level1Id;
    }

    public void setLevel1Name(String level1Name) {
        this.level1Name = level1Name;
    }

    public void setLevel2Id(String level2Id) {
        this.level2Id = level2Id;
    }

    public void setLevel2Name(String level2Name) {
        this.level2Name = level2Name;
    }

    public void setLevel3Id(String level3Id) {
        this.level3Id = level3Id;
    }

    public void setLevel3Name(String level3Name) {
        this.level3Name = level3Name;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocationTel(String locationTel) {
        this.locationTel = locationTel;
    }

    /**
     * Replaces the reference without copying. For Java serialization of this object to succeed,
     * the runtime list type must itself be serializable.
     */
    public void setLocationType(List<Integer> locationType) {
        this.locationType = locationType;
    }

    public void setMapPath(String mapPath) {
        this.mapPath = mapPath;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setcAddress(String cAddress) {
        this.cAddress = cAddress;
    }

    public void seteAddress(String eAddress) {
        this.eAddress = eAddress;
    }
}
