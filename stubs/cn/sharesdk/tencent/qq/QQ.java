/*
 * Stand-in for ShareSDK's QQ platform (share, sign-in): only its name, which
 * OnekeyShare.setPlatform takes. Not installed here.
 */
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = QQ.class.getSimpleName();
}
