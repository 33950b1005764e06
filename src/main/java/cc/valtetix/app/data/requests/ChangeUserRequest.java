/*
 * Serializable request carrying a new username and head image path; the constructor takes username
 * first, then headPath.
 */
package cc.valtetix.app.data.requests;

import java.io.Serializable;

public class ChangeUserRequest implements Serializable{

    private String headPath;
    private String username;

    public ChangeUserRequest(String username, String headPath) {
        this.username = username;
        this.headPath = headPath;
    }
}
