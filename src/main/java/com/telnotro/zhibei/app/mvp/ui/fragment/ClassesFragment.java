/*
 * Builds a course home screen: a banner carousel, a spinning mark icon, a swipeable card stack of
 * recommended live courses and up to four two-column course grids, each opening another screen
 * through ARouter paths when clicked. The view is inflated once and cached; on the first lazy init
 * the toolbar is set up, the stored token is read and the presenter is asked to load everything,
 * and setAdapter creates the grid adapters that setColumnData later fills. The presenter hands
 * results back through setAllData, which stores columnData and lives for the click and swipe
 * handlers to read. Pull-to-refresh repeats the load with a freshly read token, and
 * onResume/onPause start and stop the icon animation.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.entity.classes.HomeClassesData;
import com.telnotro.zhibei.app.app.ui.widget.CustomRotateAnim;
import com.telnotro.zhibei.app.app.ui.widget.cardswipelayout.CardConfig;
import com.telnotro.zhibei.app.app.ui.widget.cardswipelayout.CardItemTouchHelperCallback;
import com.telnotro.zhibei.app.app.ui.widget.cardswipelayout.CardLayoutManager;
import com.telnotro.zhibei.app.app.ui.widget.cardswipelayout.OnSwipeListener;
import com.telnotro.zhibei.app.di.component.DaggerClassesComponent;
import com.telnotro.zhibei.app.di.module.ClassesModule;
import com.telnotro.zhibei.app.mvp.contract.ClassesContract;
import com.telnotro.zhibei.app.mvp.presenter.ClassesPresenter;
import com.telnotro.zhibei.app.mvp.ui.adapter.ClassesColumnAdapter;
import com.telnotro.zhibei.app.mvp.ui.adapter.ClassesRemAdapter;
import com.telnotro.zhibei.app.utils.GlideImageLoader;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 课程主页
 */
public class ClassesFragment extends MainSupportFragment<ClassesPresenter> implements ClassesContract.View, View.OnClickListener {
    /**
     * Taken from getActivity() each time the view is created; the layout managers and the
     * image-loader lookup use it, so it must be set before setListener and setAdapter run.
     */
    private Context mContext;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.iv_mark)
    ImageView iv_mark;

    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;

    @BindView(R.id.rv_live_rem)
    RecyclerView rv_live_rem;

    @BindView(R.id.ll_live_rem)
    LinearLayout ll_live_rem;

    @BindView(R.id.tv_mark_title)
    TextView tv_mark_title;

    @BindView(R.id.ll_mark)
    LinearLayout ll_mark;

    /**
     * Each of the four column groups has a container, a grid, a title and a "more" label; the
     * container starts hidden on every data load and is shown only when its list has items.
     */
    @BindView(R.id.ll_classes_column_1)
    LinearLayout ll_classes_column_1;

    @BindView(R.id.rv_column_1)
    RecyclerView rv_column_1;

    @BindView(R.id.tv_classes_column_1)
    TextView tv_classes_column_1;

    @BindView(R.id.tv_column_1_more)
    TextView tv_column_1_more;

    @BindView(R.id.ll_classes_column_2)
    LinearLayout ll_classes_column_2;

    @BindView(R.id.rv_column_2)
    RecyclerView rv_column_2;

    @BindView(R.id.tv_classes_column_2)
    TextView tv_classes_column_2;

    @BindView(R.id.tv_column_2_more)
    TextView tv_column_2_more;

    @BindView(R.id.ll_classes_column_3)
    LinearLayout ll_classes_column_3;

    @BindView(R.id.rv_column_3)
    RecyclerView rv_column_3;

    @BindView(R.id.tv_classes_column_3)
    TextView tv_classes_column_3;

    @BindView(R.id.tv_column_3_more)
    TextView tv_column_3_more;

    @BindView(R.id.ll_classes_column_4)
    LinearLayout ll_classes_column_4;

    @BindView(R.id.rv_column_4)
    RecyclerView rv_column_4;

    @BindView(R.id.tv_classes_column_4)
    TextView tv_classes_column_4;

    @BindView(R.id.tv_column_4_more)
    TextView tv_column_4_more;

    /**
     * Package-private so the item click listeners FirstColumnItemClickListener to
     * FourthColumnItemClickListener can read their adapter data.
     */
    ClassesColumnAdapter classesColumnAdapter_1;
    ClassesColumnAdapter classesColumnAdapter_2;
    ClassesColumnAdapter classesColumnAdapter_3;
    ClassesColumnAdapter classesColumnAdapter_4;
    @BindView(R.id.ll_classes_dxs)
    LinearLayout ll_classes_dxs;
    @BindView(R.id.ll_classes_fxtz)
    LinearLayout ll_classes_fxtz;

    @BindView(R.id.ll_classes_gjmy)
    LinearLayout ll_classes_gjmy;
    @BindView(R.id.ll_classes_hjjy)
    LinearLayout ll_classes_hjjy;

    /**
     * Looked up once, when the root view is first inflated.
     */
    private ImageLoader mImageLoader;
    /**
     * Cached root view, returned again on later onCreateView calls instead of inflating a new one.
     */
    private View view;

    // 标识
    private boolean isFirstLoad = true;
    // 存储直播课推荐数据集
    private ArrayList<HomeClassesData.LiveData> lives;
    // 当前挂在直播课推荐列表上的滑动助手
    private ItemTouchHelper mTouchHelper;
    // 存储所有课程数据集
    private HomeClassesData.Data columnData;
    /**
     * Login token read from shared preferences under "TOKEN", empty when absent; reread on every
     * pull-to-refresh.
     */
    String token;

    private void initView() {
        // Toolbar views are looked up by id under the cached root, so this must run after the view
        // has been inflated.
        AutoToolbar toolbar = view.findViewById(R.id.toolbar);
        ImageView iv_back = toolbar.findViewById(R.id.iv_back);
        ImageView iv_right = toolbar.findViewById(R.id.iv_right);
        TextView tv_title = toolbar.findViewById(R.id.tv_title);
        iv_right.setImageResource(R.mipmap.message);
        // The left toolbar button shows the search icon, and its listener is SearchClickListener.
        iv_back.setImageResource(R.mipmap.search);
        tv_title.setText("示例课堂");
        iv_back.setOnClickListener(new SearchClickListener(this));
        iv_right.setOnClickListener(new MessageClickListener(this));
        // These labels are also named in the @OnClick annotation; whichever listener ends up on
        // them, the click lands in onClick(View).
        tv_column_1_more.setOnClickListener(this);
        tv_column_2_more.setOnClickListener(this);
        tv_column_3_more.setOnClickListener(this);
        tv_column_4_more.setOnClickListener(this);
    }

    /**
     * Takes no arguments and sets none; all data comes later from the presenter.
     */
    public static ClassesFragment newInstance() {
        ClassesFragment fragment = new ClassesFragment();
        return fragment;
    }


    /**
     * Runs once, from onLazyInitView, and must precede any setColumnData call because that method
     * writes into the four adapters created here.
     */
    private void setAdapter() {

        ll_mark.setOnClickListener(new MarkClickListener(this));
        tv_mark_title.setOnClickListener(new MarkTitleClickListener(this));
        refreshView.setOnRefreshListener(new RefreshListener(this));

        // Span count 2 puts two course items per row, and the managers report that they cannot
        // scroll vertically, so each grid never scrolls on its own.
        rv_column_1.setLayoutManager(new FirstColumnLayoutManager(this, mContext, 2));
        rv_column_2.setLayoutManager(new SecondColumnLayoutManager(this, mContext, 2));
        rv_column_3.setLayoutManager(new ThirdColumnLayoutManager(this, mContext, 2));
        rv_column_4.setLayoutManager(new FourthColumnLayoutManager(this, mContext, 2));


        classesColumnAdapter_1 = new ClassesColumnAdapter(R.layout.item_classes_column);
        classesColumnAdapter_2 = new ClassesColumnAdapter(R.layout.item_classes_column);
        classesColumnAdapter_3 = new ClassesColumnAdapter(R.layout.item_classes_column);
        classesColumnAdapter_4 = new ClassesColumnAdapter(R.layout.item_classes_column);
        rv_column_1.setAdapter(classesColumnAdapter_1);
        rv_column_2.setAdapter(classesColumnAdapter_2);
        rv_column_3.setAdapter(classesColumnAdapter_3);
        rv_column_4.setAdapter(classesColumnAdapter_4);

        // Each listener reads its own column's adapter through the fragment, so the item index
        // maps to that adapter's current data.
        classesColumnAdapter_1.setOnItemClickListener(new FirstColumnItemClickListener(this));
        classesColumnAdapter_2.setOnItemClickListener(new SecondColumnItemClickListener(this));
        classesColumnAdapter_3.setOnItemClickListener(new ThirdColumnItemClickListener(this));
        classesColumnAdapter_4.setOnItemClickListener(new FourthColumnItemClickListener(this));
    }

    /**
     * Builds the image list in the same order as banners, so a carousel position is also an index
     * into banners, which BannerClickListener relies on.
     */
    private void setBanner(final List<HomeClassesData.Banner> banners) {
        Timber.d(banners.toString());
        List<String> images = new ArrayList<>();
        // The loop variable shadows the banner field; inside the loop it is one data item, and the
        // carousel field is used again only after the loop.
        for (HomeClassesData.Banner banner : banners) {
            images.add(banner.bannerLogoUrl);
        }
        banner.setImages(images)
                .setImageLoader(new GlideImageLoader(R.mipmap.banner_default)).start();
        banner.setOnBannerListener(new BannerClickListener(this, banners));
    }

    /**
     * Stores data for the "more" handlers, then hides all four groups first so that a refresh
     * returning fewer lists does not leave an old section visible.
     */
    private void setColumnData(HomeClassesData.Data data) {
        columnData = data;

        ll_classes_column_1.setVisibility(View.GONE);
        ll_classes_column_2.setVisibility(View.GONE);
        ll_classes_column_3.setVisibility(View.GONE);
        ll_classes_column_4.setVisibility(View.GONE);

        // A group is shown only when its list is non-null and non-empty; for example, with list2
        // empty, group 2 stays hidden and its adapter keeps whatever it held before.
        if (data.list1 != null && data.list1.size() > 0) {
            ll_classes_column_1.setVisibility(View.VISIBLE);
            tv_classes_column_1.setText(data.column1.columnName);
            classesColumnAdapter_1.setNewData(data.list1);
        }
        if (data.list2 != null && data.list2.size() > 0) {
            ll_classes_column_2.setVisibility(View.VISIBLE);
            tv_classes_column_2.setText(data.column2.columnName);
            classesColumnAdapter_2.setNewData(data.list2);
        }
        if (data.list3 != null && data.list3.size() > 0) {
            ll_classes_column_3.setVisibility(View.VISIBLE);
            tv_classes_column_3.setText(data.column3.columnName);
            classesColumnAdapter_3.setNewData(data.list3);
        }
        if (data.list4 != null && data.list4.size() > 0) {
            ll_classes_column_4.setVisibility(View.VISIBLE);
            tv_classes_column_4.setText(data.column4.columnName);
            classesColumnAdapter_4.setNewData(data.list4);
        }
    }

    /**
     * Obtains the image loader from the app component through mContext; called only on first
     * inflation, after mContext has been set.
     */
    private void setListener(View view) {
        mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    /**
     * 直播课推荐数据
     *
     * @param lives
     */
    private void setLiveData(ArrayList<HomeClassesData.LiveData> lives) {
        // The section is made visible here; setAllData hides it when there are no live courses.
        ll_live_rem.setVisibility(View.VISIBLE);
        // The shown-card count is a static setting, so the value written here applies to every
        // CardLayoutManager; lists longer than three change neither it nor the backgrounds,
        // leaving the previous count in place.
        if (lives.size() == 1) {
            CardConfig.DEFAULT_SHOW_ITEM = 1;
            lives.get(0).imgBg = R.mipmap.pic_dxs;
        } else if (lives.size() == 2) {
            CardConfig.DEFAULT_SHOW_ITEM = 2;
            lives.get(0).imgBg = R.mipmap.pic_dxs;
            lives.get(1).imgBg = R.mipmap.pic_fxtz;
            // For two or three items the first element is appended again, so [A, B] becomes [A, B,
            // A]; the appended entry is the same object, so it shares A's background. The list is
            // data.listZB itself, so this also changes the presenter's data.
            lives.add(lives.get(0));
        } else if (lives.size() == 3) {
            CardConfig.DEFAULT_SHOW_ITEM = 3;
            lives.get(0).imgBg = R.mipmap.pic_dxs;
            lives.get(1).imgBg = R.mipmap.pic_fxtz;
            lives.get(2).imgBg = R.mipmap.pic_gjmy;
            lives.add(lives.get(0));
        }

        // The adapter, the card callback and the swipe listener all receive this same list object,
        // so an append in one is seen by the others.
        ClassesRemAdapter adapter = new ClassesRemAdapter(R.layout.item_rem, lives);
        rv_live_rem.setAdapter(adapter);
        CardItemTouchHelperCallback cardCallback = new CardItemTouchHelperCallback<>(rv_live_rem.getAdapter(), lives);
        cardCallback.setOnSwipedListener(new LiveSwipeListener(this, lives));

        final ItemTouchHelper touchHelper = new ItemTouchHelper(cardCallback);
        final CardLayoutManager cardLayoutManager = new CardLayoutManager(rv_live_rem, touchHelper);

        rv_live_rem.setLayoutManager(cardLayoutManager);
        // Detaching the previous helper before attaching the new one means a refresh leaves only
        // one touch helper handling swipes on the list.
        if (mTouchHelper != null) {
            mTouchHelper.attachToRecyclerView(null);
        }
        touchHelper.attachToRecyclerView(rv_live_rem);
        mTouchHelper = touchHelper;
    }

    /**
     * One full turn per 1000 ms, repeated without end at constant speed because of the linear
     * interpolator; started in onResume and cleared in onPause.
     */
    private void showAnimation() {
        CustomRotateAnim mCustomRotateAnim = CustomRotateAnim.getCustomRotateAnim();
        mCustomRotateAnim.setDuration(1000);
        mCustomRotateAnim.setRepeatCount(Animation.INFINITE);
        mCustomRotateAnim.setInterpolator(new LinearInterpolator());
        iv_mark.startAnimation(mCustomRotateAnim);
    }

    /**
     * Left empty; results arrive through setAllData instead.
     */
    @Override
    public void setData(Object data) {

    }

    /**
     * Entry point for loaded data. listZB must be an ArrayList at runtime or the cast throws
     * ClassCastException; the banner is updated only when bannerList has items, otherwise the old
     * images stay.
     */
    @Override
    public void setAllData(HomeClassesData.Data data) {
        setColumnData(data);
        if (data.listZB != null && data.listZB.size() > 0) {
            lives = (ArrayList<HomeClassesData.LiveData>) data.listZB;
            setLiveData(lives);
        } else {
            ll_live_rem.setVisibility(View.GONE);
        }
        if (data.bannerList != null && data.bannerList.size() > 0) {
            setBanner(data.bannerList);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * The "more" cases read columnData, so they need setAllData to have run; Integer.valueOf
     * throws NumberFormatException when columnClassification is not a decimal integer. Each "more"
     * case sends directoryId and category1Name to the same route, while the entry blocks open the
     * web view route with only a type value. Ids not listed do nothing.
     */
    @OnClick({R.id.tv_column_1_more, R.id.tv_column_2_more, R.id.tv_column_3_more, R.id.tv_column_4_more
            , R.id.ll_classes_fxtz, R.id.ll_classes_gjmy, R.id.ll_classes_hjjy, R.id.ll_classes_dxs})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_column_1_more:
                String columnClassification_1 = columnData.column1.columnClassification;
                String categoryName_1 = columnData.column1.categoryName;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/all/class")
                        .withInt("directoryId", Integer.valueOf(columnClassification_1).intValue())
                        .withString("category1Name", categoryName_1)
                        .navigation();
                break;
            case R.id.tv_column_2_more:
                String columnClassification_2 = columnData.column2.columnClassification;
                String categoryName_2 = columnData.column2.categoryName;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/all/class")
                        .withInt("directoryId", Integer.valueOf(columnClassification_2).intValue())
                        .withString("category1Name", categoryName_2)
                        .navigation();
                break;
            case R.id.tv_column_3_more:
                String columnClassification_3 = columnData.column3.columnClassification;
                String categoryName_3 = columnData.column3.categoryName;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/all/class")
                        .withInt("directoryId", Integer.valueOf(columnClassification_3).intValue())
                        .withString("category1Name", categoryName_3)
                        .navigation();
                break;
            case R.id.tv_column_4_more:
                String columnClassification_4 = columnData.column4.columnClassification;
                String categoryName_4 = columnData.column4.categoryName;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/all/class")
                        .withInt("directoryId", Integer.valueOf(columnClassification_4).intValue())
                        .withString("category1Name", categoryName_4)
                        .navigation();
                break;
            case R.id.ll_classes_fxtz:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/x/walk/web/view").withInt("type", 12).navigation();
                break;
            case R.id.ll_classes_gjmy:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/x/walk/web/view").withInt("type", 11).navigation();
                break;
            case R.id.ll_classes_dxs:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/x/walk/web/view").withInt("type", 14).navigation();
                break;
            case R.id.ll_classes_hjjy:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/x/walk/web/view").withInt("type", 16).navigation();
                break;
        }
    }

    /**
     * Returns null when there is no container. Otherwise the layout is inflated only once; later
     * calls detach the cached view from its old parent first, since a View can have only one
     * parent and adding it to a new container would otherwise throw IllegalStateException.
     */
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        if (container == null) {
            return null;
        } else {
            if (view == null) {
                view = inflater.inflate(R.layout.fragment_main_classes, container, false);
                setListener(view);
            } else {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
            }
            return view;
        }
    }

    /**
     * Left empty; loading starts in onLazyInitView.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * isFirstLoad makes the block run once per fragment instance. The order is toolbar setup,
     * token read, load request with false as first argument, then adapter and listener setup; a
     * refresh passes true instead.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Timber.d("onLazyInitView");
        if (isFirstLoad) {
            initView();
            isFirstLoad = false;
            token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
            mPresenter.LoadAllData(false, token);
            setAdapter();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the rotation so it does not keep running while the fragment is paused; onResume
        // starts a new one.
        iv_mark.clearAnimation();//停止动画
    }

    @Override
    public void onResume() {
        super.onResume();
        showAnimation();
    }

    /**
     * Builds the component with a module that holds this fragment as its view and injects into
     * this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerClassesComponent.builder().
                appComponent(appComponent).
                classesModule(new ClassesModule(this)).
                build().
                inject(this);
    }

    /**
     * Package-private accessor so the static nested listeners can reach mPresenter.
     */
    ClassesPresenter presenter() {
        return mPresenter;
    }

    /**
     * Bound to the left toolbar icon; opens the all-classes route with no extras.
     */
    static class SearchClickListener
            implements View.OnClickListener {
        final ClassesFragment classesFragment;

        SearchClickListener(ClassesFragment fragment) {
            classesFragment = fragment;
        }

        public void onClick(View view) {
            ARouter.getInstance().build("/page/all/class").navigation();
        }
    }

    /**
     * Bound to the right toolbar icon; opens the search-history route with no extras.
     */
    static class MessageClickListener
            implements View.OnClickListener {
        final ClassesFragment classesFragment;

        MessageClickListener(ClassesFragment fragment) {
            classesFragment = fragment;
        }

        public void onClick(View view) {
            ARouter.getInstance().build("/page/search/history").navigation();
        }
    }

    /**
     * Bound to the mark block; opens the web view route with type 10.
     */
    static class MarkClickListener
            implements View.OnClickListener {
        final ClassesFragment classesFragment;

        MarkClickListener(ClassesFragment fragment) {
            classesFragment = fragment;
        }

        public void onClick(View view) {
            ARouter.getInstance().build("/page/x/walk/web/view").withInt("type", 10).navigation();
        }
    }

    /**
     * Bound to the mark title; opens the web view route with type 17.
     */
    static class MarkTitleClickListener
            implements View.OnClickListener {
        final ClassesFragment classesFragment;

        MarkTitleClickListener(ClassesFragment fragment) {
            classesFragment = fragment;
        }

        public void onClick(View view) {
            ARouter.getInstance().build("/page/x/walk/web/view").withInt("type", 17).navigation();
        }
    }

    /**
     * Rereads the token so a value saved after the first load is used; the indicator is closed and
     * the no-more-data state reset right after the request is issued, without waiting for
     * setAllData.
     */
    static class RefreshListener
            implements OnRefreshListener {
        final ClassesFragment classesFragment;

        RefreshListener(ClassesFragment fragment) {
            classesFragment = fragment;
        }

        public void onRefresh(RefreshLayout refreshLayout) {
            classesFragment.token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
            ((ClassesPresenter) classesFragment.presenter()).LoadAllData(true, classesFragment.token);
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
    }

    /**
     * The four layout managers are identical two-argument grids that only switch off vertical
     * scrolling.
     */
    static class FirstColumnLayoutManager
            extends GridLayoutManager {
        final ClassesFragment classesFragment;

        FirstColumnLayoutManager(ClassesFragment fragment, Context context, int spanCount) {
            super(context, spanCount);
            classesFragment = fragment;
        }

        public boolean canScrollVertically() {
            return false;
        }
    }

    static class SecondColumnLayoutManager
            extends GridLayoutManager {
        final ClassesFragment classesFragment;

        SecondColumnLayoutManager(ClassesFragment fragment, Context context, int spanCount) {
            super(context, spanCount);
            classesFragment = fragment;
        }

        public boolean canScrollVertically() {
            return false;
        }
    }

    static class ThirdColumnLayoutManager
            extends GridLayoutManager {
        final ClassesFragment classesFragment;

        ThirdColumnLayoutManager(ClassesFragment fragment, Context context, int spanCount) {
            super(context, spanCount);
            classesFragment = fragment;
        }

        public boolean canScrollVertically() {
            return false;
        }
    }

    static class FourthColumnLayoutManager
            extends GridLayoutManager {
        final ClassesFragment classesFragment;

        FourthColumnLayoutManager(ClassesFragment fragment, Context context, int spanCount) {
            super(context, spanCount);
            classesFragment = fragment;
        }

        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Returns early when the column has no data; otherwise the clicked position indexes the
     * adapter's data and its productId is sent as classesId with type 2 to the course detail
     * route.
     */
    static class FirstColumnItemClickListener
            implements OnItemClickListener {
        final ClassesFragment classesFragment;

        FirstColumnItemClickListener(ClassesFragment fragment) {
            classesFragment = fragment;
        }

        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if ((classesFragment.classesColumnAdapter_1.getData() == null) || (classesFragment.classesColumnAdapter_1.getData().size() <= 0))
                return;
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/classes/detail").withInt("classesId", classesFragment.classesColumnAdapter_1.getData().get(position).productId).withInt("type", 2).navigation();
        }
    }

    static class SecondColumnItemClickListener
            implements OnItemClickListener {
        final ClassesFragment classesFragment;

        SecondColumnItemClickListener(ClassesFragment fragment) {
            classesFragment = fragment;
        }

        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if ((classesFragment.classesColumnAdapter_2.getData() == null) || (classesFragment.classesColumnAdapter_2.getData().size() <= 0))
                return;
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/classes/detail").withInt("classesId", classesFragment.classesColumnAdapter_2.getData().get(position).productId).withInt("type", 2).navigation();
        }
    }

    static class ThirdColumnItemClickListener
            implements OnItemClickListener {
        final ClassesFragment classesFragment;

        ThirdColumnItemClickListener(ClassesFragment fragment) {
            classesFragment = fragment;
        }

        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if ((classesFragment.classesColumnAdapter_3.getData() == null) || (classesFragment.classesColumnAdapter_3.getData().size() <= 0))
                return;
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/classes/detail").withInt("classesId", classesFragment.classesColumnAdapter_3.getData().get(position).productId).withInt("type", 2).navigation();
        }
    }

    static class FourthColumnItemClickListener
            implements OnItemClickListener {
        final ClassesFragment classesFragment;

        FourthColumnItemClickListener(ClassesFragment fragment) {
            classesFragment = fragment;
        }

        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if ((classesFragment.classesColumnAdapter_4.getData() == null) || (classesFragment.classesColumnAdapter_4.getData().size() <= 0))
                return;
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/classes/detail").withInt("classesId", classesFragment.classesColumnAdapter_4.getData().get(position).productId).withInt("type", 2).navigation();
        }
    }

    /**
     * Holds the same list used to build the carousel images, so position indexes it directly. An
     * empty actionUrl does nothing; otherwise actionUrl is appended to a fixed base address and
     * opened in the web view route with type 6.
     */
    static class BannerClickListener
            implements OnBannerListener {
        final ClassesFragment classesFragment;
        final List banners;

        BannerClickListener(ClassesFragment fragment, List list) {
            classesFragment = fragment;
            banners = list;
        }

        public void OnBannerClick(int position) {
            if (!TextUtils.isEmpty(((HomeClassesData.Banner) banners.get(position)).actionUrl)) {
                String html = "http://host.example/" + ((HomeClassesData.Banner) banners.get(position)).actionUrl;
                ARouter.getInstance().build("/page/x/walk/web/view").withString("html", html).withInt("type", 6).navigation();
            }
        }
    }

    /**
     * Works on the same list object held by the adapter and the card callback.
     */
    static class LiveSwipeListener
            implements OnSwipeListener<HomeClassesData.LiveData> {
        final ClassesFragment classesFragment;
        final ArrayList lives;

        LiveSwipeListener(ClassesFragment fragment, ArrayList list) {
            classesFragment = fragment;
            lives = list;
        }

        public void onSwiped(RecyclerView.ViewHolder viewHolder, HomeClassesData.LiveData liveData, int direction) {
            // Appends the current first element to the end of the shared list, so the sequence
            // keeps repeating as cards are swiped away.
            lives.add(lives.get(0));
            // Restores full opacity, since onSwiping fades the view while it is dragged.
            viewHolder.itemView.setAlpha(1.0F);
        }

        public void onSwipedClear() {
        }

        public void onSwiping(RecyclerView.ViewHolder viewHolder, float dX, int direction) {
            // Opacity falls linearly with horizontal offset: |dX| 2.5 gives 1 - 0.5 = 0.5, and at
            // 5 it reaches 0.
            viewHolder.itemView.setAlpha(1.0F - Math.abs(dX) * 0.2F);
        }
    }
}
