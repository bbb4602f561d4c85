/*
 * Stand-in for Crosswalk's XWalkView (a web engine): keeps the URLs it is asked to load in its history
 * and reports each to the UI client as a page started and finished; loads and shows nothing itself.
 * A real View, so layouts inflate.
 */
package org.xwalk.core;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XWalkView extends FrameLayout {

    private final XWalkSettings settings = new XWalkSettings();
    private final XWalkNavigationHistory navigationHistory = new XWalkNavigationHistory(this);
    private XWalkUIClient uiClient;
    private XWalkResourceClient resourceClient;

    public XWalkView(Context context) {
        super(context);
    }

    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XWalkSettings getSettings() {
        return settings;
    }

    public void setUIClient(XWalkUIClient client) {
        uiClient = client;
    }

    /**
     * Kept for the links of a page: an engine asks it before following one. No page runs here, so
     * the view itself never asks it.
     */
    public void setResourceClient(XWalkResourceClient client) {
        resourceClient = client;
    }

    public XWalkNavigationHistory getNavigationHistory() {
        return navigationHistory;
    }

    /** Adds url to the history as the current page. */
    public void loadUrl(String url) {
        navigationHistory.add(url);
        reportLoad(url);
    }

    /** The current page's URL, or null before any load. */
    public String getUrl() {
        return navigationHistory.getCurrentUrl();
    }

    void reportLoad(String url) {
        if (uiClient != null) {
            uiClient.onPageLoadStarted(this, url);
            uiClient.onPageLoadStopped(this, url, XWalkUIClient.LoadStatus.FINISHED);
        }
    }

    /** Pages ask for no files here, so no result is awaited. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    /** No page runs, so there is nothing to stop. */
    public void onDestroy() {
    }

    public void pauseTimers() {
    }

    public void resumeTimers() {
    }

    public void onHide() {
    }

    public void onShow() {
    }
}
