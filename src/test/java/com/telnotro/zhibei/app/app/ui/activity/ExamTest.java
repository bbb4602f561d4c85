/*
 * Runs the exam flow against the test server: the rules screen, answering, hand-in, history and
 * review. The virtual main looper is advanced by hand to drive the countdown and the page moves.
 * Each test logs in through the real login screen. The explain helper then routes to the rules
 * screen with the outline's extras and waits for canOpenExam, and a start tap finishes that screen
 * before ExamActivity is picked up. Exam pages are reached through the activity's ViewPager:
 * fragment sets the current item and idles the looper so the page's view exists before page,
 * option or sub read it.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.AppTest;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData.DataBean.ExamQuestionItemListBean.QuestionItemBean;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Exams, from an outline exam item of a bought course (user 13800000001 owns account 1 of course 1,
 * whose exam service 102 is exam 1 with one finished attempt, and whose chapter 2 ends with exam 3,
 * which asks for a photo; account 2 holds course 4 with exam 2, open from day 1 to day 8).
 */
public class ExamTest extends AppTest {

    /**
     * Clears the property that aPhotoIsTaken sets, so the picture path does not carry over into a
     * later test run in the same JVM.
     */
    @After
    public void forgetPicture() {
        System.clearProperty("picture.selector.file");
    }

    @Test
    public void rulesShowAndStartOpensTheExam() throws Exception {
        login();
        // Account 1, course 1, service 102, exam 1, type 2: the rules text starts with the
        // question count 共6题, which matches the six pages the exam opens with.
        ExamExplainActivity explain = explain(1, 1, 102, 102, 1, 2);
        assertEquals("Python 基础测验", text(explain, R.id.toolbar_title));
        assertTrue(text(explain, R.id.tv_description).startsWith("共6题"));

        click(explain, R.id.btn_start_exam);
        waitFor(explain::isFinishing);
        ExamActivity exam = open(ExamActivity.class);
        // The toolbar title is the countdown, and it reads 30:00 because no looper time has passed
        // yet.
        assertEquals("30:00", text(exam, R.id.toolbar_title));
        assertEquals(6, pager(exam).getAdapter().getCount());
    }

    @Test
    public void startRefusesBeforeAndAfterTheWindowOnAnExpiredAccountAndWhenTriesAreUsedUp() throws Exception {
        login();
        // Exam 2 is refused as not started. Advancing the server clock by 9 days takes it past the
        // window's last day, day 8, and it is then refused as ended.
        assertEquals("考试未开始", refusal(explain(2, 4, 132, 132, 2, 2)));
        server.Server.advanceClock(Duration.ofDays(9));
        assertEquals("考试已结束", refusal(explain(2, 4, 132, 132, 2, 2)));

        // Two starts, tries 1 and 2, plus the finished attempt already recorded use up the three
        // tries that history reports as 共3次, so the next start is refused.
        for (int tries = 1; tries < 3; tries++) {
            ExamExplainActivity explain = explain(1, 1, 102, 102, 1, 2);
            click(explain, R.id.btn_start_exam);
            waitFor(explain::isFinishing);
            open(ExamActivity.class);
        }
        assertEquals("考试次数已用完", refusal(explain(1, 1, 102, 102, 1, 2)));
        // 400 days on, the refusal message changes from tries used up to account unavailable, so
        // the account check is the one reported when both apply.
        server.Server.advanceClock(Duration.ofDays(400));
        assertEquals("课程账户不可用", refusal(explain(1, 1, 102, 102, 1, 2)));
    }

    @Test
    public void aPhotoIsTakenAndSavedBeforeAnExamThatAsksForOne() throws Exception {
        login();
        // Service 1007 with exam 3 and type 1 is the chapter exam that asks for a photo, so the
        // start tap opens the photo screen while the rules screen stays open.
        ExamExplainActivity explain = explain(1, 1, 101, 1007, 3, 1);
        click(explain, R.id.btn_start_exam);
        waitFor(() -> peek() != null);
        // The started intent is kept so that the photo screen's result can later be handed back to
        // the rules screen with receiveResult.
        Intent photoIntent = peek();
        CollecPictureActivity photo = open(CollecPictureActivity.class);
        assertFalse(explain.isFinishing());

        // Saving before any photo is taken only shows 请拍摄照片.
        click(photo, R.id.toolbar_right);
        assertEquals("请拍摄照片", toast());

        // The test points picture.selector.file at this temp file before it chooses btnPictures in
        // the popup, and forgetPicture clears the property after the test.
        File picture = File.createTempFile("face", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        System.setProperty("picture.selector.file", picture.getPath());
        click(photo, R.id.ll_take_photo);
        // The photo choice is made in a popup window, which is found as the application's latest
        // popup.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnPictures));
        waitFor(() -> photo.findViewById(R.id.tv_a_new_photo).getVisibility() == View.VISIBLE);
        click(photo, R.id.toolbar_right);
        waitFor(photo::isFinishing);
        assertEquals("保存成功", toast());
        // The photo screen closes with RESULT_OK and a result intent, which is delivered to the
        // rules screen below.
        assertEquals(Activity.RESULT_OK, shadowOf(photo).getResultCode());

        // Delivering that result finishes the rules screen and opens the exam; exam 3 has two
        // pages.
        shadowOf(explain).receiveResult(photoIntent, Activity.RESULT_OK, shadowOf(photo).getResultIntent());
        assertTrue(explain.isFinishing());
        ExamActivity exam = open(ExamActivity.class);
        assertEquals(2, pager(exam).getAdapter().getCount());
    }

    @Test
    public void everyQuestionTypeIsAnsweredAndCachedThenTheServerScoresTheHandedInPaper() throws Exception {
        login();
        ExamActivity exam = startFirstExam();
        // A single-choice answer is written to the examCache preference at once, as JSON with
        // userAnswer A.
        click(option(page(exam, 0), 0));
        assertTrue(SharedPreferenceUtil.getInstance().getString("examCache", "").contains("\"userAnswer\":\"A\""));
        // Advancing the looper 400 ms lets the single choice move the pager on to page 1 by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1, pager(exam).getCurrentItem());
        View multi = page(exam, 1);
        // Multiple choice keeps the order of the taps: tapping option 2 and then option 0 caches
        // CA, not AC.
        click(option(multi, 2));
        click(option(multi, 0));
        assertTrue(SharedPreferenceUtil.getInstance().getString("examCache", "").contains("\"userAnswer\":\"CA\""));
        click(option(page(exam, 2), 0));
        ViewGroup blanks = page(exam, 3).findViewById(R.id.item_container);
        // The fill-in page has one EditText per blank, and this question has two.
        assertEquals(2, blanks.getChildCount());
        ((EditText) blanks.getChildAt(0)).setText("len");
        ((EditText) blanks.getChildAt(1)).setText("type");
        ((EditText) page(exam, 4).findViewById(R.id.et_answer)).setText("列表可变，元组不可变");
        // Page 5 is a composite question with its own inner ViewPager of sub-questions; sub opens
        // each sub-question before its option is tapped.
        Fragment composite = fragment(exam, 5);
        click(option(sub(composite, 0), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        click(option(sub(composite, 1), 1));

        // The card label 1-2 leads to outer page 5 and inner page 1, as the two assertions below
        // check.
        answerCard(exam, "1-2");
        assertEquals(5, pager(exam).getCurrentItem());
        assertEquals(1, ((ViewPager) composite.getView().findViewById(R.id.mViewPager)).getCurrentItem());

        // One second of looper time takes the countdown from 30:00 to 29:59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("29:59", text(exam, R.id.toolbar_title));
        // Handing in asks for confirmation first. The positive button submits the paper, and the
        // server's score comes back in a 交卷成功 dialog, 100 points for this paper.
        click(exam, R.id.toolbar_right);
        assertEquals("确定交卷吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "交卷成功".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        assertEquals("试卷已提交，得分：100分", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void whenTheTimeIsUpThePaperIsHandedInWithTheAnswersGiven() throws Exception {
        login();
        ExamActivity exam = startFirstExam();
        click(option(page(exam, 0), 0));
        // Letting the full 30 minutes run out triggers the automatic hand-in; with only the first
        // question answered, the score is 15.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertTrue(toasts().contains("考试时间到，自动交卷"));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "交卷成功".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        assertEquals("试卷已提交，得分：15分", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void historyContinuesAnUnfinishedTryWithItsAnswersAndTimeAndReviewsAFinishedOne() throws Exception {
        login();
        ExamActivity exam = startFirstExam();
        click(option(page(exam, 0), 1));
        ((EditText) ((ViewGroup) page(exam, 3).findViewById(R.id.item_container)).getChildAt(0)).setText("len");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // Leaving through toolbar_left and confirming does not hand the paper in, so history later
        // lists this attempt as 未完成.
        click(exam, R.id.toolbar_left);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(exam::isFinishing);

        ExamReviewListActivity history = history();
        ViewGroup rows = history.findViewById(R.id.recycler_view);
        // Two rows: the unfinished attempt is on top and the earlier finished one, scoring 35, is
        // below it.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Python 基础测验", text(history, R.id.tv_clazz_title));
        assertEquals("已考2次 | 共3次", text(history, R.id.tv_exam_count));
        assertEquals("时长30分钟", text(history, R.id.tv_exam_total_time));
        assertEquals("未完成", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_exam_score)).getText().toString());
        assertEquals("35分", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_exam_score)).getText().toString());

        click(rows.getChildAt(0).findViewById(R.id.tv_exam_action));
        waitFor(() -> peek() != null);
        ExamActivity again = open(ExamActivity.class);
        // 28:59 is 61 seconds under 30:00, so the time spent in the first sitting carries over
        // instead of restarting.
        assertEquals("28:59", text(again, R.id.toolbar_title));
        // The saved answers come back: option 1 is still selected on page 0 and the first blank
        // still holds len.
        assertTrue(option(page(again, 0), 1).findViewById(R.id.tv_title).isSelected());
        assertEquals("len", ((EditText) ((ViewGroup) page(again, 3).findViewById(R.id.item_container)).getChildAt(0)).getText().toString());

        click(rows.getChildAt(1).findViewById(R.id.tv_exam_action));
        ExamReviewActivity review = open(ExamReviewActivity.class);
        waitFor(() -> text(review, R.id.tv_total_count).length() > 0);
        // The finished attempt reviews with 35 points, 15 minutes used and 2 correct out of 7.
        assertEquals("35", text(review, R.id.tv_score));
        assertEquals("15分0秒", text(review, R.id.tv_use_time));
        assertEquals("2", text(review, R.id.tv_correct_count));
        assertEquals("7", text(review, R.id.tv_total_count));
        ViewPager pages = review.findViewById(R.id.exam_vp);
        // Review page 3 is the fill-in question, and only its first blank was answered. My answer
        // therefore reads len, with an empty second part against the key len,type, and the page
        // shows a score of 10.
        pages.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        View blanks = ((FragmentPagerAdapter) pages.getAdapter()).getItem(3).getView();
        assertEquals("len,", ((TextView) blanks.findViewById(R.id.tv_myAnswer)).getText().toString());
        assertEquals("len,type", ((TextView) blanks.findViewById(R.id.tv_rightAnswer)).getText().toString());
        assertEquals("10", ((TextView) blanks.findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void anImageAttachmentIsPreviewedAndAFileIsDownloadedForWps() throws Exception {
        login();
        ExamActivity exam = startFirstExam();
        // The image attachment opens as a view intent on the image URL.
        click(page(exam, 0).findViewById(R.id.tv_check_file));
        assertEquals("http://img.example/exam/files/def.png", started().getDataString());

        View shortAnswer = page(exam, 4);
        // Without the WPS package installed, the short-answer attachment opens a dialog asking for
        // WPS to be installed.
        click(shortAnswer.findViewById(R.id.tv_checkFile));
        assertEquals("附件需要使用WPS打开,请下载安装WPS",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());

        // The package is installed and storage write is granted, so the download goes ahead. With
        // checkActivities on, starting an activity that nothing resolves throws, so opening the
        // file ends in the 打开文件失败 toast.
        PackageInfo wps = new PackageInfo();
        wps.packageName = "cn.wps.moffice_eng";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wps);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(shortAnswer.findViewById(R.id.tv_checkFile));
        SampleExcleActivity sample = open(SampleExcleActivity.class);
        assertEquals("列表与元组对照表.csv", text(sample, R.id.tv_title));
        waitFor(() -> toasts().contains("打开文件失败"));
        assertTrue(toasts().contains("需安装WPS office后才能打开"));
        // The downloaded file sits in external storage, and its CSV content is compared exactly.
        File file = new File(Environment.getExternalStorageDirectory(), "wordAndPdflist-tuple.csv");
        assertEquals("类型,可变,写法\n列表,是,[1, 2]\n元组,否,(1, 2)\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // With the activity check off, the same tap starts WPS's PreStartActivity2 with a content
        // URI for the file.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        click(shortAnswer.findViewById(R.id.tv_checkFile));
        open(SampleExcleActivity.class);
        waitFor(() -> peek() != null);
        Intent opened = started();
        assertEquals("cn.wps.moffice.documentmanager.PreStartActivity2", opened.getComponent().getClassName());
        assertEquals("content", opened.getData().getScheme());
    }

    @Test
    public void aQuestionRevisitedByTheAnswerCardShowsItsOptionsOnceWithTheAnswerKept() throws Exception {
        login();
        ExamActivity exam = startFirstExam();
        // After page 5 is visited, returning to page 0 through the card must leave exactly four
        // option rows, not a repeated set, with option 1 still selected.
        click(option(page(exam, 0), 1));
        fragment(exam, 5);
        answerCard(exam, "1");
        assertEquals(0, pager(exam).getCurrentItem());
        View first = ((FragmentPagerAdapter) pager(exam).getAdapter()).getItem(0).getView();
        assertEquals(4, ((ViewGroup) first.findViewById(R.id.item_container)).getChildCount());
        assertTrue(option(first, 1).findViewById(R.id.tv_title).isSelected());
    }

    @Test
    public void theCompositeQuestionIsLeftAndReachedAgainInTheExamAndInTheReview() throws Exception {
        login();
        ViewGroup rows = history().findViewById(R.id.recycler_view);
        // Before any new attempt is made, history holds only the finished attempt, and tapping it
        // opens the review.
        waitFor(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0).findViewById(R.id.tv_exam_action));
        ExamReviewActivity review = open(ExamReviewActivity.class);
        ViewPager pages = review.findViewById(R.id.exam_vp);
        waitFor(() -> pages.getAdapter() != null);
        // Three round trips between page 0 and page 5 without smooth scroll. Afterwards the
        // composite must still hold two sub-pages and page 0 must still hold four options.
        for (int round = 0; round < 3; round++) {
            pages.setCurrentItem(0, false);
            shadowOf(Looper.getMainLooper()).idle();
            pages.setCurrentItem(5, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View composite = ((FragmentPagerAdapter) pages.getAdapter()).getItem(5).getView();
        assertEquals(2, ((ViewPager) composite.findViewById(R.id.mViewPager)).getAdapter().getCount());
        View first = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        assertEquals(4, ((ViewGroup) first.findViewById(R.id.item_container)).getChildCount());

        ExamActivity exam = startFirstExam();
        // The same check inside the exam: each pass shows page 0 and then page 5, and the
        // composite's inner pager must keep its two sub-questions.
        for (int round = 0; round < 3; round++) {
            fragment(exam, 0);
            assertEquals(2, ((ViewPager) page(exam, 5).findViewById(R.id.mViewPager)).getAdapter().getCount());
        }
    }

    @Test
    public void theMultipleChoiceAttachmentOpens() throws Exception {
        login();
        ExamActivity exam = startFirstExam();
        click(page(exam, 1).findViewById(R.id.tv_check_file));
        assertEquals("http://img.example/exam/files/types.png", started().getDataString());
    }

    @Test
    public void attemptsAreNumberedInTheOrderTheyWereTaken() throws Exception {
        login();
        // Starting one more attempt puts 第2次考试 above 第1次考试. Attempts are numbered in the order
        // taken, and the list shows the newest first.
        startFirstExam();
        ViewGroup rows = history().findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("第2次考试", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_exam_name)).getText().toString());
        assertEquals("第1次考试", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_exam_name)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    private static void login() throws Exception {
        // Logs in through the real login screen and waits until the TOKEN preference is non-empty.
        // The intent the login started is then taken with started(), so a later peek() sees only
        // intents the test itself triggers.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login, R.id.text_login);
        waitFor(() -> !SharedPreferenceUtil.getInstance().getString("TOKEN", "").isEmpty());
        started();
    }

    /** The rules screen as an outline exam item opens it (TreeChildBinder), once its data is in. */
    private static ExamExplainActivity explain(long accountId, long productId, long proStrId, long serviceId, long examId,
                                               long examType) throws Exception {
        // productId is sent as accountItemId and examId also as knowledgeId, as the outline item
        // does; canOpenExam turning true means the rules data has loaded.
        ARouter.getInstance().build("/page/exam/explain").withLong("accountId", accountId).withLong("examId", examId)
                .withLong("proStrId", proStrId).withLong("accountItemId", productId).withLong("serviceId", serviceId)
                .withLong("knowledgeId", examId).withLong("examType", examType).navigation();
        ExamExplainActivity explain = open(ExamExplainActivity.class);
        waitFor(() -> explain.canOpenExam);
        return explain;
    }

    /** Opens the answer card, taps a question's number and comes back to it, as the card's result does. */
    private static void answerCard(ExamActivity exam, String number) throws Exception {
        // The card intent is kept so that the card's result can be delivered back to the exam, as
        // if the card had closed.
        click(exam, R.id.iv_answerCard);
        Intent cardIntent = peek();
        ExamReviewAnswerCardActivity card = open(ExamReviewAnswerCardActivity.class);
        // Finds the question number by its text anywhere in the card and clicks the nearest
        // clickable view around it.
        click(withText(card.findViewById(R.id.card_container), number));
        shadowOf(exam).receiveResult(cardIntent, Activity.RESULT_OK, shadowOf(card).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 考试记录 of exam 1, as the course outline opens it. */
    private static ExamReviewListActivity history() throws Exception {
        // Uses the same extras as explain(1, 1, 102, 102, 1, 2), so the list shows exam 1's
        // attempts.
        ARouter.getInstance().build("/page/exam/review/list").withLong("accountId", 1).withLong("examId", 1).withLong("proStrId", 102)
                .withLong("accountItemId", 1).withLong("serviceId", 102).withLong("knowledgeId", 1).withLong("examType", 2).navigation();
        return open(ExamReviewListActivity.class);
    }

    private static ExamActivity startFirstExam() throws Exception {
        ExamExplainActivity explain = explain(1, 1, 102, 102, 1, 2);
        click(explain, R.id.btn_start_exam);
        waitFor(explain::isFinishing);
        return open(ExamActivity.class);
    }

    /** The fragment of a page of the exam, shown. */
    private static Fragment fragment(Activity exam, int index) {
        // Switches without smooth scroll and then idles, so the page's fragment view is created
        // before it is read.
        pager(exam).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager(exam).getAdapter()).getItem(index);
    }

    private static View page(Activity exam, int index) {
        return fragment(exam, index).getView();
    }

    /** A sub-question page of a composite question, shown. */
    private static View sub(Fragment composite, int index) {
        ((ViewPager) composite.getView().findViewById(R.id.mViewPager)).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : composite.getChildFragmentManager().getFragments()) {
            // Sub-question fragments are matched by the one-based questionNo in their item
            // argument, so index 0 finds questionNo 1 whatever order getFragments returns.
            if (((QuestionItemBean) f.getArguments().getSerializable("item")).getQuestionNo() == index + 1) return f.getView();
        }
        throw new AssertionError("no sub-question " + index);
    }

    /** An option row of a choice or true/false page. */
    private static View option(View page, int index) {
        ViewGroup options = page.findViewById(R.id.item_container);
        // One page layout names its option list item_container and another itemContainer;
        // item_container is tried first.
        return (options != null ? options : (ViewGroup) page.findViewById(R.id.itemContainer)).getChildAt(index);
    }

    /** The clickable view around the first TextView with this text. */
    private static View withText(View root, String text) {
        // On a text match, walks up through the parents until it reaches one with a click listener
        // and returns that view.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v;
        }
        // Searches depth-first in child order and returns the first match, or null when nothing in
        // this subtree matches.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The toast a start tap shows when the exam may not start; nothing opens then. */
    private static String refusal(ExamExplainActivity explain) {
        // A refusal means three things: no activity was started (peek is null), the rules screen
        // is still open, and a message appears in the latest toast.
        click(explain, R.id.btn_start_exam);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(peek());
        assertFalse(explain.isFinishing());
        return toast();
    }

    /** Clicks a view, then lets the main looper run (ButterKnife's click listeners take one click a frame). */
    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        // Fails the test when no click listener ran, since performClick returns false in that
        // case.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the app's last toast, and of all (ToastUtils shows them in its own view). */
    private static String toast() {
        // The text is read from toast_tv in the toast's own view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        // Collects every toast the application has shown, for checks where a later toast may have
        // replaced the one the test needs.
        for (Toast shown : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) shown.getView().findViewById(R.id.toast_tv)).getText().toString());
        }
        return texts;
    }

    private static Intent peek() {
        // Looks at the next started intent without taking it, so the same intent can still be
        // taken afterwards.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static ViewPager pager(Activity activity) {
        return activity.findViewById(R.id.mViewPager);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
