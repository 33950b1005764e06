// Stand-in for ShareSDK: the Facebook platform, named by its NAME (sharing goes through OnekeyShare).
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
