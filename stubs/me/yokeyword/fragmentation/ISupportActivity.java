/*
 * Stand-in for Fragmentation's ISupportActivity: an activity whose fragment stack a delegate runs.
 */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {

    SupportActivityDelegate getSupportDelegate();

    ExtraTransaction extraTransaction();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    FragmentAnimator onCreateFragmentAnimator();

    /**
     * Back press that no fragment took.
     */
    void onBackPressedSupport();
}
