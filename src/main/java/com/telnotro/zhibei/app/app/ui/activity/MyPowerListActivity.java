/*
 * Shows one of two point balances with a paged history list, chosen by type: 1 uses pointbb and
 * the wallet texts, 2 uses pointzl and the strength texts. initData sets up the toolbar and header
 * for that type, wires the listeners, builds the adapter and calls requestData. requestData sends
 * type, pageNo and the stored token, and the reply is handled on the main thread. addData then
 * sets the balance, totalPage and the list, replacing the list on page 1 and appending on later
 * pages. pageNo is shared by all paths and is rolled back when a later page fails or comes back
 * empty.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.telnotro.zhibei.app.app.data.entity.user.UserPowerData;
import com.telnotro.zhibei.app.app.ui.adapter.MyPowerAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

public class MyPowerListActivity extends MainSupportActivity {

    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;

    @BindView(R.id.iv_my_power_img)
    ImageView iv_my_power_img;
    @BindView(R.id.tv_my_power_title)
    TextView tv_my_power_title;
    @BindView(R.id.tv_my_power_num)
    TextView tv_my_power_num;
    @BindView(R.id.tv_my_power_des)
    TextView tv_my_power_des;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.toolbar_left)
    ImageView toolbar_left;

    private MyPowerAdapter myPowerAdapter;



    /**
     * type must hold the intent value before initData, since initToolBar and setAdapter read it
     * once. A value other than 1 or 2 leaves the layout's own title, header and balance text in
     * place.
     */
    int type;
    /**
     * pageNo is the page last requested. totalPage comes from the most recent non-empty reply and
     * caps load-more.
     */
    int pageNo = 1;
    int totalPage = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.ui_activity_my_power_list;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        setListener();
        setAdapter();
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        requestData(type);
    }

    @Override
    protected void initToolBar() {
        toolbar_right.setText("说明");
        // 0xff969696 is an opaque gray in ARGB.
        toolbar_right.setTextColor(0xff969696);
        if(type==1){
            toolbar_title.setText("我的贝币");
            tv_my_power_title.setText("贝币余额:");
            iv_my_power_img.setImageResource(R.mipmap.my_wallet);
            tv_my_power_des.setText(R.string.myWalletIntroduction);
        }else if(type==2){
            toolbar_title.setText("我的职力");
            tv_my_power_title.setText("职力余额:");
            iv_my_power_img.setImageResource(R.mipmap.my_strength);
            tv_my_power_des.setText(R.string.myStrengthIntroduction);
        }

        // Whatever this activity's own type is, the right toolbar text always opens the web view
        // route with type 15.
        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开说明页
                ARouter.getInstance().build("/page/web/view").withInt("type",15).navigation();
            }
        });
        toolbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setAdapter() {
        // The adapter receives type as an int at creation, so later changes to the field do not
        // reach it.
        myPowerAdapter  = new MyPowerAdapter(R.layout.ui_adapter_my_power_list_item,type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(myPowerAdapter);
        myPowerAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void setListener() {
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so addData replaces the list instead of appending.
                // finishRefresh is called at once, not when the reply lands.
                pageNo = 1;
                requestData(type);
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        });
        refreshview.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Worked case: with totalPage 3 and pageNo 1, load-more sets pageNo to 2 and page
                // 2 is fetched and appended. At pageNo 3 the next load-more ends with no more
                // data.
                if (totalPage>pageNo){
                    pageNo++;
                    requestData(type);
                    refreshLayout.finishLoadMore();
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Tapping the empty layout retries from page 1.
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                requestData(type);
            }
        });
    }
    final void requestData(int myPowerType) {
        String token= SharedPreferenceUtil.getInstance().getString("TOKEN","");
        // A missing token, stored as the default "", means logged out: a toast, a route to login,
        // and no request.
        if(TextUtils.isEmpty(token)){
            ToastUtils.showShortToast("请先登录");
            //跳转登录页
            ARouter.getInstance().build("/page/user/login").navigation();
        }else {
            UserService userService = NetWorkManager.create("https://api.example/",UserService.class);
            // pageNo is read when the request is built, so it must be updated before this call, as
            // the load-more listener does.
            userService.requestMyPowerList(myPowerType,pageNo,token)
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
            }).compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(new BlockingBaseObserver<UserPowerData>() {
                @Override
                public void onNext(UserPowerData userWalletData) {
                    // Only status 1 reaches addData; any other status only shows the server's msg
                    // as a toast.
                    if(userWalletData.status==1){
                        addData(userWalletData);
                    }else {
                        ToastUtils.showShortToast(userWalletData.msg);
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // Errors are logged and shown; a failed later page undoes the load-more
                    // increment so the same page is asked for again next time.
                    timber.log.Timber.e("onError="+e);
                    if(pageNo > 1){
                        pageNo--;
                    }
                    ToastUtils.showShortToast("加载失败，请重试");
                }
            });
        }
    }


    /**
     * Applies a status-1 reply. A non-empty list hides the empty layout, stores totalPage, shows
     * the balance for the current type, and replaces the list on page 1 or appends it on later
     * pages. An empty or missing list on page 1 clears the adapter and shows the no-record state.
     * On a later page it steps pageNo back, for example from 3 to 2, so the next load-more asks
     * for page 3 again.
     */
    final void addData(UserPowerData myWalletData) {
        if(myWalletData.data!=null && myWalletData.data.list!=null&&myWalletData.data.list.size()>0){
            layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
            // data.page is read without a null check, so a non-empty reply has to include it.
            totalPage = myWalletData.data.page.totalPage;
            if(type==1){
                tv_my_power_num.setText(myWalletData.data.pointbb);
            }else if(type ==2){
                tv_my_power_num.setText(myWalletData.data.pointzl);
            }
            if(pageNo == 1){
                myPowerAdapter.setNewData(myWalletData.data.list);
            }else {
                myPowerAdapter.addData(myWalletData.data.list);
            }
        }else {
            if(pageNo == 1){
                myPowerAdapter.setNewData(null);
                layout_empty.setErrorType(EmptyLayout.DATA_NO_RECORD);
            }else {
                pageNo--;
            }
        }
    }

}
