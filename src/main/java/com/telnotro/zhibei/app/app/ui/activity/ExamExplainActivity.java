/*
 * Shows an exam's name and description and lets the user start the exam only when the fetched exam
 * state allows it. initData calls examExplain, whose successful reply goes through setData to fill
 * the title, description, status, flag and attempt counts, and also sets canOpenExam. The start
 * button checks those fields and then calls examNotice. Depending on the reply, examNotice either
 * opens a picture page for a result, which onActivityResult turns into the exam page, or opens the
 * exam page directly. The exam page gets the exam id, the exam type and the exam data as JSON.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.ExamService;
import com.telnotro.zhibei.app.app.data.entity.exam.ExamExplain;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/page/exam/explain")
public class ExamExplainActivity extends MainSupportActivity {
    /**
     * Filled from the Intent extra of the same name by the ARouter injector, and stays 0 when the
     * extra is absent; all seven ids are sent unchanged to both server calls.
     */
    @Autowired(name = "examId")
    long examId;

    @Autowired(name = "accountId")
    long accountId;

    @Autowired(name = "accountItemId")
    long accountItemId;

    @Autowired(name = "serviceId")
    long serviceId;

    @Autowired(name = "knowledgeId")
    long knowledgeId;

    @Autowired(name = "examType")
    long examType;

    @Autowired(name = "proStrId")
    long proStrId;

    /**
     * These four are set only by setData from a successful explain reply and are read only by the
     * start-button checks; examStatus stays null until then.
     */
    private Integer examStatus;
    private boolean flag;
    private Integer allowNum;
    private Integer useNum;

    /**
     * Becomes true only after a status-1 explain reply that carried a non-null exam status; while
     * it is false, the start button does nothing.
     */
    boolean canOpenExam = false;//判断当前是否可以请求考试详情数据
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    @BindView(R.id.btn_start_exam)
    Button btnStartExam;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;

    /**
     * Reads the stored token (empty string if none) and sends it with the ids. The work runs on an
     * IO thread and the reply is handled on the main thread. The lifecycle binding disposes the
     * subscription when the activity's lifecycle ends, so the callbacks do not touch a finished
     * screen.
     */
    private void examExplain(long examId, long accountId, long accountItemId, long proStrId, long serviceId, long knowledgeId, long examType) {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        NetWorkManager.create("https://api.example/", ExamService.class).examExplain(examId, accountId, accountItemId, proStrId, serviceId, knowledgeId, examType, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(ExamExplainActivity.this))
                .subscribe(new BlockingBaseObserver<ExamExplain>() {

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("获取考试说明时发生异常");
                        timber.log.Timber.e("onError=" + e);
                    }

                    @Override
                    public void onNext(ExamExplain examExplain) {
                        // Status 1 means success; any other status shows the server message and
                        // leaves canOpenExam false.
                        if (examExplain.getStatus() == 1) {
                            setData(examExplain.getData());
                            // This tests examStatus rather than the reply. setData ignores null
                            // data and leaves examStatus null, so a success with no data keeps the
                            // start button inert.
                            canOpenExam = examStatus != null;
                        } else {
                            ToastUtils.showShortToast(examExplain.getMsg());
                        }
                    }
                });
    }

    /**
     * 请求开始考试
     */
    private void examNotice() {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        // With no stored token, the user is sent to the login route and no request is made.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance();
            ARouter.getInstance().build("/page/user/login").navigation();
        } else {
            // The ids go in the same order as in examExplain, with proStrId before serviceId.
            NetWorkManager.create("https://api.example/", ExamService.class).examNotice(examId, accountId, accountItemId, proStrId, serviceId, knowledgeId, examType, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND))
                    .doFinally(() -> layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT))
                    .compose(RxLifecycleUtils.bindToLifecycle(ExamExplainActivity.this))
                    .subscribe(new BlockingBaseObserver<ResponseExamData>() {

                        @Override
                        public void onError(Throwable e) {
                            timber.log.Timber.e("onError=" + e);
                        }

                        @Override
                        public void onNext(ResponseExamData responseExamNotice) {
                            if (responseExamNotice.getStatus() == 1) {
//                                如果有getFolderName字段,就进入图片添加页面
                                if (responseExamNotice.getData().getTargetId() != null && responseExamNotice.getData().getTargetId().length() > 0 && responseExamNotice.getData().getFolderName() != null && responseExamNotice.getData().getFolderName().length() > 0) {
                                    ARouter.getInstance();
                                    ARouter.getInstance().build("/page/collect/picture")
                                            .withString("testUserRecordId", responseExamNotice.getData().getTestUserRecordId())
                                            .withString("folderName", responseExamNotice.getData().getFolderName())
                                            .navigation(ExamExplainActivity.this, 1);
                                } else {
                                    ARouter.getInstance();
                                    ARouter.getInstance().build("/page/exam")
                                            .withLong("examId", examId)
                                            .withLong("examType", examType)
                                            .withString("examDataJson", new Gson().toJson(responseExamNotice.getData()))
                                            .navigation();
                                    //请求可以考试了,可以结束这个说明Activity了
                                    finish();
                                }
                            } else {
                                ToastUtils.showShortToast(responseExamNotice.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Null data is ignored and earlier values are kept. getExam() is used without a null check, so
     * a non-null reply must carry an exam.
     */
    final void setData(ExamExplain.DataBean dataBean) {
        if (dataBean != null) {
            toolbarTitle.setText(dataBean.getExam().getName());
            tv_description.setText(dataBean.getExam().getDescription());
            examStatus = dataBean.getExam().getStatus();
            // The flag comes from isFalg and must be true before the exam can start.
            flag = dataBean.isFalg();
            allowNum = dataBean.getAllowNum();
            useNum = dataBean.getUseNum();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle bundle) {
        // Runs the explain request each time initData is called, using the injected route
        // parameters.
        examExplain(examId, accountId, accountItemId, proStrId, serviceId, knowledgeId, examType);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_exam_explain;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 answers the picture page opened in examNotice; other request codes are ignored.
        switch (requestCode) {
            case 1:
                // With RESULT_OK and examData present, the exam page opens just as on the direct
                // path and this screen closes. RESULT_OK without examData leaves this screen open,
                // and a cancel closes it.
                if (resultCode == RESULT_OK) {
                    ResponseExamData.DataBean examData = (ResponseExamData.DataBean) data.getSerializableExtra("examData");
                    if (examData != null) {
                        ARouter.getInstance();
                        ARouter.getInstance().build("/page/exam")
                                .withLong("examId", examId)
                                .withLong("examType", examType)
                                .withString("examDataJson", new Gson().toJson(examData))
                                .navigation();
                        finish();
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick({R.id.toolbar_left, R.id.btn_cancle, R.id.btn_start_exam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.btn_cancle:
                finish();
                break;
            case R.id.btn_start_exam:
                // Taps that come before a usable explain reply are ignored without any message.
                if (canOpenExam) {
                    // Only status 3 gets past these two checks: a status below 3 shows "not
                    // started" and a status above 3 shows "ended".
                    if (examStatus < 3) {
                        ToastUtils.showShortToast("考试未开始");
                        return;
                    }
                    if (examStatus > 3) {
                        ToastUtils.showShortToast("考试已结束");
                        return;
                    }
                    if (!flag) {
                        ToastUtils.showShortToast("课程账户不可用");
                        return;
                    }
                    // An allowNum of 0 or less skips the count check. For example, allowNum 2 with
                    // useNum 2 is blocked, while allowNum 0 with useNum 5 goes on.
                    if (allowNum > 0 && useNum >= allowNum) {
                        ToastUtils.showShortToast("考试次数已用完");
                        return;
                    }
                    examNotice();
                }
                break;
            default:
                break;
        }
    }
}
