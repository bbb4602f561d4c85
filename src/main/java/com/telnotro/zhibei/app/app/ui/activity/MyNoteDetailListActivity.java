/*
 * Shows a refreshable list of note details for the product and version passed in the intent.
 * initData wires the listeners and the adapter, shows the loading state and makes the first
 * request. Refresh, retry and load-more all request again through the same method. The request
 * needs a saved token: without one the user is routed to login. Otherwise the response reaches
 * NoteListObserver on the main thread, which fills the adapter and switches the empty layout.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteListData;
import com.telnotro.zhibei.app.app.ui.adapter.MyNoteListAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class MyNoteDetailListActivity extends MainSupportActivity {
    int type;
    /**
     * productId and version are copied from intent extras by the ARouter injector, and requestData
     * sends them as the first two request arguments. If the extras are absent, both stay 0.
     */
    int productId;
    int version;
    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;
    MyNoteListAdapter myNoteAdapter;
    /**
     * Refresh and retry reset pageNo to 1, and load-more advances it only while totalPage is
     * larger. With both at 1, the first load-more goes straight to the no-more-data state.
     */
    int pageNo = 1;
    int totalPage=1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mynote_detail_list;
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        setListener();
        setAdapter();
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        // The request is made once here rather than on every resume. After that, the list changes
        // only through refresh, retry or load-more.
        requestData();
    }

    @Override
    protected void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        // Rows are separated by the note_divider drawable instead of the decoration's default
        // divider.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.note_divider));
        recyclerView.addItemDecoration(itemDecoration);
        myNoteAdapter = new MyNoteListAdapter(R.layout.mynote_item,this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // NoteListObserver replaces this adapter's data with setNewData on each successful
        // response.
        recyclerView.setAdapter(myNoteAdapter);
    }

    @Override
    protected void setListener() {
        refreshview.setOnRefreshListener(new RefreshListener(this));
        refreshview.setOnLoadMoreListener(new LoadMoreListener(this));
        layout_empty.setOnClickListener(new RetryClickListener(this));
    }

    final void requestData(){
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN","");
        // An empty or missing token gets a toast and a route to login, and the method returns
        // before any network call.
        if(TextUtils.isEmpty(token)){
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
            return;
        }
        // The call runs on the IO scheduler, and the observer runs on the main thread because it
        // updates views. The subscription is tied to this activity's lifecycle.
        NetWorkManager.create("https://api.service.example/", UserService.class)
                .requestMyNoteDetailList(productId,version,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new NoteListObserver(this));
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    static class RefreshListener implements OnRefreshListener {
      final MyNoteDetailListActivity activity;

      RefreshListener(MyNoteDetailListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        activity.pageNo = 1;
        activity.requestData();
        // Closes the header and clears the no-more-data flag, so a later load-more can fetch
        // again.
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
      }
    }

    static class LoadMoreListener implements OnLoadMoreListener {
      final MyNoteDetailListActivity activity;

      LoadMoreListener(MyNoteDetailListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with totalPage 2 and pageNo 1, pageNo becomes 2 and a request is made. The next
        // load-more shows the no-more-data state.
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
      final MyNoteDetailListActivity activity;

      RetryClickListener(MyNoteDetailListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onClick(View v) {
        // Tapping the empty layout after an error or an empty result starts again from page 1.
        activity.pageNo = 1;
        activity.requestData();
      }
    }

    static class NoteListObserver extends BlockingBaseObserver<MyNoteListData> {
      final MyNoteDetailListActivity activity;

      NoteListObserver(MyNoteDetailListActivity activity) {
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
      public void onNext(MyNoteListData listData) {
        // Status 1 means success: the adapter's data is replaced with data.list. A non-empty list
        // hides the empty layout, and a null or empty list shows the no-data state. Any other
        // status only shows msg, so the adapter and layout keep their previous state, including
        // the loading state if this was the first response.
        if (listData.status == 1) {//ok
          activity.myNoteAdapter.setNewData(listData.data.list);
          if (listData.data.list != null && listData.data.list.size() > 0) {
            activity.layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
          } else {
            activity.layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
          }
        } else {
          ToastUtils.showShortToast(listData.msg);
        }
      }
    }
}
