/*
 * Shows the study page for one course: a video area, a three-tab pager with contents, evaluations
 * and questions, and buttons that start recorded study or a live session. initData checks for a
 * stored TOKEN and asks the presenter to load everything, and the presenter answers through
 * setAllData, which builds the fragments and tabs and picks the live or recorded layout from type.
 * The study and live buttons ask the presenter for video data or live state. Those answers come
 * back through setVideoData, which starts the player via startMediaPlayer, or setLiveState, which
 * opens a web page. Progress goes to UploadService when a video completes and on pause, while
 * orientationUtils and GSYVideoManager keep fullscreen, rotation and back presses in step.
 */
package com.telnotro.zhibei.app.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.service.UploadService;
import com.telnotro.zhibei.app.app.data.entity.TabEntity;
import com.telnotro.zhibei.app.app.data.entity.study.StudyDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.Note;
import com.telnotro.zhibei.app.app.data.entity.video.VideoData;
import com.telnotro.zhibei.app.app.ui.adapter.MyPagerAdapter;
import com.telnotro.zhibei.app.app.ui.widget.CommonDialog;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.di.component.DaggerStudyDetailComponent;
import com.telnotro.zhibei.app.di.module.StudyDetailModule;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;
import com.telnotro.zhibei.app.mvp.presenter.StudyDetailPresenter;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesAnswerFragment;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesEvaluateFragment;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesTreeContentsFragmentFragment;
import com.telnotro.zhibei.app.mvp.ui.widget.MediaPlayer;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.DialogUtils;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import timber.log.Timber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

//学习详情
public class StudyDetailActivity extends MainSupportActivity<StudyDetailPresenter> implements StudyDetailContract.View, View.OnClickListener {


    /**
     * initData replaces this binding with the view found under R.id.tablayout, and that view is
     * the one initTab and setListener work with.
     */
    @BindView(R.id.tl_switch_group_1)
    CommonTabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;

    /**
     * Set only by startMediaPlayer, so non-null means a video has been started; progress uploads
     * in onPause and onAutoComplete depend on it.
     */
    VideoData.VideoInfo videoInfo;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_left)
    ImageView toolbar_left;
    @BindView(R.id.toolbar_title)

    TextView toolbar_title;


    //切换按钮对应的内容
    private String[] mTitles = {"目录", "评价", "答疑"};
    /**
     * Order must match mTitles and the tab indexes: index 2 holds the answer fragment, which is
     * why position 2 shows iv_answer.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    private CommonDialog mShareDialog;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @BindView(R.id.iv_right)
    ImageButton iv_right;

    @BindView(R.id.ll_study_live)
    AutoLinearLayout ll_study_live;

    @BindView(R.id.ll_study_tv_back)
    AutoLinearLayout ll_study_tv_back;

    @BindView(R.id.tv_go_study)
    TextView tv_go_study;

    @BindView(R.id.tv_go_live)
    TextView tv_go_live;

    @BindView(R.id.iv_media_player)
    ImageView iv_media_player;

    @BindView(R.id.iv_answer)
    ImageView iv_answer;

    @BindView(R.id.iv_take_notes)
    ImageButton iv_take_notes;


    @BindView(R.id.mediaPlayer)
    MediaPlayer mediaPlayer;


    @BindView(R.id.iv_attestation_des)
    ImageButton iv_attestation_des;


    @BindView(R.id.tv_classes_content_1)
    TextView tv_classes_content_1;
    @BindView(R.id.tv_classes_content_2)
    TextView tv_classes_content_2;
    @BindView(R.id.tv_classes_content_3)
    TextView tv_classes_content_3;

    @BindView(R.id.tv_classes_title_1)
    TextView tv_classes_title_1;

    /**
     * Created in initMediaPlayer with rotation disabled, enabled once a video is prepared, and
     * switched off again while the player is locked.
     */
    OrientationUtils orientationUtils;

    private GSYVideoOptionBuilder gsyVideoOption;

    /**
     * Becomes true in onPrepared and is not reset anywhere here; it gates rotation handling and
     * player release in onDestroy.
     */
    boolean isPlay;
    /**
     * Toggled by onPause and onResume so onConfigurationChanged ignores rotations while the screen
     * is paused.
     */
    private boolean isPause;
    private String isProgressForward;

    /**
     * Filled from the current knowledge record in setAllData and copied into the video title in
     * setVideoData; it stays null when there is no record name or the page uses the live layout.
     */
    private String videoName;

    private View popuview;


    /**
     * Pause and release must target whichever player is actually on screen, so the fullscreen copy
     * is preferred when it exists.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mediaPlayer.getFullWindowPlayer() != null) {
            return mediaPlayer.getFullWindowPlayer();
        }
        return mediaPlayer;
    }

    /**
     * Must run before startMediaPlayer: it creates gsyVideoOption, which startMediaPlayer reuses
     * and only extends with URL, title, seek position and touch settings.
     */
    private void initMediaPlayer() {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.bg_me_user);
        resolveNormalVideoUI();

        //外部辅助的旋转，帮助全屏

        orientationUtils = new OrientationUtils(this, mediaPlayer);
        // Rotation stays off until onPrepared enables it, so turning the device before a video has
        // loaded does not switch to fullscreen.
        orientationUtils.setEnable(false);
        //初始化不打开外部的旋转
        gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setIsTouchWigetFull(true)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // On completion the full duration is reported as max, total and learned
                        // time; for example a duration of 600000 sends 600000 in all three fields.
                        if (videoInfo != null) {
                            Intent intent = new Intent(StudyDetailActivity.this, UploadService.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("videoRecordId", videoInfo.videoRecordId);
                            bundle.putString("videoRecordHisId", videoInfo.videoRecordHisId);
                            bundle.putLong("maxTime", mediaPlayer.getDuration());
                            bundle.putLong("totalTime", mediaPlayer.getDuration());
                            bundle.putLong("learnTime", mediaPlayer.getDuration());
                            intent.putExtras(bundle);
                            startService(intent);
                        }
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                        Debuger.printfError("***** onPrepared **** " + objects[1]);//当前全屏player
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Marks that a video is prepared, which turns on rotation-driven
                        // fullscreen in onConfigurationChanged and the release in onDestroy.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前全屏player
                        // Leaving fullscreen also returns the activity to portrait so the embedded
                        // player shows in its normal layout.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the lock is on, rotation is disabled; unlocking enables it again.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
            }
        }).build(mediaPlayer);


        // A custom listener here makes the orientation change and the fullscreen window open
        // together.
        mediaPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mediaPlayer.startWindowFullscreen(StudyDetailActivity.this, true, true);

            }
        });


    }

    /**
     * Three tabs that share one icon are built in mTitles order; setAllData calls this after the
     * pager adapter is set, so tab positions map straight to pages.
     */
    private void initTab() {

        mTabEntities.add(new TabEntity(mTitles[0], R.mipmap.tab_home_selector, 0));
        mTabEntities.add(new TabEntity(mTitles[1], R.mipmap.tab_home_selector, 0));
        mTabEntities.add(new TabEntity(mTitles[2], R.mipmap.tab_home_selector, 0));

        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setClickable(false);

        mTabLayout.requestFocus();


    }


    /**
     * 处理正常视频的UI显示
     */
    private void resolveNormalVideoUI() {
        // The embedded player hides its own title and back button; the toolbar handles going back.
        mediaPlayer.getTitleTextView().setVisibility(View.GONE);
        mediaPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * 设置播放视频状态
     **/
    private void setVideoState() {
        // Returns to portrait and leaves fullscreen first; the activity closes only when it was
        // not in fullscreen, so from fullscreen one tap exits fullscreen and a second tap closes
        // the page.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        boolean full = GSYVideoManager.backFromWindowFull(this);

        if (!full) {
            killMyself();
        }
    }

    /**
     * Sets the window's alpha; 1.0 leaves it fully visible and smaller values dim it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Without a saved TOKEN the user is sent to login; otherwise the share page opens with this
     * course's productId and type 8.
     */
    public void goToShare() {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            ARouter.getInstance().build("/page/share/web/view")
                    .withInt("classesId", productId)
                    .withInt("type", 8).navigation();
        }
    }

    public void killMyself() {
        finish();
    }

    /**
     * Launch an activity.
     *
     * @param intent The intent to start.
     *
     */
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull rejects a null argument before the launch is handed to ArmsUtils.
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 显示信息
     *
     * @param message
     */
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Filled from the launch extras. A value of 0 means no type was passed, so setAllData falls
     * back to the product's type; 3 selects the live layout and 4 allows the certificate button.
     */
    int type;
    private Note noteInfo;
    int productId;
    String category;
    int accountId;
    /**
     * Copied from the loaded data in setAllData and cleared when a child screen returns result
     * code 200.
     */
    public int isNeedRealName = 0;
    /**
     * Makes initData's setup, including the player and the first data request, happen at most once
     * per instance.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any child screen that returns 200 clears
        // isNeedRealName, whatever the request code was.
        switch (resultCode) {
            case 200:
                isNeedRealName = 0;
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_class_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initMediaPlayer runs first, the views are looked up again by id, and the empty layout is
        // set to its loading state. Without a token the user is sent to login and no data request
        // is made, so the empty layout keeps its loading state.
        if (isFirstLoad) {
            isFirstLoad = false;
            initMediaPlayer();
            mTabLayout = (CommonTabLayout) findViewById(R.id.tablayout);
            vp = (ViewPager) findViewById(R.id.vp);
            mEmptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
            toolbar_back = (RelativeLayout) findViewById(R.id.toolbar_back);
            toolbar_left = (ImageView) findViewById(R.id.toolbar_left);
            toolbar_title = (TextView) findViewById(R.id.toolbar_title);

            toolbar_title.setVisibility(View.GONE);

            iv_right = (ImageButton) findViewById(R.id.iv_right);


            toolbar_back.setOnClickListener(this);
            iv_right.setOnClickListener(this);

            mEmptyLayout.setOnClickListener(this);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADIND);
            String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");

            if (TextUtils.isEmpty(token)) {
                ToastUtils.showShortToast("请先登录");
                ARouter.getInstance().build("/page/user/login").navigation();
            } else {
                // The loaded data comes back through setAllData.
                mPresenter.LoadAllData(true, accountId, token);
            }
        }
    }

    @Override
    public void setAllData(StudyDetailData.Data data) {
        // Stored for later: the click handlers, the question button and setLiveState all read
        // studyInfo, so they assume this method has already run.
        studyInfo = data;
        isNeedRealName = studyInfo.isNeedRealName;
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);

        // Contents, evaluation and answer fragments are added in tab order; each call to this
        // method appends three more.
        mFragments.add(ClassesTreeContentsFragmentFragment.newInstance(1, accountId, productId));
        mFragments.add(ClassesEvaluateFragment.newInstance(productId, 2));
        mFragments.add(ClassesAnswerFragment.newInstance(productId));

        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setAdapter(mAdapter);

        initTab();
        setListener();

        // Example: when the intent carried no type, type is 0, so product.type is used; if that is
        // 3, the live branch below is taken.
        if (type == 0) {
            type = studyInfo.product.type;
        }
        if (type == 3) {

            ll_study_live.setVisibility(View.VISIBLE);
            ll_study_tv_back.setVisibility(View.GONE);
            // If productMap is null, the live texts keep their layout defaults.
            if (data.productMap != null) {
                tv_classes_content_1.setText("最近直播" + DevicesUtil.getDateHMToString(data.productMap.liveTime));
                tv_classes_content_2.setText("有效期：" + data.product.expireDay + "天");

                if (data.productMap.haveLiveNow) {
                    tv_go_live.setVisibility(View.VISIBLE);
                    tv_classes_content_3.setText("正在直播");
                } else {
                    tv_classes_content_3.setText("未开始，直播开始前30分钟可进入");
                    tv_go_live.setVisibility(View.INVISIBLE);
                }
                // finishAll is checked after haveLiveNow and overrides it: with both true, the
                // label says all lives have ended and the live button stays hidden.
                if (data.productMap.finishAll) {
                    tv_go_live.setVisibility(View.INVISIBLE);
                    tv_classes_content_3.setText("直播已全部结束");
                }
                if (!data.productMap.haveLiveNow && !data.productMap.finishAll) {
                    tv_classes_content_3.setText("未开始，直播开始前30分钟可进入");
                    tv_go_live.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            tv_go_study.setVisibility(View.VISIBLE);
            ll_study_live.setVisibility(View.GONE);
            ll_study_tv_back.setVisibility(View.VISIBLE);

            // When firstTime is present, the label follows the record status: 3 shows finished, 2
            // shows continue, and anything else hides the button. When firstTime is absent, only
            // knowledgeType 1 shows start.
            if (data.firstTime != null) {
                if (data.currentKnowledgeRecord != null && data.currentKnowledgeRecord.status == 3) {
                    tv_go_study.setText("已学完");
                } else if (data.currentKnowledgeRecord != null && data.currentKnowledgeRecord.status == 2) {
                    tv_go_study.setText("继续学习");
                } else {
                    tv_go_study.setVisibility(View.GONE);
                }
            } else {

                if (data.currentKnowledgeRecord != null && data.currentKnowledgeRecord.knowledgeType == 1) {
                    tv_go_study.setText("开始学习");
                } else {
                    tv_go_study.setVisibility(View.GONE);
                }
            }

            // The knowledge name becomes both the heading and the later video title; if the record
            // or its name is missing, the product name is shown instead.
            if (data.currentKnowledgeRecord != null && data.currentKnowledgeRecord.knowledgeName != null) {
                videoName = data.currentKnowledgeRecord.knowledgeName;
                tv_classes_title_1.setText(data.currentKnowledgeRecord.knowledgeName);
            } else {
                tv_classes_title_1.setText(data.product.name);
            }
        }

        // The certificate button appears only for type 4 with a certificate present; every other
        // case hides it.
        if (type == 4) {
            if (data.certificate != null) {
                iv_attestation_des.setVisibility(View.VISIBLE);
            } else {
                iv_attestation_des.setVisibility(View.GONE);
            }
        } else {
            iv_attestation_des.setVisibility(View.GONE);
        }
        // The cover is loaded into the placeholder image with a local thumbnail first; both
        // listeners return false, so Glide still performs its normal display and error handling
        // after logging.
        if (!TextUtils.isEmpty(data.product.cover)) {
            Glide.with(this)
                    .load(data.product.cover)
                    .thumbnail(Glide.with(this).load(R.mipmap.bg_me_user))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.d("onLoadFailed");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.d("onResourceReady");
                            return false;
                        }
                    })
                    .into(iv_media_player);
        }
    }


    StudyDetailData.Data studyInfo;
    private StudyDetailData.CurrentKnowledgeRecord knowledgeRecord;
    private String token;

    /**
     * The tabs and the pager keep each other in step. Selecting a tab moves the pager, and the
     * page change then updates the tab and shows the ask button only on the answer page at index
     * 2.
     */
    @Override
    protected void setListener() {
        tv_go_study.setOnClickListener(this);
        tv_go_live.setOnClickListener(this);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                if (position == 2) {
                    iv_answer.setVisibility(View.VISIBLE);
                } else {
                    iv_answer.setVisibility(View.GONE);
                }
            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
                if (position == 2) {
                    iv_answer.setVisibility(View.VISIBLE);
                } else {
                    iv_answer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        iv_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question page is opened with this course's account, product and
                // productVersion from the loaded data.
                ARouter.getInstance().build("/page/publish/question")
                        .withInt("accountId", accountId)
                        .withInt("productId", productId)
                        .withString("productVersion", studyInfo.productVersion)
                        .navigation();
            }
        });
    }

    /**
     * The note button only becomes visible once note data arrives, and its click does nothing
     * while noteInfo is null.
     */
    public void setNoteData(Note noteData) {
        this.noteInfo = noteData;

        iv_take_notes.setVisibility(View.VISIBLE);
    }

    @Override
    public void setVideoData(VideoData.VideoInfo videoData) {
        // Without a resource path only a toast is shown. Otherwise startTime is treated as seconds
        // and multiplied by 1000 for the seek position, so 90 becomes 90000.
        if (videoData.resourPath == null) {
            ToastUtils.showShortToast("未找到该视频");
        } else {
            videoData.name = videoName;
            startMediaPlayer(videoData, videoData.startTime * 1000L, videoData.isDraft);
        }
    }

    @Override
    public void setLiveState(boolean flag) {
        // A false flag does nothing. A true flag builds an entry address from the account,
        // product, current structure id, live room id and token, then opens it in web view type 5;
        // this needs both currentKnowledgeRecord and productMap.
        if (flag) {
            //点击直播呼起直播界面
            String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
            String url = "https://app.example/live/enterLive.do?" +
                    "accountId=" + accountId + "&" +
                    "productId=" + productId + "&" +
                    "structureId=" + studyInfo.currentKnowledgeRecord.proStrId + "&" +
                    "roomId=" + studyInfo.productMap.liveRoomId +
                    "&version=1&" +
                    "token=" + token;

            ARouter.getInstance().build("/page/x/walk/web/view")
                    .withInt("type", 5)
                    .withString("html", url).navigation();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter, which initData and the click handlers call.
        DaggerStudyDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .studyDetailModule(new StudyDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.iv_take_notes, R.id.tv_go_study, R.id.tv_go_live, R.id.iv_attestation_des, R.id.iv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                setVideoState();
                break;

            case R.id.iv_right:
                goToShare();
                break;


            case R.id.tv_go_study:
                knowledgeRecord = studyInfo.currentKnowledgeRecord;
                token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");

                // A record with status 3, shown as finished, does not start playback; the two
                // trailing 1 arguments are fixed values passed to the presenter.
                if (knowledgeRecord != null && knowledgeRecord.status != 3) {


                    mPresenter.getTVBackVideoData(knowledgeRecord.accountId, knowledgeRecord.accountItemId,
                            knowledgeRecord.proStrId, knowledgeRecord.serviceId, knowledgeRecord.knowledgeId,
                            knowledgeRecord.courseServiceId, 1, 1, token);
                }
                break;

            case R.id.tv_go_live:
                knowledgeRecord = studyInfo.currentKnowledgeRecord;
                token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
                // Besides the record, this path reads productMap.liveRoomId, so it expects live
                // data to be loaded.
                if (knowledgeRecord != null) {
                    mPresenter.getLiveVideoState(knowledgeRecord.accountId, knowledgeRecord.accountItemId, knowledgeRecord.proStrId,
                            studyInfo.productMap.liveRoomId, 1, token);
                }
                break;

            case R.id.iv_take_notes:

                if (noteInfo != null) {
                    // The note page opens with id 0 and the ids copied from noteInfo.
                    ARouter.getInstance().build("/page/user/take/notes")
                            .withInt("id", 0)
                            .withInt("knowledgeId", noteInfo.getKnowledgeId())
                            .withInt("accountId", noteInfo.getAccountId())
                            .withInt("accountItemId", noteInfo.getAccountItemId())
                            .withInt("courseServiceId", noteInfo.getCourseServiceId())
                            .withInt("serviceId", noteInfo.getServiceId())
                            .navigation();
                }
                break;

            case R.id.iv_attestation_des:
                // Both checks are needed because this button can be tapped before the data loads
                // or when there is no certificate.
                if (studyInfo != null && studyInfo.certificate != null) {
                    DialogUtils.showExplainDialog(this, "认证说明", studyInfo.certificate.introduction);
                }
                break;
        }
    }

    /**
     * 开始播放视频
     */
    public void startMediaPlayer(VideoData.VideoInfo info, long currentPosition, String draft) {
        // The live and recorded info panels and the cover image are hidden, and the player is
        // shown in their place.
        this.videoInfo = info;
        ll_study_live.setVisibility(View.GONE);
        ll_study_tv_back.setVisibility(View.GONE);

        iv_media_player.setVisibility(View.GONE);
        mediaPlayer.setVisibility(View.VISIBLE);
        this.isProgressForward = draft;

        // When draft is "0" the seek bar and touch gestures are turned off so playback position
        // cannot be dragged; any other value turns them on. Both branches start from
        // currentPosition.
        if (draft.equals("0")) {
            mediaPlayer.setViewSeekBarShowState(false);
            gsyVideoOption.setUrl(info.resourPath).setIsTouchWigetFull(false).setIsTouchWiget(false).setVideoTitle(info.name).setSeekOnStart(currentPosition).build(mediaPlayer);
        } else {
            mediaPlayer.setViewSeekBarShowState(true);
            gsyVideoOption.setUrl(info.resourPath).setVideoTitle(info.name).setIsTouchWigetFull(true).setIsTouchWiget(true).setSeekOnStart(currentPosition).build(mediaPlayer);
        }
        mediaPlayer.startPlayLogic();
    }


    @Override
    protected void onPause() {

        // Progress is uploaded only while a started video is playing. For example, pausing at
        // 120000 of a 600000 duration sends 120000 as max and learned time and 600000 as total.
        if (videoInfo != null && mediaPlayer.isInPlayingState()) {
            Intent intent = new Intent(this, UploadService.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoRecordId", videoInfo.videoRecordId);
            bundle.putString("videoRecordHisId", videoInfo.videoRecordHisId);
            bundle.putLong("maxTime", mediaPlayer.getCurrentPositionWhenPlaying());
            bundle.putLong("totalTime", mediaPlayer.getDuration());
            bundle.putLong("learnTime", mediaPlayer.getCurrentPositionWhenPlaying());
            intent.putExtras(bundle);
            startService(intent);
        }
        // The player is paused in all cases, and isPause makes rotations ignored until onResume.
        getCurPlay().onVideoPause();
        isPause = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        // A share dialog that is still open is closed when the page comes back.
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        isPause = false;
        super.onResume();
    }

    @Override
    public void onBackPressedSupport() {
        // A back press first returns to portrait and leaves fullscreen; the default back handling
        // runs only when there was no fullscreen to leave.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (!GSYVideoManager.backFromWindowFull(this)) {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Rotation is passed to the player only after a video is prepared and while the page
            // is not paused, with the action bar and status bar hidden in fullscreen.
            mediaPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Only a player that has prepared a video is released, and the orientation listener is
        // always detached when orientationUtils exists.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        super.onDestroy();
    }

}
