/*
 * Shows a list of the user's courses of one kind, chosen by the type field: 0 live, 1 recorded, 2
 * certification. initData wires the listeners, builds the adapter and, for types 1 and 2, a
 * one-column status dropdown, then makes the first request. Each refresh, retry tap and dropdown
 * choice ends in requestData, which reads the stored token, fetches the list with the current
 * statusId and certificateId on an IO thread and replaces the adapter contents on the main thread.
 * Tapping an active row opens a shared detail route with an integer that differs per type.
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
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.HomeStudyService;
import com.telnotro.zhibei.app.app.data.entity.study.StudyListData;
import com.telnotro.zhibei.app.app.ui.adapter.SingleMenuTypeAdapter;
import com.telnotro.zhibei.app.app.ui.adapter.StudyAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.mvp.ui.widget.DropDownMenu;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 学习中列表
 */
public class StudyListActivity extends MainSupportActivity implements View.OnClickListener {

    // 显示类型，0：直播，1：录播，2：认证
    int type;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;
    @BindView(R.id.ll_live_screen)
    LinearLayout ll_live_screen;
    @BindView(R.id.tv_screen_start)
    TextView tv_screen_start;
    @BindView(R.id.tv_screen_buy)
    TextView tv_screen_buy;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_left)
    ImageButton toolbar_left;

    StudyAdapter studyAdapter;
    /**
     * The single dropdown tab title; its text is replaced by whichever entry of types the user
     * picks.
     */
    private String[] headers = {"学习中"};
    /**
     * Filter labels; a tapped index is mapped to statusId in initMenu, so this order must match
     * that switch.
     */
    String[] types = {"全部", "学习中", "已完成", "已过期"};
    private String[] live_Types = {"全部", "学习中", "已过期"};
    /**
     * Popup views handed to the dropdown; each initMenu call appends one more view.
     */
    private List<View> popupViews = new ArrayList<>();
    SingleMenuTypeAdapter typeAdapter;

    /**
     * Compared with pageNo in the load-more listener. While it holds its default of 0, every
     * load-more ends in the no-more-data state.
     */
    int totalPage;//总页数
    int pageNo = 1;
    /**
     * Filters sent with every request. initData sets certificateId per type, and statusId starts
     * at "1", the studying status.
     */
    String certificateId = "";
    String statusId = "1";
    private String orderBy = "buyTime";

    /**
     * Builds the one popup list of status filters, gives it to the dropdown and registers the
     * filter tap handler. It needs the bound dropDownMenu, and it must run before anything calls
     * typeAdapter.
     */
    private void initMenu() {
        RecyclerView typeView = new RecyclerView(this);
        typeView.setBackgroundColor(Color.WHITE);
        typeView.setLayoutManager(new LinearLayoutManager(this));
        typeView.setPadding(0, 0, 0, 0);
        typeAdapter = new SingleMenuTypeAdapter(R.layout.item_dropdown_menu, Arrays.asList(types));
        typeView.setAdapter(typeAdapter);
        popupViews.add(typeView);

        // A bare TextView is passed as the dropdown's content view; the visible course list is the
        // separately bound recyclerView.
        View contentView = new TextView(this);
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        //type的筛选
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row, shows its label on the tab and closes the popup before
                // reloading.
                typeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(types[position]);
                dropDownMenu.closeMenu();

                // Position 0 (全部) clears the status filter, and positions 1 to 3 send their own
                // number: tapping 已完成 at position 2 sends statusId "2". Any other position leaves
                // statusId unchanged.
                switch (position) {
                    case 0:
                        statusId = "";
                        break;
                    case 1:
                        statusId = "1";
                        break;
                    case 2:
                        statusId = "2";
                        break;
                    case 3:
                        statusId = "3";
                        break;
                }
                // Reloads with the new status and the certificateId that initData set for this
                // type.
                requestData(statusId, certificateId);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {// 初始化布局
        return R.layout.activity_study_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar back button closes the screen.
        toolbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Listeners and the adapter exist before any request, because onNext writes into
        // studyAdapter and the refresh listeners call requestData.
        setListener();
        setAdapter();

        // Starts in the loading state; onNext later hides the layout or switches it to the no-data
        // state.
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        // Type 1 preselects 学习中 (row 1, statusId "1") with certificateId "-1". Type 2 hides the
        // dropdown and the screen bar and requests all statuses (empty statusId) with
        // certificateId "0". A type outside 0 to 2 sets nothing and makes no request.
        switch (type) {
            case 0:
                // Only type 0 does not build the menu here, so typeAdapter stays null for it.
                certificateId = "";
                toolbar_title.setText("直播课程");
                requestData(statusId, certificateId);
                break;
            case 1:
                ll_live_screen.setVisibility(View.INVISIBLE);
                toolbar_title.setText("录播课程");
                statusId = "";
                certificateId = "-1";
                initMenu();
                // statusId is set after initMenu so that the first request and the highlighted row
                // both use 学习中.
                statusId = "1";
                typeAdapter.setCheckItem(1);
                dropDownMenu.setTabText(types[1]);
                requestData(statusId, certificateId);
                break;
            case 2:
                toolbar_title.setText("认证课程");
                dropDownMenu.setVisibility(View.GONE);
                ll_live_screen.setVisibility(View.GONE);
                statusId = "";
                certificateId = "0";
                initMenu();
                requestData(statusId, certificateId);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * Does nothing; taps are handled by the listeners set in initData, setListener and the
     * adapters.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Picks the row layout by type and attaches the adapter, with a divider, to recyclerView. A
     * type outside 0 to 2 leaves studyAdapter null.
     */
    @Override
    protected void setAdapter() {
        final List<StudyListData.Study> list = new ArrayList<>();
        switch (type) {
            case 0:
                studyAdapter = new StudyAdapter(R.layout.item_study_live, type);
                break;
            case 1:
                studyAdapter = new StudyAdapter(R.layout.item_study_study, type);
                break;
            case 2:
                studyAdapter = new StudyAdapter(R.layout.item_study_finish, type);
                break;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(studyAdapter);
        studyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose accountStatus is 1 open; any other value shows the expired
                // toast.
                if (adapter.getData() != null) {
                    if (((StudyListData.Study) adapter.getData().get(position)).accountStatus != 1) {
                        ToastUtils.showShortToast("该课程已过期");
                    } else {
                        int id = ((StudyListData.Study) adapter.getData().get(position)).id;
                        int productId = ((StudyListData.Study) adapter.getData().get(position)).productId;
                        // Maps the screen type to the detail page's type argument: 0 sends 3, 1
                        // sends 1 and 2 sends 4. The row's id goes as accountId, together with its
                        // productId.
                        switch (type) {
                            case 0:// 直播
                                ARouter.getInstance().build("/page/study/detail")
                                        .withInt("type", 3)
                                        .withInt("accountId", id)
                                        .withInt("productId", productId)
                                        .navigation();
                                break;
                            case 1:// 录播
                                ARouter.getInstance().build("/page/study/detail")
                                        .withInt("type", 1)
                                        .withInt("accountId", id)
                                        .withInt("productId", productId)
                                        .navigation();
                                break;
                            case 2:// 认证
                                ARouter.getInstance().build("/page/study/detail")
                                        .withInt("type", 4)
                                        .withInt("accountId", id)
                                        .withInt("productId", productId)
                                        .navigation();
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置监听
     */
    @Override
    protected void setListener() {
        // Pull-to-refresh restarts at page 1. The spinner stops as soon as requestData returns,
        // which happens once the asynchronous request has started, not when its result arrives.
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNo = 1;
                requestData(statusId, certificateId);
                refreshlayout.finishRefresh();
                refreshlayout.resetNoMoreData();
            }
        });
        refreshview.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more advances only while pages remain. With totalPage 3 and pageNo 2 it
                // moves to page 3; with pageNo 3 it shows the no-more-data footer.
                if (totalPage > pageNo) {
                    pageNo++;
                    requestData(statusId, certificateId);
                    refreshlayout.finishLoadMore();
                } else
                    refreshlayout.finishLoadMoreWithNoMoreData();
            }
        });
        // Tapping the empty or error layout retries from page 1 with the current filters.
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                requestData(statusId, certificateId);
            }
        });
    }

    /**
     * 请求数据
     * 1：学习中，2：已完成，3：已过期
     */
    final void requestData(String type, String certificateId) {
        // The first parameter carries the status filter, not the screen type. With no stored token
        // the user is sent to login and no request is made.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            // The service is built on every call. The work runs on an IO thread, results arrive on
            // the main thread, and the subscription is tied to this activity's lifecycle through
            // RxLifecycleUtils.
            NetWorkManager.<HomeStudyService>create("https://api.example/", HomeStudyService.class)
                    .getStudyListData(type, certificateId, token)
                    .subscribeOn(Schedulers.io())//在子线程发起
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//切换主线程显示操作
                    .doOnSubscribe(new Consumer<Disposable>() {
                        // Both hooks are empty, so subscribing and finishing cause no UI change.
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                        }
                    })
                    .compose(RxLifecycleUtils.<StudyListData>bindToLifecycle(StudyListActivity.this))
                    .subscribe(new BlockingBaseObserver<StudyListData>() {

                        @Override
                        public void onError(Throwable e) {
                            // Errors are logged and shown as a toast; the list and empty layout
                            // keep their previous state.
                            timber.log.Timber.e("onError=" + e);
                            ToastUtils.showShortToast("加载失败，请稍后重试");
                        }

                        @Override
                        public void onNext(StudyListData studyListData) {
                            // Status 1 means success: the whole list is replaced, not appended to,
                            // and a null or empty list switches the layout to the no-data state.
                            // Any other status shows the server's message and leaves the list as
                            // it was.
                            if (studyListData.status == 1) {
                                studyAdapter.setNewData(studyListData.data.list);
                                if (studyListData.data.list != null && studyListData.data.list.size() > 0)
                                    layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                                else layout_empty.setErrorType(EmptyLayout.DATA_NO_MORE);
                            } else {
                                ToastUtils.showShortToast(studyListData.msg);
                            }
                        }
                    });
        }
    }

}
