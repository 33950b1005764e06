/*
 * Carries the header data of an article body: author, timestamp, HTML content, like count and an
 * identity label, all read by ArticleDetailOperator when it binds one row.
 */
package cc.valtetix.app.module.article.model;

import java.io.Serializable;

public class ArticleDetail implements Serializable {

    private String author;
    /**
     * Epoch milliseconds; ArticleDetailOperator turns it into a java.util.Date and prints only
     * year, month and day.
     */
    private long time;
    private String content;
    /**
     * Starting like count; the operator copies it into its own counter, so later taps change the
     * view but never this field.
     */
    private int niceCount;
    private String identity;

    public ArticleDetail(String author, long time, String content, int niceCount, String identity) {
        this.author = author;
        this.time = time;
        this.content = content;
        this.niceCount = niceCount;
        this.identity = identity;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getIdentity() {
        return identity;
    }

    public int getNiceCount() {
        return niceCount;
    }

    public long getTime() {
        return time;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setNiceCount(int niceCount) {
        this.niceCount = niceCount;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
