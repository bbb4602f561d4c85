package com.telnotro.zhibei.app.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Base fragment, the twin of MainSupportActivity: keeps its host context and its view, and calls
 * onLazyInitView once, when the fragment first becomes visible to the user.
 */
public abstract class MainSupportFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment {
    protected View view;
    protected Context mContext;

    private boolean isLazyInitDone = false;
    private Bundle lazyInitSavedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        lazyInitSavedState = savedInstanceState;
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs before the subclass's own onResume code, so what onLazyInitView sets up is ready there.
     */
    @Override
    public void onResume() {
        super.onResume();
        dispatchLazyInit();
    }

    /**
     * A ViewPager page becomes visible through this hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dispatchLazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            dispatchLazyInit();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Visible means resumed with a view, not hidden, and not an off-screen ViewPager page.
     */
    private void dispatchLazyInit() {
        if (!isLazyInitDone && isResumed() && getView() != null && !isHidden() && getUserVisibleHint()) {
            isLazyInitDone = true;
            onLazyInitView(lazyInitSavedState);
        }
    }
}
