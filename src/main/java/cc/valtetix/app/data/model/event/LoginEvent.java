/*
 * Two empty marker classes whose types alone carry any information.
 */
package cc.valtetix.app.data.model.event;

public class LoginEvent {
    public static class OnSignIn {
    }

    public static class OnSignOut {
    }
}
