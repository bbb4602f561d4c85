package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.Discount;
import com.telnotro.zhibei.app.app.ui.adapter.DiscountAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/*
* 我的优惠卷 列表
* */
public class MyDiscountListActivity extends MainSupportActivity {
    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;
    @BindView(R.id.tv_discount_count)
    TextView tv_discount_count;
    /**
     * Stays null until the first successful list response. The adapter is built with this null
     * list and gets real data through setNewData.
     */
    List<Discount> discountList;
    DiscountAdapter discountAdapter;
    /**
     * Set from the "type" intent extra by the ARouter injector. It keeps 0 when the extra is
     * absent.
     */
    int type;
    @BindView(R.id.ll_my_discount_change)
    LinearLayout ll_my_discount_change;
    @BindView(R.id.ll_my_discount_get)
    LinearLayout ll_my_discount_get;

    /**
     * With both pageNo and totalPage at 1, the load-more listener takes its no-more-data branch.
     */
    int pageNo = 1;
    int totalPage = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mydiscount_list;
    }

    @Override
    protected void initToolBar() {
        findViewById(R.id.ll_back);
        TextView tv_explain = findViewById(R.id.tv_explain);
        tv_explain.setOnClickListener(new MyDiscountListActivity$1(this));
    }

    /**
     * The list is fetched on every resume, so it reloads after returning from the login, change or
     * get pages.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * No request is made here; the first load comes from onResume, which runs after this setup.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        setListener();
        // This must run before any response arrives, because the list callback calls setNewData on
        // discountAdapter.
        setAdapter();
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
    }

    @Override
    protected void setAdapter() {
        discountAdapter = new DiscountAdapter(R.layout.discount_item, discountList, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(discountAdapter);
        discountAdapter.setOnItemClickListener(new MyDiscountListActivity$7(this));
        discountAdapter.setOnItemChildClickListener(new MyDiscountListActivity$8(this));

    }

    @Override
    protected void setListener() {
        refreshview.setOnRefreshListener(new MyDiscountListActivity$2(this));
        refreshview.setOnLoadMoreListener(new MyDiscountListActivity$3(this));
        layout_empty.setOnClickListener(new MyDiscountListActivity$4(this));
        ll_my_discount_change.setOnClickListener(new MyDiscountListActivity$5(this));
        ll_my_discount_get.setOnClickListener(new MyDiscountListActivity$6(this));
    }

    /*获取我的优惠券列表*/
    final void requestData() {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            NetWorkManager.create("https://api.service.example/", UserService.class)
                    .requestMyCouponList(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                    })
                    .doFinally(() -> {

                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new MyDiscountListActivity$9(this));
        }
    }

    /*删除我的优惠券*/
    final void requestDelData(String accountId) {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            NetWorkManager.create("https://api.service.example/", UserService.class)
                    .requestDelMyCoupon(accountId, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                    })
                    .doFinally(() -> {

                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new MyDiscountListActivity$10(this));
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }
}
