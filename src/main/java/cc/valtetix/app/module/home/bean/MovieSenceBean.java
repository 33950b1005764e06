/*
 * Serializable list item for MovieSenceAdapter. It holds a cover path, a title, a subtitle and an
 * id, plus a type that getItemType returns to choose the row layout.
 */
package cc.valtetix.app.module.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MovieSenceBean implements Serializable, MultiItemEntity {
    /**
     * These four values are the only types the adapter gives a layout to, and setType should use
     * one of them.
     */
    public static int TYPE_MOVIE_LEFT = 0;

    public static int TYPE_MOVIE_RIGHT = 1;

    public static int TYPE_CITY_LEFT = 2;

    public static int TYPE_CITY_RIGHT = 3;
    private String coverPath;
    private int id;
    private String subTitle;
    private String title;
    /**
     * Defaults to 0, which equals TYPE_MOVIE_LEFT, until setType is called.
     */
    private int type;

    public String getCoverPath() {
        return coverPath;
    }

    public int getId() {
        return id;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
