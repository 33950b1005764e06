// Stand-in for ShareSDK: the WechatMoments platform, named by its NAME (sharing goes through OnekeyShare).
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
