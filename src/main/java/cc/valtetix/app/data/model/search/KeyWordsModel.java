/*
 * Response with the hot search words. Each Keywords entry gives the displayed word, the id of the
 * element it points to, and a numeric type for that element.
 */
package cc.valtetix.app.data.model.search;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索热词
 */
public class KeyWordsModel implements Serializable {

    private List<Keywords> keywords;

    public List<Keywords> getKeywords() {
        return keywords;
    }

    public static class Keywords implements Serializable {

        private int elementId;
        private String name;
        /**
         * A raw int code; nothing in this class maps it to a name.
         */
        private int type;

        public int getElementId() {
            return elementId;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
