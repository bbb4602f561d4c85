/*
 * Stand-in for ShareSDK's QZone platform (share, sign-in): only its name, which
 * OnekeyShare.setPlatform takes. Not installed here.
 */
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = QZone.class.getSimpleName();
}
