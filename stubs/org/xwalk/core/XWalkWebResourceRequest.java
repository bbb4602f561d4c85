/*
 * Stand-in for Crosswalk's XWalkWebResourceRequest (a web engine): a page's request for a resource.
 * No page loads here.
 */
package org.xwalk.core;

public interface XWalkWebResourceRequest {
}
