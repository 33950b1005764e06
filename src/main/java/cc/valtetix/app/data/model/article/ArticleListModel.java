/*
 * Groups a list of Articles, a list of ImgInfo and an int total, each settable and null or zero
 * until set.
 */
package cc.valtetix.app.data.model.article;

import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class ArticleListModel implements Serializable {
    private List<Articles> articles;
    private List<ImgInfo> imgInfos;
    /**
     * total is a separate field and is not computed from articles.size(), so it can differ from
     * the number of items actually held.
     */
    private int total;

    public List<Articles> getArticles() {
        return articles;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public int getTotal() {
        return total;
    }

    public void setArticles(List<Articles> articles) {
        this.articles = articles;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
