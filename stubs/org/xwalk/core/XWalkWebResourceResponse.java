/*
 * Stand-in for Crosswalk's XWalkWebResourceResponse (a web engine): the app's own answer to a resource
 * request. No page loads here.
 */
package org.xwalk.core;

public class XWalkWebResourceResponse {
}
