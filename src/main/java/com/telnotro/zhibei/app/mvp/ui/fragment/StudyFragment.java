/*
 * Shows the signed-in user's courses in three columns: a video education series, a live course and
 * a certification course. On its first lazy display the fragment sets up the toolbar, click
 * listeners and pull-to-refresh, and shows a login prompt when no token is stored. onResume and
 * each pull-to-refresh call requestData, which fetches the home study data on an IO thread and
 * handles it on the main thread. setAllData routes each study by productType to one of three fill
 * methods; these update the views and store the account id, product id and account status that
 * onClick later reads to open a detail page or report an expired course.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.HomeStudyService;
import com.telnotro.zhibei.app.app.data.entity.study.HomeStudyData;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;
import com.telnotro.zhibei.app.mvp.presenter.StudyPresenter;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class StudyFragment extends MainSupportFragment<StudyPresenter> implements View.OnClickListener {

    /**
     * The root view is cached across view re-creation, and initView returns the same instance
     * instead of inflating again.
     */
    private View view;

    /**
     * Taken from getActivity() in initView and later used by Glide and setListener, so it is only
     * set once initView has run.
     */
    private Context mContext;

    /**
     * The three "more" labels show the course count for their column and open the matching list
     * page.
     */
    @BindView(R.id.tv_column_1_more)
    TextView tv_column_1_more;
    @BindView(R.id.tv_column_2_more)
    TextView tv_column_2_more;
    @BindView(R.id.tv_column_3_more)
    TextView tv_column_3_more;

    /**
     * Cover images for the three columns. They are only replaced when a cover URL is loaded, so
     * they can keep an earlier image.
     */
    @BindView(R.id.iv_study_img_1)
    RoundImageView iv_study_img_1;
    @BindView(R.id.iv_study_img_2)
    RoundImageView iv_study_img_2;
    @BindView(R.id.iv_study_img_3)
    RoundImageView iv_study_img_3;

    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;

    private ImageLoader mImageLoader;

    /**
     * Ids from the last study loaded for each column, passed as "accountId" and "productId" when a
     * column is tapped. They stay 0 until the first successful response.
     */
    private int liveAccountId = 0;
    private int faceAccountId = 0;
    private int tvbackAccountId = 0;

    private int liveProductId = 0;
    private int tvbackProductId = 0;
    private int faceProductId = 0;

    /**
     * Per-column account status; onClick treats 2 as expired and shows a toast instead of
     * navigating. The starting value of 1 means a tap before any data arrives still opens the
     * detail page, with zero ids.
     */
    private int accountStatus_tv_back = 1;
    private int accountStatus_live = 1;
    private int status_live = 1;
    private int accountStatus_face = 1;

    @BindView(R.id.rl_study_column_1)
    RelativeLayout rl_study_column_1;
    @BindView(R.id.rl_study_column_2)
    RelativeLayout rl_study_column_2;
    @BindView(R.id.rl_study_column_3)
    RelativeLayout rl_study_column_3;

    /**
     * Column containers. setAllData hides all three first and shows one again only when the list
     * holds a study of its type.
     */
    @BindView(R.id.ll_study_column_1)
    LinearLayout ll_study_column_1;
    @BindView(R.id.ll_study_column_2)
    LinearLayout ll_study_column_2;
    @BindView(R.id.ll_study_column_3)
    LinearLayout ll_study_column_3;

    /**
     * Overlay that switches between the loading, no-history, no-data and hidden states. Its click
     * handler sends users without a token to the login page.
     */
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;

    //教育系列
    @BindView(R.id.tv_study_time_1)
    TextView tv_study_time_1;
    @BindView(R.id.tv_study_progress_1)
    TextView tv_study_progress_1;
    @BindView(R.id.tv_study_title_1)
    TextView tv_study_title_1;
    @BindView(R.id.tv_study_type_state_1)
    TextView tv_study_type_state_1;

    //直播课程
    @BindView(R.id.tv_study_time_2)
    TextView tv_study_time_2;
    @BindView(R.id.tv_study_progress_2)
    TextView tv_study_progress_2;
    @BindView(R.id.tv_study_title_2)
    TextView tv_study_title_2;
    @BindView(R.id.tv_study_type_state_2)
    TextView tv_study_type_state_2;

    @BindView(R.id.tv_study_live_state)
    TextView tv_study_live_state;
    @BindView(R.id.tv_study_live_time)
    TextView tv_study_live_time;

    @BindView(R.id.tv_study_attestation_title)
    TextView tv_study_attestation_title;//认证考试标题

    //面授班课程
    @BindView(R.id.tv_study_time_3)
    TextView tv_study_time_3;
    @BindView(R.id.tv_study_progress_3)
    TextView tv_study_progress_3;
    @BindView(R.id.tv_study_title_3)
    TextView tv_study_title_3;
    @BindView(R.id.tv_study_type_state_3)
    TextView tv_study_type_state_3;

    @BindView(R.id.tv_study_attestation_1)
    TextView tv_study_attestation_1;
    @BindView(R.id.tv_study_attestation_2)
    TextView tv_study_attestation_2;
    @BindView(R.id.tv_study_attestation_3)
    TextView tv_study_attestation_3;
    @BindView(R.id.tv_study_attestation_4)
    TextView tv_study_attestation_4;
    /**
     * Makes the one-time setup in onLazyInitView run only on the first lazy display.
     */
    private boolean isFirstLoad = true;

    public static StudyFragment newInstance() {
        StudyFragment fragment = new StudyFragment();
        return fragment;
    }

    /**
     * Returns null when there is no container. Otherwise it inflates once and reuses the cached
     * view afterwards; setListener runs only on that first inflate.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = this.getActivity();
        if (container == null) {
            return null;
        }
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_study, container, false);
            setListener(view);
        } else {
            // A view can have only one parent, so the cached view is detached from its previous
            // parent first; adding it again while it is still attached would throw
            // IllegalStateException.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        return view;
    }

    /**
     * Nothing is loaded here; setup happens in onLazyInitView and loading in onResume.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * One-time setup called from onLazyInitView. It hides both toolbar buttons, sets the title and
     * registers this fragment as the click listener for the six clickable views.
     */
    private void initView() {
        AutoToolbar mToolbar = (AutoToolbar) view.findViewById(R.id.mToolbar);
        ImageView mLeftImage = (ImageView) mToolbar.findViewById(R.id.mLeftImage);
        ImageView mRightImage = (ImageView) mToolbar.findViewById(R.id.mRightImage);
        TextView mTitle = (TextView) mToolbar.findViewById(R.id.mTitle);
        mRightImage.setVisibility(View.GONE);
        mLeftImage.setVisibility(View.GONE);//隐藏左上角静态按钮
        mTitle.setText("我的课程");
        tv_column_1_more.setOnClickListener(this);
        tv_column_2_more.setOnClickListener(this);
        tv_column_3_more.setOnClickListener(this);
        rl_study_column_1.setOnClickListener(this);
        rl_study_column_2.setOnClickListener(this);
        rl_study_column_3.setOnClickListener(this);
        // A tap on the empty layout only does something when the stored token is empty, and then
        // it opens the login route; with a token the tap is ignored.
        mEmptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String TOKEN = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
                if (TextUtils.isEmpty(TOKEN)) {
                    ARouter.getInstance().build("/page/user/login").navigation();
                }
            }
        });
    }

    /**
     * Called from onResume and from pull-to-refresh. Without a token it shows the no-history state
     * and returns before any network call, so the columns keep whatever they showed before.
     */
    final void requestData() {

        String TOKEN = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(TOKEN)) {
            ToastUtils.showShortToast("请先登录");
            mEmptyLayout.setErrorType(EmptyLayout.DATA_NO_STUDY_HISTORY);
            return;
        }

        // The service is created on every call. The request runs on the IO scheduler and the
        // callbacks on the main thread because they touch views. The lifecycle transformer ties
        // the subscription to this fragment.
        NetWorkManager.create("https://api.study.example/", HomeStudyService.class)
                .getHomeStudyData(TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<HomeStudyData>() {
                    // Errors are logged and shown as a toast. The loading layout is hidden so the
                    // page can be pulled to refresh, and the columns keep the last loaded data.
                    @Override
                    public void onError(Throwable e) {
                        // The error is only written to the debug log.
                        Timber.d("onError=" + e);
                        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        ToastUtils.showShortToast("加载失败，请下拉刷新重试");
                    }

                    @Override
                    public void onNext(HomeStudyData homeStudyData) {
                        // Status 1 means success. Any other status clears the stored token, so the
                        // next requestData and taps on the empty layout treat the user as logged
                        // out, and the server's msg is shown as a toast.
                        if (homeStudyData.status == 1) {
                            //配置数据
                            setAllData(homeStudyData.data);
                        } else {
                            // 请求失败时清除登录凭证并提示重新登录
                            SharedPreferenceUtil.getInstance().putString("TOKEN", "");
                            mEmptyLayout.setErrorType(EmptyLayout.DATA_NO_STUDY_HISTORY);
                            ToastUtils.showShortToast(homeStudyData.msg);
                        }
                    }

                });
    }

    /**
     * Registers the pull-to-refresh callback; onLazyInitView calls it once.
     */
    private void setAdapter() {
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // requestData only starts the asynchronous request, so finishRefresh and
                // finishLoadMore run at once; the columns update later, when the response arrives.
                requestData();
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();

            }
        });
    }


    /**
     * Fills column 1 from a productType 1 study and stores its status and ids for onClick. The
     * count in the "more" label is set by setAllData, not here.
     */
    private void setTVBackData(HomeStudyData.Study study) {
        accountStatus_tv_back = study.accountStatus;
        // Status 2 shows the expired tag; any other value hides it.
        if (accountStatus_tv_back == 2) {//已过期
            tv_study_type_state_1.setVisibility(View.VISIBLE);
        } else {
            tv_study_type_state_1.setVisibility(View.GONE);
        }

        tvbackAccountId = study.id;
        tvbackProductId = study.productId;
        tv_study_title_1.setText(study.productName);//商品名称
        String expireTime = DevicesUtil.getDateToString(study.expireTime);//有效期
        tv_study_time_1.setText("有效期至" + expireTime);

        tv_study_progress_1.setText("完成课时" + study.finishKnowledgeCount + "/" + study.totalKnowledgeCount);
        // Picks the left icon from the progress values. For example, 0/10 gives the not-finished
        // icon, 3/10 the partial icon, and 10/10 the finished icon. Any case not caught by the
        // first two checks, such as a finished count at or above the total, also gets the finished
        // icon; 0/0 takes the first branch.
        if (study.finishKnowledgeCount == 0) {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.tv_back_course_no_finish);// 获取资源中的image图片
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set
            // to the intrinsic size first or the icon is drawn with no size.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tv_study_progress_1.setCompoundDrawables(drawableLeft, null, null, null);
        } else if (study.finishKnowledgeCount > 0 && study.finishKnowledgeCount < study.totalKnowledgeCount) {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.tv_back_course_finish_more);// 获取资源中的image图片
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tv_study_progress_1.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.tv_back_course_finsh);// 获取资源中的image图片
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tv_study_progress_1.setCompoundDrawables(drawableLeft, null, null, null);
        }

        // The cover loads only when a URL is present; otherwise the image view keeps its previous
        // content. The placeholder resource is requested as a thumbnail and shows until the full
        // image is ready.
        if (!TextUtils.isEmpty(study.productCover)) {
            Glide.with(mContext).load(study.productCover).
                            thumbnail(Glide.with(mContext).load(R.drawable.placeholder))
                    .listener(new RequestListener<Drawable>() {

                        // Both listener methods only log and return false, so Glide keeps its
                        // default handling of the target.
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
                    .into(iv_study_img_1);
        }
    }

    /**
     * Fills column 2 from a productType 3 study. The live time and attendance text come from
     * data-level fields and are set by setAllData before this runs.
     */
    private void setLiveData(HomeStudyData.Study study) {
        accountStatus_live = study.accountStatus;
        if (accountStatus_live == 2) {//已过期
            tv_study_type_state_2.setVisibility(View.VISIBLE);
        } else {
            tv_study_type_state_2.setVisibility(View.GONE);
        }

        liveAccountId = study.id;
        liveProductId = study.productId;
        tv_study_title_2.setText(study.productName);
        String expireTime = DevicesUtil.getDateToString(study.expireTime);//有效期
        tv_study_time_2.setText("有效期至" + expireTime);
        // Status 4 is labelled live now and 5 is labelled replay; any other status hides the
        // label.
        if (study.status == 4) {//直播中
            tv_study_live_state.setVisibility(View.VISIBLE);
            tv_study_live_state.setText("直播中");
        } else if (study.status == 5) {
            tv_study_live_state.setVisibility(View.VISIBLE);
            tv_study_live_state.setText("直播回放");
        } else {
            tv_study_live_state.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(study.productCover)) {
            Glide.with(mContext).load(study.productCover).thumbnail(Glide.with(mContext).load(R.drawable.placeholder))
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
                    .into(iv_study_img_2);
        }

    }

    /**
     * Fills column 3 from a productType 4 study, including the certificate title and four
     * requirement steps. It reads study.certificate and study.certificateRecord directly, with no
     * null check.
     */
    private void setFaceClassesData(HomeStudyData.Study study) {
        accountStatus_face = study.accountStatus;
        if (accountStatus_face == 2) {//已过期
            tv_study_type_state_3.setVisibility(View.VISIBLE);
        } else {
            tv_study_type_state_3.setVisibility(View.GONE);
        }

        faceAccountId = study.id;
        faceProductId = study.productId;
        tv_study_title_3.setText(study.productName);
        String expireTime = DevicesUtil.getDateToString(study.expireTime);//有效期
        tv_study_time_3.setText("有效期至" + expireTime);
        tv_study_progress_3.setText("完成课时" + study.finishKnowledgeCount + "/" + study.totalKnowledgeCount);//完成课时
        // Progress text is set here without the icon logic that column 1 uses.
        tv_study_attestation_title.setText(study.certificate.certificateName);//认证考试主标题

        // The three state icons are made once and shared by all four step views, each with bounds
        // set so setCompoundDrawables can draw them.
        Drawable success_drawable = getResources().getDrawable(R.drawable.study_course_success);// 获取资源中的image图片
        success_drawable.setBounds(0, 0, success_drawable.getMinimumWidth(), success_drawable.getMinimumHeight());

        Drawable failed_drawable = getResources().getDrawable(R.drawable.study_course_failed);// 获取资源中的image图片
        failed_drawable.setBounds(0, 0, failed_drawable.getMinimumWidth(), failed_drawable.getMinimumHeight());

        Drawable loading_drawable = getResources().getDrawable(R.drawable.rb_resource_lock);// 获取资源中的image图片
        loading_drawable.setBounds(0, 0, loading_drawable.getMinimumWidth(), loading_drawable.getMinimumHeight());

        // Each step view shows only when its flag string equals "1". Its top icon comes from the
        // matching result code, and any code outside the listed cases leaves the icon as it was.
        if (study.certificate.isVideoStudy.equals("1")) {//是否需要观看视频是

            // Video study results use 0, 1 and 2 for pending, success and failure, the same scheme
            // as the face-to-face step below.
            switch (study.certificateRecord.videoStudyResult) {
                case 0:
                    tv_study_attestation_1.setCompoundDrawables(null, loading_drawable, null, null);
                    break;
                case 1:
                    tv_study_attestation_1.setCompoundDrawables(null, success_drawable, null, null);
                    break;
                case 2:
                    tv_study_attestation_1.setCompoundDrawables(null, failed_drawable, null, null);
                    break;
            }
            tv_study_attestation_1.setVisibility(View.VISIBLE);
        } else {
            tv_study_attestation_1.setVisibility(View.GONE);
        }

        if (study.certificate.isRealName.equals("1")) {//是否需要人脸识别
            // Both 0 and 1 show the lock icon, so a step that has not started and one in progress
            // look the same.
            switch (study.certificateRecord.certificateResult) {//0未开始，1认证中，2认证成功，3认证失败
                case 0:
                    tv_study_attestation_2.setCompoundDrawables(null, loading_drawable, null, null);
                    break;
                case 1:
                    tv_study_attestation_2.setCompoundDrawables(null, loading_drawable, null, null);
                    break;
                case 2:
                    tv_study_attestation_2.setCompoundDrawables(null, success_drawable, null, null);
                    break;
                case 3:
                    tv_study_attestation_2.setCompoundDrawables(null, failed_drawable, null, null);
                    break;

            }
            tv_study_attestation_2.setVisibility(View.VISIBLE);
        } else {
            tv_study_attestation_2.setVisibility(View.GONE);
        }

        if (study.certificate.isExam.equals("1")) {//是否需要考试

            // Uses the same four-value scheme as the real-name step: 0 and 1 show the lock, 2
            // success and 3 failure.
            switch (study.certificateRecord.onlieExamResult) { //0未开始，1考试中，2考试成功，3考试失败
                case 0:
                    tv_study_attestation_3.setCompoundDrawables(null, loading_drawable, null, null);
                    break;
                case 1:
                    tv_study_attestation_3.setCompoundDrawables(null, loading_drawable, null, null);
                    break;
                case 2:
                    tv_study_attestation_3.setCompoundDrawables(null, success_drawable, null, null);
                    break;
                case 3:
                    tv_study_attestation_3.setCompoundDrawables(null, failed_drawable, null, null);
                    break;
            }

            tv_study_attestation_3.setVisibility(View.VISIBLE);
        } else {
            tv_study_attestation_3.setVisibility(View.GONE);
        }

        if (study.certificate.isFaceTrain.equals("1")) {//是否需要面授

            // Uses the three-value scheme like the video step, so here 1 means success rather than
            // in progress.
            switch (study.certificateRecord.o2oResult) {
                case 0:
                    tv_study_attestation_4.setCompoundDrawables(null, loading_drawable, null, null);
                    break;
                case 1:
                    tv_study_attestation_4.setCompoundDrawables(null, success_drawable, null, null);
                    break;
                case 2:
                    tv_study_attestation_4.setCompoundDrawables(null, failed_drawable, null, null);
                    break;
            }
            tv_study_attestation_4.setVisibility(View.VISIBLE);
        } else {
            tv_study_attestation_4.setVisibility(View.GONE);
        }
        // Unlike the other two columns, this cover is requested without checking productCover
        // first.
        Glide.with(mContext).load(study.productCover).thumbnail(Glide.with(mContext).load(R.drawable.placeholder))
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
                .into(iv_study_img_3);
    }

    /**
     * The "more" labels open list routes with type 1, 0 and 2 (the live list uses its own route).
     * A column tap opens the detail route with type 2, 3 or 4 and that column's stored ids, unless
     * its stored status is 2.
     */
    @OnClick({R.id.tv_column_1_more,
            R.id.tv_column_2_more,
            R.id.tv_column_3_more,
            R.id.rl_study_column_1,
            R.id.rl_study_column_2,
            R.id.rl_study_column_3,})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_column_1_more:
                //教育系列课程
                ARouter.getInstance()
                        .build("/page/study/List")
                        .withInt("type", 1)
                        .navigation();
                break;
            case R.id.tv_column_2_more:
                //直播课列表
                ARouter.getInstance()
                        .build("/page/study/List/Live")
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.tv_column_3_more:
                //认证课程
                ARouter.getInstance()
                        .build("/page/study/List")
                        .withInt("type", 2)
                        .navigation();
                break;
            case R.id.rl_study_column_1:
                // The status checked here is whatever the last response set; before any data it is
                // still 1, so navigation goes ahead.
                if (accountStatus_tv_back == 2) {
                    //过期 accountStatus  1正常 2 过期
                    ToastUtils.showShortToast("该课程已过期");
                } else {
                    //学习列表详情（课程列表详情）
                    ARouter.getInstance()
                            .build("/page/study/detail")
                            .withInt("type", 2)
                            .withInt("accountId", tvbackAccountId)
                            .withInt("productId", tvbackProductId)
                            .navigation();
                }


                break;
            case R.id.rl_study_column_2://进入直播课
                if (accountStatus_live == 2) {
                    //过期 accountStatus  1正常 2 过期
                    ToastUtils.showShortToast("该课程已过期");
                } else {
                    ARouter.getInstance()
                            .build("/page/study/detail")
                            .withInt("type", 3)
                            .withInt("accountId", liveAccountId)
                            .withInt("productId", liveProductId)
                            .navigation();
                }


                break;
            case R.id.rl_study_column_3:
                if (accountStatus_face == 2) {
                    //过期 accountStatus  1正常 2 过期
                    ToastUtils.showShortToast("该课程已过期");
                } else {
                    ARouter.getInstance()
                            .build("/page/study/detail")
                            .withInt("type", 4)
                            .withInt("accountId", faceAccountId)
                            .withInt("productId", faceProductId)
                            .navigation();
                }
                break;
        }
    }

    public void setData(Object data) {

    }

    /**
     * Runs the one-time setup on the first lazy display. The loading state is set first, and the
     * token check afterwards replaces it with the no-history state when no token is stored. The
     * data request itself is left to onResume.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Timber.i("onLazyInitView");

        if (isFirstLoad) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADIND);
            // The bound views must already be available here, since initView registers listeners
            // on them.
            initView();
            isFirstLoad = false;
            // isFirstLoad is cleared before the refresh listener is set, so later lazy callbacks
            // skip the whole block.
            setAdapter();
            String TOKEN = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
            if (TextUtils.isEmpty(TOKEN)) {
                ToastUtils.showShortToast("请先登录");
                mEmptyLayout.setErrorType(EmptyLayout.DATA_NO_STUDY_HISTORY);
            }
        }
    }

    /**
     * Data is fetched again on every resume, so returning from a detail or login page reloads the
     * columns.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    /**
     * Gets the image loader from the app component through mContext. It therefore has to run after
     * initView has set mContext, which it does.
     */
    private void setListener(View view) {

        AppComponent mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = mAppComponent.imageLoader();
    }

    /**
     * Hides all columns, then shows one for each study in the list by productType. Types other
     * than 1, 3 and 4 are skipped. If the list holds two studies of the same type, the later one
     * overwrites the views and stored ids. A null or empty list shows the no-data state.
     */
    public void setAllData(HomeStudyData.Data data) {
        ll_study_column_1.setVisibility(View.GONE);
        ll_study_column_2.setVisibility(View.GONE);
        ll_study_column_3.setVisibility(View.GONE);
        if (data.list != null && data.list.size() > 0) {
            mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            for (int i = 0; i < data.list.size(); i++) {
                HomeStudyData.Study study = data.list.get(i);
                switch (study.productType) {
                    case 1:
                        //视频教育系列（只有产品属性有视频，才有这个教育系列界面显示）
                        tv_column_1_more.setText("共" + data.videoCourseCount + "门");
                        ll_study_column_1.setVisibility(View.VISIBLE);
                        setTVBackData(study);
                        break;
                    case 3:
                        //直播课事件
                        tv_column_2_more.setText("共" + data.liveCourseCount + "门");
                        // If the day-based text for liveTime contains "未知" (unknown), the time is
                        // shown instead as an hour-minute date of liveTime converted with
                        // Long.valueOf.
                        if (DevicesUtil.getTimeToDay(data.liveTime).contains("未知")) {
                            tv_study_live_time.setText(DevicesUtil.getDateHMToString(Long.valueOf(data.liveTime)));
                        } else {
                            tv_study_live_time.setText(DevicesUtil.getTimeToDay(data.liveTime));
                        }
                        // Total and attended live session counts come from the data-level fields.
                        tv_study_progress_2.setText("共" + data.currentLiveCount + "次直播 | 已参加" + data.haveLearnCount + "次");
                        setLiveData(study);
                        ll_study_column_2.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        //认证考试课程
                        tv_column_3_more.setText("共" + data.o2oCourseCount + "门");
                        // The column is made visible only after setFaceClassesData finishes, so an
                        // exception while filling it leaves the column hidden.
                        setFaceClassesData(study);
                        ll_study_column_3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.DATA_NO_NO);
        }
    }
}
