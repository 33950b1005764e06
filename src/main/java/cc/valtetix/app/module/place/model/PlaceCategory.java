/*
 * Describes one category for a place: an order number, names in two fields, a place id and a
 * center flag. The four-argument constructor leaves center false. The five-argument constructor
 * sets it from its last argument, and setCenter can change it later.
 */
package cc.valtetix.app.module.place.model;

import java.io.Serializable;

public class PlaceCategory implements Serializable {

  private String nameCn;

  private String nameEn;

  private String placeId;

  private int orderNo;

  /**
   * Defaults to false, so only the five-argument constructor or setCenter can turn it on.
   */
  private boolean center = false;

  public PlaceCategory(int orderNo,String nameCn,String nameEn,String placeId){
    this.orderNo = orderNo;
    this.nameCn = nameCn;
    this.nameEn = nameEn;
    this.placeId = placeId;
  }
  public PlaceCategory(int orderNo,String nameCn,String nameEn,String placeId,boolean center){
    this.orderNo = orderNo;
    this.nameCn = nameCn;
    this.nameEn = nameEn;
    this.placeId = placeId;
    this.center=center;
  }


  public String getNameCn() {
    return nameCn;
  }

  public String getNameEn() {
    return nameEn;
  }

  public int getOrderNo() {
    return orderNo;
  }

  public String getPlaceId() {
    return placeId;
  }

  public void setNameCn(String nameCn) {
    this.nameCn = nameCn;
  }

  public void setNameEn(String nameEn) {
    this.nameEn = nameEn;
  }

  public void setOrderNo(int orderNo) {
    this.orderNo = orderNo;
  }

  public void setPlaceId(String placeId) {
    this.placeId = placeId;
  }

  public void setCenter(boolean center) {
    this.center = center;
  }

  public boolean isCenter() {
    return center;
  }
}
