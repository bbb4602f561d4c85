/*
 * Fragment that only inflates the not_sign_in layout. Its component setup, initData and setData
 * bodies are empty, so nothing is injected or loaded here, and newInstance simply returns a new,
 * argument-free instance.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;

public class TestFragment extends MainSupportFragment {
    public static TestFragment newInstance() {
        return new TestFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the caller, while container still
        // supplies the layout parameters.
        return inflater.inflate(R.layout.not_sign_in, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent fragmentComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void setData(Object data) {

    }
}
