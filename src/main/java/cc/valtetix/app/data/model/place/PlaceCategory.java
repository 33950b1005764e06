/*
 * Two Serializable lists of filter options, one for countries and one for categories. Each entry
 * is a string id and a display name.
 */
package cc.valtetix.app.data.model.place;


import java.io.Serializable;
import java.util.List;

/**
 * 兴趣点的国家和类别筛选项
 */
public class PlaceCategory implements Serializable {

    private List<CategoryEntity> country;
    private List<CategoryEntity> category;

    public List<CategoryEntity> getCountry() {
        return country;
    }

    public List<CategoryEntity> getCategory() {
        return category;
    }

    /**
     * The same entry type serves both lists. Its ids are strings, so match them with equals, not
     * ==.
     */
    public static class CategoryEntity implements Serializable {

        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
