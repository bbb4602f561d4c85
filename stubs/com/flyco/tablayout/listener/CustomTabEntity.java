/*
 * Stand-in for FlycoTabLayout's CustomTabEntity: one tab of a CommonTabLayout. The stand-in tab
 * layout shows the title; the icons are kept for implementers.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
