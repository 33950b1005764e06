/*
 * An article in search results: numeric id, title, digest text and cover path, all filled from the
 * response and read through getters.
 */
package cc.valtetix.app.data.model.search;

import java.io.Serializable;

/**
 * 搜索结果中的文章
 */
public class ArticlesEntity implements Serializable {

    private int id;
    private String title;
    private String digest;
    private String coverPath;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDigest() {
        return digest;
    }

    public String getCoverPath() {
        return coverPath;
    }
}
