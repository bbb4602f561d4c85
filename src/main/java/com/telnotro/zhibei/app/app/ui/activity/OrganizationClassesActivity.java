/*
 * Shows one merchant's list of classes under a header built from the routed name, description and
 * logo. The list is paged and can be re-sorted by popularity or time. Initial load,
 * pull-to-refresh, load-more, tapping the empty view and the two sort labels all set pageNo and
 * sortKeyWord, then call requestData. requestData sends the request from those fields, and addData
 * either replaces the list (page 1) or appends to it. listGeneration and per-request captured
 * values keep late responses from an earlier page-1 load from touching the current list. initData
 * must bind the toolbar, listeners and adapter before the first request.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.HomeClassesService;
import com.telnotro.zhibei.app.app.data.entity.classes.MerchantClassesData;
import com.telnotro.zhibei.app.app.ui.adapter.OrgClassesAdapter;
import com.telnotro.zhibei.app.app.ui.widget.CircleImageView;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

public class OrganizationClassesActivity extends MainSupportActivity {

    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;
    @BindView(R.id.toolbar_left)
    ImageButton toolbar_left;
    @BindView(R.id.iv_org_header)
    CircleImageView iv_org_header;
    @BindView(R.id.tv_org_title)
    TextView tv_org_title;
    @BindView(R.id.tv_org_des)
    TextView tv_org_des;
    @BindView(R.id.tv_screen_time)
    TextView tv_screen_time;
    @BindView(R.id.tv_screen_hot)
    TextView tv_screen_hot;

    /**
     * Created in setAdapter. Every response lands here, so setAdapter must run before any request
     * can complete.
     */
    OrgClassesAdapter orgClassesAdapter;

    /**
     * The page most recently requested, and kept after a successful response. Load-more is allowed
     * only while totalPage is greater than this value.
     */
    int pageNo = 1;
    int totalPage = 1;
    private int pageSize = 10;
    /**
     * 1 sorts by popularity and 2 sorts by time, as set by the two label click handlers. sortMode
     * is always sent as 1.
     */
    int sortKeyWord = 1;
    private int sortMode = 1;
    /**
     * Advanced each time a page-1 request starts, so responses to older requests can be told apart.
     */
    private int listGeneration;
    /**
     * Filled from the "merchantId" extra and sent with every request to pick the merchant whose
     * classes are listed.
     */
    @Autowired
    int merchantId;
    @Autowired
    String name;
    @Autowired
    String describe;
    @Autowired
    String logo;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_classes;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        setListener();
        setAdapter();

        // Shows the loading state until addData hides it or switches it to the no-record state. A
        // failed request does not change it.
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        requestData();
    }

    @Override
    protected void initToolBar() {
        tv_org_title.setText(name);
        tv_org_des.setText(describe);

        toolbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The bundled default logo is shown as a thumbnail while the remote logo loads. Both
        // listener methods return false, so Glide still applies its normal success and failure
        // handling after logging.
        Glide.with(this)
                .load(logo)
                .thumbnail(Glide.with(this).load(R.mipmap.org_logo_default))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        timber.log.Timber.e("onLoadFailed");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        timber.log.Timber.e("onResourceReady");
                        return false;
                    }
                })
                .into(iv_org_header);
    }

    @Override
    protected void setAdapter() {
        orgClassesAdapter = new OrgClassesAdapter(R.layout.item_org_classes);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orgClassesAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.org_classes_divider));
        recyclerView.addItemDecoration(decoration);
        orgClassesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The id comes from the adapter's current data at the tapped position, and the
                // detail page is opened with type 2.
                int  classesID = orgClassesAdapter.getData().get(position).id;
                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/classes/detail").withInt("classesId", classesID).withInt("type", 2).navigation();
            }
        });
    }

    @Override
    protected void setListener() {
        // 下拉刷新
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh spinner and no-more-data flag are cleared at once, without waiting
                // for the response. Resetting the flag re-enables load-more after the end of the
                // list was reached earlier.
                pageNo = 1;
                requestData();
                refreshlayout.finishRefresh();
                refreshlayout.resetNoMoreData();
            }
        });
        // 上拉加载更多
        refreshview.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With totalPage 3 and pageNo 2, page 3 is requested. With pageNo 3, the footer
                // switches to no-more-data instead.
                if (totalPage > pageNo) {
                    pageNo++;
                    requestData();
                    refreshlayout.finishLoadMore();
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Tapping the empty or no-record view retries from page 1.
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNo = 1;
                requestData();
            }
        });
        //热门
        tv_screen_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The orange colour marks the active sort and the grey colour marks the inactive
                // one. Switching sort restarts from page 1, which also advances listGeneration.
                tv_screen_hot.setTextColor(0xFFFF6B2F);
                tv_screen_time.setTextColor(0xFF969696);
                sortKeyWord = 1;
                pageNo = 1;
                requestData();
            }
        });
        //时间
        tv_screen_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_screen_hot.setTextColor(0xFF969696);
                tv_screen_time.setTextColor(0xFFFF6B2F);
                sortKeyWord = 2;
                pageNo = 1;
                requestData();
            }
        });

    }



    /**
     * Every page-1 request starts a new generation. For example, if "time" is tapped while a "hot"
     * page-1 request is pending, listGeneration goes from 1 to 2, and the late "hot" response,
     * still carrying 1, is dropped in onNext.
     */
    final void requestData() {
        if (pageNo == 1) {
            listGeneration++;
        }
        final int requestGeneration = listGeneration;
        // Captured so that onError knows which page failed, even though pageNo may have changed
        // since the request was sent.
        final int requestPage = pageNo;
        // Query parameters are read from the fields at call time. Network work runs on the io
        // scheduler and the callbacks run on the main thread.
        NetWorkManager.create("http://api.classes.example/", HomeClassesService.class)
                .requestClasseslist(pageNo, pageSize, sortKeyWord, sortMode, merchantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<MerchantClassesData>() {
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        // Only a failed load-more page in the current generation is rolled back.
                        // If page 3 fails, pageNo returns to 2 and the next load-more asks for
                        // page 3 again. A failed page 1 leaves pageNo at 1.
                        if (requestGeneration == listGeneration && requestPage > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onNext(MerchantClassesData merchantClassesData) {
                        if (requestGeneration != listGeneration) {
                            return;
                        }
                        // Status 1 is treated as success. Any other status shows the server's
                        // message and leaves the list unchanged.
                        if (merchantClassesData.status == 1) {
                            addData(merchantClassesData);
                        } else {
                            ToastUtils.showShortToast(merchantClassesData.msg);
                        }
                    }
                });

    }

    final void addData(MerchantClassesData data) {
        // Chooses between replacing and appending from the current pageNo, not the page the
        // response was for.
        if (data.data != null && data.data.plist != null && data.data.plist.size() > 0) {
            layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
            // totalPage is updated only from non-empty responses. An empty page keeps the previous
            // value.
            totalPage  = data.data.page.totalPage;
            if (pageNo == 1) {
                orgClassesAdapter.setNewData(data.data.plist);
            } else {
                orgClassesAdapter.addData(data.data.plist);
            }
        } else {
            if (pageNo == 1) {
                // An empty first page clears the list and shows the no-record state.
                orgClassesAdapter.setNewData(null);
                layout_empty.setErrorType(EmptyLayout.DATA_NO_RECORD);
            } else {
                // An empty later page undoes the increment made in onLoadMore. With pageNo 4 and
                // nothing returned, pageNo goes back to 3, so the next load-more requests page 4
                // again if totalPage still allows it.
                pageNo--;
            }
        }
    }

}
