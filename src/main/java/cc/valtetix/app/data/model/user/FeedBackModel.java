/*
 * One feedback entry returned by the server: its string id and the content text.
 */
package cc.valtetix.app.data.model.user;

import java.io.Serializable;

/**
 * 意见反馈的返回项
 */
public class FeedBackModel implements Serializable {

    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
