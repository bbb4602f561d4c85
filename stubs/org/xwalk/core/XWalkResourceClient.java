/*
 * Stand-in for Crosswalk's XWalkResourceClient (a web engine): what an XWalkView asks the app about the
 * resources and links of its pages. The stand-in view loads no page, so it never asks (see XWalkView).
 */
package org.xwalk.core;

public class XWalkResourceClient {

    public XWalkResourceClient(XWalkView view) {
    }

    public void onReceivedLoadError(XWalkView view, int errorCode, String description, String failingUrl) {
    }

    /** Null: the engine would load the resource itself. */
    public XWalkWebResourceResponse shouldInterceptLoadRequest(XWalkView view, XWalkWebResourceRequest request) {
        return null;
    }

    /** False: the engine would follow the link itself. */
    public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
        return false;
    }
}
