/*
 * Carries a numeric status and a message for a failed request. Two shared codes, 901 and 902, are
 * named for the no-network and timeout cases.
 */
package cc.valtetix.app.data.remote;

import java.io.Serializable;

public class Errors implements Serializable {
    public static int NO_NETWORK_CODE = 901;
    public static int TIMEOUT_CODE = 902;
    private int status;
    private String responeMessage;

    public Errors(int status, String responeMessage) {
        this.status = status;
        this.responeMessage = responeMessage;
    }

    public String getMessage() {
        return responeMessage;
    }

    public int getStatus() {
        return status;
    }

}
