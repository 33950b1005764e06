/*
 * Body for sending feedback: the message text and a contact string, set once in the constructor,
 * with no getters.
 */
package cc.valtetix.app.data.requests;

import java.io.Serializable;

/**
 * 意见反馈
 */
public class FeedbackRequest implements Serializable {

    private String content;
    private String contact;

    public FeedbackRequest(String content, String contact) {
        this.content = content;
        this.contact = contact;
    }
}
