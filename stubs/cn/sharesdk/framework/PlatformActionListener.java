/*
 * Stand-in for ShareSDK's PlatformActionListener (share, sign-in): the outcome of a share. The stand-in
 * only ever reports an error or a cancel (see OnekeyShare).
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
