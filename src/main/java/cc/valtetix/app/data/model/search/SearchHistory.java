/*
 * Locally saved search history, as a list of strings. The no-arg constructor leaves the list null,
 * so check getHistory before iterating.
 */
package cc.valtetix.app.data.model.search;

import java.io.Serializable;
import java.util.List;

/**
 * 本地保存的搜索历史
 */
public class SearchHistory implements Serializable {

    private List<String> history;

    public SearchHistory() {
    }

    public SearchHistory(List<String> history) {
        this.history = history;
    }

    public List<String> getHistory() {
        return history;
    }
}
