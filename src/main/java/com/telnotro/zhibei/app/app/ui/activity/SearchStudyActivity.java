/*
 * Shows a list screen topped by a one-tab drop-down type filter, with pull-to-refresh, load-more
 * paging and an empty/loading placeholder. initData sets up the toolbar, builds the filter menu,
 * registers listeners and the adapter, marks the placeholder as loading and calls requestData.
 * Each static listener class holds the activity and changes its shared pageNo directly: refresh
 * and retry go back to page 1, and load-more advances only while pageNo is below totalPage. The
 * @BindView fields are filled by SearchStudyActivity_ViewBinding and must be bound before initData
 * reads them.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.ui.adapter.SingleMenuTypeAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.mvp.ui.widget.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchStudyActivity extends MainSupportActivity implements View.OnClickListener {

    @BindView(R.id.dropLayout)
    DropDownMenu dropDownMenu;

    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;

    /**
     * One header label, paired with the single popup view that initMenu adds to popupViews.
     */
    private String headers[] = {"分类"};
    /**
     * Filter labels; the menu adapter is built on Arrays.asList(types), a list backed by this
     * array, so a tapped position indexes these entries.
     */
    private String types[] = {"全部", "学习中", "已完成", "已过期"};

    private List<View> popupViews = new ArrayList<>();

    /**
     * One-based page number; refresh and retry reset it to 1, and load-more increments it before
     * each requestData call.
     */
    int pageNo = 1;

    /**
     * Page count that LoadMoreListener compares pageNo against before fetching another page.
     */
    int totalPage;

    @Override
    public void initData(Bundle savedInstanceState) {
        AutoToolbar toolbar = (AutoToolbar) findViewById(R.id.toolbar);
        ImageView toolbar_back = toolbar.findViewById(R.id.toolbar_back);
        toolbar.findViewById(R.id.toolbar_right);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);

        toolbar_back.setImageResource(R.drawable.icon_back);
        toolbar_title.setText("我的课程");


        toolbar_back.setOnClickListener(new BackClickListener(this));

        // Menu, listeners and adapter are set up before the first requestData, so the refresh,
        // load-more and retry handlers exist when the list and placeholder first appear.
        initMenu();
        setListener();
        setAdapter();


        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        requestData();
    }


    /**
     * Builds the filter popup as a white vertical RecyclerView with 25 px top and 60 px bottom
     * padding and adds it to popupViews. It then hands headers, popups and an empty TextView as
     * content to dropDownMenu, and attaches the item click listener last.
     */
    private void initMenu() {
        // type filter menu
        RecyclerView typeListView = new RecyclerView(this);
        typeListView.setBackgroundColor(Color.WHITE);
        typeListView.setLayoutManager(new LinearLayoutManager(this));
        typeListView.setPadding(0, 25, 0, 60);
        final SingleMenuTypeAdapter typeAdapter = new SingleMenuTypeAdapter(R.layout.item_single_type_text, Arrays.asList(types));
        typeListView.setAdapter(typeAdapter);
        popupViews.add(typeListView);


        TextView contentView = new TextView(this);

        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        typeAdapter.setOnItemClickListener(new TypeClickListener(this, typeAdapter));

    }


    /**
     * Called after pageNo has been set: initData and retry use page 1, refresh resets to 1, and
     * load-more passes the incremented page.
     */
    final void requestData() {


    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mygoods;
    }


    /**
     * Wires the refresh view and the placeholder; tapping the placeholder retries from page 1
     * through RetryClickListener.
     */
    @Override
    protected void setListener() {


        refreshview.setOnRefreshListener(new RefreshListener(this));

        refreshview.setOnLoadMoreListener(new LoadMoreListener(this));


        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        layout_empty.setOnClickListener(new RetryClickListener(this));
    }


    @Override
    protected void setAdapter() {



    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    static class BackClickListener implements View.OnClickListener {
        final SearchStudyActivity activity;

        BackClickListener(SearchStudyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Uses the adapter passed at construction, which is the same adapter this listener is
     * registered on, so position refers to its items; a tap marks that type checked and closes the
     * menu.
     */
    static class TypeClickListener implements OnItemClickListener {
        final SearchStudyActivity activity;
        final SingleMenuTypeAdapter typeAdapter;

        TypeClickListener(SearchStudyActivity activity, SingleMenuTypeAdapter typeAdapter) {
            this.activity = activity;
            this.typeAdapter = typeAdapter;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            this.typeAdapter.setCheckItem(position);
            this.activity.dropDownMenu.closeMenu();
        }
    }

    static class RefreshListener implements OnRefreshListener {
        final SearchStudyActivity activity;

        RefreshListener(SearchStudyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Back to the first page; resetNoMoreData then clears any no-more-data state left by
            // an earlier load-more, so paging can resume.
            this.activity.pageNo = 1;
            this.activity.requestData();
            // The refresh animation ends as soon as requestData returns.
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
    }

    static class LoadMoreListener implements OnLoadMoreListener {
        final SearchStudyActivity activity;

        LoadMoreListener(SearchStudyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Example: with totalPage 3 and pageNo 2, pageNo becomes 3 and page 3 is requested;
            // the next pull finds 3 > 3 false and ends with no more data, which stops further
            // load-more until a refresh.
            if (this.activity.totalPage > this.activity.pageNo) {
                ++this.activity.pageNo;
                this.activity.requestData();
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
    }

    /**
     * Tapping the placeholder restarts paging at page 1 and requests again.
     */
    static class RetryClickListener implements View.OnClickListener {
        final SearchStudyActivity activity;

        RetryClickListener(SearchStudyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            this.activity.pageNo = 1;
            this.activity.requestData();
        }
    }
}
