/*
 * Carries a keyword, a total and a list of ArticlesEntity results as one serializable bean whose
 * setters store values unchanged.
 */
package cc.valtetix.app.data.model.search;

import java.io.Serializable;
import java.util.List;

public class SearchArticleModel implements Serializable {
    private String keyword;
    /**
     * total is text, not a number; Integer.parseInt on it throws NumberFormatException when it is
     * null or non-numeric.
     */
    private String total;
    private List<ArticlesEntity> list;

    public String getKeyword() {
        return keyword;
    }

    public List<ArticlesEntity> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setList(List<ArticlesEntity> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
