/*
 * Stand-in for Fragmentation's DefaultVerticalAnimator: the animator the activities ask for. The
 * app has no vertical slide animations among its resources, so transactions change without one.
 */
package me.yokeyword.fragmentation.anim;

public class DefaultVerticalAnimator extends FragmentAnimator {

    public DefaultVerticalAnimator() {
    }
}
