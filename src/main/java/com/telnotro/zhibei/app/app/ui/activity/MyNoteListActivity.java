/*
 * Shows the signed-in user's notes in a pull-to-refresh list and opens a note's detail page on
 * tap. initData wires the listeners and the adapter, puts the empty layout in its loading state
 * and calls requestData. requestData reads the stored token, fetches the list on an IO thread and
 * handles the reply on the main thread. The reply replaces the adapter's whole data set and
 * switches the empty layout between hidden and no-data. Refresh, load-more and taps on the empty
 * layout all lead to requestData and share pageNo and totalPage.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteData;
import com.telnotro.zhibei.app.app.ui.adapter.MyNoteAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的笔记列表
 */
public class MyNoteListActivity extends MainSupportActivity {

    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;

    MyNoteAdapter myNoteAdapter;

    int type;

    /**
     * Paging state: refresh and retry reset pageNo to 1, and load-more advances it only while
     * totalPage is greater. For example, totalPage 1 with pageNo 1 ends load-more with no more
     * data at once.
     */
    int pageNo = 1;
    int totalPage = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.ui_activity_wallet_list;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        setListener();
        setAdapter();
        // The loading state is shown before the request. onNext with status 1, or onError, moves
        // it on; any other status only shows a toast and leaves it.
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        requestData();
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void setAdapter() {
        myNoteAdapter  = new MyNoteAdapter(R.layout.ui_adapter_my_note_list_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(myNoteAdapter);
        myNoteAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's productId is read from the adapter's current data and sent,
                // with version 1, to the note detail route.
                int productId = ((MyNoteData.Note)myNoteAdapter.getData().get(position)).productId;
                ARouter.getInstance().build("/page/user/note/detail/list")
                        .withInt("productId",productId)
                        .withInt("version",1)
                        .navigation();
            }
        });
    }

    @Override
    protected void setListener() {
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1. finishRefresh runs as soon as requestData returns,
                // before the asynchronous reply, so the indicator does not wait for the data.
                pageNo = 1;
                requestData();
                refreshLayout.finishRefresh();
                // Clearing the no-more-data flag lets load-more fire again after an earlier
                // finishLoadMoreWithNoMoreData.
                refreshLayout.resetNoMoreData();
            }
        });
        refreshview.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (totalPage>pageNo){
                    pageNo++;
                    requestData();
                    refreshLayout.finishLoadMore();
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Tapping the empty layout retries from page 1, for example after onError has left it in
        // the no-data state.
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                requestData();
            }
        });
    }
    final void requestData() {
        // A missing token, read as the default "", counts as logged out: the user gets a toast and
        // is routed to the login page, and no request is made.
        String token= SharedPreferenceUtil.getInstance().getString("TOKEN","");
        if(TextUtils.isEmpty(token)){
            ToastUtils.showShortToast("请先登录");
            //跳转登录页
            ARouter.getInstance().build("/page/user/login").navigation();
        }else {
            UserService userService = NetWorkManager.create("https://api.example/",UserService.class);
            // Only the token is sent. The call runs on an IO thread and its results arrive on the
            // main thread, so the callbacks may touch views. The compose ties the subscription to
            // this activity's lifecycle.
            userService.requestMyNoteList(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    }).doFinally(new Action() {
                @Override
                public void run() throws Exception {
                }
            }).compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(new BlockingBaseObserver<MyNoteData>() {
                @Override
                public void onNext(MyNoteData myNoteData) {
                    // Status 1 is the only accepted reply: its list replaces the adapter's data,
                    // and a null or empty list switches to the no-data view. Any other status
                    // shows the server's msg and leaves the list and the empty layout as they
                    // were.
                    if(myNoteData.status==1){
                        myNoteAdapter.setNewData(myNoteData.data.list);
                        if(myNoteData.data.list!=null&&myNoteData.data.list.size()>0){
                            layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        }else {
                            layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
                        }
                    }else {
                        ToastUtils.showShortToast(myNoteData.msg);
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // Errors are logged and the empty layout leaves its loading state.
                    timber.log.Timber.e("onError="+e);
                    layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
                }

            });
        }
    }
}
