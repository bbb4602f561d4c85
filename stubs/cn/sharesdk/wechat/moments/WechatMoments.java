/*
 * Stand-in for ShareSDK's WechatMoments platform (share, sign-in): only its name, which
 * OnekeyShare.setPlatform takes. Not installed here.
 */
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = WechatMoments.class.getSimpleName();
}
