/*
 * Shows a course detail screen. initData asks the presenter for the course, and setAllData builds
 * three tab fragments once, fills the header and picks what the buy button does through the state
 * field. A video player and orientation helper are set up first but only play when
 * startMediaPlayer gets a video. The pause, destroy, back and rotation hooks go through getCurPlay
 * or orientationUtils so fullscreen and portrait stay in step. Tapping buy checks the login token
 * and branches on state, and setOrderData moves state on and reloads. Sharing opens a routed web
 * page or a cached OnekeyShare dialog.
 */
package com.telnotro.zhibei.app.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.utils.Preconditions;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.entity.TabEntity;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.OrderConfirmData;
import com.telnotro.zhibei.app.app.data.entity.video.VideoData;
import com.telnotro.zhibei.app.app.ui.adapter.MyPagerAdapter;
import com.telnotro.zhibei.app.app.ui.widget.CommonDialog;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.di.component.DaggerClassesDetailComponent;
import com.telnotro.zhibei.app.di.module.ClassesDetailModule;
import com.telnotro.zhibei.app.mvp.contract.ClassesDetailContract;
import com.telnotro.zhibei.app.mvp.presenter.ClassesDetailPresenter;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesEvaluateFragment;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesIntroduceFragment;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesTreeContentsFragmentFragment;
import com.telnotro.zhibei.app.mvp.ui.widget.MediaPlayer;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.RouteUtils;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 详情页
 */
public class ClassesDetailActivity extends MainSupportActivity<ClassesDetailPresenter>
        implements ClassesDetailContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_left)
    ImageView toolbar_left;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_right)
    ImageButton iv_right;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.detail_empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.mediaPlayer)
    MediaPlayer mediaPlayer;
    @BindView(R.id.iv_media_player)
    ImageView iv_media_player;
    @BindView(R.id.tv_go_buy)
    TextView tv_go_buy;
    @BindView(R.id.tv_classes_content_1)
    TextView tv_classes_content_1;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.ll_top_des)
    AutoLinearLayout ll_top_des;
    @BindView(R.id.ll_go_call)
    AutoLinearLayout ll_go_call;

    /**
     * Tab titles. Their order must match the fragment order added in setAllData (introduce,
     * contents, evaluate), because tabs and pager pages are linked only by position.
     */
    private String[] mTitles = {"介绍", "目录", "评价"};

    /**
     * Filled only on the first setAllData call. Index 0 is always a ClassesIntroduceFragment,
     * which setAllData casts on every call.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Entries are appended by initTab, which runs only together with the first fragment setup, so
     * the list holds one entry per title.
     */
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> mTabEntities = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    OrientationUtils orientationUtils;
    /**
     * Set once a video starts. onDestroy releases the player only when this is true, and
     * onConfigurationChanged forwards rotation only when it is true.
     */
    boolean isPlay;
    /**
     * Set in onPause. While it is true, onConfigurationChanged stops forwarding orientation
     * changes to the player.
     */
    private boolean isPause;
    private View popuview;
    /**
     * Built once in initMediaPlayer and reused by startMediaPlayer, so every setting made there
     * carries over to each video started later.
     */
    private GSYVideoOptionBuilder gsyVideoOption;
    /**
     * Created lazily by showShareDialog and kept for reuse. onResume dismisses it.
     */
    CommonDialog mShareDialog;

    /**
     * Values of state, chosen in setAllData and setOrderData and read when tv_go_buy is tapped.
     * STUDY_STATE routes to order confirmation, BUY_STATE calls requestJoinStudy, GOTO_STUDY_STATE
     * opens the study page, and GOTO_ORDER_STATE only shows a presale toast.
     */
    private static final int STUDY_STATE = 1;
    private static final int BUY_STATE = 2;
    private static final int GOTO_STUDY_STATE = 3;
    private static final int GOTO_ORDER_STATE = 4;
    /**
     * Starts at STUDY_STATE, so a course that matches none of the checks in setAllData sends the
     * buyer to order confirmation.
     */
    public int state = STUDY_STATE;

    /**
     * Filled from the "type" intent extra. setAllData shows the live-room header only when it
     * equals 3.
     */
    int type;

    /**
     * Filled from the "classesId" extra. It is the course id for every load, join, route and share
     * URL in this class.
     */
    int classesId;

    String category;

    /**
     * Account id passed to the study page. It is set from courseAccount in setAllData or parsed in
     * setOrderData; otherwise it stays 0.
     */
    private int accountId;

    /**
     * Kept from the latest response that had a merchant. A later response without one leaves the
     * old value in place.
     */
    public ClassesDetailData.Merchant merchant;

    /**
     * Builds the Dagger component with this view as the module argument, which is how mPresenter
     * is injected before initData uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerClassesDetailComponent
                .builder()
                .appComponent(appComponent)
                .classesDetailModule(new ClassesDetailModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.classes_detail_activity;
    }

    /**
     * Sets up the player first, then hides the toolbar title and share button. It wires the back,
     * share and retry taps to onClick, shows the loading state and requests the course with the
     * stored token, which is "" when logged out. classesId must already hold the intent extra
     * here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initMediaPlayer();
        mTabLayout = (CommonTabLayout) findViewById(R.id.tabLayout);
        vp = (ViewPager) findViewById(R.id.vp);
        mEmptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);

        toolbar_back = (RelativeLayout) findViewById(R.id.toolbar_back);
        toolbar_left = (ImageView) findViewById(R.id.toolbar_left);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.GONE);
        iv_right = (ImageButton) findViewById(R.id.iv_right);
        iv_right.setVisibility(View.GONE);
        toolbar_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        mEmptyLayout.setOnClickListener(this);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADIND);
        mPresenter.LoadAllData(true, classesId, 1, SharedPreferenceUtil.getInstance().getString("TOKEN", ""));
    }

    /**
     * Links the tab bar and the pager in both directions, so a tab tap and a swipe keep the same
     * index. setAllData calls it only after the adapter and tabs exist, since both listeners
     * depend on them.
     */
    @Override
    protected void setListener() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Asks for confirmation first, then starts ACTION_CALL, which places the call directly
        // rather than opening the dialer.
        ll_go_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(ClassesDetailActivity.this)
                        .setMessage("拨打客服电话" + "010-00000000")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                String url = "tel:" + "010-00000000";
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse(url);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", null).show();
            }
        });
    }

    /**
     * Fullscreen playback runs in a separate player instance, so pause and release must target
     * that one while it exists. Otherwise the inline mediaPlayer is used.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mediaPlayer.getFullWindowPlayer() != null) {
            return mediaPlayer.getFullWindowPlayer();
        }
        return mediaPlayer;

    }

    /**
     * Configures playback without starting it. Orientation tracking starts disabled, a thumbnail
     * image is set, and the fullscreen button gets its own handler.
     */
    private void initMediaPlayer() {
        ImageView startPlayImageView = new ImageView(this);
        startPlayImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        startPlayImageView.setImageResource(R.mipmap.boot_page_bg);

        // Hides the player's own title and back button in the inline view.
        resolveNormalVideoUI();

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mediaPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        //视频初始化
        gsyVideoOption = new GSYVideoOptionBuilder();
        // With setRotateViewAuto(false) and setLockLand(false), rotation is left to
        // orientationUtils. The options are applied to mediaPlayer now and applied again with a
        // URL in startMediaPlayer.
        gsyVideoOption.setThumbImageView(startPlayImageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                    }

                    @Override
                    public void onClickResumeFullscreen(String url, Object... objects) {
                        super.onClickResumeFullscreen(url, objects);
                    }

                    @Override
                    public void onClickStopFullscreen(String url, Object... objects) {
                        super.onClickStopFullscreen(url, objects);
                    }

                    // Leaving fullscreen returns the screen to portrait through the orientation
                    // helper.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                })
                .setLockClickListener(new LockClickListener() {
                    // Locking the player freezes rotation: lock true disables the helper, and lock
                    // false enables it again.
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                })
                .build(mediaPlayer);

        // Rotates to landscape first, then opens the fullscreen window player. From then on,
        // getCurPlay returns that window player.
        mediaPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                mediaPlayer.startWindowFullscreen(ClassesDetailActivity.this, true, true);
            }
        });
    }

    /**
     * Replaces the cover image and course description with the player, then sets the URL and title
     * on the shared options, applies them and starts playback. isPlay then lets onDestroy and
     * onConfigurationChanged act on the player.
     */
    public void startMediaPlayer(VideoData.VideoInfo info) {
        ll_top_des.setVisibility(View.GONE);
        iv_media_player.setVisibility(View.GONE);
        mediaPlayer.setVisibility(View.VISIBLE);
        mediaPlayer.setVisibility(View.VISIBLE);

        gsyVideoOption.setUrl(info.resourPath)
                .setVideoTitle(info.name)
                .build(mediaPlayer);
        mediaPlayer.startPlayLogic();
        isPlay = true;
    }

    /**
     * Adds one tab per title, all with the same icon, and hands the list to the tab bar. Each call
     * appends another full set of entries, so setAllData runs it only once.
     */
    private void initTab() {
        for (int i = 0, title_size = mTitles.length; i < title_size; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.mipmap.ic_launcher, 0));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setClickable(false);
        mTabLayout.requestFocus();
    }

    private void resolveNormalVideoUI() {
        mediaPlayer.getTitleTextView().setVisibility(View.GONE);
        mediaPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Back first restores portrait. If a fullscreen window player was showing, GSYVideoManager
     * closes it and the press ends there; otherwise the screen closes normally.
     */
    @Override
    public void onBackPressedSupport() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressedSupport();
    }

    /**
     * Runs the same exit-from-fullscreen steps as the back handler but never finishes the screen.
     */
    private void setVideoState() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
    }

    /**
     * Pauses whichever player is showing and marks the screen paused, so later rotation changes
     * are not forwarded.
     */
    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        isPause = true;
        super.onPause();
    }

    /**
     * Releases the player only if a video was started, then detaches the orientation listener
     * before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        super.onDestroy();
    }

    /**
     * ButterKnife routes the back, buy and share views here. The retry tap on the empty layout
     * arrives through the listener set in initData.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_go_buy, R.id.iv_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Retry after a failed load: show loading again and repeat the same request as
            // initData.
            case R.id.empty_layout:
                mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADIND);
                mPresenter.LoadAllData(true, classesId, 1, SharedPreferenceUtil.getInstance().getString("TOKEN", ""));
                break;
            case R.id.tv_go_buy:
                // An empty token means the user is not logged in. They are sent to login, and no
                // state branch runs.
                String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
                if (TextUtils.isEmpty(token)) {
                    ToastUtils.showShortToast("请先登录");
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/user/login").navigation();
                    return;
                }

                // Example: a free course not yet joined is in BUY_STATE and requests a join with
                // the fixed "0" and "" arguments. If setAllData found a courseAccount, the same
                // tap instead opens the study page with that accountId.
                switch (state) {
                    case BUY_STATE:
                        mPresenter.requestJoinStudy(true, classesId, 1, "0", "0", "0", "0", "0", "", token);
                        break;
                    case GOTO_STUDY_STATE:
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/page/study/detail")
                                .withInt("accountId", accountId)
                                .withInt("productId", classesId)
                                .navigation();
                        break;
                    case STUDY_STATE:
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/page/order/confirm")
                                .withInt("classesId", classesId)
                                .navigation();
                        break;
                    case GOTO_ORDER_STATE:
                        ToastUtils.showShortToast("预售产品无法购买");
                        break;
                }
                break;

            case R.id.iv_right:
                goToShare();
                break;
        }
    }

    /**
     * Sets the alpha of the whole window, where 1.0 is opaque and, for example, 0.5 is half
     * transparent.
     */
    public void backgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * The player adjusts to rotation only when a video has started and the screen has not been
     * paused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay && !isPause) {
            mediaPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Logged-out users are sent to login. Otherwise a routed web page opens with this course id
     * and type 8.
     */
    public void goToShare() {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/page/share/web/view")
                    .withInt("classesId", classesId)
                    .withInt("type", 8)
                    .navigation();
        }
    }

    /**
     * Dismisses a share dialog left open, for example when returning from a sharing app, before
     * the usual resume work.
     */
    @Override
    protected void onResume() {
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Runs for each course response. It hides the loading view, builds the pages once, then
     * refreshes the header, the buy button and the cover.
     */
    @Override
    public void setAllData(ClassesDetailData.Data data) {
        // Stores this response's value in a static field that the whole app shares; every response
        // overwrites it.
        RouteUtils.CONSULTATION_BAIDU_QIAO = data.baidu_qiao;
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // Fragments are created only on the first response. Later reloads, such as the one from
        // setOrderData, keep the same pages and refresh only the introduction through setData
        // below.
        if (mFragments == null || mFragments.size() == 0) {
            mFragments.add(ClassesIntroduceFragment.getInstance(mTitles[0], classesId));
            mFragments.add(ClassesTreeContentsFragmentFragment.newInstance(0, classesId, data.product.id));
            mFragments.add(ClassesEvaluateFragment.newInstance(data.product.id, 1));
            mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
            vp.setAdapter(mAdapter);
            initTab();
            setListener();
        }

        // The live-room header shows only for type 3. Its text is filled only when firstLiveRoom
        // exists, and the first teacher's name appears only when the list is not empty.
        if (type == 3) {
            ll_top_des.setVisibility(View.VISIBLE);
            if (data.firstLiveRoom != null) {
                // startTime is parsed with Long.valueOf, so a non-numeric value throws
                // NumberFormatException here.
                tv_classes_content_1.setText("直播开始时间：" + DevicesUtil.getDateHMToString(Long.valueOf(data.firstLiveRoom.startTime)));
                if (data.teacherList != null && data.teacherList.size() > 0) {
                    tv_teacher_name.setText(data.teacherList.get(0).name);
                    tv_teacher_name.setVisibility(View.VISIBLE);
                } else {
                    tv_teacher_name.setVisibility(View.GONE);
                }
            }
        } else {
            ll_top_des.setVisibility(View.GONE);
        }
        // These checks run in order, later ones win, and state is not reset first; the price must
        // be exactly the string "0.00". Example: a free course the user already has, not on
        // presale, ends in GOTO_STUDY_STATE with "去学习"; with presale 1 it ends in
        // GOTO_ORDER_STATE. If nothing matches, state keeps its previous value, which is
        // STUDY_STATE on first load.
        if (data.product.currentPrice.equals("0.00")) {
            tv_go_buy.setText("加入学习");
            state = BUY_STATE;
        }
        if (data.courseAccount != null) {
            tv_go_buy.setText("去学习");
            accountId = data.courseAccount.id;
            state = GOTO_STUDY_STATE;
        }
        if (data.product.presale == 1) {
            tv_go_buy.setText("预售");
            state = GOTO_ORDER_STATE;
        }

        if (data.merchant != null) {
            merchant = data.merchant;
        }

        ((ClassesIntroduceFragment) mFragments.get(0)).setData(data);
        // Loads the cover into the image shown before playback, with the boot background as a
        // thumbnail. Both listeners return false, so Glide still sets the image or error itself.
        // With an empty cover, the image keeps whatever it had.
        if (!TextUtils.isEmpty(data.product.cover)) {
            Glide.with(this)
                    .load(data.product.cover)
                    .thumbnail(Glide.with(this).load(R.mipmap.boot_page_bg))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            timber.log.Timber.e("onLoadFailed");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            timber.log.Timber.e("onResourceReady");
                            return false;
                        }
                    })
                    .into(iv_media_player);
        }
    }

    /**
     * Runs after a successful join. It switches the button to the study step, takes accountId when
     * present (parseInt throws on non-numeric text) and reloads the course so setAllData refreshes
     * the rest.
     */
    @Override
    public void setOrderData(OrderConfirmData data) {
        tv_go_buy.setText("去学习");
        if (!TextUtils.isEmpty(data.data.accountId)) {
            accountId = Integer.parseInt(data.data.accountId);
        }
        state = GOTO_STUDY_STATE;
        mPresenter.LoadAllData(true, classesId, 1, SharedPreferenceUtil.getInstance().getString("TOKEN", ""));
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message, then shows it in a snackbar.
     */
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    /**
     * Switches the empty layout to its not-found state.
     */
    @Override
    public void setNoData() {
        mEmptyLayout.setErrorType(EmptyLayout.SHOP_NO_FIND);
    }

    /**
     * Spaces the tabs of a support TabLayout by reaching its private mTabStrip field through
     * reflection; if the field is missing, it logs and returns. Each tab gets width 0 with weight
     * 1, so all share the width equally, plus the given margins converted to pixels with the
     * system display density. Example: leftDip 10 at density 3.0 gives a 30 px left margin.
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * 显示分享弹窗
     */
    public void showShareDialog() {
        // Built only on the first call; later calls just show the cached dialog.
        if (mShareDialog == null) {
            mShareDialog = new CommonDialog(this, R.style.Dialog, R.layout.dialog_share);
            TextView mFriend = (TextView) mShareDialog.findViewById(R.id.txt_friend);
            TextView mWeChat = mShareDialog.findViewById(R.id.txt_wechat);
            TextView mQzone = mShareDialog.findViewById(R.id.txt_qzone);
            TextView mQQ = mShareDialog.findViewById(R.id.txt_qq);
            TextView mWeiBo = mShareDialog.findViewById(R.id.txt_weibo);
            mShareDialog.setTitileVisible(true);
            mShareDialog.setTitleText("分享到");
            // The URL embeds the course id and the token read at this moment. A token that changes
            // later is not picked up while this dialog is kept.
            final String mShareUrl = "https://app.example/app/invite/queryProductDetail4Share.do?version=1&productId=" + classesId + "&token=" + SharedPreferenceUtil.getInstance().getString("TOKEN", "");
            mShareDialog.setNegativeButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShareDialog.dismiss();
                }
            });
            mFriend.setOnClickListener(new View.OnClickListener() { //微信好友
                @Override
                public void onClick(View v) {
                    showShare("我在示例网找到了一个不错的课程，快来看看吧~", mShareUrl, "/asset/ic_launcher.png", Wechat.NAME);
                }
            });
            mWeChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShare("我在示例网找到了一个不错的课程，快来看看吧~", mShareUrl, "/asset/ic_launcher.png", WechatMoments.NAME);
                }
            });
            mQzone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // QQ-based targets first check that the QQ package is installed, and show a
                    // toast instead of sharing when it is not.
                    if (DevicesUtil.isAvilible(ClassesDetailActivity.this, "com.tencent.mobileqq")) {
                        showShare("我在示例网找到了一个不错的课程，快来看看吧~", mShareUrl, "/asset/ic_launcher.png", QZone.NAME);
                    } else
                        ToastUtils.showShortToast("您还未安装QQ");
                }
            });
            mWeiBo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing null leaves the platform unset in showShare.
                    showShare("我在示例网找到了一个不错的课程，快来看看吧~", mShareUrl, "/asset/ic_launcher.png", null);
                }
            });
            mQQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DevicesUtil.isAvilible(ClassesDetailActivity.this, "com.tencent.mobileqq")) {
                        showShare("我在示例网找到了一个不错的课程，快来看看吧~", mShareUrl, "/asset/ic_launcher.png", QZone.NAME);
                    } else
                        ToastUtils.showShortToast("您还未安装QQ");
                }
            });
        }
        mShareDialog.show();
    }

    /**
     * Builds one OnekeyShare request. The title links to shareUrl, the image comes from a fixed
     * URL, silent mode is on, and a platform is set only when one is given.
     */
    public void showShare(String shareTitle, String shareUrl, String shareimgUrl, String platformToShare) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(shareTitle);
        oks.setSilent(true);
        oks.setTitleUrl(shareUrl); // 标题的超链接
        oks.setUrl(shareUrl);
        oks.setImageUrl("http://img.example/toc/ic_launcher.png");
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }
        oks.setSite("示例网");
        oks.setCallback(new PlatformActionListener() {  //分享结果回调
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            // Errors are only printed to the log; the user gets no feedback.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //打印回调错误信息
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

        //启动分享
        oks.show(this);
    }
}
