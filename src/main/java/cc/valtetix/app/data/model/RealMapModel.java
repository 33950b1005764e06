/*
 * Describes one entry with Chinese and English names, a description, an episode, a type and a
 * position, plus a list of items that each pair a url with a description. All state moves through
 * getters and setters. The class and its nested ItemEntity are Serializable, so whole instances
 * can be written with Java serialization.
 */
package cc.valtetix.app.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * A simple POJO model class
 */

public class RealMapModel implements Serializable {

    private String des;
    private String episode;
    private String nameCn;
    private String nameEn;
    private int position;
    private String type;
    /**
     * items stays null until setItems is called, so callers must check it before iterating.
     * position defaults to 0.
     */
    private List<ItemEntity> items;

    public String getDes() {
        return des;
    }

    public String getEpisode() {
        return episode;
    }

    public List<ItemEntity> getItems() {
        return items;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public void setItems(List<ItemEntity> items) {
        this.items = items;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * ItemEntity must stay Serializable, since serializing a RealMapModel also writes every
     * element of items.
     */
    public static class ItemEntity implements Serializable {

        private String des;

        public ItemEntity() {
        }

        /**
         * Takes url before des, the reverse of the field declaration order.
         */
        public ItemEntity(String url, String des) {
            this.url = url;
            this.des = des;
        }

        private String url;

        public String getDes() {
            return des;
        }

        public String getUrl() {
            return url;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
