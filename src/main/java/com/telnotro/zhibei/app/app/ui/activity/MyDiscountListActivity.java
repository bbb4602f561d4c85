/*
 * Shows the user's unused coupons in a refreshable list, with a count label and an empty-state
 * layout. The list request and the delete request both read the saved token first. If it is empty,
 * they send the user to the login route; otherwise they run the call on an IO thread and deliver
 * the result to an observer on the main thread. A successful delete triggers a new list request,
 * and the list is also requested each time the activity resumes. Each listener and observer is a
 * static nested class that holds the activity and works on its package-private fields.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.Discount;
import com.telnotro.zhibei.app.app.data.entity.user.MyDiscountsData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.ui.adapter.DiscountAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.DialogUtils;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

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
     * Starts null, and setAdapter hands it to the adapter in that state. Each successful list
     * response replaces it entirely, and DiscountsObserver then passes it to the adapter with
     * setNewData.
     */
    List<Discount> discountList;
    DiscountAdapter discountAdapter;
    /**
     * Filled from the "type" intent extra by the generated ARouter injector class.
     */
    int type;
    @BindView(R.id.ll_my_discount_change)
    LinearLayout ll_my_discount_change;
    @BindView(R.id.ll_my_discount_get)
    LinearLayout ll_my_discount_get;

    /**
     * Paging state shared by the listeners. Refresh and retry reset pageNo to 1, and load-more
     * advances it only while totalPage is larger. With both at their start value of 1, the first
     * load-more goes straight to the no-more-data state.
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
        // Tapping the explain label opens a dialog that shows the discount_explain string
        // resource.
        tv_explain.setOnClickListener(new ExplainClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is made here rather than in initData, so the list reloads each time the
        // activity returns to the foreground. For example, after the user comes back from a screen
        // opened by one of the two route buttons, any change made there shows up.
        requestData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        setListener();
        setAdapter();
        // The loading state stays until an observer switches the layout to hidden or to no-data.
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
    }

    @Override
    protected void setAdapter() {
        discountAdapter = new DiscountAdapter(R.layout.discount_item, discountList, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(discountAdapter);
        discountAdapter.setOnItemClickListener(new ItemClickListener(this));
        // Child-view clicks inside a row go to DeleteClickListener, which uses the tapped position
        // to find the coupon.
        discountAdapter.setOnItemChildClickListener(new DeleteClickListener(this));

    }

    @Override
    protected void setListener() {
        refreshview.setOnRefreshListener(new RefreshListener(this));
        refreshview.setOnLoadMoreListener(new LoadMoreListener(this));
        // Once an error or an empty result has put the layout in its no-data state, tapping it
        // starts again from page 1.
        layout_empty.setOnClickListener(new RetryClickListener(this));
        ll_my_discount_change.setOnClickListener(new DiscountChangeClickListener(this));
        ll_my_discount_get.setOnClickListener(new DiscountGetClickListener(this));
    }

    /*获取我的优惠券列表*/
    final void requestData() {
        // An empty or missing token (the default is "") counts as logged out. The user gets a
        // toast and is routed to login, and no network call is made.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            // The call runs on the IO scheduler, and the observer runs on the main thread because
            // it updates views. The lifecycle binding ends the subscription together with the
            // activity, so a late response is not delivered.
            NetWorkManager.create("https://api.service.example/", UserService.class)
                    .requestMyCouponList(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                    })
                    .doFinally(() -> {

                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new DiscountsObserver(this));
        }
    }

    /*删除我的优惠券*/
    final void requestDelData(String accountId) {
        // Same login check as requestData: the delete call is made only with a non-empty token.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            // Sends the coupon id with the token, and DeleteObserver reloads the whole list when
            // the delete succeeds.
            NetWorkManager.create("https://api.service.example/", UserService.class)
                    .requestDelMyCoupon(accountId, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                    })
                    .doFinally(() -> {

                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new DeleteObserver(this));
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    static class ExplainClickListener implements View.OnClickListener {
      final MyDiscountListActivity activity;

      ExplainClickListener(MyDiscountListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onClick(View v) {
        DialogUtils.showExplainDialog(activity, "优惠劵说明", activity.getResources().getString(R.string.discount_explain));
      }
    }

    static class RefreshListener implements OnRefreshListener {
      final MyDiscountListActivity activity;

      RefreshListener(MyDiscountListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 before requesting. It then closes the refresh header and clears any
        // no-more-data flag left by an earlier load-more, so the footer can load again.
        activity.pageNo = 1;
        activity.requestData();
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
      }
    }

    static class LoadMoreListener implements OnLoadMoreListener {
      final MyDiscountListActivity activity;

      LoadMoreListener(MyDiscountListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with totalPage 3 and pageNo 1, pageNo becomes 2 and a request is made. Once
        // pageNo reaches 3, the footer shows the no-more-data state instead.
        if (activity.totalPage > activity.pageNo) {
          activity.pageNo++;
          activity.requestData();
          refreshLayout.finishLoadMore();
        } else {
          refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
        }
      }
    }

    static class RetryClickListener implements View.OnClickListener {
      final MyDiscountListActivity activity;

      RetryClickListener(MyDiscountListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onClick(View v) {
        activity.pageNo = 1;
        activity.requestData();
      }
    }

    static class DiscountChangeClickListener implements View.OnClickListener {
      final MyDiscountListActivity activity;

      DiscountChangeClickListener(MyDiscountListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onClick(View v) {
        ARouter.getInstance();
        // Navigates by route path. Whatever happens on that screen is picked up by the onResume
        // reload when the user comes back.
        ARouter.getInstance().build("/page/user/discount/change").navigation();
      }
    }

    static class DiscountGetClickListener implements View.OnClickListener {
      final MyDiscountListActivity activity;

      DiscountGetClickListener(MyDiscountListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onClick(View v) {
        ARouter.getInstance();
        ARouter.getInstance().build("/page/user/discount/get").navigation();
      }
    }

    static class ItemClickListener implements OnItemClickListener {
      final MyDiscountListActivity activity;

      ItemClickListener(MyDiscountListActivity activity) {
        this.activity = activity;
      }

      /**
       * Row taps are received but do nothing; only the child views handled by DeleteClickListener
       * react.
       */
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      }
    }

    static class DeleteClickListener implements OnItemChildClickListener {
      final MyDiscountListActivity activity;

      DeleteClickListener(MyDiscountListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        // Only the del_discount child id is handled. Clicks on other child views match no case and
        // are ignored.
        switch (view.getId()) {
          case R.id.del_discount://删除优惠券


            // The coupon id is read from the adapter's current data at the clicked position, so it
            // matches the row shown even after setNewData has replaced the list.
            activity.requestDelData(activity.discountAdapter.getData().get(position).id);

            break;
        }
      }
    }

    static class DiscountsObserver extends BlockingBaseObserver<MyDiscountsData> {
      final MyDiscountListActivity activity;

      DiscountsObserver(MyDiscountListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onError(Throwable e) {
        // Errors are logged and the empty layout leaves its loading state.
        Timber.e("onError=" + e);
        // The no-data state set here can be tapped, and RetryClickListener then turns that tap
        // into a new request.
        activity.layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
      }

      @Override
      public void onNext(MyDiscountsData myDiscountsData) {
        // Status 1 means success. Any other status shows the server's msg and leaves the list, the
        // count label and the empty layout unchanged.
        if (myDiscountsData.status == 1) {
          activity.discountList = myDiscountsData.data.unuseAccountList;
          // The count comes from the list size, with null counted as 0. For example, three unused
          // coupons give 共3张.
          activity.tv_discount_count.setText("共" + (activity.discountList == null ? 0 : activity.discountList.size()) + "张");
          activity.discountAdapter.setNewData(activity.discountList);
          // A non-empty list hides the empty layout; a null or empty list shows the no-data state.
          if (myDiscountsData.data.unuseAccountList != null && myDiscountsData.data.unuseAccountList.size() > 0) {
            activity.layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
          } else {
            activity.layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
          }

        } else {
          ToastUtils.showShortToast(myDiscountsData.msg);
        }
      }
    }

    static class DeleteObserver extends BlockingBaseObserver<ResponseData> {
      final MyDiscountListActivity activity;

      DeleteObserver(MyDiscountListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onError(Throwable e) {
        // Errors are logged and shown to the user.
        Timber.e("onError=" + e);
        ToastUtils.showShortToast("删除失败");
      }

      @Override
      public void onNext(ResponseData baseData) {
        if (baseData.status == 1) {//OK
          // After a delete, the whole list is fetched again instead of the row being removed
          // locally. DiscountsObserver then recomputes the count label and the empty state from
          // the fresh data.
          activity.requestData();
        } else {
          ToastUtils.showShortToast(baseData.msg);
        }
      }
    }
}
