/*
 * Shows a course's questions in two tabs, all and essence, each a QuestionFragment for the same
 * product id. Two listeners keep the tab strip and the ViewPager on the same page in both
 * directions.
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
import com.telnotro.zhibei.app.app.ui.fragment.QuestionFragment;

import java.util.ArrayList;

/**
 * 答疑 of one course (String extra "id" = productId): all questions and the essence ones, one
 * QuestionFragment each.
 */
@Route(path = "/page/classes/answer/list")
public class QuestionActivity extends MainSupportActivity {

    CommonTabLayout mTabLayout;
    ViewPager vp;
    ImageView iv_back;

    /**
     * QuestionFragment picks isEssence from these exact titles.
     */
    private final String[] mTitles = {"全部", "精华"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        iv_back.setOnClickListener(v -> finish());

        // The product id is null when the extra is missing, and it is passed unchanged to both
        // fragments.
        String productId = getIntent().getStringExtra("id");
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            // Each fragment gets the same product id and differs only by its title.
            fragments.add(QuestionFragment.getInstance(title, productId));
            // Tab labels are the bare titles, and the icon ids are 0.
            tabEntities.add(new TabEntity(title, 0, 0));
        }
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
