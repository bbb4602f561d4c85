/*
 * Stand-in for Fragmentation's support-activity contract (the files name it
 * me.yokeyword.fragmentation.e): an activity whose fragment stack a delegate runs.
 */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface e {

    SupportActivityDelegate getSupportDelegate();

    a_2 extraTransaction();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    FragmentAnimator onCreateFragmentAnimator();

    /**
     * Back press that no fragment took.
     */
    void onBackPressedSupport();
}
