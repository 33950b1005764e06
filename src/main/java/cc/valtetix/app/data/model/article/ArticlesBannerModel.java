/*
 * Pairs a list of Banner items with a list of ImgInfo, and both stay null until set.
 */
package cc.valtetix.app.data.model.article;

import cc.valtetix.app.data.model.home.Banner;
import cc.valtetix.app.data.model.home.ImgInfo;

import java.io.Serializable;
import java.util.List;

public class ArticlesBannerModel implements Serializable {
    /**
     * Banner is imported from the home model package rather than defined alongside the article
     * types.
     */
    private List<Banner> articleBanners;
    private List<ImgInfo> imgInfos;

    public List<Banner> getArticleBanners() {
        return articleBanners;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public void setArticleBanners(List<Banner> articleBanners) {
        this.articleBanners = articleBanners;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }
}
