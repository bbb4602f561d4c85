/*
 * Stand-in for ShareSDK's Platform (share, sign-in): a share target, known by its name. No share target
 * is installed here.
 */
package cn.sharesdk.framework;

public class Platform {

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
