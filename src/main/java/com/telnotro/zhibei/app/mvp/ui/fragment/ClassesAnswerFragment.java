/*
 * Shows a short preview of one product's questions: a total count, up to five questions and a link
 * to the full list. The product id comes from the arguments set by newInstance and is read on
 * every resume. At that point the presenter is asked to load page pageNo with the stored token,
 * and with no token only a toast appears. The presenter answers through setAllData, which either
 * fills the list or shows the empty-state text. The adapter and both click listeners are built
 * once, by whichever of onLazyInitView or setAllData runs first.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.data.entity.classes.QuestionData;
import com.telnotro.zhibei.app.di.component.DaggerClassesAnswerComponent;
import com.telnotro.zhibei.app.di.module.ClassesAnswerModule;
import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract;
import com.telnotro.zhibei.app.mvp.presenter.ClassesAnswerPresenter;
import com.telnotro.zhibei.app.mvp.ui.adapter.QuestionAdapter;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class ClassesAnswerFragment extends MainSupportFragment<ClassesAnswerPresenter> implements ClassesAnswerContract.View {

    private int totalPage = 1;
    private int pageNo = 1;
    /**
     * Replaced by a fresh list on each successful load instead of being cleared, and handed to the
     * adapter through setNewData.
     */
    private ArrayList<QuestionData.Question> list;
    QuestionAdapter questionAdapter;

    @BindView(R.id.tv_answer_count)
    TextView tv_answer_count;
    @BindView(R.id.tv_answer_all)
    TextView tv_answer_all;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_answer_null)
    TextView tv_answer_null;
    private int productId;

    private boolean isFirstLoad = true;

    /**
     * Keeps the id in the arguments bundle, which Android restores when it re-creates the
     * fragment, rather than in a field set from outside.
     */
    public static ClassesAnswerFragment newInstance(int productId) {
        ClassesAnswerFragment fragment = new ClassesAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        mContext = getActivity();
        if (container == null) {
            return null;
        }
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_classes_answer, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }


    @Override
    public void initData(Bundle savedInstanceState) {


    }

    /**
     * Must run before setListener, which registers a listener on questionAdapter. It starts with
     * an empty list in a vertical LinearLayoutManager.
     */
    private void setAdapter() {
        list = new ArrayList<>();
        questionAdapter = new QuestionAdapter(R.layout.item_list_question, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(questionAdapter);

    }

    private void setListener() {
        tv_answer_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At least one loaded question is required because the full list's id is taken
                // from the first item's productId, not from the productId field.
                if (questionAdapter.getData() != null && questionAdapter.getData().size() > 0) {

                    String productId = ((QuestionData.Question) questionAdapter.getData().get(0)).productId;

                    ARouter.getInstance();
                    ARouter.getInstance()
                            .build("/page/classes/answer/list")
                            .withString("id", productId)
                            .navigation();

                }
            }
        });

        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter's current data, which setAllData caps at five
                // items.
                int id = ((QuestionData.Question) questionAdapter.getData().get(position)).id;

                ARouter.getInstance();
                ARouter.getInstance()
                        .build("/page/user/question/details")
                        .withInt("id", id)
                        .navigation();
            }
        });
    }

    public void setData(Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Timber.d("onLazyInitView");
        // setAllData may already have cleared this flag if data arrived first, in which case the
        // adapter exists and is not rebuilt.
        if (isFirstLoad) {
            isFirstLoad = false;
            setAdapter();
            setListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            productId = getArguments().getInt("productId");
        }
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
        } else {
            // The product id goes out as a decimal string, "0" when no arguments were set. pageNo
            // is never changed in this class, so page 1 is always requested.
            mPresenter.LoadAllData(true, productId + "", "", 0, pageNo, token);
        }
    }

    /**
     * A null body, a null list or an empty list all show the empty-state text and hide the see-all
     * link, and the list keeps its previous rows.
     */
    @Override
    public void setAllData(QuestionData.Data questionData) {
        if (questionData != null && questionData.list != null && questionData.list.size() > 0) {
            tv_answer_null.setVisibility(View.GONE);
            tv_answer_all.setVisibility(View.VISIBLE);
            totalPage = questionData.page.totalPage;
            // totalRecord is the server's full count, so the label can exceed the rows shown.
            tv_answer_count.setText(questionData.page.totalRecord + "条问答");
            ArrayList<QuestionData.Question> temp = (ArrayList<QuestionData.Question>) questionData.list;
            // For example, 8 returned questions stop the loop at i = 5, so items 0 to 4 are shown
            // while the label is still built from totalRecord.
            list = new ArrayList<>();
            // show at most the first five questions
            for (int i = 0; i < temp.size() && i < 5; i++) {
                list.add(temp.get(i));
            }
            // Covers data arriving before onLazyInitView: the adapter is built here and
            // isFirstLoad is cleared so that onLazyInitView skips a second build.
            if (questionAdapter == null) {
                isFirstLoad = false;
                setAdapter();
                setListener();
            }
            questionAdapter.setNewData(list);
        } else {
            tv_answer_null.setVisibility(View.VISIBLE);
            tv_answer_all.setVisibility(View.GONE);
        }
    }



    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter with this fragment as the module's view. onResume calls mPresenter,
        // so injection must happen before it.
        DaggerClassesAnswerComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .classesAnswerModule(new ClassesAnswerModule(this))
                .build()
                .inject(this);
    }
}
