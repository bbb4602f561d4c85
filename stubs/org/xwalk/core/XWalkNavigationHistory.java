/*
 * Stand-in for Crosswalk's XWalkNavigationHistory (a web engine): the URLs an XWalkView was asked to
 * load, with the current one; going back makes an earlier one current and reports it as loaded again.
 */
package org.xwalk.core;

import java.util.ArrayList;
import java.util.List;

public class XWalkNavigationHistory {

    public enum Direction {
        BACKWARD
    }

    private final XWalkView view;
    private final List<String> urls = new ArrayList<>();
    private int current = -1;

    XWalkNavigationHistory(XWalkView view) {
        this.view = view;
    }

    /** Makes url the current entry, dropping the entries after the current one. */
    void add(String url) {
        urls.subList(current + 1, urls.size()).clear();
        urls.add(url);
        current++;
    }

    String getCurrentUrl() {
        return current < 0 ? null : urls.get(current);
    }

    public boolean canGoBack() {
        return current > 0;
    }

    /** Goes back steps entries, at most to the first. */
    public void navigate(Direction direction, int steps) {
        int target = Math.max(0, current - steps);
        if (target != current) {
            current = target;
            view.reportLoad(urls.get(current));
        }
    }
}
