// Stand-in for ShareSDK: a platform's stored authorization (token, expiry, user id and other values), kept in memory.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();

    public void putToken(String token) {
        values.put("token", token);
    }

    public String getToken() {
        return values.get("token");
    }

    /** Seconds from now; 0 means no expiry. */
    public void putExpiresIn(long expiresIn) {
        values.put("expiresIn", String.valueOf(expiresIn));
        values.put("expiresTime", String.valueOf(System.currentTimeMillis() + expiresIn * 1000));
    }

    public void putUserId(String userId) {
        values.put("userID", userId);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public boolean isValid() {
        String token = getToken();
        if (token == null || token.isEmpty()) {
            return false;
        }
        String expiresIn = values.get("expiresIn");
        return expiresIn == null || "0".equals(expiresIn)
                || Long.parseLong(values.get("expiresTime")) > System.currentTimeMillis();
    }
}
