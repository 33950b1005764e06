// Stand-in for the Shanyan one-click login SDK: answer of the one-click login (the token on success).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
