/*
 * Shows a paged, pull-to-refresh list of messages for one category, where the category sent to the
 * server is a type code derived from the title given to getInstance. The first lazy init wires the
 * refresh, load-more and empty-state views, builds the adapter and requests page 1. requestData
 * fetches a page on an IO thread and hands a successful result to addData on the main thread.
 * addData replaces the list on page 1 and appends on later pages. The listeners and addData share
 * the fields pageNo and totalPage: load-more advances pageNo only while totalPage is larger, and
 * an empty later page steps pageNo back.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.MessageData;
import com.telnotro.zhibei.app.app.ui.adapter.MessageAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Create instances through getInstance, since it is the only place that assigns mTitle.
 */
@SuppressLint("ValidFragment")
public class MessageFragment extends MainSupportFragment {
    /**
     * Root view kept across initView calls so the same inflated hierarchy is returned each time.
     */
    private View view;
    /**
     * Cleared on the first onLazyInitView so listener, adapter and first-request setup run once
     * per instance.
     */
    private boolean isFirstLoad = true;
    private Context mContext;
    private String mTitle;
    private ArrayList<MessageData.Message> datas;
    MessageAdapter messageAdapter;
    /**
     * Updated only from a non-empty response, so it keeps its last known value when a page comes
     * back empty.
     */
    int totalPage = 1;
    /**
     * Current 1-based page; addData reads this field to choose between replacing and appending.
     */
    int pageNo = 1;


    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;

    public static MessageFragment getInstance(String title) {
        MessageFragment sf = new MessageFragment();
        sf.mTitle = title;
        return sf;
    }
    public void setData(Object o) {

    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();

        // With no container there is nothing to attach to, so no view is inflated.
        if (container == null) {
            return null;
        }
        if (view == null) {
            view = inflater.inflate(R.layout.message_fragment, container, false);
        } else {
            // A view can have only one parent, so a cached view is detached from its old parent
            // before being returned; re-adding it while still attached would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Timber.d("onLazyInitView");
        if (isFirstLoad) {
            isFirstLoad = false;
            initView();
            setListener();
            setAdapter();
            requestData(pageNo);
        }
    }

    private void initView() {

    }

    /**
     * Maps the title to the server's type code: "系统消息" gives 1, "交易通知" gives 2, and any other
     * title, including null or empty, gives 0.
     */
    private int getType(){
        int type = 0;
        if(!TextUtils.isEmpty(mTitle)){
            if(mTitle.equals("系统消息")){
                type = 1;
            }else if(mTitle.equals("交易通知")) {
                type = 2;
            }
        }
        return type;
    }

    final void requestData(int pageNo) {
        // Falls back to an empty token when none is stored.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN","");

        // The request runs on an IO scheduler and its result is observed on the main thread, so
        // the views can be updated in onNext. The lifecycle binding ties the subscription to this
        // fragment.
        NetWorkManager.create("https://api.example/", UserService.class)
                .requestMsg(pageNo,getType(),token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(()-> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<MessageData>() {
                    @Override
                    public void onNext(MessageData value) {
                        // Only status 1 counts as success; any other status shows the server's
                        // message and leaves the list and pageNo unchanged.
                        if(value.status == 1){
                            addData(value);

                        }else {
                            ToastUtils.showShortToast(value.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        Timber.e("onError=" + e);
                        layout_empty.setErrorType(EmptyLayout.VIEW_ERROR);
                    }
                });
    }


    /**
     * For example, a first page of 10 items replaces the adapter data. If page 3 comes back empty,
     * pageNo drops to 2, so the next load-more asks for page 3 again. The decision uses the pageNo
     * field, not the argument given to requestData.
     */
    final void addData( MessageData data){

        if (data.data != null && data.data.list != null && data.data.list.size() > 0){
            layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
            totalPage = data.data.page.totalPage;
            if (pageNo == 1)
                messageAdapter.setNewData(data.data.list);
            else
                messageAdapter.addData(data.data.list);
        }else {
            if (pageNo==1) {
                // An empty first page clears old rows before the no-message state is shown.
                messageAdapter.setNewData(null);
                layout_empty.setErrorType(EmptyLayout.DATA_NO_MSG);
            } else {
                pageNo--;
            }
        }
    }


    /**
     * Must run before any response reaches addData, which uses messageAdapter; onLazyInitView
     * calls it before the first requestData.
     */
    private void setAdapter() {
        messageAdapter = new MessageAdapter(R.layout.item_listview_message,datas,mTitle);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Marks the row read only in the local list and redraws that row; nothing here
                // tells the server.
                messageAdapter.getData().get(position).isRead = 1;
                messageAdapter.notifyItemChanged(position);
                MessageData.Message message = (MessageData.Message) adapter.getData().get(position);
                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                // Opens the detail route, passing the message id as the "id" extra.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/setting/message/detail").withInt("id", message.id).navigation();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.divider_list));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(messageAdapter);
    }

    private void setListener() {

        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes addData replace the list instead of appending.
                pageNo = 1;
                requestData(pageNo);
                // The refresh indicator is closed as soon as the request is issued, not when its
                // response arrives.
                refreshLayout.finishRefresh();
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.resetNoMoreData();
            }
        });
        refreshview.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // With totalPage 3 and pageNo 2, this requests page 3. With pageNo 3, it shows the
                // no-more-data footer instead.
                if (totalPage > pageNo) {
                    pageNo++;
                    requestData(pageNo);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        //第一进页面，给一个默认状态
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        //数据加载为空时的点击事件，可以执行重新加载的操作
        layout_empty.setOnClickListener(v -> requestData(pageNo));
        // When offline, the network-error state replaces the loading state set just above.
        if (!DeviceUtils.netIsConnected(mContext)) {
            layout_empty.setErrorType(EmptyLayout.NETWORK_ERROR);
        }

    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
