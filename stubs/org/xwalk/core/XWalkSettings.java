/*
 * Stand-in for Crosswalk's XWalkSettings (a web engine): the page settings the app makes. No page is
 * rendered here, so they have nothing to act on.
 */
package org.xwalk.core;

public class XWalkSettings {

    public enum LayoutAlgorithm {
        SINGLE_COLUMN
    }

    public void setSupportSpatialNavigation(boolean enable) {
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
    }

    public void setBuiltInZoomControls(boolean enabled) {
    }

    public void setSupportZoom(boolean support) {
    }

    public void setAllowFileAccess(boolean allow) {
    }

    public void setJavaScriptEnabled(boolean enabled) {
    }
}
