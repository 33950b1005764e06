// Stand-in for ShareSDK: the Wechat platform, named by its NAME (sharing goes through OnekeyShare).
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
