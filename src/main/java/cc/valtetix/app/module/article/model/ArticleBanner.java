/*
 * Holds the cover image path, title and subtitle of an article banner, which ArticleBannerOperator
 * reads to fill one image and two text views.
 */
package cc.valtetix.app.module.article.model;

import java.io.Serializable;

public class ArticleBanner implements Serializable {
    private String coverPath;
    private String title;
    private String subtitle;

    /**
     * No value is checked here or in the setters, so a null passes straight through to the view
     * binding.
     */
    public ArticleBanner(String coverPath, String title, String subtitle) {
        this.coverPath = coverPath;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
