/*
 * Opening screen that picks one of two flows from a stored welcome flag. When the flag is set, it
 * shows a three-page image guide whose indicator images follow the selected page. A go button on
 * the last page clears the flag and routes to the home page. When the flag is not set, it fades in
 * a single welcome image and, after a delay, routes to home and finishes. initView and initData
 * each read the flag: the first chooses the layout, the second chooses which views to set up.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.ui.adapter.GuideAdapter;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import java.util.ArrayList;

/**
 * 注 册 描 述 : 介绍页面
 */
public class WelcomeActivity extends MainSupportActivity implements ViewPager.OnPageChangeListener{

    /**
     * Fade-in length in milliseconds; go2Home waits this plus 300 ms, 1800 ms in all, so the fade
     * completes before the screen changes.
     */
    public static final int ANIMATION_TIME = 1500;
    /**
     * iv_1 to iv_3, tv_go and viewPager are only assigned in the guide branch, and onPageSelected,
     * which uses them, is only registered as a listener in that same branch.
     */
    ImageView iv_1;
    ImageView iv_2;
    ImageView iv_3;
    TextView tv_go;
    ViewPager viewPager;
    ImageView welcomeImageView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    private void go2Home(){
        // new Handler() binds to the calling thread's Looper, so the route and finish run on that
        // thread once the delay has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/page/home").navigation();
                // Finishing after navigating takes this screen off the back stack, so pressing
                // Back from home does not reopen it.
                finish();
            }
        }, ANIMATION_TIME + 300);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return SharedPreferenceUtil.getInstance().getWelCome() ? R.layout.activity_welcome : R.layout.activity_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (SharedPreferenceUtil.getInstance().getWelCome()) {
            iv_1 = (ImageView) findViewById(R.id.iv_1);
            iv_2 = (ImageView) findViewById(R.id.iv_2);
            iv_3 = (ImageView) findViewById(R.id.iv_3);
            tv_go = (TextView) findViewById(R.id.tv_go);

            viewPager = (ViewPager) findViewById(R.id.vp);
            // The three guide pages are built in code rather than inflated; FIT_XY stretches each
            // image to fill its page regardless of aspect ratio.
            ImageView guide_1 = new ImageView(this);
            guide_1.setImageResource(R.mipmap.guide_1);
            guide_1.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageView guide_2 = new ImageView(this);
            guide_2.setImageResource(R.mipmap.guide_2);
            guide_2.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageView guide_3 = new ImageView(this);
            guide_3.setImageResource(R.mipmap.guide_3);
            guide_3.setScaleType(ImageView.ScaleType.FIT_XY);
            ArrayList<ImageView> list = new ArrayList<>();
            list.add(guide_1);
            list.add(guide_2);
            list.add(guide_3);
            GuideAdapter adapter = new GuideAdapter(list);
            viewPager.setAdapter(adapter);
            // Registers this activity so that onPageSelected updates the indicator images and
            // shows tv_go on the last page.
            viewPager.setOnPageChangeListener(this);
            tv_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the flag sends every later launch down the fade-in branch instead
                    // of the guide.
                    SharedPreferenceUtil.getInstance().setWelCome(false);
                    ARouter.getInstance().build("/page/home").navigation();
                    finish();
                }
            });
        } else {
            welcomeImageView = (ImageView) findViewById(R.id.welcome_image);
            // Alpha animates from 0.3 to 1.0 over ANIMATION_TIME, so the image starts faint but
            // never fully invisible.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
            alphaAnimation.setDuration(ANIMATION_TIME);
            //动画效果：透明度
            welcomeImageView.startAnimation(alphaAnimation);
            welcomeImageView.setImageResource(R.mipmap.img_welcome);
            go2Home();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages 0, 1 and 2 each give their own indicator the jiantou drawable and the other two
        // yuan; tv_go is visible only on page 2, the last of the three, and any other position
        // changes nothing.
        switch (position) {
            case 0:
                tv_go.setVisibility(View.GONE);
                iv_1.setImageResource(R.drawable.jiantou);
                iv_2.setImageResource(R.drawable.yuan);
                iv_3.setImageResource(R.drawable.yuan);
                break;
            case 1:
                tv_go.setVisibility(View.GONE);
                iv_1.setImageResource(R.drawable.yuan);
                iv_2.setImageResource(R.drawable.jiantou);
                iv_3.setImageResource(R.drawable.yuan);
                break;
            case 2:
                tv_go.setVisibility(View.VISIBLE);
                iv_1.setImageResource(R.drawable.yuan);
                iv_2.setImageResource(R.drawable.yuan);
                iv_3.setImageResource(R.drawable.jiantou);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
