package com.telnotro.zhibei.app.app.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.HomeStudyService;
import com.telnotro.zhibei.app.app.ui.adapter.SingleMenuTypeAdapter;
import com.telnotro.zhibei.app.app.ui.adapter.StudyLiveAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.mvp.ui.widget.DropDownMenu;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the user's live courses, filtered by status from a one-tab drop-down and sorted by
 * purchase time or start time.
 */
public class StudyListLiveActivity extends MainSupportActivity implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView          recyclerView;
    @BindView(R.id.dropDownMenu)
    DropDownMenu          dropDownMenu;
    @BindView(R.id.refreshview)
    SmartRefreshLayout    refreshview;
    @BindView(R.id.layout_empty)
    EmptyLayout           layout_empty;
    @BindView(R.id.ll_live_screen)
    LinearLayout          ll_live_screen;
    @BindView(R.id.tv_screen_start)
    TextView              tv_screen_start;
    @BindView(R.id.tv_screen_buy)
    TextView              tv_screen_buy;
    StudyLiveAdapter      studyAdapter;
    /**
     * Read by $4: load-more sends a request only while totalPage is greater than pageNo, so while
     * it stays 0 no further page is requested.
     */
    int                   totalPage;
    @BindView(R.id.toolbar_title)
    TextView              toolbar_title;
    @BindView(R.id.toolbar_left)
    ImageButton           toolbar_left;
    SingleMenuTypeAdapter typeAdapter;

    /**
     * Holds the single drop-down tab; its text equals live_Types[0], which $2 relies on when
     * restoring the tab for position 0.
     */
    String[] headers      = {"学习中"};
    /**
     * The index here is the menu position; $2 maps position 0 to statusId "1" and position 1 to
     * "2".
     */
    String[] live_Types   = {"学习中", "已过期"};
    private List<View> popupViews = new ArrayList<>();

    int    type;
    /**
     * Pages are numbered from 1; refresh and a tap on the empty view reset this to 1.
     */
    int    pageNo          = 1;
    private String certificateId = "";
    /**
     * Holds "1" until a menu item is picked, so the first request from initData sends "1",
     * matching the first tab shown as selected.
     */
    String statusId       = "1";//查询类别, 1.学习中, 2.已过期
    /**
     * Either "buyTime" or "startTime"; $6 and $7 switch it and request only when the value
     * actually changes.
     */
    String orderBy        = "buyTime";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_list;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    }

    //筛选第一个菜单
    private void initMenuLive() {
        //init kind menu
        final RecyclerView contentView = new RecyclerView(this);
        contentView.setBackgroundColor(Color.WHITE);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.setPadding(0, 0, 0, 0);
        // The menu rows come from live_Types, so row positions match the switch in $2.
        typeAdapter = new SingleMenuTypeAdapter(R.layout.adapter_item_drop_menu, Arrays.asList(live_Types));
        contentView.setAdapter(typeAdapter);
        // popupViews must hold one view per entry in headers, in the same order.
        popupViews.add(contentView);

        final TextView contentView1 = new TextView(this);

        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView1);
        typeAdapter.setOnItemClickListener(new StudyListLiveActivity$2(this));
    }

    /**
     * 直播课程
     */
    final void requestLiveData(String statusId, String orderBy) {
        // An empty or missing token sends the user to the login page and makes no request.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            // The request runs on the io scheduler and the result is delivered on the main thread,
            // because $9 updates views.
            NetWorkManager.create("http://api.example/", HomeStudyService.class).getStudyListLiveData(statusId, orderBy, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                    })
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new StudyListLiveActivity$9(this));
        }
    }

    /**
     * Order matters: setAdapter must create studyAdapter before any response reaches $9, and
     * initMenuLive must create typeAdapter before setCheckItem.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar_title.setText("直播课程");
        toolbar_left.setOnClickListener(new StudyListLiveActivity$1(this));
        setListener();
        setAdapter();
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        //菜单
        initMenuLive();
        requestLiveData(statusId, orderBy);
        typeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(live_Types[0]);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void setAdapter() {
        new ArrayList<>();
        // type must already hold the value routed in through the "type" extra before this runs.
        studyAdapter = new StudyLiveAdapter(R.layout.adapter_item_study_live, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_course_divider));//recyclerView分割线间距
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(studyAdapter);
        studyAdapter.setOnItemClickListener(new StudyListLiveActivity$8(this));
    }

    @Override
    protected void setListener() {
        // $3 resets to page 1 on pull-to-refresh; $4 below advances the page on load-more.
        refreshview.setOnRefreshListener(new StudyListLiveActivity$3(this));
        //上拉加载
        refreshview.setOnLoadMoreListener(new StudyListLiveActivity$4(this));
        layout_empty.setOnClickListener(new StudyListLiveActivity$5(this));
        tv_screen_buy.setOnClickListener(new StudyListLiveActivity$6(this));
        tv_screen_start.setOnClickListener(new StudyListLiveActivity$7(this));
    }
}
