/*
 * Holds two independent boolean flags, userAuth and popClosed. Both are false on a new instance
 * until their setters change them.
 */
package cc.valtetix.app.data.model;

import java.io.Serializable;

public class UserRealAuth implements Serializable {
    private boolean userAuth;
    private boolean popClosed;

    public boolean isPopClosed() {
        return popClosed;
    }

    public boolean isUserAuth() {
        return userAuth;
    }

    public void setPopClosed(boolean popClosed) {
        this.popClosed = popClosed;
    }

    public void setUserAuth(boolean userAuth) {
        this.userAuth = userAuth;
    }
}
