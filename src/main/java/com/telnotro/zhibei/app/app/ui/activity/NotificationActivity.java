/*
 * Builds two message tabs, each backed by its own MessageFragment. Two listeners keep the tab
 * strip and the ViewPager on the same page. The unread counts from the intent change only the tab
 * labels, never the titles passed to the fragments.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.entity.TabEntity;
import com.telnotro.zhibei.app.app.ui.adapter.MyPagerAdapter;
import com.telnotro.zhibei.app.app.ui.fragment.MessageFragment;

import java.util.ArrayList;

/**
 * 消息: system messages and trade notices, one MessageFragment each. The tab titles carry the
 * unread counts passed by MyFragment.
 */
@Route(path = "/page/user/setting/notification")
public class NotificationActivity extends MainSupportActivity {

    CommonTabLayout mTabLayout;
    ViewPager vp;
    ImageView iv_back;

    /**
     * MessageFragment picks its message type from these exact titles.
     */
    private final String[] mTitles = {"系统消息", "交易通知"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        iv_back.setOnClickListener(v -> finish());

        // Both counts default to 0 when the extras are missing. Index 0 belongs to system messages
        // and index 1 to trade notices, matching mTitles.
        int[] unRead = {getIntent().getIntExtra("unReadSystemMessageCount", 0),
                getIntent().getIntExtra("unReadOrderMessageCount", 0)};
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // The fragment gets the bare title, because it matches its message type on the exact
            // text.
            fragments.add(MessageFragment.getInstance(mTitles[i]));
            // A count above 0 is added to the label only. For example, 3 unread system messages
            // show "系统消息(3)", and 0 shows the plain title.
            tabEntities.add(new TabEntity(unRead[i] > 0 ? mTitles[i] + "(" + unRead[i] + ")" : mTitles[i], 0, 0));
        }
        // The adapter also gets the bare titles, not the labels with counts.
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        mTabLayout.setTabData(tabEntities);
        // A tab tap moves the pager, and the page listener below moves the tab for swipes.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab in step when the user swipes between pages.
                mTabLayout.setCurrentTab(position);
            }
        });
    }
}
