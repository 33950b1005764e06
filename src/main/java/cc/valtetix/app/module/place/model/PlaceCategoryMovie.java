/*
 * Holds a movie entry for a category list: names in two fields, a movie id and an image URL. The
 * constructor sets them, and each has a getter and setter. Every field is a String, so serializing
 * it needs no other type to be serializable.
 */
package cc.valtetix.app.module.place.model;

import java.io.Serializable;

public class PlaceCategoryMovie implements Serializable {

  private String nameCn;

  private String nameEn;

  private String movieId;

  private String imgUrl;

  public PlaceCategoryMovie(String nameCn, String nameEn, String movieId, String imgUrl) {
    this.nameCn = nameCn;
    this.nameEn = nameEn;
    this.movieId = movieId;
    this.imgUrl = imgUrl;
  }

  public String getImgUrl() {
    return imgUrl;
  }

  public String getMovieId() {
    return movieId;
  }

  public String getNameCn() {
    return nameCn;
  }

  public String getNameEn() {
    return nameEn;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public void setMovieId(String movieId) {
    this.movieId = movieId;
  }

  public void setNameCn(String nameCn) {
    this.nameCn = nameCn;
  }

  public void setNameEn(String nameEn) {
    this.nameEn = nameEn;
  }
}
