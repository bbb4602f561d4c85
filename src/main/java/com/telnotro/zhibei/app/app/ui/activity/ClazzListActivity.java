/*
 * Shows a paged course list with a three-tab drop-down filter bar and two sort buttons. The filter
 * state lives in the activity's fields: directory, first- and second-level category, type codes,
 * chosen labels, sort key and mode, and page number. A filter change resets pageNo to 1 and calls
 * requestData, and ProductListObserver hands the response to addData, which replaces or appends
 * the adapter's rows. The 分类 tab fills in steps: getdirectory loads directories into the left
 * pane, a directory's categories fill the right pane, and picking a category loads its labels into
 * the 更多 tab. The static nested listener and observer classes each hold the activity and call its
 * package-private methods and fields.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.HomeClassesService;
import com.telnotro.zhibei.app.app.data.entity.classes.CategorybydirectoryData;
import com.telnotro.zhibei.app.app.data.entity.classes.DirectoryData;
import com.telnotro.zhibei.app.app.data.entity.classes.LabelData;
import com.telnotro.zhibei.app.app.data.entity.classes.ProductlistData;
import com.telnotro.zhibei.app.app.ui.adapter.ClassMoreAdapter;
import com.telnotro.zhibei.app.app.ui.adapter.ClassRightParentAdapter;
import com.telnotro.zhibei.app.app.ui.adapter.ClazzlistAdapter;
import com.telnotro.zhibei.app.app.ui.adapter.DirectoryTypeAdapter;
import com.telnotro.zhibei.app.app.ui.adapter.SingleMenuTypeAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.mvp.ui.widget.DropDownMenu;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * @Description: 课程列表界面
 */
public class ClazzListActivity extends MainSupportActivity {

    /**
     * Filled by the routing injector from the launch extra. A value of 0 or less makes initMenu1
     * show the first returned directory's categories, but requestData still sends this field as it
     * is.
     */
    int directoryId;//目录id

    /**
     * When non-empty, initData shows it as the text of the first tab.
     */
    String category1Name;//左边菜单选中的大分类名称

    //排序字段，1最热 2最新，默认最新
    private int sortKeyWord = 2;
    //排序方式，再次点击同一排序按钮时在 1 和 2 之间切换
    private int sortMode = 2;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Serves as the loading, error and empty-result indicator. Tapping it retries the current
     * page.
     */
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * tv_hot and tv_new mark the active sort with orange text and the "on" arrow drawable, and are
     * grey with the normal arrow otherwise.
     */
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.tv_new)
    TextView tv_new;
    /**
     * Popup for the 分类 tab, with the left directory list and the right category list. It is filled
     * only after the directories arrive.
     */
    private View menuView1;
    /**
     * Popup for the 更多 tab. initMenu3 binds its label list and its buttons each time labels load.
     */
    private View menuView3;

    private List<ProductlistData.DataBean.PlistBean> datas;

    private ClazzlistAdapter clazzlistAdapter;

    //顶部栏的三个按钮
    String[] headers = {"分类", "类型", "更多"};
    //第二个按钮的list数据
    String[] types = {"全部", "录播", "直播"};

    /**
     * Index i is the popup for headers[i], so menuView1, the type list and menuView3 must be added
     * in that order.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Category filter sent with every list request. Both ids stay 0 until a category is picked,
     * and category2Id goes back to 0 whenever a whole first-level category is picked.
     */
    int category1Id = 0;
    int category2Id = 0;

    //课程类型，多个用 , 分隔
    String ptype = "1,2,3,4";

    //标签id，多个可用英文半角逗号相连
    List<LabelData.LabelsInfo> selectedLabelList;

    /**
     * pageNo is 1-based and is the page addData treats as just loaded. totalPage comes from the
     * last non-empty response and caps load-more.
     */
    int pageNo = 1;
    int totalPage = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_clazzlist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popups must exist before the directory and label responses fill menuView1 and
        // menuView3. The adapter must exist before requestData's response reaches addData.
        initToolBar();
        initMenu2();
        setListener();
        setAdapter();

        // Both requests run at the same time. The directory result fills the 分类 popup later, while
        // the list starts at page 1 with default filters and sort key 2.
        getdirectory();
        requestData(pageNo);
        if (category1Name != null && category1Name.length() > 0) {
            // Puts the passed-in category name on tab 0 before any directory data arrives.
            dropDownMenu.setTabText(category1Name, 0);
        }

    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        toolbarTitle.setText("课程列表");
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_new, R.id.tv_hot})
    public void onViewClicked(View view) {
        // Bounds are set by hand because setCompoundDrawables draws each drawable with the bounds
        // it already has.
        Drawable drawable_on = getResources().getDrawable(R.drawable.tab_arrow_on);
        drawable_on.setBounds(0, 0, drawable_on.getMinimumWidth(), drawable_on.getMinimumHeight());
        Drawable drawable = getResources().getDrawable(R.drawable.tab_arrow_normal);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            // 最新 flips to mode 1 only when it is already the key with mode 2. From the start state
            // (key 2, mode 2), the first tap gives mode 1 with grey text, and the next tap gives
            // mode 2 with orange again. Coming from 最热 always gives mode 2.
            case R.id.tv_new: {
                if ((sortKeyWord == 1) || (sortMode == 1)) {
                    sortMode = 2;
                    tv_new.setTextColor(0xffff6b2f);
                    tv_new.setCompoundDrawables(null, null, drawable_on, null);
                } else {
                    sortMode = 1;
                    tv_new.setTextColor(0xff969696);
                    tv_new.setCompoundDrawables(null, null, drawable, null);
                }
                sortKeyWord = 2;
                tv_hot.setTextColor(0xff969696);
                tv_hot.setCompoundDrawables(null, null, drawable, null);
                // A sort change restarts at the first page, so addData replaces the rows instead
                // of appending.
                pageNo = 1;
                requestData(pageNo);
                break;
            }
            // 最热 takes mode 1 only when it is already the key with mode 2. Coming from 最新 gives
            // mode 2 and orange, so repeated taps alternate 2, 1, 2.
            case R.id.tv_hot: {
                if ((sortKeyWord != 2) && (sortMode == 2)) {
                    sortMode = 1;
                    tv_hot.setTextColor(0xff969696);
                    tv_hot.setCompoundDrawables(null, null, drawable, null);
                } else {
                    sortMode = 2;
                    tv_hot.setTextColor(0xffff6b2f);
                    tv_hot.setCompoundDrawables(null, null, drawable_on, null);
                }
                sortKeyWord = 1;
                tv_new.setTextColor(0xff969696);
                tv_new.setCompoundDrawables(null, null, drawable, null);
                pageNo = 1;
                requestData(pageNo);
                break;
            }
        }
    }

    /**
     * Builds the three popups the drop-down menu needs. Only the 类型 list is filled here, because
     * the other two depend on server data.
     */
    private void initMenu2() {
        //--------------------------------------------------------------------
        menuView1 = LayoutInflater.from(this).inflate(R.layout.activity_select_layout, null);
        menuView1.setBackgroundColor(Color.WHITE);
        menuView3 = LayoutInflater.from(this).inflate(R.layout.activity_select_layout_three, null);
        menuView3.setBackgroundColor(Color.WHITE);
        //--------------------------------------------------------------------
        final RecyclerView recyclerViewType2 = new RecyclerView(this);
        recyclerViewType2.setBackgroundColor(Color.WHITE);
        recyclerViewType2.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewType2.setPadding(0, 0, 0, 0);

        final SingleMenuTypeAdapter typeAdapter = new SingleMenuTypeAdapter(R.layout.class_single_type_item, Arrays.asList(types));
        // Item 0 (全部) starts checked, which matches ptype's default of every type code.
        typeAdapter.setCheckItem(0);
        recyclerViewType2.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new TypeClickListener(this, typeAdapter));
        popupViews.add(menuView1);
        popupViews.add(recyclerViewType2);
        popupViews.add(menuView3);
        //--------------------------------------------------------------------
        TextView contentView = new TextView(this);

        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh reloads page 1, and load-more moves pageNo forward while totalPage
        // allows.
        refreshview.setOnRefreshListener(new RefreshListener(this));

        refreshview.setOnLoadMoreListener(new LoadMoreListener(this));
        // Shows the loading state, or the network-error state when the device reports no
        // connection. A tap on the layout calls requestData again.
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        layout_empty.setOnClickListener(new RetryClickListener(this));

        if (!DeviceUtils.netIsConnected(this)) {
            layout_empty.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void setAdapter() {
        // datas is not assigned before this, so the adapter starts with no rows until addData
        // supplies them.
        clazzlistAdapter = new ClazzlistAdapter(R.layout.item_clazzlist, datas);
        // Taps on child views, not whole rows, open the detail route. The tapped course's id and
        // type are read from the adapter's current data at position i.
        clazzlistAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/classes/detail").withInt("classesId", clazzlistAdapter.getData().get(i).getId()).withInt("type", clazzlistAdapter.getData().get(i).getType()).navigation();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(clazzlistAdapter);
    }

    /**
     * Rebuilds the 更多 popup from a category's labels. A new adapter replaces any earlier one, and
     * the reset and confirm buttons get fresh listeners bound to it. A null list becomes an empty
     * one, so the popup shows no labels.
     */
    final void initMenu3(List<LabelData.LabelDataInfo> dataResutBean) {
        List<LabelData.LabelDataInfo> tabList1 = new ArrayList<>();
        if (dataResutBean != null) {
            tabList1 = dataResutBean;
        }
        RecyclerView recyclerViewMore = (RecyclerView) menuView3.findViewById(R.id.recyclerView);
        Button btn_reset = (Button) menuView3.findViewById(R.id.btn_reset);
        Button btn_confirm = (Button) menuView3.findViewById(R.id.btn_confirm);

        final ClassMoreAdapter classMoreAdapter = new ClassMoreAdapter(R.layout.class_right_parent_item, this, tabList1);

        recyclerViewMore.setLayoutManager(new LinearLayoutManager(this));
        // Label taps only record the selection. The list is fetched again when confirm is pressed.
        classMoreAdapter.setListener(new LabelSelectListener(this));
        recyclerViewMore.setAdapter(classMoreAdapter);
        //设置按钮事件
        btn_reset.setOnClickListener(new ResetClickListener(this, classMoreAdapter));
        btn_confirm.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * @Description: 获取目录列表
     */
    private void getdirectory() {
        // Loads on an IO thread and delivers on the main thread. The lifecycle transformer ties
        // the request to this activity's lifecycle before DirectoryObserver receives it.
        NetWorkManager.create("http://api.courses.example/", HomeClassesService.class)
                .getdirectory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new DirectoryObserver(this));
    }

    /**
     * Fills the 分类 popup: directories go in the left list, and the categories of the passed-in
     * directory, or the first one, go in the right list. An empty list returns at once and leaves
     * the popup blank, which also keeps get(0) in range.
     */
    final void initMenu1(List<DirectoryData.DirectoryDataInfo> dataResutBeans) {
        if (dataResutBeans.size() == 0) {
            return;
        }
        RecyclerView recyclerViewLeft = (RecyclerView) menuView1.findViewById(R.id.recyclerView_left);
        RecyclerView recyclerViewRight = (RecyclerView) menuView1.findViewById(R.id.recyclerView_right);
        DirectoryTypeAdapter adapterLeft = new DirectoryTypeAdapter(R.layout.class_left_item, dataResutBeans, directoryId);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLeft.setAdapter(adapterLeft);
        adapterLeft.setOnItemClickListener(new DirectoryClickListener(this, adapterLeft, recyclerViewRight, dataResutBeans));
        // A local copy, so the fallback leaves the field untouched. For example, launched with
        // directoryId 0 and directories with ids 7 and 9, the right list loads directory 7 while
        // list requests keep sending 0.
        int directoryId = this.directoryId;
        if (directoryId <= 0) {
            directoryId = dataResutBeans.get(0).id;
        }
        // Passing category1Id carries the current first-level choice to the right adapter. A tap
        // in the left list passes 0 instead.
        getcategorybydirectory(recyclerViewRight, directoryId, category1Id);
    }

    /**
     * @Description: 根据目录获取分类
     */
    final void getcategorybydirectory(RecyclerView recyclerView, int directoryId, int parentCategoryId) {
        // The target RecyclerView and parentCategoryId travel inside CategoryObserver, so the
        // response fills whichever list the caller passed.
        NetWorkManager.create("http://api.courses.example/", HomeClassesService.class)
                .getcategorybydirectory(directoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new CategoryObserver(this, recyclerView, parentCategoryId));
    }

    /**
     * Each call builds a new adapter and click listener over categoryList, replacing what the
     * right list showed before.
     */
    final void setRecycleViewRightData(RecyclerView recyclerView, List<CategorybydirectoryData.DataBean.CategoryListBean> categoryList, int parentCategoryId) {
        final ClassRightParentAdapter adapterRight = new ClassRightParentAdapter(R.layout.class_right_parent_item, this, categoryList, parentCategoryId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterRight.setListener(new CategoryClickListener(this, categoryList));
        recyclerView.setAdapter(adapterRight);
    }

    /**
     * The result rebuilds the 更多 popup through initMenu3. Both callers pass a first-level category
     * id.
     */
    final void getlabel(int cateId) {
        NetWorkManager.create("http://api.courses.example/", HomeClassesService.class)
                .getlabel(cateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new LabelObserver(this));
    }

    /**
     * @Description: 课程列表
     */
    final void requestData(int pagNo) {
        // Joins the chosen label ids with commas. For example, ids 5 and 8 give 5,8, and a null or
        // empty selection gives an empty string.
        StringBuilder labelBuilder = new StringBuilder();
        if (selectedLabelList != null) {
            for (int i = 0; i < selectedLabelList.size(); i++) {
                if (labelBuilder.length() > 0) {
                    labelBuilder.append(",");
                }
                labelBuilder.append(selectedLabelList.get(i).labelId);
            }
        }
        // Requests 10 items per page with every current filter and sort setting. addData reads the
        // field pageNo, not pagNo, so callers set the field first.
        NetWorkManager.create("http://api.courses.example/", HomeClassesService.class)
                .productlist(pagNo, 10, directoryId, category1Id, category2Id, ptype, labelBuilder.toString(), sortKeyWord, sortMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Runs on subscription, so every request, including retries and load-more,
                    // first puts the empty layout in its loading state.
                    layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProductListObserver(this));
    }

    /**
     * A non-empty page hides the empty layout and records totalPage; page 1 replaces the rows and
     * later pages append. An empty or missing page 1 clears the list and shows the no-data state.
     * An empty later page steps pageNo back, for example from 3 to 2, so the next load-more asks
     * for page 3 again.
     */
    final void addData(ProductlistData response) {
        if ((response.getData() != null) && (response.getData().getPlist() != null) && response.getData().getPlist().size() > 0) {
            layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
            totalPage = response.getData().getPage().getTotalPage();
            if (pageNo == 1) {
                clazzlistAdapter.setNewData(response.getData().getPlist());
            } else {
                clazzlistAdapter.addData(response.getData().getPlist());
            }

        } else {
            if (pageNo == 1) {
                clazzlistAdapter.setNewData(null);
                layout_empty.setErrorType(EmptyLayout.DATA_NO_MORE);
            } else {
                pageNo--;
            }
        }
    }

    /**
     * Handles a tap in the left directory list by checking that item and reloading the right list
     * with the tapped directory's categories. The activity's directoryId field is not changed.
     */
    static class DirectoryClickListener implements OnItemClickListener {
       final ClazzListActivity activity;
       final DirectoryTypeAdapter adapterLeft;
       final RecyclerView recyclerViewRight;
       final List dataResutBeans;

       DirectoryClickListener(ClazzListActivity activity, DirectoryTypeAdapter adapterLeft, RecyclerView recyclerViewRight, List dataResutBeans) {
          this.activity = activity;
          this.adapterLeft = adapterLeft;
          this.recyclerViewRight = recyclerViewRight;
          this.dataResutBeans = dataResutBeans;
       }

       @Override
       public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          this.adapterLeft.setCheckItem(position);
          // 切换目录后不带入已选的一级分类
          this.activity.getcategorybydirectory(this.recyclerViewRight, ((DirectoryData.DirectoryDataInfo)this.dataResutBeans.get(position)).id, 0);
       }
    }

    /**
     * Applies a choice from the right category list: sets the filter ids, drops the labels, loads
     * the category's labels into the 更多 popup, restores that tab's text, closes the menu and
     * reloads page 1.
     */
    static class CategoryClickListener implements ClassRightParentAdapter.ChildClickListener {
       final ClazzListActivity activity;
       final List categoryList;

       CategoryClickListener(ClazzListActivity activity, List categoryList) {
          this.activity = activity;
          this.categoryList = categoryList;
       }

       @Override
       public void onHeaderClick(int groupPosition) {
          // A group header picks a whole first-level category, so category2Id goes back to 0.
          CategorybydirectoryData.DataBean.CategoryListBean categoryListBean = (CategorybydirectoryData.DataBean.CategoryListBean)this.categoryList.get(groupPosition);
          this.activity.getlabel(categoryListBean.getId());
          this.activity.dropDownMenu.setTabText(categoryListBean.getCategoryName());
          this.activity.dropDownMenu.setTabText("更多", 4);
          this.activity.dropDownMenu.closeMenu();
          this.activity.category1Id = categoryListBean.getId();
          this.activity.category2Id = 0;
          this.activity.pageNo = 1;
          // Labels chosen under the previous category are dropped before the new request.
          this.activity.selectedLabelList = null;
          this.activity.requestData(this.activity.pageNo);
       }

       @Override
       public void onChildItemClick(int groupPosition, int childPosition) {
          // A child item picks a second-level category. Its parent becomes category1Id, and labels
          // are loaded for the parent.
          CategorybydirectoryData.DataBean.CategoryListBean.ChildCategoryListBean childCategoryListBean = (CategorybydirectoryData.DataBean.CategoryListBean.ChildCategoryListBean)((CategorybydirectoryData.DataBean.CategoryListBean)this.categoryList.get(groupPosition)).getChildCategoryList().get(childPosition);
          Log.e("分类1", groupPosition + "==" + childPosition);
          Log.e("分类2", childCategoryListBean.getParentId() + "==" + childCategoryListBean.getCategoryName() + "==" + childCategoryListBean.getId());
          this.activity.getlabel(childCategoryListBean.getParentId());
          this.activity.dropDownMenu.setTabText(childCategoryListBean.getCategoryName());
          this.activity.dropDownMenu.setTabText("更多", 4);
          this.activity.dropDownMenu.closeMenu();
          this.activity.category1Id = childCategoryListBean.getParentId();
          this.activity.category2Id = childCategoryListBean.getId();
          this.activity.pageNo = 1;
          this.activity.selectedLabelList = null;
          this.activity.requestData(this.activity.pageNo);
       }
    }

    static class TypeClickListener implements OnItemClickListener {
       final ClazzListActivity activity;
       final SingleMenuTypeAdapter typeAdapter;

       TypeClickListener(ClazzListActivity activity, SingleMenuTypeAdapter typeAdapter) {
          this.activity = activity;
          this.typeAdapter = typeAdapter;
       }

       @Override
       public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          this.typeAdapter.setCheckItem(position);
          // Choosing 全部 shows the header text 类型 instead of the item's own name.
          this.activity.dropDownMenu.setTabText(position == 0? this.activity.headers[1]:this.activity.types[position]);
          this.activity.dropDownMenu.closeMenu();
          // Maps the chosen type item to the course-type codes sent as ptype.
          if(position == 0) {
             this.activity.ptype = "1,2,3,4";
          } else if(position == 1) {
             this.activity.ptype = "1,2,4";
          } else if(position == 2) {
             this.activity.ptype = "3";
          }

          this.activity.pageNo = 1;
          // A type change also drops the label filter and restarts at page 1.
          this.activity.selectedLabelList = null;
          this.activity.requestData(this.activity.pageNo);
       }
    }

    /**
     * Stores the list the popup adapter reports as it is. ConfirmClickListener and requestData
     * read it later.
     */
    static class LabelSelectListener implements ClassMoreAdapter.ChildClickListener {
       final ClazzListActivity activity;

       LabelSelectListener(ClazzListActivity activity) {
          this.activity = activity;
       }

       @Override
       public void onChildItemClick(List<LabelData.LabelsInfo> labelsInfos) {
          this.activity.selectedLabelList = labelsInfos;
       }
    }

    static class ResetClickListener implements View.OnClickListener {
       final ClazzListActivity activity;
       final ClassMoreAdapter classMoreAdapter;

       ResetClickListener(ClazzListActivity activity, ClassMoreAdapter classMoreAdapter) {
          this.activity = activity;
          this.classMoreAdapter = classMoreAdapter;
       }

       @Override
       public void onClick(View view) {
          // Clears the popup's selection and tab text without making a request. The list keeps its
          // current results until confirm or another filter change.
          this.classMoreAdapter.clearSelectedData();
          this.activity.dropDownMenu.setTabText(this.activity.headers[2]);
          this.activity.dropDownMenu.closeMenu();
       }
    }

    static class ConfirmClickListener implements View.OnClickListener {
       final ClazzListActivity activity;
       ConfirmClickListener(ClazzListActivity activity) {
          this.activity = activity;
       }

       @Override
       public void onClick(View view) {
          // The tab text follows the selection: one label shows its name, several show 多选, and
          // none restores 更多. The labels stay as chosen, and the list restarts at page 1.
          if(this.activity.selectedLabelList != null && this.activity.selectedLabelList.size() > 0) {
             if(this.activity.selectedLabelList.size() == 1) {
                this.activity.dropDownMenu.setTabText(this.activity.selectedLabelList.get(0).labelName);
             } else {
                this.activity.dropDownMenu.setTabText("多选");
             }
          } else {
             this.activity.dropDownMenu.setTabText(this.activity.headers[2]);
          }

          this.activity.dropDownMenu.closeMenu();
          this.activity.pageNo = 1;
          this.activity.requestData(this.activity.pageNo);
       }
    }

    static class DirectoryObserver extends BlockingBaseObserver<DirectoryData> {
       final ClazzListActivity activity;
       DirectoryObserver(ClazzListActivity activity) {
          this.activity = activity;
       }

       @Override
       public void onError(Throwable e) {
          Timber.e("onError=" + e);
       }

       @Override
       public void onNext(DirectoryData response) {
          // Status 1 means success, and any other status shows the server message as a toast.
          // Errors are only logged, which leaves the 分类 popup unfilled.
          if(response.status == 1) {
             if(response.data != null) {
                this.activity.initMenu1(response.data);
             }
          } else {
             ToastUtils.showShortToast(response.msg);
          }

       }
    }

    static class CategoryObserver extends BlockingBaseObserver<CategorybydirectoryData> {
       final ClazzListActivity activity;
       final RecyclerView recyclerView;
       final int parentCategoryId;
       CategoryObserver(ClazzListActivity activity, RecyclerView recyclerView, int parentCategoryId) {
          this.activity = activity;
          this.recyclerView = recyclerView;
          this.parentCategoryId = parentCategoryId;
       }

       @Override
       public void onError(Throwable e) {
          Timber.e("onError=" + e);
       }

       @Override
       public void onNext(CategorybydirectoryData response) {
          if(response.getStatus() == 1) {
             // A null category list leaves the right list as it was.
             if(response.getData().getCategoryList() != null) {
                this.activity.setRecycleViewRightData(this.recyclerView, response.getData().getCategoryList(), this.parentCategoryId);
             }
          } else {
             ToastUtils.showShortToast(response.getMsg());
          }

       }
    }

    static class LabelObserver extends BlockingBaseObserver<LabelData> {
       final ClazzListActivity activity;
       LabelObserver(ClazzListActivity activity) {
          this.activity = activity;
       }

       @Override
       public void onError(Throwable e) {
          Timber.e("onError=" + e);
       }

       @Override
       public void onNext(LabelData response) {
          if(response.status == 1) {
             // On success initMenu3 runs even when data is null, and it turns that into an empty
             // label list.
             this.activity.initMenu3(response.data);
          } else {
             ToastUtils.showShortToast(response.msg);
          }

       }
    }

    static class ProductListObserver extends BlockingBaseObserver<ProductlistData> {
       final ClazzListActivity activity;
       ProductListObserver(ClazzListActivity activity) {
          this.activity = activity;
       }

       @Override
       public void onError(Throwable e) {
          Timber.e("onError=" + e);
          // The error state lets a tap on the empty layout retry through RetryClickListener with
          // the current pageNo.
          activity.layout_empty.setErrorType(EmptyLayout.VIEW_ERROR);
       }

       @Override
       public void onNext(ProductlistData response) {
          if(response.getStatus() == 1) {
             this.activity.addData(response);
          } else {
             ToastUtils.showShortToast(response.getMsg());
          }

       }
    }

    static class RefreshListener implements OnRefreshListener {
       final ClazzListActivity activity;
       RefreshListener(ClazzListActivity activity) {
          this.activity = activity;
       }

       @Override
       public void onRefresh(RefreshLayout refreshLayout) {
          this.activity.pageNo = 1;
          this.activity.requestData(this.activity.pageNo);
          // The refresh indicator closes right away, not when the response arrives.
          // resetNoMoreData lets load-more work again after an earlier no-more-data state.
          refreshLayout.finishRefresh();
          refreshLayout.resetNoMoreData();
       }
    }

    static class LoadMoreListener implements OnLoadMoreListener {
       final ClazzListActivity activity;
       LoadMoreListener(ClazzListActivity activity) {
          this.activity = activity;
       }

       @Override
       public void onLoadMore(RefreshLayout refreshLayout) {
          // For example, totalPage 3 with pageNo 2 requests page 3, and at pageNo 3 the footer
          // switches to no-more-data. The footer closes without waiting for the response.
          if(this.activity.totalPage > this.activity.pageNo) {
             this.activity.pageNo++;
             this.activity.requestData(this.activity.pageNo);
             refreshLayout.finishLoadMore();
          } else {
             refreshLayout.finishLoadMoreWithNoMoreData();
          }

       }
    }

    static class RetryClickListener implements View.OnClickListener {
       final ClazzListActivity activity;
       RetryClickListener(ClazzListActivity activity) {
          this.activity = activity;
       }

       @Override
       public void onClick(View v) {
          // Retries whichever page pageNo points to, which after a failed load-more is the page
          // that failed.
          this.activity.requestData(this.activity.pageNo);
          this.activity.layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
       }
    }
}
