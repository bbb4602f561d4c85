/*
 * Shows paged keyword search results inside SearchResultActivity and loads them when the fragment
 * is first lazily initialized. onLazyInitView wires pull-to-refresh, load-more, retry on the empty
 * layout and the activity's search callback, builds the adapter, then requests page 1. requestData
 * runs searchByKeyWords on an IO thread and passes results on the main thread to addData, which
 * either replaces or appends the list. The refresh, load-more and response paths all share pageNo
 * and totalPage.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.SearchByKeyWordsData;
import com.telnotro.zhibei.app.app.ui.activity.SearchResultActivity;
import com.telnotro.zhibei.app.app.ui.adapter.SearchResultAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

public class SearchClazzFragment extends MainSupportFragment {

    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;

    private Context mContext;
    private View view;
    /**
     * Sent as the first argument of every search request, and set only through getInstance.
     */
    private int flag = 0;
    /**
     * Makes the setup in onLazyInitView run only once, even if that callback fires again.
     */
    private boolean isFirstLoad = true;
    private SearchResultAdapter searchResultAdapter;
    String KeyWord;
    /**
     * pageNo is the page most recently requested, and totalPage comes from the last non-empty
     * response. Load-more only advances while totalPage > pageNo.
     */
    int totalPage = 1;
    int pageNo = 1;

    public static SearchClazzFragment getInstance(int flag, String KeyWord) {
        SearchClazzFragment fragment = new SearchClazzFragment();
        fragment.flag = flag;
        fragment.KeyWord = KeyWord;
        return fragment;
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    public void setData(@Nullable Object data) {

    }

    private void initView() {

    }

    /**
     * Requires the bound views and a host that is a SearchResultActivity, because any other host
     * fails the cast below.
     */
    private void setListener() {
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes addData replace the list rather than append to it.
                pageNo = 1;
                requestData(pageNo);
                // The indicator closes as soon as the request is sent, not when it returns, and
                // the empty layout carries the loading state instead.
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        });
        refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3 and pageNo 2, this requests page 3. The next load-more finds 3
                // > 3 false and shows no more data.
                if (totalPage > pageNo) {
                    pageNo++;
                    requestData(pageNo);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries the current pageNo, so a failed load-more asks again for the same page.
                requestData(pageNo);
            }
        });
        /**
         *本页修改了搜索框的内容
         * 搜索框在activity
         */
        if (!DeviceUtils.netIsConnected(mContext)) {
            layout_empty.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
        ((SearchResultActivity) getActivity()).setLinstenr(new SearchResultActivity.Listener() {
            @Override
            public void listener(String keyWord, EditText etSearch) {
                KeyWord = keyWord;
                pageNo = 1;
                requestData(pageNo);

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

            }
        });
    }


    /**
     * A non-empty list hides the empty layout, takes totalPage from the response, and replaces the
     * list on page 1 or appends it on later pages. An empty or missing list on page 1 clears the
     * adapter and shows the no-data state. On a later page it rolls pageNo back by one, so after
     * an empty page 3 the next load-more asks for page 3 again.
     */
    final void addData(SearchByKeyWordsData searchData) {
        if (searchData.data != null && searchData.data.list != null && searchData.data.list.size() > 0) {
            layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
            // Reads page without a null check, so a non-empty list must arrive with page data.
            totalPage = searchData.data.page.totalPage;
            if (pageNo == 1) {
                searchResultAdapter.setNewData(searchData.data.list);
            } else {
                searchResultAdapter.addData(searchData.data.list);
            }
        } else {
            if (pageNo == 1) {
                searchResultAdapter.setNewData(null);
                layout_empty.setErrorType(EmptyLayout.DATA_NO_MORE);
            } else {
                pageNo--;
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        mContext = getActivity();
        if (container == null) {
            return null;
        }
        // The inflated view is cached. When it is reused, it is first detached from its old
        // parent, since a view can have only one parent.
        if (view == null) {
            view = inflater
                    .inflate(R.layout.fragment_searh_clazz,
                            container, false);
        } else {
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
        timber.log.Timber.d("onLazyInitView");
        if (isFirstLoad) {
            isFirstLoad = false;

            initView();
            setListener();
            setAdapter();
            // pageNo is still 1 here, because nothing changes it before the first setup.
            requestData(pageNo);

        }

    }

    private void setAdapter() {
        searchResultAdapter = new SearchResultAdapter(R.layout.item_clazz_question_main, null);
        // Opens the class detail route with the id and type of the item at the clicked position.
        searchResultAdapter.setOnItemChildClickListener((adapter, itemView, position) -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance();
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/classes/detail")
                    .withInt("classesId", searchResultAdapter.getData().get(position).id)
                    .withInt("type", searchResultAdapter.getData().get(position).type)
                    .navigation();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(searchResultAdapter);
    }

    /**
     * The parameter shadows the field, and addData reads the field, so callers pass the field's
     * current value.
     */
    final void requestData(int pageNo) {
        NetWorkManager.create("https://app.example/", UserService.class).searchByKeyWords(flag,pageNo,KeyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<SearchByKeyWordsData>() {
                    @Override
                    public void onError(Throwable throwable) {
                        timber.log.Timber.e("onError=" + throwable);
                        // Any failure shows the error view, and a click on it retries through the
                        // listener set in setListener.
                        layout_empty.setErrorType(EmptyLayout.VIEW_ERROR);
                    }

                    @Override
                    public void onNext(SearchByKeyWordsData searchData) {
                        // Only status 1 counts as success. Otherwise the server message appears as
                        // a toast, the empty layout is hidden and the list stays as it was.
                        if (searchData.status == 1) {
                            addData(searchData);
                        } else {
                            ToastUtils.showShortToast(searchData.msg);
                            layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        }

                    }

                });
    }
}
