/*
 * Request body for a comment, holding its text, a pid taken from the type argument, and picture
 * URLs.
 */
package cc.valtetix.app.data.requests;

import java.util.ArrayList;
import java.util.List;

public class CommentRequest {

    private String comment;
    private String pid = "5";
    private List<String> pics = new ArrayList<>();

    public CommentRequest(String content, String type, List<String> picurlList) {
        this.comment = content;
        this.pid = type;
        // The given list is copied into this object's own list, so later changes to picurlList do
        // not reach the request.
        this.pics.clear();
        this.pics.addAll(picurlList);
    }
}
