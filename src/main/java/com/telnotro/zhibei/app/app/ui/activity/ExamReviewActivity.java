/*
 * Loads one finished exam attempt with the stored token and shows it in review mode. requestData
 * moves the EmptyLayout through its states: loading on subscribe, error on failure, no-data on a
 * bad reply, hidden on success. setData calls ExamAnswer.create before it reads
 * ExamAnswer.getInstance() to count right answers. It then lets ExamActivity.createPages fill
 * pageItems and pages. Both lists back the pager, and both are passed to ExamActivity.openQuestion
 * when the answer card returns a question.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.ExamService;
import com.telnotro.zhibei.app.app.data.entity.exam.ExamAnswer;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean;
import com.telnotro.zhibei.app.app.ui.listener.Callback;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.app.ui.widget.ScrollableViewPager;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 考试回顾 of one finished attempt (extra testUserRecordId): score, time used, right and total
 * counts, then every question in review mode with the user's answer, the right answer, the score
 * and the analysis. The answer card (toolbar right) jumps to a question.
 */
@Route(path = "/page/exam/review")
public class ExamReviewActivity extends MainSupportActivity implements Callback.ChangeQuestion {

    /**
     * Lets onActivityResult tell the answer card's result apart from other results.
     */
    private static final int REQUEST_ANSWER_CARD = 100;

    ImageView toolbarLeft;
    TextView toolbarTitle;
    ImageView toolbarRight;
    TextView tvScore;
    TextView tvUseTime;
    TextView tvCorrectCount;
    TextView tvTotalCount;
    ScrollableViewPager mViewPager;
    EmptyLayout layout_empty;

    /**
     * Stays 0 when the extra is absent or not numeric, and is sent as-is to reviewExamTest.
     */
    private long testUserRecordId;
    /**
     * Filled by ExamActivity.createPages together with pages, and passed again to openQuestion for
     * answer-card jumps.
     */
    private final List<QuestionItemBean> pageItems = new ArrayList<>();
    /**
     * Read by the pager adapter, by the answer-card guard and by showNextQuestion for its
     * last-page bound.
     */
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_review_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ExamReviewListActivity passes the record id as an int.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("testUserRecordId");
        // An int extra read with getLongExtra would give the default, so the raw value is widened
        // through Number. For example, Integer 42 becomes 42L, and a missing or non-numeric extra
        // becomes 0.
        testUserRecordId = id instanceof Number ? ((Number) id).longValue() : 0;
        toolbarTitle.setText("考试回顾");
        // Tapping the empty layout after an error or a no-data reply repeats the whole request.
        layout_empty.setOnClickListener(v -> requestData());
        requestData();
    }

    final void requestData() {
        // With no saved login the token is sent as an empty string.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        NetWorkManager.create("https://api.example/", ExamService.class)
                .reviewExamTest(token, testUserRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND))
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseExamData>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        layout_empty.setErrorType(EmptyLayout.VIEW_ERROR);
                    }

                    @Override
                    public void onNext(ResponseExamData response) {
                        // Only status 1 with a non-null body counts as success. Anything else
                        // shows the server's msg and the no-data state.
                        if (response.getStatus() == 1 && response.getData() != null) {
                            setData(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMsg());
                            layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
                        }
                    }
                });
    }

    final void setData(ResponseExamData.DataBean data) {
        // A null result from create is treated as nothing to review. The true argument matches the
        // review flag passed to createPages below.
        if (ExamAnswer.create(data, true) == null) {
            layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
            return;
        }
        layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
        if (data.getExamText() != null && !TextUtils.isEmpty(data.getExamText().getName())) {
            toolbarTitle.setText(data.getExamText().getName());
        }
        if (data.getUserTest() != null) {
            tvScore.setText(String.valueOf(data.getUserTest().getScore()));
            // A blank pass time shows "--" instead of an empty field.
            tvUseTime.setText(TextUtils.isEmpty(data.getUserTest().getPassTime()) ? "--" : data.getUserTest().getPassTime());
        }
        // Right and total are both counted over leafAnswers. For example, 20 leaf answers with 3
        // right show 3 and 20.
        List<ExamAnswer.AnswerItem> answers = ExamActivity.leafAnswers(ExamAnswer.getInstance());
        int right = 0;
        for (ExamAnswer.AnswerItem item : answers) {
            if (item.isRight()) {
                right++;
            }
        }
        tvCorrectCount.setText(String.valueOf(right));
        tvTotalCount.setText(String.valueOf(answers.size()));

        // true builds the pages in review mode. Pages are appended to the two field lists, which
        // the adapter below reads.
        ExamActivity.createPages(data, true, pageItems, pages);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // No page view is destroyed: the question fragments keep their view and would set it up twice.
        mViewPager.setOffscreenPageLimit(pages.size());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.toolbar_right:
                // The answer card opens only after pages exist, that is, once setData has
                // succeeded.
                if (!pages.isEmpty()) {
                    // canEdit false opens the card read-only. Its picked question comes back
                    // through REQUEST_ANSWER_CARD.
                    ARouter.getInstance().build("/page/exam/review/answer/card")
                            .withBoolean("canEdit", false)
                            .navigation(this, REQUEST_ANSWER_CARD);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ANSWER_CARD && resultCode == RESULT_OK && data != null) {
            // Missing ids arrive as -1, and openQuestion moves the pager to the matching page.
            ExamActivity.openQuestion(mViewPager, pageItems, pages, data.getLongExtra("questionId", -1), data.getLongExtra("subQuestionId", -1));
        }
    }

    @Override
    public void showNextQuestion(boolean delay) {
        // Stops on the last page. The delay flag has no effect here.
        if (mViewPager.getCurrentItem() < pages.size() - 1) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    }
}
