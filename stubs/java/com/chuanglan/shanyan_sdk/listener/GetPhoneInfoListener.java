// Stand-in for the Shanyan one-click login SDK: answer of the pre-check (can this phone's number be used?).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
