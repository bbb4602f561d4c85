/*
 * Stand-in for Fragmentation's SupportActivityDelegate: runs the activity's fragment stack on its
 * support fragment manager. A root fragment is loaded into a container; each started fragment is
 * added over the top one (hidden) as a back-stack entry named after its class; back pops that
 * stack, then finishes the activity.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private static final int SINGLETOP = 1;
    private static final int SINGLETASK = 2;

    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private FragmentAnimator mFragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        this.mSupport = support;
        this.mActivity = (FragmentActivity) support;
    }

    /**
     * On the activity's creation: takes the activity's own animator.
     */
    public void onCreate() {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    /**
     * After the activity's creation: nothing is left to set up.
     */
    public void onPostCreate() {
    }

    /**
     * On the activity's destruction: nothing is held that needs releasing.
     */
    public void onDestroy() {
    }

    /**
     * Whether to swallow a touch: transactions here run without a lasting transition, so touches
     * always go through.
     */
    public boolean dispatchTouchEvent() {
        return false;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupport.onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.mFragmentAnimator = fragmentAnimator;
    }

    /**
     * The activity's back press: handed to the activity's onBackPressedSupport.
     */
    public void onBackPressed() {
        mSupport.onBackPressedSupport();
    }

    /**
     * Default back handling: pops the top started fragment, or finishes the activity.
     */
    public void onBackPressedSupport() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    /**
     * Loads the root fragment into the container.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName())
                .commit();
    }

    /**
     * Starts a fragment over the top one. Launch mode 1 does nothing when the top fragment has the
     * same class; 2 pops back to an existing fragment of that class; any other starts a new one.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        Fragment fragment = (Fragment) toFragment;
        Class<?> fragmentClass = fragment.getClass();
        Fragment top = (Fragment) SupportHelper.getTopFragment(fragmentManager);
        if (launchMode == SINGLETOP && top != null && top.getClass() == fragmentClass) {
            return;
        }
        if (launchMode == SINGLETASK && fragmentManager.findFragmentByTag(fragmentClass.getName()) != null) {
            popTo(fragmentClass, false, null);
            return;
        }
        FragmentAnimator animator = getFragmentAnimator();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animator != null) {
            transaction.setCustomAnimations(animator.getEnter(), animator.getExit(),
                    animator.getPopEnter(), animator.getPopExit());
        }
        transaction.add(top != null ? top.getId() : android.R.id.content, fragment, fragmentClass.getName());
        if (top != null) {
            transaction.hide(top);
        }
        transaction.addToBackStack(fragmentClass.getName()).commit();
    }

    /**
     * Pops the started fragments above the target class (and the target too when asked), then runs
     * the runnable. The root fragment as target pops every started fragment.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        String name = targetFragmentClass.getName();
        boolean onBackStack = false;
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (name.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                onBackStack = true;
            }
        }
        if (onBackStack) {
            fragmentManager.popBackStackImmediate(name, includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } else if (!includeTargetFragment && fragmentManager.getBackStackEntryCount() > 0
                && fragmentManager.findFragmentByTag(name) != null) {
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (afterPopTransactionRunnable != null) {
            afterPopTransactionRunnable.run();
        }
    }

    /**
     * As {@link #popTo(Class, boolean, Runnable)}; the pop animation is not played.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    /**
     * Pops the top started fragment.
     */
    public void pop() {
        mActivity.getSupportFragmentManager().popBackStack();
    }
}
