/*
 * Stand-in for Crosswalk's XWalkUIClient (a web engine): what an XWalkView tells the app about its
 * pages. The stand-in view reports page starts and finishes; no script runs, so no alert comes.
 */
package org.xwalk.core;

public class XWalkUIClient {

    public enum LoadStatus {
        FINISHED
    }

    public XWalkUIClient(XWalkView view) {
    }

    /** False: no dialog is shown. */
    public boolean onJsAlert(XWalkView view, String url, String message, XWalkJavascriptResult result) {
        return false;
    }

    public void onPageLoadStarted(XWalkView view, String url) {
    }

    public void onPageLoadStopped(XWalkView view, String url, LoadStatus status) {
    }

    public void onScaleChanged(XWalkView view, float oldScale, float newScale) {
    }
}
