/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh list, with the tab title choosing
 * which order status the server is asked for. The first lazy init sets up the refresh and
 * load-more listeners and the adapter, and each lazy init, refresh or retry asks for a page
 * through requestData. Replies pass through addData, which replaces the list on page 1 and appends
 * on later pages. The pageNo and totalPage fields are shared by all of these paths. Row clicks
 * open share, payment or detail routes, or confirm a cancel or delete through a reused dialog that
 * calls requestDelMyOrder.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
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
import com.telnotro.zhibei.app.app.data.entity.user.MyOrderData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.ui.adapter.UserOrderAdapter;
import com.telnotro.zhibei.app.app.ui.widget.ChooseDialog;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * getInstance sets mTitle on the instance instead of in an arguments Bundle, so a fragment the
 * system recreates through the empty constructor has a null title, and getStatus then falls back
 * to status 4.
 */
@SuppressLint("ValidFragment")
public class UserOrderFragment extends MainSupportFragment {

    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.emptylayout)
    EmptyLayout layout_empty;

    /**
     * This tab title picks the status filter in getStatus and is also handed to the adapter.
     */
    private String mTitle;
    /**
     * The root view is kept across view recreations, so initView inflates it only once.
     */
    private View view;
    private Context mContext;

    /**
     * This field is never assigned here, so the adapter is built with it unset, and rows arrive
     * only through setNewData and addData.
     */
    private ArrayList<MyOrderData.OrderInfo> datas;
    UserOrderAdapter userOrderAdapter;
    /**
     * This flag makes listeners and the adapter get set up only on the first onLazyInitView, while
     * data is requested on every call.
     */
    private boolean isFirstLoad = true;
    /**
     * The dialog is created on first use by showDelDialog and then reused for both cancel and
     * delete.
     */
    ChooseDialog mDialog;

    /**
     * This is the page count from the last non-empty reply. It starts at 1, so load-more reports
     * no more data until a reply says otherwise.
     */
    int totalPage = 1;
    /**
     * This is the 1-based page last requested. Refresh, taps on the empty layout and setData(true)
     * reset it to 1, and load-more raises it.
     */
    int pageNo = 1;
    public static UserOrderFragment getInstance(String title){
        UserOrderFragment userOrderFragment = new UserOrderFragment();
        userOrderFragment.mTitle = title;
        return userOrderFragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Timber.e("initData");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is kept because setAdapter, setListener and showDelDialog run later and need
        // it.
        mContext = getActivity();
        if (container == null) {
            return null;
        }
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_usercoupon, container, false);
        }else {
            // A reused view may still be attached to the container from its last use, and adding a
            // view that already has a parent throws, so it is detached first.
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
        }
        // This asks for the current pageNo, not page 1, so returning to the tab reloads the page
        // last reached.
        requestData(pageNo);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume");
    }

    private void initView(){
        setListener();

        setAdapter();
    }

    /**
     * An empty reply on page 1 clears the list and shows the no-order state. On a later page it
     * steps pageNo back: for example, an empty page 3 sets pageNo to 2, so the next load-more asks
     * for page 3 again.
     */
    final void addData(MyOrderData data){
        if (data.data == null || data.data.list == null ||data.data.list.size() <= 0){

            if (pageNo == 1){
                userOrderAdapter.setNewData(null);
                layout_empty.setErrorType(EmptyLayout.DATA_NO_ORDER);
            }else {
                pageNo --;
            }
            return;
        }
        layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // totalPage is updated only from non-empty replies. For example, with totalPage 3 the
        // load-more after page 3 ends with no more data.
        totalPage = data.data.page.totalPage;
        if (pageNo==1){
            userOrderAdapter.setNewData(data.data.list);
        }else {
            userOrderAdapter.addData(data.data.list);
        }
    }

    // Maps the tab title to the order status sent to the server
    private String getStatus(){
        // Any title other than the three listed, including a null or empty one, keeps status 4.
        String status = "4";
        if (!TextUtils.isEmpty(mTitle)){
            if (mTitle.equals("未支付")) status= "0";
            else if (mTitle.equals("已取消")) status = "2";
            else if (mTitle.equals("已支付")) status= "1";
        }
        return status;
    }

    /**
     * Without a stored token this shows a toast and sends no request. Errors are logged, and the
     * empty layout shows its error state.
     */
    final void requestData(final int pageNo){
        // Only the parameter pageNo is sent, but addData reads the field, so callers set the field
        // to the same page first (refresh sets both to 1).
        String status = getStatus();
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN","");
        if (TextUtils.isEmpty(token)){
            ToastUtils.showShortToast("请先登录");
            return;
        }

        // The call runs on the io scheduler and delivers on the main thread so the observer can
        // touch views. bindToLifecycle ends the subscription with the fragment's lifecycle.
        NetWorkManager.create("https://api.example/", UserService.class)
                .requestMyOrder(status,pageNo,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<MyOrderData>(){
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        layout_empty.setErrorType(EmptyLayout.VIEW_ERROR);
                    }
                    @Override
                    public void onNext(MyOrderData data) {
                        // Status 1 counts as success. Any other status shows the server message
                        // and leaves the list as it was.
                        if (data.status == 1){

                            addData(data);
                        }else {
                            ToastUtils.showShortToast(data.msg);
                        }
                    }
                });
    }

    /**
     * type goes to the server unchanged: -1 deletes the order and 2 cancels it, as chosen in
     * showDelDialog. On success the row is removed at once and page 1 is reloaded.
     */
    final void requestDelMyOrder(String orderId, int type, final int itemPosition){
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN","");
        if (TextUtils.isEmpty(token)){
            ToastUtils.showShortToast("请先登录");
            return;
        }
        NetWorkManager.create("https://api.example/", UserService.class)
                .requestDelOrder(orderId, type, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseData>(){
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        ToastUtils.showShortToast("操作失败");
                    }
                    @Override
                    public void onNext(ResponseData data) {
                        if (data.status == 1){
                            userOrderAdapter.remove(itemPosition);
                            userOrderAdapter.notifyItemRemoved(itemPosition);
                            requestData(1);
                            // The size is checked right after the local removal, because the page
                            // 1 reload answers later and asynchronously.
                            if ( userOrderAdapter.getData().size() == 0 ) layout_empty.setErrorType(EmptyLayout.DATA_NO_ORDER);
                        }else {
                            ToastUtils.showShortToast(data.msg);
                        }
                    }
                });
    }

    private void setAdapter(){
        userOrderAdapter = new UserOrderAdapter(R.layout.item_user_order,datas,mTitle);
        userOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            private String couponAccountId;
            private String useCoupon;

            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The row's order is looked up by position in the adapter's current list.
                MyOrderData.OrderInfo orderInfo = (MyOrderData.OrderInfo) adapter.getData().get(position);
                String orderId = orderInfo.orderId;
                switch (view.getId()){
                    case R.id.tv_share://分享
                        com.alibaba.android.arouter.launcher.ARouter.getInstance();
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/share/web/view")
                                .withInt("classesId", orderInfo.productId)
                                .withInt("type", 8)
                                .navigation();
                        break;
                    case R.id.tv_cancel:
                        // Cancel passes status 2, the same code the order list uses for cancelled
                        // orders.
                        showDelDialog("确定要取消吗？",orderId,2,position);
                        break;
                    case R.id.tv_pay://去支付
                    {
                        // useCoupon is "1" only when the order has a coupon account. Otherwise it
                        // is null, and the couponAccountId extra carries the order's null value.
                        if (orderInfo.couponAccountId != null) {
                            useCoupon = "1";
                        }else {
                            couponAccountId = "";
                            useCoupon = null;
                        }
                        com.alibaba.android.arouter.launcher.ARouter.getInstance();
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/order/commit")
                                .withString("orderId", orderId)
                                .withInt("productId", orderInfo.productId)
                                .withString("amount", orderInfo.amount)
                                .withString("discountAmount", orderInfo.discountAmount)
                                .withString("totalAmount", orderInfo.totalAmount)
                                .withLong("orderTime", orderInfo.createTime)
                                .withString("couponAccountId", orderInfo.couponAccountId)
                                .withString("useCoupon", useCoupon)
                                .navigation();
                    }
                        break;
                    case R.id.tv_delete:
                        showDelDialog("确定要删除吗？",orderId,-1, position);
                        break;
                }
            }
        });

        userOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {//详情
                // Orders with status 2 cannot open the detail page and show a toast instead.
                MyOrderData.OrderInfo orderInfo = (MyOrderData.OrderInfo) userOrderAdapter.getData().get(position);
                if (orderInfo.status == 2){
                    ToastUtils.showShortToast("订单已取消，请重新购买");
                    return;
                }
                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/user/order/detail")
                        .withString("orderId", orderInfo.orderId)
                        .navigation();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.my_divider));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(userOrderAdapter);

    }

    public void setData(Object data) {
        // The value must be a Boolean: anything else throws ClassCastException, and null throws
        // NullPointerException on unboxing. false does nothing.
        if ((Boolean)data){
            pageNo = 1;
            requestData(pageNo);

        }
    }

    private void setListener(){
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The indicator is closed right away, without waiting for the reply.
                // resetNoMoreData lets load-more work again after an earlier no-more-data state.
                pageNo =1;
                requestData(1);

                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        });
        refreshview.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with totalPage 3 and pageNo 2 this asks for page 3. With pageNo 3
                // it ends with no more data.
                if (totalPage > pageNo){
                    pageNo++;
                    requestData(pageNo);

                    refreshlayout.finishLoadMore();
                }else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // The empty layout shows loading until the first reply, or a network error if there is no
        // connection now. Tapping it reloads page 1.
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNo =1;
                requestData(1);
            }
        });
        if (!DeviceUtils.netIsConnected(mContext)) layout_empty.setErrorType(EmptyLayout.NETWORK_ERROR);

    }
    //status -1:删除，2:取消
    final void showDelDialog(String strTitile, String orderId, int status,int position){
        if (mDialog == null){
            mDialog = new ChooseDialog(mContext,R.style.AlertDialog_AppCompat, R.layout.dialog_del);
        }
        mDialog.setTitleText(strTitile);

        // Both listeners are set again on every call, so the reused dialog acts on this call's
        // order and position rather than an earlier one.
        mDialog.setNegativeButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.setPositiveButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only -1 and 2 send a request; any other status just closes the dialog.
                if (status==-1){
                    // type -1：彻底删除，2:取消
                    requestDelMyOrder(orderId,-1,position);
                }else if (status==2){
                    requestDelMyOrder(orderId,2,position);
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
}
