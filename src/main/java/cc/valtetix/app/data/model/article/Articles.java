/*
 * Carries an article summary: id, cover path, title, subtitle, keywords, digest and two counts,
 * commentNum and likeNum.
 */
package cc.valtetix.app.data.model.article;

import java.io.Serializable;

/**
 * 文章列表数据
 **/
public class Articles implements Serializable{
    private int id;
    private String coverPath;
    private String title;
    private String subTitle;
    /**
     * keywords is a single String rather than a list, so any separator inside it is left for the
     * caller to handle.
     */
    private String keywords;
    /**
     * commentNum exists only on this type. ArticleEntity in the detail model has likeNum but no
     * comment count.
     */
    private int commentNum;
    private int likeNum;
    private String digest;

    public int getCommentNum() {
        return commentNum;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getDigest() {
        return digest;
    }

    public int getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
