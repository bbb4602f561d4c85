/*
 * Stand-in for Crosswalk's XWalkJavascriptResult (a web engine): the answer to a page's script dialog.
 * No script runs here.
 */
package org.xwalk.core;

public interface XWalkJavascriptResult {
}
