/*
 * Runs one sitting of an exam. initData decodes the exam, prepares the shared ExamAnswer and
 * builds one page per question; the fragments fill ExamAnswer as the user moves between pages or
 * jumps there through the answer card. A main-thread Handler drives the once-a-second countdown
 * and also carries the delayed page turns. saveTest reads the shared answers, has encodeAnswers
 * turn them into one JSON array per question type, and sends them with the time left, while
 * isSubmitting allows one request at a time. The static helpers createPages, openQuestion and
 * leafAnswers take their lists as arguments and hold no activity state.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.ExamService;
import com.telnotro.zhibei.app.app.data.entity.exam.ExamAnswer;
import com.telnotro.zhibei.app.app.data.entity.exam.ExamResultData;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData.DataBean.ExamQuestionItemListBean;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean;
import com.telnotro.zhibei.app.app.data.entity.exam.SaveCertificate;
import com.telnotro.zhibei.app.app.ui.fragment.ExamGapFillingFragment;
import com.telnotro.zhibei.app.app.ui.fragment.ExamMultipleChoiceFragment;
import com.telnotro.zhibei.app.app.ui.fragment.ExamShortAnswerFragment;
import com.telnotro.zhibei.app.app.ui.fragment.ExamSingleChoiceFragment;
import com.telnotro.zhibei.app.app.ui.fragment.ExamSynthesizeFragment;
import com.telnotro.zhibei.app.app.ui.fragment.ExamTrueOrFalseFragment;
import com.telnotro.zhibei.app.app.ui.listener.Callback;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.app.ui.widget.ScrollableViewPager;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 考试: one page per question (extras examId, examType and examDataJson, the Gson of the exam
 * data). Answers live in ExamAnswer, which the question fragments fill. The title counts the time
 * left down; it is saved every minute with saveOverPlusTime, and at zero the paper is handed in.
 * <p>
 * saveTest receives each answer field as a JSON array of {questionId, parentId (composite
 * sub-questions only), answers}: option numbers from 1 for choice and true/false questions, the
 * blanks in order, or the one text of a short answer; an empty list means unanswered.
 * saveTestInterval is "0" when the paper is handed in and "1" for a save on leaving, after which
 * the attempt can be continued.
 */
@Route(path = "/page/exam")
public class ExamActivity extends MainSupportActivity implements Callback.ChangeQuestion {

    /**
     * Ties the answer-card navigation to onActivityResult, so both places must use this same
     * value.
     */
    private static final int REQUEST_ANSWER_CARD = 100;
    private static final int SAVE_TIME_SECONDS = 60;
    /**
     * Indexed by item type 1 to 5, so index 0 is a blank placeholder; for example, type 4 gives
     * "blanksAnswers". The "" key also gets an array in encodeAnswers, but saveTest never reads
     * it.
     */
    private static final String[] FIELDS = {"", "singleAnswers", "mutiAnswers", "judgmentAnswers", "blanksAnswers", "abstractAnswers"};
    /**
     * Uses the same indexing for sub-questions of composite questions; for example, a type 2
     * sub-question goes to "compMutiAnswers".
     */
    private static final String[] COMP_FIELDS = {"", "compSingleAnswers", "compMutiAnswers", "compJudgmentAnswers", "compBlanksAnswers", "compAbstractAnswers"};

    ImageView toolbarLeft;
    TextView toolbarTitle;
    TextView toolbarRight;
    ImageView iv_answerCard;
    ScrollableViewPager mViewPager;
    EmptyLayout layout_empty;
    LinearLayout ll;

    private long examId;
    private long examType;
    private ResponseExamData.DataBean examData;
    /**
     * pageItems and pages stay parallel: index i of one list is the question shown by page i of
     * the other, and openQuestion relies on this.
     */
    private final List<QuestionItemBean> pageItems = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    /**
     * Seconds left; -1 when the exam has no time limit.
     */
    private int overplusTime = -1;
    /**
     * Created on the main thread, so the countdown and the delayed page turns run there and can
     * touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Set while a page turn is pending, so repeated calls during the 400 ms delay move only one
     * page.
     */
    private boolean isGoingNext;
    /**
     * Allows only one saveTest request at a time, for example when the timer's hand-in and the
     * user's hand-in happen together. It is cleared when the request ends.
     */
    private boolean isSubmitting;

    /**
     * Each tick shows the value before decrementing it. Starting at 125, it shows 02:05 and then
     * counts to 124; when the count reaches 120 the time left is saved, and again every 60 seconds
     * after that. At 0 it shows 00:00, hands the paper in and stops posting itself.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            toolbarTitle.setText(formatTime(overplusTime));
            if (overplusTime <= 0) {
                ToastUtils.showShortToast("考试时间到，自动交卷");
                // Returns without reposting, so the countdown ends here whatever the outcome of
                // the submit.
                saveTest(true);
                return;
            }
            overplusTime--;
            if (overplusTime % SAVE_TIME_SECONDS == 0) {
                saveOverPlusTime();
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Empty because nothing is injected; the network calls below build their service directly.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam;
    }

    /**
     * Reads the extras and checks that the exam can be turned into answers. Only if that succeeds
     * does it build the pages and start the timer.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        examId = getIntent().getLongExtra("examId", 0);
        examType = getIntent().getLongExtra("examType", 0);
        // Gson returns null for a null extra, and that leads to the empty-state branch below.
        examData = new Gson().fromJson(getIntent().getStringExtra("examDataJson"), ResponseExamData.DataBean.class);
        toolbarRight.setText("交卷");
        toolbarTitle.setText("考试");

        // ExamAnswer.create must succeed before cache is called and before any page exists, since
        // the fragments fill that shared object. If it fails, only the empty state shows, and the
        // submit and answer-card buttons are hidden.
        if (examData == null || ExamAnswer.create(examData, false) == null) {
            ll.setVisibility(View.GONE);
            toolbarRight.setVisibility(View.GONE);
            iv_answerCard.setVisibility(View.GONE);
            layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
            return;
        }
        ExamAnswer.cache();
        layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);

        createPages(examData, false, pageItems, pages);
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

        // leftTime wins, and the saved attempt's overplusTime is the fallback. For example,
        // leftTime 0 and overplusTime 300 give 300 seconds. If neither is positive, the value
        // stays -1 and no countdown runs.
        if (examData.getLeftTime() > 0) {
            overplusTime = examData.getLeftTime();
        } else if (examData.getUserTest() != null && examData.getUserTest().getOverplusTime() > 0) {
            overplusTime = examData.getUserTest().getOverplusTime();
        }
        if (overplusTime > 0) {
            handler.post(countDown);
        }
    }

    /**
     * One page per question, in the order of the paper, with the fragment for its group's item type
     * (7 = composite). Unknown types are skipped.
     */
    static void createPages(ResponseExamData.DataBean data, boolean isReview, List<QuestionItemBean> items, List<Fragment> pages) {
        // The group list must not be null. A group with no questions adds no page.
        for (ExamQuestionItemListBean group : data.getExamQuestionItemList()) {
            if (group.getQuestionItem() == null) {
                continue;
            }
            for (QuestionItemBean item : group.getQuestionItem()) {
                Fragment fragment;
                // The fragment is chosen by the group's type, not the item's, so every question in
                // a group gets the same kind of page.
                switch (group.getItemType()) {
                    case 1:
                        fragment = ExamSingleChoiceFragment.getInstance(item, null, isReview);
                        break;
                    case 2:
                        fragment = ExamMultipleChoiceFragment.getInstance(item, null, isReview);
                        break;
                    case 3:
                        fragment = ExamTrueOrFalseFragment.getInstance(item, null, isReview);
                        break;
                    case 4:
                        fragment = ExamGapFillingFragment.getInstance(item, null, isReview);
                        break;
                    case 5:
                        fragment = ExamShortAnswerFragment.getInstance(item, null, isReview);
                        break;
                    case 7:
                        fragment = ExamSynthesizeFragment.getInstance(item, isReview);
                        break;
                    default:
                        // continue skips both lists, so an unknown type never breaks their
                        // parallel indexes.
                        continue;
                }
                items.add(item);
                pages.add(fragment);
            }
        }
    }

    /**
     * Opens the page of the question the answer card returned; a composite question then opens
     * its sub-question (subQuestionId -1 = none).
     */
    static void openQuestion(ViewPager pager, List<QuestionItemBean> items, List<Fragment> pages, long questionId, long subQuestionId) {
        // The first match wins. An id that is not on the paper leaves the current page unchanged.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == questionId) {
                pager.setCurrentItem(i, false);
                Fragment page = pages.get(i);
                if (subQuestionId != -1 && page instanceof ExamSynthesizeFragment) {
                    // Posted so that the composite fragment opens its sub-page only after the
                    // pager has switched pages.
                    pager.post(() -> ((ExamSynthesizeFragment) page).openQuestionPage(subQuestionId));
                }
                return;
            }
        }
    }

    /**
     * Every answer the paper is scored on: plain questions, and the sub-questions of composite ones.
     */
    static List<ExamAnswer.AnswerItem> leafAnswers(ExamAnswer answer) {
        // Never returns null: a missing answer object or list gives an empty list.
        List<ExamAnswer.AnswerItem> result = new ArrayList<>();
        if (answer == null || answer.getAllAnswerList() == null) {
            return result;
        }
        for (ExamAnswer.AnswerGroup group : answer.getAllAnswerList()) {
            if (group == null || group.getAnswerList() == null) {
                continue;
            }
            for (ExamAnswer.AnswerItem item : group.getAnswerList()) {
                // A composite question counts only through its sub-questions, not itself. For
                // example, three single-choice questions plus one composite with two sub-questions
                // give five entries.
                if (group.getQuestionType() == 7) {
                    if (item.getCompSubAnswers() != null) {
                        result.addAll(item.getCompSubAnswers());
                    }
                } else {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * The toolbar back button asks before leaving, and the right toolbar button asks before
     * handing in. The card icon opens the answer card with editing allowed and expects a result.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                confirmExit();
                break;
            case R.id.toolbar_right:
                confirmSubmit();
                break;
            case R.id.iv_answerCard:
                ARouter.getInstance().build("/page/exam/review/answer/card")
                        .withBoolean("canEdit", true)
                        .navigation(this, REQUEST_ANSWER_CARD);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both extras default to -1, and openQuestion treats a subQuestionId of -1 as none.
        if (requestCode == REQUEST_ANSWER_CARD && resultCode == RESULT_OK && data != null) {
            openQuestion(mViewPager, pageItems, pages, data.getLongExtra("questionId", -1), data.getLongExtra("subQuestionId", -1));
        }
    }

    /**
     * Moves to the next question, after 400 ms when delay is set (an option was just chosen).
     */
    @Override
    public void showNextQuestion(boolean delay) {
        // On the last page, a delayed call (an option was chosen) does nothing, while a direct
        // call shows a toast.
        if (mViewPager.getCurrentItem() < pages.size() - 1) {
            if (!isGoingNext) {
                isGoingNext = true;
                handler.postDelayed(() -> {
                    // Reads the current page when the delay ends, so it moves one page past
                    // wherever the user is at that moment.
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    isGoingNext = false;
                }, delay ? 400 : 0);
            }
        } else if (!delay) {
            ToastUtils.showShortToast("已经是最后一题了");
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        confirmExit();
    }

    private void confirmExit() {
        // Nothing was loaded, so there is nothing to save and the screen just closes.
        if (examData == null || pages.isEmpty()) {
            finish();
            return;
        }
        // Confirming saves the answers without handing in, and saveTest then closes the screen.
        showDialogWithTitle("提示", "确定退出考试吗？已作答的内容会保存。", "退出", "取消",
                (dialog, which) -> saveTest(false), null);
    }

    private void confirmSubmit() {
        // Counts empty leaf answers. For example, two blank sub-questions of a composite give a
        // count of 2 in the message.
        int unanswered = 0;
        for (ExamAnswer.AnswerItem item : leafAnswers(ExamAnswer.getInstance())) {
            if (TextUtils.isEmpty(item.getUserAnswer())) {
                unanswered++;
            }
        }
        String message = unanswered > 0 ? "还有" + unanswered + "题未作答，确定交卷吗？" : "确定交卷吗？";
        showDialogWithTitle("提示", message, "交卷", "取消", (dialog, which) -> saveTest(true), null);
    }

    final void saveOverPlusTime() {
        // Reads the token from SharedPreferences, and sends it empty if none is stored.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        // A failure or a status other than 1 is only logged, and the subscription ends with the
        // activity lifecycle.
        NetWorkManager.create("https://api.example/", ExamService.class)
                .saveOverPlusTime(token, examData.getTestUserRecordId(), overplusTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<SaveCertificate>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                    }

                    @Override
                    public void onNext(SaveCertificate response) {
                        if (response.status != 1) {
                            Timber.e("saveOverPlusTime: " + response.msg);
                        }
                    }
                });
    }

    /**
     * handIn: grade and close the attempt, then show the result. Otherwise the answers and the time
     * left are saved and the screen closes whatever the outcome.
     */
    final void saveTest(boolean handIn) {
        // Drops a second call while one is in flight; both outcomes reset the flag.
        if (isSubmitting) {
            return;
        }
        isSubmitting = true;
        // Answers are read at call time, so whatever the fragments have written so far is what
        // gets sent.
        Map<String, String> fields = encodeAnswers(ExamAnswer.getInstance());
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        // Each argument is taken from the encoded map by name, so the abstract and blanks fields
        // can appear in a different order than in FIELDS. A time of -1 (no limit) is sent as 0.
        NetWorkManager.create("https://api.example/", ExamService.class)
                .saveTest(examData.getTestUserRecordId(), examId, examType, handIn ? "0" : "1",
                        fields.get("singleAnswers"), fields.get("mutiAnswers"),
                        fields.get("judgmentAnswers"), fields.get("abstractAnswers"),
                        fields.get("blanksAnswers"), fields.get("compSingleAnswers"),
                        fields.get("compMutiAnswers"), fields.get("compJudgmentAnswers"),
                        fields.get("compAbstractAnswers"), fields.get("compBlanksAnswers"),
                        Math.max(overplusTime, 0), token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND))
                .doFinally(() -> layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT))
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ExamResultData>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        // A failed hand-in keeps the screen open so the user can retry, while a
                        // failed save still closes it. After an automatic hand-in the timer is not
                        // rescheduled, so any retry is manual.
                        isSubmitting = false;
                        if (handIn) {
                            ToastUtils.showShortToast("交卷失败，请检查网络后重试");
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onNext(ExamResultData result) {
                        isSubmitting = false;
                        if (!handIn) {
                            finish();
                        } else if (result.getStatus() == 1) {
                            // Stops the countdown so it cannot hand the paper in a second time
                            // while the result dialog shows.
                            handler.removeCallbacks(countDown);
                            String message = "试卷已提交";
                            // The score is added to the message only when the server returns one.
                            if (result.getData() != null && !TextUtils.isEmpty(result.getData().getTotalScore())) {
                                message += "，得分：" + result.getData().getTotalScore() + "分";
                            }
                            showDialogWithTitle("交卷成功", message, "确定", null, (dialog, which) -> finish(), null);
                        } else {
                            // For any status other than 1, the server message is shown and the
                            // exam stays open, with its timer still running.
                            ToastUtils.showShortToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * One JSON array per saveTest field; see the class comment for the format.
     */
    private static Map<String, String> encodeAnswers(ExamAnswer answer) {
        // Every key from both arrays starts with an empty list, so every field is sent, as "[]"
        // when it has no answers.
        Map<String, List<SubmitAnswer>> lists = new HashMap<>();
        for (String field : FIELDS) {
            lists.put(field, new ArrayList<>());
        }
        for (String field : COMP_FIELDS) {
            lists.put(field, new ArrayList<>());
        }
        if (answer != null && answer.getAllAnswerList() != null) {
            for (ExamAnswer.AnswerGroup group : answer.getAllAnswerList()) {
                if (group == null || group.getAnswerList() == null) {
                    continue;
                }
                for (ExamAnswer.AnswerItem item : group.getAnswerList()) {
                    if (group.getQuestionType() == 7) {
                        if (item.getCompSubAnswers() == null) {
                            continue;
                        }
                        for (ExamAnswer.AnswerItem sub : item.getCompSubAnswers()) {
                            // Each sub-question carries its own type, cast from long, and types
                            // outside 1 to 5 are dropped.
                            int type = (int) sub.getQuestionType();
                            if (type >= 1 && type <= 5) {
                                // parentId is set to the composite question's id.
                                lists.get(COMP_FIELDS[type]).add(new SubmitAnswer(sub, type, item.getQuestionId()));
                            }
                        }
                    } else if (group.getQuestionType() >= 1 && group.getQuestionType() <= 5) {
                        // Plain questions use the group's type and have no parentId; Gson leaves a
                        // null field out of the JSON.
                        lists.get(FIELDS[group.getQuestionType()]).add(new SubmitAnswer(item, group.getQuestionType(), null));
                    }
                }
            }
        }
        Gson gson = new Gson();
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, List<SubmitAnswer>> entry : lists.entrySet()) {
            fields.put(entry.getKey(), gson.toJson(entry.getValue()));
        }
        return fields;
    }

    /**
     * mm:ss, or h:mm:ss from one hour on.
     */
    private static String formatTime(int seconds) {
        // For 3725 seconds, h is 1, m is 2 and s is 5, giving 1:02:05. For 125 seconds the result
        // is 02:05.
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }

    @Override
    protected void onDestroy() {
        // Removes the countdown and any pending page turn, so neither can run against a destroyed
        // screen or start a hand-in after it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * One answer as sent to saveTest.
     */
    private static class SubmitAnswer {
        /**
         * Gson uses these field names as the JSON keys, so renaming one changes what the server
         * receives.
         */
        long questionId;
        Long parentId;
        List<String> answers = new ArrayList<>();

        SubmitAnswer(ExamAnswer.AnswerItem item, int type, Long parentId) {
            this.questionId = item.getQuestionId();
            this.parentId = parentId;
            String userAnswer = item.getUserAnswer();
            // A null or empty answer leaves answers empty, which is the unanswered form.
            if (TextUtils.isEmpty(userAnswer)) {
                return;
            }
            switch (type) {
                case 4:
                    // Limit -1 keeps trailing empty blanks: "a,,b," gives "a", "", "b" and "",
                    // four entries, one per blank.
                    for (String blank : userAnswer.split(",", -1)) {
                        answers.add(blank);
                    }
                    break;
                case 5:
                    answers.add(userAnswer);
                    break;
                default:
                    // Option letters back to the option numbers the server uses: A -> "1".
                    for (char letter : userAnswer.toCharArray()) {
                        // 'C' - 'A' + 1 is 3, so "AC" gives "1" and "3".
                        answers.add(String.valueOf(letter - 'A' + 1));
                    }
                    break;
            }
        }
    }
}
