/*
 * Lists coupons from requestMyCouponChangeList and lets the user exchange one. Tapping an item
 * that still has stock opens a confirm dialog, and confirming calls requestChange with that item's
 * id. Both requests read the stored token first and go to the login route when it is absent. An
 * exchange shows only a toast for its outcome; this class does not request the list again
 * afterwards.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.DiscountInfo;
import com.telnotro.zhibei.app.app.data.entity.user.DiscountInfo;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.ui.adapter.DiscountChangeAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.DialogUtils;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

public class MyDiscountChangeActivity extends MainSupportActivity {


    /**
     * Created in setAdapter, which also attaches the item click handler that leads to
     * requestChange.
     */
    DiscountChangeAdapter discountChangeAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;

    /**
     * Sends one exchange request for couponId, with the literal 2 as the second argument, and
     * reports the outcome only through toasts.
     */
    final void requestChange(int couponId)
    {
        // A missing key gives the empty default, which is treated as logged out.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN","");

        if (TextUtils.isEmpty(token))
        {
            ToastUtils.showShortToast("\u8bf7\u5148\u767b\u5f55");
            ARouter.getInstance().build("/page/user/login").navigation();
            return;
        }

        // The request runs on an IO thread and its callbacks run on the main thread, bound to this
        // activity's lifecycle.
        NetWorkManager.create("https://app.example/", UserService.class)
                .requestDisCountChange(couponId,2,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseData>() {
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        // A network failure shows a fixed message and leaves the list as it was.
                        ToastUtils.showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ResponseData result) {

                        // Status 1 shows a fixed success toast; any other status shows the
                        // server's msg.
                        if (result.status == 1)
                        {
                            ToastUtils.showShortToast("\u5151\u6362\u6210\u529f");
                        }
                        else {
                            ToastUtils.showShortToast(result.msg);
                        }

                    }
                });
    }


    /**
     * Loads the coupon list once and drives the empty layout from the result.
     */
    private void requestData()
    {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN","");

        if (TextUtils.isEmpty(token))
        {
            ToastUtils.showShortToast("\u8bf7\u5148\u767b\u5f55");
            ARouter.getInstance().build("/page/user/login").navigation();
            return;
        }

        NetWorkManager.create("https://app.example/", UserService.class)
                .requestMyCouponChangeList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<DiscountInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        // On failure the empty layout shows DATA_NO_NO and a fixed message is
                        // shown as a toast.
                        layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
                        ToastUtils.showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(DiscountInfo result) {

                        if (result.status == 1)
                        {
                            // The adapter is updated only when the list has items, so an empty or
                            // null result shows DATA_NO_NO but keeps any items set earlier.
                            if (result.data.couponList != null && result.data.couponList.size() > 0)
                            {
                                layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);

                                discountChangeAdapter.setNewData(result.data.couponList);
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
        return R.layout.activity_my_discount_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolBar();
        setAdapter();

        // The loading state stays until a response arrives, or indefinitely when requestData
        // returns early for a missing token.
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);

        requestData();
    }

    @Override
    protected void initToolBar()
    {
        // Defers entirely to the base toolbar setup.
        super.initToolBar();
    }

    @Override
    protected void setAdapter() {

        // The adapter uses the item_discount_zhifu row layout for each coupon.
        discountChangeAdapter = new DiscountChangeAdapter(R.layout.item_discount_zhifu);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(discountChangeAdapter);

        discountChangeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the only data set on this adapter is couponList from
                // requestData.
                DiscountInfo.Discount discount = (DiscountInfo.Discount) adapter.getData().get(position);

                // Only a remainNum of exactly 0 blocks the exchange with a toast; any other value,
                // including a negative one, goes on to the dialog.
                if (discount.remainNum == 0)
                {
                    ToastUtils.showShortToast("\u5df2\u62a2\u5b8c");

                }else {

                    // The prompt joins fixed text with couponValue and exchangePoint; for example,
                    // values 10 and 500 put 10 and 500 into the message.
                    DialogUtils.showEasyDialog(MyDiscountChangeActivity.this,
                            "\u672c\u6b21\u5151\u6362\u9762\u503c\u00a5" + discount.couponValue + ",\u6240\u9700\u8d1d\u5e01" + discount.exchangePoint + "\uff0c\u786e\u8ba4\u5151\u6362\u5417\uff1f",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {


                                    // Runs only when the dialog's confirm listener fires, so
                                    // cancelling the dialog sends nothing.
                                    requestChange(discount.id);
                                }
                            });
                }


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
