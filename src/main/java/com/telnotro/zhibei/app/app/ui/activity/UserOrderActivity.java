/*
 * Shows a user's orders as four swipeable tabs, each backed by its own UserOrderFragment built
 * from one tab title. initData builds the fragments, the adapter and the tab strip once, guarded
 * by isFirstLoad, and then selects the tab named by the injected type field. onActivityResult
 * later asks the selected tab's fragment to reload.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.ui.adapter.MyPagerAdapter;
import com.telnotro.zhibei.app.app.ui.fragment.UserOrderFragment;

import java.util.ArrayList;

/**
 * 注 册 描 述 : 用户订单列表
 */
public class UserOrderActivity extends MainSupportActivity {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.mTab)
    SlidingTabLayout mTab;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * This order fixes the tab indexes that type and onActivityResult rely on: 0 all, 1 unpaid, 2
     * paid, 3 cancelled.
     */
    private String[] mTitles = {"全部", "未支付", "已支付", "已取消"};
    private boolean isFirstLoad = true;

    /**
     * Set from the "type" extra by the ARouter injector; in initData the values 1 to 3 select that
     * tab, and any other value leaves the first tab showing.
     */
    int type;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_order;
    }

    private void setListenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (isFirstLoad) {
            setListenter();
            for (String title : mTitles) {
                mFragments.add(UserOrderFragment.getInstance(title));
            }
            mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
            vp.setAdapter(mAdapter);
            vp.setOffscreenPageLimit(0);
            // The tab strip reads its pages from the pager's adapter, so this call must come after
            // setAdapter.
            mTab.setViewPager(vp, mTitles);
            isFirstLoad = false;
            // Each case selects the tab with the same index as type; for example, type 2 selects
            // index 2, the paid tab.
            switch (type) {
                case 1:
                    mTab.setCurrentTab(1);
                    break;
                case 2:
                    mTab.setCurrentTab(2);
                    break;
                case 3:
                    mTab.setCurrentTab(3);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 200 makes the selected tab's fragment reload through setData(true);
        // mAdapter is only assigned in initData, so this relies on initData having run.
        if (resultCode == 200){
            ((UserOrderFragment) mAdapter.getItem(mTab.getCurrentTab())).setData(true);
        }
    }
}
