/*
 * Stand-in for MVPArms' BaseActivity: a support AppCompatActivity that lets the screen join its
 * Dagger component, shows the layout the screen names, binds its views with ButterKnife, then lets
 * it load its data; the presenter is destroyed with the activity.
 */
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends com.jess.arms.mvp.IPresenter> extends AppCompatActivity {
    protected P mPresenter;
    private Unbinder mUnbinder;

    /**
     * Builds the screen's component from the app component and injects the screen. A screen
     * without a component of its own (QuestionDetailsActivity) leaves it out.
     */
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * @return the layout to show, or 0 when the screen sets its content itself
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
