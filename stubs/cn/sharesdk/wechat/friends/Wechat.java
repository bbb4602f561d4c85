/*
 * Stand-in for ShareSDK's Wechat platform (share, sign-in): only its name, which
 * OnekeyShare.setPlatform takes. Not installed here.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = Wechat.class.getSimpleName();
}
