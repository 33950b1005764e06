/*
 * Holds one banner's fields: an own id, article and element ids, an order number, a title and
 * subtitle, a cover path, an outside reference, an int type and two long timestamps. Each accessor
 * reads or writes its field directly with no checks.
 */
package cc.valtetix.app.data.model.home;

import java.io.Serializable;

/**
 * 轮播
 */

public class Banner implements Serializable {
    /**
     * Defaults to 0 when never set, so an unset article id cannot be told apart from an id of 0.
     * The same holds for elementId.
     */
    private int articleId;
    private String coverPath;
    private long createTime;
    private int elementId;
    private int id;
    /**
     * Stored as given. Nothing in this class sorts banners, so any ordering by this value happens
     * wherever the list is used.
     */
    private int orderNo;
    /**
     * A free-form String that stays null unless setOutsideRef is called.
     */
    private String outsideRef;
    private String subTitle;
    private String title;
    /**
     * An int code whose values are not defined in this class.
     */
    private int type;
    private long updateTime;

    public int getArticleId() {
        return articleId;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getElementId() {
        return elementId;
    }

    public int getId() {
        return id;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getOutsideRef() {
        return outsideRef;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setElementId(int elementId) {
        this.elementId = elementId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setOutsideRef(String outsideRef) {
        this.outsideRef = outsideRef;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
