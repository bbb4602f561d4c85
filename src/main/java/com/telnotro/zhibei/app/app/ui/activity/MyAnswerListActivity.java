/*
 * Lists the signed-in user's answers in a pull-to-refresh RecyclerView and opens a question's
 * detail screen when a row is tapped. initData builds the adapter and listeners, puts the empty
 * layout into its loading state and makes the first request. Each successful load replaces the
 * adapter's data with the returned list. The empty layout is hidden when that list has rows and
 * shows the no-data state when it is empty, or when a request fails and nothing is listed.
 * Refresh, load-more and a tap on the empty layout all lead back to requestMyAnswers, with pageNo
 * and totalPage shared among them as paging state.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.MyAnswerData;
import com.telnotro.zhibei.app.app.ui.adapter.MyAnswerAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class MyAnswerListActivity extends MainSupportActivity {
    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;
    int type;
    MyAnswerAdapter myAnswerAdapter;
    /**
     * Refresh and a retry tap reset pageNo to 1; load-more is the only thing that moves it
     * forward, and only while it is below totalPage.
     */
    int pageNo = 1;
    int totalPage = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_answer_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        setListener();
        setAdapter();
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        // The observer reads myAnswerAdapter, so the request has to come after setAdapter has
        // created it.
        requestMyAnswers();

    }

    final void requestMyAnswers() {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        // Without a stored token no request is made: the user gets a toast and is sent to the
        // login route, and the empty layout stays in whatever state it had.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance().build("/page/user/login").navigation();
            return;
        }
        UserService userService = NetWorkManager.create("https://api.service.example/", UserService.class);
        // Work runs on the io scheduler and results come back on the main thread, tied to the
        // activity lifecycle through RxLifecycleUtils.
        userService
                .requestMyAskList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(MyAnswerListActivity.this))
                .subscribe(new BlockingBaseObserver<MyAnswerData>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        ToastUtils.showShortToast("加载失败，请点击重试");
                        // The no-data state replaces the loading indicator only when nothing is
                        // listed; rows already on screen stay after a failed reload.
                        if (myAnswerAdapter.getData().isEmpty()) {
                            layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
                        }
                    }

                    @Override
                    public void onNext(MyAnswerData s) {
                        if (s.status == 1) {
                            // setNewData replaces the whole list rather than appending to it, so
                            // each successful response shows only its own rows.
                            myAnswerAdapter.setNewData(s.data.list);
                            // A null or empty list shows the no-data state, and any rows hide the
                            // empty layout.
                            if (null != s.data.list && s.data.list.size() > 0) {
                                layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                            } else {
                                layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
                            }
                        } else {
                            // Any status other than 1 shows the server's msg and leaves both the
                            // list and the empty layout unchanged.
                            ToastUtils.showShortToast(s.msg);
                        }
                    }
                });
    }

    @Override
    protected void setAdapter() {
        myAnswerAdapter = new MyAnswerAdapter(R.layout.item_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(MyAnswerListActivity.this));
        recyclerView.setAdapter(myAnswerAdapter);
        myAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped position indexes the adapter's current data, and that item's id is
                // passed as the int extra "id" to the question details route.
                int qid = myAnswerAdapter.getData().get(i).id;
                ARouter.getInstance()
                        .build("/page/user/question/details")
                        .withInt("id", qid)
                        .navigation();
            }
        });
    }

    @Override
    protected void setListener() {
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, and resetNoMoreData turns load-more back on
                // after an earlier load marked it finished.
                pageNo = 1;
                requestMyAnswers();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        });
        refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more continues only while totalPage exceeds pageNo: with totalPage 3 and
                // pageNo 2, pageNo becomes 3 and a request is made, while with pageNo 3 the list
                // is marked as having no more data.
                if (totalPage > pageNo) {
                    pageNo++;
                    requestMyAnswers();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Tapping the empty layout acts as a retry, starting again from the first page.
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNo = 1;
                requestMyAnswers();

            }
        });
    }

    @Override
    protected void initToolBar() {
    }
}
