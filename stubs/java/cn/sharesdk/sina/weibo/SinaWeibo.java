// Stand-in for ShareSDK: the SinaWeibo platform, named by its NAME (sharing goes through OnekeyShare).
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
