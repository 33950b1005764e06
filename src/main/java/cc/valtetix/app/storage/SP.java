package cc.valtetix.app.storage;

import cc.valtetix.app.image.UserSession;

/**
 * Short name for the stored session; see {@link UserSession}.
 */
public class SP {

    public static UserSession instance() {
        return UserSession.getInstance();
    }
}
