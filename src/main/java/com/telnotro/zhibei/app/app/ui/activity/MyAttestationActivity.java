/*
 * Shows the logged-in user's MyAttestationData records in a RecyclerView inside a
 * SmartRefreshLayout, with an EmptyLayout over it for the loading, empty and error states.
 * initData first wires the listeners and the adapter, then sets the loading state and calls
 * requestData. requestData reads the stored token and sends the user to the login route when the
 * token is absent. Otherwise it fetches the records on an IO thread and handles the result on the
 * main thread. Pull-to-refresh, load-more and taps on the empty layout all call requestData again,
 * and pageNo and totalPage are the state those listeners share.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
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
import com.telnotro.zhibei.app.app.data.entity.user.MyAttestationData;
import com.telnotro.zhibei.app.app.ui.adapter.AttestationAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

public class MyAttestationActivity extends MainSupportActivity {

    /**
     * Created in setAdapter and used by requestData's onNext, so setAdapter must run before any
     * response arrives; initData keeps that order.
     */
    AttestationAdapter attestationAdapter;

    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;

    /**
     * Only the listeners in setListener write pageNo, and totalPage keeps its initial value of 1
     * in this class. With both at 1, the load-more check totalPage > pageNo is false, so load-more
     * ends with no more data.
     */
    int pageNo = 1;
    int totalPage = 1;


    /**
     * Loads the full record list in one request; pageNo is not part of the call, so every caller
     * gets the same list.
     */
    final void requestData()
    {
        // The empty default makes a missing key look the same as being logged out.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN","");

        if (TextUtils.isEmpty(token))
        {
            ToastUtils.showShortToast("\u8bf7\u5148\u767b\u5f55");
            // Returns without a request, so the empty layout keeps its current state, for example
            // the loading state set in initData.
            ARouter.getInstance().build("/page/user/login").navigation();
            return;
        }

        // subscribeOn moves the call off the main thread and observeOn brings the callbacks back
        // so they can touch views; bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        NetWorkManager.create("https://app.example/", UserService.class)
                .requestMyAttestation(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<MyAttestationData>() {
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        // On any failure the list is left as it was and the empty layout switches
                        // to DATA_NO_NO.
                        layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
                    }

                    @Override
                    public void onNext(MyAttestationData result) {

                        // Status 1 means success; any other status only shows the server's msg and
                        // leaves the list and the empty layout unchanged.
                        if (result.status == 1)
                        {
                            // setNewData replaces the adapter's whole list before the empty check,
                            // so an empty or null result also clears what was shown earlier.
                            attestationAdapter.setNewData(result.data.listRecord);

                            // A null or zero-size list shows DATA_NO_NO; for example, three
                            // records hide the layout and show the list.
                            if(result.data.listRecord != null && result.data.listRecord.size()>0)
                            {
                                layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                            }else {
                                layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
                            }
                        }
                        else {
                            ToastUtils.showShortToast(result.msg);
                        }

                    }
                });

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_attestation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners and the adapter are set before the request, because the response callbacks use
        // attestationAdapter and layout_empty.
        initToolBar();
        setListener();
        setAdapter();

        // The loading state stays until onNext or onError replaces it, or indefinitely if
        // requestData returns early for a missing token.
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);

        requestData();
    }

    @Override
    protected void initToolBar()
    {
    }

    @Override
    protected void setAdapter() {

        attestationAdapter = new AttestationAdapter(R.layout.item_my_attestation_layout);
        // The list scrolls vertically, with one record per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the decoration's default divider with the app's own drawable.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.attestation_divider);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setAdapter(attestationAdapter);


    }

    @Override
    protected void setListener() {

        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 1. finishRefresh runs right after the request
                // starts, not when the response arrives.
                pageNo = 1;
                requestData();
                refreshLayout.finishRefresh();
                // This clears a no-more-data state left by an earlier load-more, so load-more can
                // be tried again.
                refreshLayout.resetNoMoreData();
            }
        });
        refreshview.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener () {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPage 3 and pageNo 1, pageNo becomes 2 and requestData
                // runs; once pageNo reaches totalPage, load-more is marked finished with no more
                // data.
                if(totalPage > pageNo)
                {
                    pageNo += 1;
                    requestData();
                    refreshLayout.finishLoadMore();
                }else
                {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        //点击重试
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry tap resets paging the same way a refresh does, but it does not reset the
                // refresh layout.
                pageNo = 1;
                requestData();
            }
        });


    }

    /**
     * Empty because this screen injects nothing through the AppComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }
}
