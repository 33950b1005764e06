/*
 * Holds a numeric code and a message, both set once in the constructor and read through getters;
 * NO_ERROR is 0, and 901, 902 and 903 name the token-expired, account-locked and server-busy
 * codes.
 */
package cc.valtetix.app.data.remote;

import java.io.Serializable;

public class ApiError implements Serializable {

    public static int NO_ERROR = 0;
    public static int ERROR_TOKEN_EXPIRED = 901;
    public static int ERROR_ACCOUNT_LOCKED = 902;
    public static int ERROR_SERVER_BUSY = 903;


    private int code;
    private String message;

    public ApiError(int code, String message){
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
