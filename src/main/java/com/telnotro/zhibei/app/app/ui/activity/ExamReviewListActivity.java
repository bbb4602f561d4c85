/*
 * Shows the current user's attempts at one exam and routes a tapped attempt to continuing it,
 * viewing its photos or reviewing it. onStart sets the title and calls requestData on every start.
 * requestData sends the exam keys held in the fields, fills the header and adapter, and records
 * isExam. A child-view tap then uses the item's status and isExam to pick continueExamTest,
 * toShowPhoto or the review page. toShowPhoto opens the picture page with request code 1, and
 * onActivityResult forwards the exam data it returns to the exam page.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.ExamService;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData;
import com.telnotro.zhibei.app.app.data.entity.exam.ShowPhoto;
import com.telnotro.zhibei.app.app.data.entity.exam.UserTextList;
import com.telnotro.zhibei.app.app.ui.adapter.ExamReviewAdapter;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

public class ExamReviewListActivity extends MainSupportActivity {


    @BindView(R.id.toolbar_left)
    ImageButton toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_clazz_title)
    TextView tvClazzTitle;
    @BindView(R.id.tv_exam_count)
    TextView tvExamCount;
    @BindView(R.id.tv_exam_total_time)
    TextView tvExamTotalTime;

    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;

    /**
     * These seven keys are passed unchanged, in this order, to showUserTextList. examId and
     * examType are also forwarded to the exam page.
     */
    long examId;//考试ID
    long accountId;
    long accountItemId;
    long proStrId;
    long serviceId;
    long knowledgeId;
    /**
     * Inside continueExamTest the parameter of the same name hides this field, so that method
     * forwards the item's exam type. onActivityResult forwards this field instead.
     */
    long examType;


    /**
     * Created in setAdapter; onNext in requestData and the child-click handler both read it, so it
     * must exist before a response arrives.
     */
    ExamReviewAdapter examReviewAdapter;


    /**
     * Taken from the last successful list response. Before any response it is 0, so unfinished
     * items go to continueExamTest until a response sets it to 1.
     */
    int isExam;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_review;
    }

    /**
     * 初始化Toolbar
     */
    @Override
    protected void onStart() {
        super.onStart();

        toolbarTitle.setText("考试回顾");
        requestData();
    }


    @OnClick(R.id.toolbar_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, which onStart and the request callbacks then read.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Installs the retry click and the offline check before the adapter is created.
        setListener();
        setAdapter();

    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * 请求考试回顾列表数据
     */
    final void requestData() {
        // An empty or absent TOKEN means no session, so the user is sent to the login route and no
        // request is made. The same check opens continueExamTest and toShowPhoto.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
            return;
        }
        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the views are updated. Through RxLifecycleUtils.bindToLifecycle the subscription is tied
        // to this activity.
        NetWorkManager.create("https://app.example/", ExamService.class)
                .showUserTextList(token, examId, accountId, accountItemId, proStrId, serviceId, knowledgeId, examType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        //显示载入动画
                        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<UserTextList>() {
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        // The error state stays until the user taps layout_empty, which calls
                        // requestData again via setListener.
                        layout_empty.setErrorType(EmptyLayout.NETWORK_ERROR);
                    }

                    @Override
                    public void onNext(UserTextList users) {
                        // Status 1 is success. Any other status only shows the server's msg and
                        // leaves the list and header unchanged.
                        if (users.getStatus() == 1) {
                            tvClazzTitle.setText(users.getData().getExam().getName());
                            tvExamTotalTime.setText("时长" + users.getData().getExam().getDuration() + "分钟");
                            // A null list counts as 0 attempts. Example: 3 items with repeatTotal
                            // 5 show "已考3次 | 共5次"; with repeatTotal 0 or below, the same 3 items
                            // show "已考3次 | 不限次".
                            int count = users.getData().getList() == null ? 0 : users.getData().getList().size();
                            if (users.getData().getExam().getRepeatTotal() > 0) {
                                tvExamCount.setText("已考" + count + "次" + " | " + "共" + users.getData().getExam().getRepeatTotal() + "次");
                            } else {
                                tvExamCount.setText("已考" + count + "次" + " | " + "不限次");
                            }
                            // A null list is also handed to the adapter; the branch below then
                            // shows the no-data state.
                            examReviewAdapter.setNewData(users.getData().getList());
                            if (users.getData().getList() != null && users.getData().getList().size() > 0) {
                                layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                            } else {
                                layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
                            }
                            // Stored for the child-click handler, where the value 1 sends
                            // unfinished items to the photo flow.
                            isExam = users.getData().getIsExam();
                        } else {
                            ToastUtils.showShortToast(users.getMsg());
                        }
                    }
                });

    }


    /**
     * 开始作答接口
     */
    final void continueExamTest(long testUserRecordId, long testUserPaperId, long examType) {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
            return;
        }
        // doOnSubscribe shows loading and doFinally hides layout_empty after success or error, so
        // the list stays visible afterwards.
        NetWorkManager.create("https://app.example/", ExamService.class)
                .continueExamTest(token, testUserRecordId, testUserPaperId, examType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        //显示载入动画
                        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        //关闭动画
                        layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseExamData>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user sees no message.
                        timber.log.Timber.e("onError=" + e);
                    }

                    @Override
                    public void onNext(@NonNull ResponseExamData responseCourseDetails) {
                        // On status 1 the exam page receives the activity's examId, the examType
                        // parameter and the response data serialized to JSON with Gson.
                        if (responseCourseDetails.getStatus() == 1) {
                            ARouter.getInstance();
                            ARouter.getInstance().build("/page/exam")
                                    .withLong("examId", examId)
                                    .withLong("examType", examType)//考试模式
                                    .withString("examDataJson", new Gson().toJson(responseCourseDetails.getData()))//考试试题数据
                                    .navigation();
                        } else {
                            ToastUtils.showShortToast(responseCourseDetails.getMsg());
                        }
                    }
                });

    }


    /**
     * 查看照相本中的图片
     */
    final void toShowPhoto(long testUserRecordId) {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
            return;
        }
        // Asks for the photo folder of the given attempt record. Loading is shown and then hidden
        // the same way as in continueExamTest.
        NetWorkManager.create("https://app.example/", ExamService.class)
                .toShowPhoto(token, testUserRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        //显示载入动画
                        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        //关闭动画
                        layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ShowPhoto>() {
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                    }

                    @Override
                    public void onNext(@NonNull ShowPhoto responseCourseDetails) {
                        if (responseCourseDetails.getStatus() == 1) {
                            ARouter.getInstance();
                            // The record id and folder name are sent as string extras. navigation
                            // with request code 1 makes the picture page's result come back to
                            // onActivityResult.
                            ARouter.getInstance().build("/page/collect/picture")
                                    .withString("testUserRecordId", responseCourseDetails.getData().getTestUserRecordId())
                                    .withString("folderName", responseCourseDetails.getData().getFolderName())
                                    .navigation(ExamReviewListActivity.this, 1);
                        } else {
                            ToastUtils.showShortToast(responseCourseDetails.getMsg());
                        }
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result for request code 1 that ends with RESULT_OK is handled; anything else is
        // ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The picture page returns the paper as a Serializable "examData" extra; when it is
            // absent nothing is opened.
            ResponseExamData.DataBean dataBean = (ResponseExamData.DataBean) data.getSerializableExtra("examData");
            if (dataBean != null) {
                ARouter.getInstance();
                // Same route and extras as in continueExamTest, but examType here is the
                // activity's field rather than the item's value.
                ARouter.getInstance().build("/page/exam")
                        .withLong("examId", examId)
                        .withLong("examType", examType)//考试模式
                        .withString("examDataJson", new Gson().toJson(dataBean))//考试试题数据
                        .navigation();
            }

        }
    }


    @Override
    protected void setListener() {
        // Tapping the empty or error layout retries the list request.
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        // When offline at setup the error state shows at once. The requestData call in onStart
        // then sets the loading state again.
        if (!DeviceUtils.netIsConnected(this)) {
            layout_empty.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void setAdapter() {
        // The adapter starts with no data; requestData fills it through setNewData.
        examReviewAdapter = new ExamReviewAdapter(R.layout.item_exam_review, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(examReviewAdapter);
        examReviewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            }
        });
        examReviewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, the list from the last successful
                // response.
                UserTextList.DataBean.ListBean listBean = (UserTextList.DataBean.ListBean) examReviewAdapter.getData().get(position);

                // Status 0 branches on isExam; any other status opens the review page. Example:
                // status 0, isExam 0, id 42, exam type 2 calls continueExamTest(42, 1, 2). Status
                // 0 with isExam 1 calls toShowPhoto(42).
                if (listBean.getStatus() == 0) {
                    if (isExam != 1) {
                        continueExamTest(listBean.getId(), 1, listBean.getExamType());
                    } else {
                        toShowPhoto(listBean.getId());
                    }
                } else {
                    ARouter.getInstance();
                    ARouter.getInstance().build("/page/exam/review")
                            .withInt("testUserRecordId", listBean.getId())//考试记录ID
                            .navigation();
                }
            }
        });
    }
}
