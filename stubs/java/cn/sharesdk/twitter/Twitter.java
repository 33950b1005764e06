// Stand-in for ShareSDK: the Twitter platform, named by its NAME (sharing goes through OnekeyShare).
package cn.sharesdk.twitter;

public class Twitter {
    public static final String NAME = "Twitter";
}
