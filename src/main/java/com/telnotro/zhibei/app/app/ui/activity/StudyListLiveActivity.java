/*
 * Shows the signed-in user's live courses in a refreshable list, filtered by a status drop-down
 * (studying or expired) and ordered by buy time or start time. initData wires the views, builds
 * the list adapter and the status menu, then sends the first request. Every listener is a static
 * nested class that holds the activity and edits its shared fields (statusId, orderBy, pageNo)
 * before calling requestLiveData. LiveListObserver receives the response on the main thread and
 * puts its rows into studyAdapter. It also switches layout_empty between the loading, hidden,
 * no-data and error states.
 */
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.HomeStudyService;
import com.telnotro.zhibei.app.app.data.entity.study.StudyListLiveData;
import com.telnotro.zhibei.app.app.ui.adapter.SingleMenuTypeAdapter;
import com.telnotro.zhibei.app.app.ui.adapter.StudyLiveAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.mvp.ui.widget.DropDownMenu;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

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
    /**
     * Created in setAdapter; LiveListObserver replaces its rows on each successful response, and
     * CourseClickListener reads the clicked row from it by position.
     */
    StudyLiveAdapter      studyAdapter;
    /**
     * Read by LoadMoreListener: load-more sends a request only while totalPage is greater than
     * pageNo, so while it stays 0 no further page is requested.
     */
    int                   totalPage;
    @BindView(R.id.toolbar_title)
    TextView              toolbar_title;
    @BindView(R.id.toolbar_left)
    ImageButton           toolbar_left;
    /**
     * Built in initMenuLive; its checked row shows the chosen status, set to row 0 by initData and
     * to the clicked row by StatusClickListener.
     */
    SingleMenuTypeAdapter typeAdapter;

    /**
     * Holds the single drop-down tab; its text equals live_Types[0], which StatusClickListener
     * relies on when restoring the tab for position 0.
     */
    String[] headers      = {"学习中"};
    /**
     * The index here is the menu position; StatusClickListener maps position 0 to statusId "1" and
     * position 1 to "2".
     */
    String[] live_Types   = {"学习中", "已过期"};
    /**
     * Drop-down panels given to dropDownMenu alongside headers; initMenuLive adds exactly one, the
     * status list, to match the one header.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Set from the intent extra by the autowired injector and passed to StudyLiveAdapter in
     * setAdapter; an int field, so it is 0 unless an extra supplies a value.
     */
    int    type;
    /**
     * Starts at 1, goes back to 1 on refresh and retry, and is raised by one on each load-more
     * while it is below totalPage.
     */
    int    pageNo          = 1;
    private String certificateId = "";
    /**
     * Holds "1" until a menu item is picked, so the first request from initData sends "1",
     * matching the first tab shown as selected.
     */
    String statusId       = "1";//查询类别, 1.学习中, 2.已过期
    /**
     * Either "buyTime" or "startTime"; BuyTimeSortClickListener and StartTimeSortClickListener
     * switch it and request only when the value actually changes.
     */
    String orderBy        = "buyTime";

    /**
     * The returned layout must contain every view id that the view binding looks up, or binding
     * fails.
     */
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
        // The menu rows come from live_Types, so row positions match the switch in
        // StatusClickListener.
        typeAdapter = new SingleMenuTypeAdapter(R.layout.adapter_item_drop_menu, Arrays.asList(live_Types));
        contentView.setAdapter(typeAdapter);
        // The list goes into popupViews before setDropDownMenu, so it becomes the panel for the
        // single header.
        popupViews.add(contentView);

        final TextView contentView1 = new TextView(this);

        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView1);
        // The click listener is attached only after the menu exists; each click updates the check
        // mark, the tab text and statusId, then reloads.
        typeAdapter.setOnItemClickListener(new StatusClickListener(this));
    }

    /**
     * 直播课程
     */
    final void requestLiveData(String statusId, String orderBy) {
        // The token is read again on every call; if it is empty or missing, no request is made,
        // and the user gets a toast and the login route instead.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            // The request runs on the io scheduler and the result is delivered on the main thread,
            // because LiveListObserver updates views.
            NetWorkManager.create("https://api.example/", HomeStudyService.class).getStudyListLiveData(statusId, orderBy, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                    })
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new LiveListObserver(this));
        }
    }

    /**
     * Order matters: setAdapter must create studyAdapter before any response reaches
     * LiveListObserver, and initMenuLive must create typeAdapter before setCheckItem.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar_title.setText("直播课程");
        toolbar_left.setOnClickListener(new BackClickListener(this));
        setListener();
        setAdapter();
        // The empty view stays in its loading state until LiveListObserver switches it to hidden,
        // no data or error.
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        //菜单
        initMenuLive();
        // The first request uses the field defaults, statusId "1" and orderBy "buyTime".
        requestLiveData(statusId, orderBy);
        // Marks row 0 and shows its text on the tab, matching the default statusId "1" that was
        // just requested.
        typeAdapter.setCheckItem(0);
        dropDownMenu.setTabText(live_Types[0]);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void setAdapter() {
        new ArrayList<>();
        // type is read here, so it has to hold its intent value before initData calls setAdapter.
        studyAdapter = new StudyLiveAdapter(R.layout.adapter_item_study_live, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_course_divider));//recyclerView分割线间距
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(studyAdapter);
        // Row taps go to CourseClickListener, which decides between the expired toast and the
        // detail page.
        studyAdapter.setOnItemClickListener(new CourseClickListener(this));
    }

    @Override
    protected void setListener() {
        // RefreshListener resets to page 1 on pull-to-refresh; LoadMoreListener below advances the
        // page on load-more.
        refreshview.setOnRefreshListener(new RefreshListener(this));
        //上拉加载
        refreshview.setOnLoadMoreListener(new LoadMoreListener(this));
        // Tapping the empty or error view retries from page 1 with the current status and order.
        layout_empty.setOnClickListener(new RetryClickListener(this));
        // The two sort labels each switch orderBy and recolour both labels, so exactly one is
        // shown as active after a tap.
        tv_screen_buy.setOnClickListener(new BuyTimeSortClickListener(this));
        tv_screen_start.setOnClickListener(new StartTimeSortClickListener(this));
    }

    /**
     * Closes the screen when the toolbar's back button is tapped.
     */
    static class BackClickListener implements View.OnClickListener {
        final StudyListLiveActivity activity;

        BackClickListener(StudyListLiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    static class StatusClickListener implements OnItemClickListener {
        final StudyListLiveActivity activity;

        StatusClickListener(StudyListLiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            activity.typeAdapter.setCheckItem(position);
            // Position 0 uses headers[0], whose text matches live_Types[0]; every other position
            // takes its text from live_Types.
            activity.dropDownMenu.setTabText(position == 0 ? activity.headers[0] : activity.live_Types[position]);
            activity.dropDownMenu.closeMenu();
            // live_Types has only two rows, so positions 0 and 1 cover every row; any other
            // position would leave statusId unchanged.
            switch (position) {
                case 0:
                    activity.statusId = "1";
                    break;
                case 1:
                    activity.statusId = "2";
                    break;
            }
            // The request is sent even when the already-selected row is picked again, unlike the
            // sort listeners, which skip an unchanged order.
            activity.requestLiveData(activity.statusId, activity.orderBy);
        }
    }

    static class RefreshListener implements OnRefreshListener {
        final StudyListLiveActivity activity;

        RefreshListener(StudyListLiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Going back to page 1 keeps a later load-more counting from the start.
            activity.pageNo = 1;
            activity.requestLiveData(activity.statusId, activity.orderBy);
            // The refresh indicator stops straight after the request is sent, not when the
            // response arrives.
            refreshLayout.finishRefresh();
            // This turns load-more back on after LoadMoreListener has earlier marked the list as
            // having no more data.
            refreshLayout.resetNoMoreData();
        }
    }

    static class LoadMoreListener implements OnLoadMoreListener {
        final StudyListLiveActivity activity;

        LoadMoreListener(StudyListLiveActivity activity) {
            this.activity = activity;
        }

        @Override

        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // With totalPage 3 and pageNo 1, two load-mores move pageNo to 2 and then 3; a third
            // finds 3 > 3 false and marks no more data.
            if (activity.totalPage > activity.pageNo) {
                activity.pageNo++;
                activity.requestLiveData(activity.statusId, activity.orderBy);
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    static class RetryClickListener implements View.OnClickListener {
        final StudyListLiveActivity activity;

        RetryClickListener(StudyListLiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // A retry starts from page 1, like pull-to-refresh, but leaves the refresh layout's
            // indicators alone.
            activity.pageNo = 1;
            activity.requestLiveData(activity.statusId, activity.orderBy);
        }
    }

    static class BuyTimeSortClickListener implements View.OnClickListener {
        final StudyListLiveActivity activity;

        BuyTimeSortClickListener(StudyListLiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Both colours are fully opaque ARGB values, applied on every tap; 0xffff6b2f marks
            // the active option and 0xff969696 the inactive one.
            activity.tv_screen_buy.setTextColor(0xffff6b2f);
            activity.tv_screen_start.setTextColor(0xff969696);
            // A request is sent only when the order actually changes, so repeated taps on the
            // active label cost nothing.
            if (!activity.orderBy.equals("buyTime")) {
                activity.orderBy = "buyTime";
                activity.requestLiveData(activity.statusId, activity.orderBy);
            }
        }
    }

    static class StartTimeSortClickListener implements View.OnClickListener {
        final StudyListLiveActivity activity;

        StartTimeSortClickListener(StudyListLiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // This mirrors BuyTimeSortClickListener, with the colours swapped so the start-time
            // label is the active one.
            activity.tv_screen_buy.setTextColor(0xff969696);
            activity.tv_screen_start.setTextColor(0xffff6b2f);
            if (!activity.orderBy.equals("startTime")) {
                activity.orderBy = "startTime";
                activity.requestLiveData(activity.statusId, activity.orderBy);
            }
        }
    }

    static class CourseClickListener implements OnItemClickListener {
        final StudyListLiveActivity activity;

        CourseClickListener(StudyListLiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes getData() directly; a row with status 3 only shows the expired
            // toast and never opens the detail page.
            if (null != activity.studyAdapter.getData()) {
                if (activity.studyAdapter.getData().get(position).status == 3) {
                    ToastUtils.showShortToast("直播已过期，无法观看");
                } else {
                    int accountId = activity.studyAdapter.getData().get(position).accountId;
                    int productId = activity.studyAdapter.getData().get(position).productId;
                    // Opens the detail route with type fixed at 3 plus the row's accountId and
                    // productId.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/study/detail").withInt("type", 3)
                            .withInt("accountId", accountId)
                            .withInt("productId", productId)
                            .navigation();
                }
            }
        }
    }

    /**
     * Subscribed to by requestLiveData; each request gets a new observer, which holds the activity
     * in order to update its adapter and empty view.
     */
    static class LiveListObserver extends BlockingBaseObserver<StudyListLiveData> {
        final StudyListLiveActivity activity;

        LiveListObserver(StudyListLiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            // Errors are logged and the empty view leaves its loading state for the error view.
            Timber.e("onError=" + e);
            activity.layout_empty.setErrorType(EmptyLayout.VIEW_ERROR);
        }

        @Override
        public void onNext(StudyListLiveData studyListData) {
            // Only status 1 counts as success; any other value shows the server's msg.
            if (studyListData.status == 1) {
                // setNewData replaces the adapter's whole list instead of appending to it.
                activity.studyAdapter.setNewData(studyListData.data.list);
                // A null or empty list shows the no-data state; one or more rows hide the empty
                // view.
                if (studyListData.data.list != null && studyListData.data.list.size() > 0) {
                    activity.layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                } else {
                    activity.layout_empty.setErrorType(EmptyLayout.DATA_NO_MORE);
                }
            } else {
                // The empty view is not touched here, so it keeps whatever state it had before,
                // such as loading.
                ToastUtils.showShortToast(studyListData.msg);
            }
        }
    }
}
