/*
 * Stand-in for Crosswalk's XWalkPreferences (a web engine): process-wide engine switches. No engine runs
 * here, so they have nothing to act on.
 */
package org.xwalk.core;

public class XWalkPreferences {

    public static void setValue(String key, boolean enabled) {
    }
}
