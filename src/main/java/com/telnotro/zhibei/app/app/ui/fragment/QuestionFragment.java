/*
 * Shows a paged, pull-to-refresh list of questions for one product, with two header toggles that
 * choose a sort order. requestData sends productId, isEssence, sort, the page number and the
 * stored token, and hands a successful result to addData on the main thread. addData replaces the
 * list and sets the total count on page 1, and appends on later pages. Query state lives in
 * fields, so a filter or sort change updates a field and then requests page 1 again. The header
 * and load-more handlers share pageNo and totalPage, and an empty later page steps pageNo back.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.HomeClassesService;
import com.telnotro.zhibei.app.app.data.entity.classes.QuestionData;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.mvp.ui.adapter.QuestionAdapter;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

@SuppressLint("ValidFragment")
public class QuestionFragment extends MainSupportFragment implements View.OnClickListener {
    /**
     * Root view kept across initView calls so the same inflated hierarchy is returned each time.
     */
    private View view;
    /**
     * Cleared on the first onLazyInitView so setup and the first request run once per instance.
     */
    private boolean isFirstLoad = true;
    private Context mContext;
    private String mTitle;
    private String productId;
    private ArrayList<QuestionData.Question> datas;
    QuestionAdapter questionAdapter;
    int totalPage = 1;
    int pageNo = 1;
    /**
     * Only getType assigns this; requestData reads the field as it stands.
     */
    private String isEssence = "";//是否精华，1：精华
    /**
     * Changed only by onClick, which cycles it between 0, 1 and 2.
     */
    private int sort = 0;//排序：1：追问,2：回复


    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;
    @BindView(R.id.tv_screen_ask)
    TextView tv_screen_ask;
    @BindView(R.id.tv_screen_reply)
    TextView tv_screen_reply;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_answer_count)
    TextView tv_answer_count;

    /**
     * The only place title and productId are assigned; both feed the request.
     */
    public static QuestionFragment getInstance(String title, String productId) {
        QuestionFragment sf = new QuestionFragment();
        sf.mTitle = title;
        sf.productId = productId;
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
            view = inflater.inflate(R.layout.question_fragment, container, false);
        } else {
            // A view can have only one parent, so a cached view is detached first; re-adding it
            // while attached would throw IllegalStateException.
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

    @Override
    public void initData(Bundle savedInstanceState) {
        // Called for its side effect of setting isEssence; the returned value is ignored.
        getType();
    }

    private void initView() {

    }

    /**
     * Resets isEssence and then maps the title: "精华" gives "1", while "全部", any other title, null
     * or empty gives "".
     */
    private String getType(){
        isEssence = "";
        if(!TextUtils.isEmpty(mTitle)){
            if(mTitle.equals("全部")){
                isEssence = "";
            }else if(mTitle.equals("精华")) {
                isEssence = "1";
            }
        }
        return isEssence;
    }

    final void requestData(int pageNo) {

        // Falls back to an empty token when none is stored.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN","");

        // The request runs on an IO scheduler and its result is observed on the main thread, so
        // views can be updated in onNext. The lifecycle binding ties the subscription to this
        // fragment.
        NetWorkManager.create("https://api.example/", HomeClassesService.class)
                .getClassesQuestionData(productId,isEssence,sort
                        ,pageNo,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(()-> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<QuestionData>() {
                    @Override
                    public void onNext(QuestionData value) {
                        // Only status 1 counts as success; any other status shows the server's
                        // message and changes nothing else.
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
     * The branch uses the pageNo field. For example, page 1 with totalRecord 25 sets the header to
     * "25条问答" and replaces the rows. If page 4 comes back empty, pageNo drops to 3 so the next
     * load-more asks for 4 again.
     */
    final void addData(QuestionData data){

        if (data.data != null && data.data.list != null && data.data.list.size() > 0){
            layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
            // Updated only from a non-empty page, so an empty response keeps the last known total.
            totalPage = data.data.page.totalPage;
            if (pageNo == 1) {
                tv_answer_count.setText(data.data.page.totalRecord + "条问答");
                questionAdapter.setNewData(data.data.list);
            }else
                questionAdapter.addData(data.data.list);
        }else {
            if (pageNo==1) {
                // An empty first page clears old rows before showing the empty state.
                questionAdapter.setNewData(null);
                layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
            } else {
                pageNo--;
            }
        }
    }


    private void setAdapter() {


        // Must exist before any response reaches addData; onLazyInitView creates it before the
        // first request.
        questionAdapter = new QuestionAdapter(R.layout.item_list_question,datas);
        questionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Opens the question detail route with the tapped question's id.
                int id = questionAdapter.getData().get(position).id;
                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/user/question/details").withInt("id", id).navigation();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(questionAdapter);
    }

    private void setListener() {
        // The fragment itself is the click listener for both headers; onClick tells them apart by
        // view id.
        tv_screen_ask.setOnClickListener(this);
        tv_screen_reply.setOnClickListener(this);
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes addData replace the list rather than append.
                pageNo = 1;
                requestData(pageNo);
                // The refresh indicator closes as soon as the request is issued, not when it
                // completes.
                refreshLayout.finishRefresh();
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.resetNoMoreData();
            }
        });
        refreshview.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // With totalPage 5 and pageNo 4, this loads page 5. At pageNo 5, it shows the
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


    /**
     * Each header toggles its own sort value: tapping ask from 0 or 2 sets 1, and tapping it again
     * returns to 0. Reply does the same with 2. The other header is always reset to the inactive
     * color with the down icon, so at most one header is highlighted, and the list reloads from
     * page 1.
     */
    @OnClick({R.id.tv_screen_ask, R.id.tv_screen_reply})
    public void onClick(View view) {
        Drawable jiao_up_drawable = getResources().getDrawable(R.mipmap.jiao_up_icon);
        // setCompoundDrawables draws using the drawable's own bounds, so bounds are set to the
        // intrinsic minimum size; without them the icons would have zero size.
        jiao_up_drawable.setBounds(0, 0, jiao_up_drawable.getMinimumWidth(), jiao_up_drawable.getMinimumHeight());
        Drawable jiao_down_drawable = getResources().getDrawable(R.mipmap.jiao_down_icon);
        jiao_down_drawable.setBounds(0, 0, jiao_down_drawable.getMinimumWidth(), jiao_down_drawable.getMinimumHeight());
        switch (view.getId()) {
            case R.id.tv_screen_ask:
                if (sort == 1) {
                    sort = 0;
                    tv_screen_ask.setTextColor(0xFF969696);
                    tv_screen_ask.setCompoundDrawables(null, null, jiao_down_drawable, null);
                } else {
                    sort = 1;
                    tv_screen_ask.setTextColor(0xFFFF6B2F);
                    tv_screen_ask.setCompoundDrawables(null, null, jiao_up_drawable, null);
                }
                tv_screen_reply.setTextColor(0xFF969696);
                tv_screen_reply.setCompoundDrawables(null, null, jiao_down_drawable, null);
                // Restarting at page 1 makes the newly sorted results replace the rows instead of
                // being appended.
                pageNo = 1;
                requestData(pageNo);
                break;
            case R.id.tv_screen_reply:
                if (sort == 2) {
                    sort = 0;
                    tv_screen_reply.setTextColor(0xFF969696);
                    tv_screen_reply.setCompoundDrawables(null, null, jiao_down_drawable, null);
                } else {
                    sort = 2;
                    tv_screen_reply.setTextColor(0xFFFF6B2F);
                    tv_screen_reply.setCompoundDrawables(null, null, jiao_up_drawable, null);
                }
                tv_screen_ask.setTextColor(0xFF969696);
                tv_screen_ask.setCompoundDrawables(null, null, jiao_down_drawable, null);
                pageNo = 1;
                requestData(pageNo);
                break;
            default:
                break;
        }
    }

}
