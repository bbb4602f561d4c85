/*
 * Tests the course detail screen, which is opened through ARouter with a course id and a type and
 * built from the started intent. screen() builds each activity the app starts and records its
 * controller, so closeScreens can end it after the test and late replies reach no live screen.
 * Tabs are selected by tapping the tab layout, and fragments are found by class in the fragment
 * manager. Lists are laid out on a very tall area, so every row exists as a child view. Course ids
 * stand for fixed cases. 1 is owned, 2 and 12 show join, 4 is bought but not yet reviewed, 5 is
 * presale, 7 is paid, and 999 is missing. Login goes through the real login screen and counts as
 * done once a token is stored.
 */
package com.telnotro.zhibei.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.AppTest;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.activity.LoginActivity;
import com.telnotro.zhibei.app.app.ui.activity.OrderConfirmActivity;
import com.telnotro.zhibei.app.app.ui.activity.ShareWebViewActivity;
import com.telnotro.zhibei.app.app.ui.activity.WelcomeActivity;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesEvaluateFragment;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesIntroduceFragment;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesTreeContentsFragmentFragment;
import com.telnotro.zhibei.app.mvp.ui.widget.MediaPlayer;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Course detail (/page/classes/detail): introduction, outline and review tabs, writing a review, the
 * buy button (join, go study, presale, buy) with its purchase checks, the trial video gate, call
 * and share.
 */
public class ClassesDetailTest extends AppTest {
    /**
     * Every controller built by screen(), and the welcome screen of the first test. closeScreens
     * ends them after each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Ends the screens this test built, so that replies arriving later reach none of them. */
    @After
    public void closeScreens() {
        // Follows the normal lifecycle order, so each screen is destroyed the way the platform
        // would destroy it.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    @Test
    public void courseFromHomeShowsIntroductionOutlineAndReviews() throws Exception {
        // Clears the welcome flag. The test then expects HomeActivity to be the screen started
        // after 1800 ms of main-looper time.
        SharedPreferenceUtil.getInstance().setWelCome(false);
        screens.add(Robolectric.buildActivity(WelcomeActivity.class).setup());
        // Advances the paused main looper's clock by 1800 ms, so delayed posts within that time
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        HomeActivity home = screen(HomeActivity.class);
        RecyclerView column = home.findViewById(R.id.rv_column_1);
        // The first column is filled from the server, so it waits for its 4 courses before tapping
        // the second one.
        waitFor(() -> column.getAdapter().getItemCount() == 4);
        rows(column).get(1).performClick();

        ClassesDetailActivity detail = loaded(screen(ClassesDetailActivity.class));
        View intro = page(detail, 0, ClassesIntroduceFragment.class).getView();
        // Checks the introduction through the texts of its shown text views, so the layout
        // position of each text does not matter.
        assertTrue(texts(intro).containsAll(Arrays.asList("人力资源管理师（三级）认证班", "¥980.00", "¥1280.00",
                "课时40小时 | 有效期365天 | 601人在学", "完成全部学习任务后颁发，有效期三年。", "示例教育")));
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tv_certificate_des).getVisibility());
        assertEquals("https://app.courses.example/product/4/1/getproducteacher.do",
                shadowOf((WebView) intro.findViewById(R.id.webView_teacher)).getLastLoadedUrl());

        List<String> outline = new ArrayList<>();
        for (View row : rows(outline(detail))) outline.addAll(texts(row));
        // Passes the collected texts as the failure message, so a failure lists everything the
        // outline showed.
        assertTrue(outline.toString(), outline.containsAll(Arrays.asList("人力资源规划", "第一章 人力资源规划", "1.1 规划概述",
                "16分钟", "考试服务", "人力资源管理师模拟考试", "不限次数", "面授服务", "面授：招聘与配置实务", "北京市海淀区示例路1号 3层")));

        View reviews = page(detail, 2, ClassesEvaluateFragment.class).getView();
        // The reviews load after the tab opens. A VISIBLE empty-answer view means the list came
        // back empty.
        waitFor(() -> reviews.findViewById(R.id.tv_answer_null).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.toolbar_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void missingCourseShowsNotFound() throws Exception {
        // Does not wait through loaded(), but for the not-found toast, and then checks the empty
        // layout.
        ClassesDetailActivity detail = detail(999, false);
        waitFor(() -> "课程不存在或已下架".equals(toast()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.empty_layout).getVisibility());
        assertEquals("没有找到机构", text(detail.findViewById(R.id.tv_error_des)));
    }

    @Test
    public void freeCourseIsJoinedAfterLoginAndGoStudyOpensIt() throws Exception {
        ClassesDetailActivity detail = detail(12, true);
        TextView buy = detail.findViewById(R.id.tv_go_buy);
        assertEquals("加入学习", text(buy));
        buy.performClick();
        // Before login the join tap only shows the toast. login() then uses the screen the gate
        // started, if any.
        assertEquals("请先登录", toast());
        login();

        buy.performClick();
        // After login the same tap joins the free course, and the label becomes go study once the
        // reply arrives.
        waitFor(() -> "去学习".equals(text(buy)));
        buy.performClick();
        Intent study = started();
        assertEquals(StudyDetailActivity.class.getName(), study.getComponent().getClassName());
        assertEquals(12, study.getIntExtra("productId", 0));
        assertTrue(study.getIntExtra("accountId", 0) > 0);
        // Opening course 12 again still shows go study, so the join was kept.
        assertEquals("去学习", text(detail(12, true).findViewById(R.id.tv_go_buy)));
    }

    @Test
    public void buyButtonFollowsOwnershipPresaleAndPrice() throws Exception {
        login();
        TextView owned = detail(1, true).findViewById(R.id.tv_go_buy);
        assertEquals("去学习", text(owned));
        owned.performClick();
        Intent study = started();
        assertEquals(StudyDetailActivity.class.getName(), study.getComponent().getClassName());
        // Course 1 is already owned by the logged-in user, whose account id is 1.
        assertEquals(1, study.getIntExtra("accountId", 0));

        TextView presale = detail(5, true).findViewById(R.id.tv_go_buy);
        assertEquals("预售", text(presale));
        presale.performClick();
        assertEquals("预售产品无法购买", toast());
        // A presale course starts no screen; only the toast appears.
        assertNull(started());

        TextView expired = detail(2, true).findViewById(R.id.tv_go_buy);
        assertEquals("加入学习", text(expired));

        TextView paid = detail(7, true).findViewById(R.id.tv_go_buy);
        assertEquals("立即购买", text(paid));
        paid.performClick();
        Intent confirm = started();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // A paid course opens order confirmation with the course id as classesId.
        assertEquals(7, confirm.getIntExtra("classesId", 0));
    }

    @Test
    public void reviewOfABoughtCourseShowsInTheListWithItsCount() throws Exception {
        login();
        View reviews = reviews(detail(4, true));
        // Course 4 is bought but not yet reviewed, so the write-review entry is shown.
        Dialog dialog = reviewDialog(reviews);
        ((RatingBar) dialog.findViewById(R.id.rb_my_evaluate)).setRating(4);
        ((EditText) dialog.findViewById(R.id.et_evaluate_content)).setText("案例很实用");
        dialog.findViewById(R.id.tv_dialog_ok).performClick();

        // The count text changes only after the server accepts the review, so the test waits for
        // it.
        waitFor(() -> "1条评论".equals(text(reviews.findViewById(R.id.tv_answer_count))));
        assertEquals("已收到您的评价!", toast());
        View row = rows(reviews.findViewById(R.id.recyclerView)).get(0);
        assertTrue(texts(row).containsAll(Arrays.asList("张三", "案例很实用")));
        // Zero tolerance: the row must show exactly the 4 stars that were given.
        assertEquals(4f, ((RatingBar) row.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void reviewNeedsLoginTextABoughtCourseAndAStar() throws Exception {
        // Without login the write entry only shows the toast.
        reviews(detail(7, true)).findViewById(R.id.ll_evaluate_no).performClick();
        assertEquals("请先登录", toast());
        login();

        Dialog dialog = reviewDialog(reviews(detail(7, true)));
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        // The checks come in order. Empty text is refused before any purchase check.
        assertEquals("内容不能为空", toast());
        ((EditText) dialog.findViewById(R.id.et_evaluate_content)).setText("还没买");
        ((RatingBar) dialog.findViewById(R.id.rb_my_evaluate)).setRating(5);
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        // Course 7 is not bought, so a review with text and stars is still refused.
        assertEquals("请先购买该课程", toast());

        dialog = reviewDialog(reviews(detail(4, true)));
        ((EditText) dialog.findViewById(R.id.et_evaluate_content)).setText("没评星");
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        // Course 4 is bought, so the missing star is the only fault left.
        assertEquals("您还未评星", toast());

        // a free course not yet joined passes the screen's check; the server still wants it owned
        View free = reviews(detail(12, true));
        dialog = reviewDialog(free);
        ((EditText) dialog.findViewById(R.id.et_evaluate_content)).setText("先评一下");
        ((RatingBar) dialog.findViewById(R.id.rb_my_evaluate)).setRating(3);
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        // This refusal comes back from the server, so the test waits for the toast.
        waitFor(() -> "购买课程后才能评价".equals(toast()));
        // The refused review never appears, so the list stays empty.
        assertEquals(View.VISIBLE, free.findViewById(R.id.tv_answer_null).getVisibility());
    }

    @Test
    public void trialVideoOfACourseNotBoughtPlaysInTheDetailPlayer() throws Exception {
        ClassesDetailActivity detail = detail(1, true);
        RecyclerView outline = outline(detail);
        // A trial lesson can be played without buying the course.
        row(outline, "1.1 安装 Python").performClick();
        MediaPlayer player = detail.findViewById(R.id.audio);
        // The player gets its URL after the lesson's data arrives, so the test polls for it.
        waitFor(() -> "http://img.example/video/5001.mp4".equals(player.getUrl()));
        assertEquals("1.1 安装 Python", text(player.getTitleTextView()));
        // Playing hides the detail's cover image.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_media_player).getVisibility());
    }

    @Test
    public void outlineOfACourseNotBoughtOnlyOpensTrialVideos() throws Exception {
        ClassesDetailActivity detail = detail(1, true);
        RecyclerView outline = outline(detail);
        // The listen icon marks trial lessons; paid lessons hide it.
        assertEquals(View.VISIBLE, row(outline, "1.1 安装 Python").findViewById(R.id.iv_listener).getVisibility());
        View paid = row(outline, "1.2 变量与类型");
        assertEquals(View.GONE, paid.findViewById(R.id.iv_listener).getVisibility());
        paid.performClick();
        assertEquals("此为收费内容", toast());
        // Clears the toast record, so the next assertion sees only the toast from the next tap.
        ShadowToast.reset();
        row(outline, "第二章 章节测验").performClick();
        assertEquals("请先购买此课程", toast());
        ShadowToast.reset();
        row(outline, "Python 基础测验").performClick();
        assertEquals("请先购买此课程", toast());
        // Gives any delayed or background work 200 ms, then runs the main looper. Only then is it
        // checked that nothing started playing.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((MediaPlayer) detail.findViewById(R.id.audio)).getUrl());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_media_player).getVisibility());

        ShadowToast.reset();
        // Type 3 with course 3 opens a live course, whose header shows a start time and a teacher.
        ClassesDetailActivity liveCourse = detail(3, 3, true);
        assertTrue(text(liveCourse.findViewById(R.id.tv_classes_content_1)).startsWith("直播开始时间："));
        assertEquals("陈老师", text(liveCourse.findViewById(R.id.tv_teacher_name)));
        View live = row(outline(liveCourse), "法规精讲");
        assertTrue(texts(live).contains("讲师:陈老师"));
        live.performClick();
        // Live lessons of a course not bought are refused like quizzes.
        assertEquals("请先购买此课程", toast());
    }

    @Test
    public void callAsksThenDialsCustomerService() throws Exception {
        detail(12, true).findViewById(R.id.ll_go_call).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The call first asks in an alert dialog showing the service number.
        assertEquals("拨打客服电话010-00000000", shadowOf(dialog).getMessage().toString());
        // Only the positive button dials, with an ACTION_CALL intent for the tel: URI.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-00000000", call.getDataString());
    }

    @Test
    public void shareNeedsLoginThenOpensTheSharePage() throws Exception {
        ClassesDetailActivity detail = detail(12, true);
        View share = page(detail, 0, ClassesIntroduceFragment.class).getView().findViewById(R.id.tv_share);
        share.performClick();
        assertEquals("请先登录", toast());
        login();
        share.performClick();
        Intent page = started();
        assertEquals(ShareWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(12, page.getIntExtra("classesId", 0));
        // The share page gets the course id and type 8.
        assertEquals(8, page.getIntExtra("type", 0));
    }

    /** Opens the detail as the course lists do and, if asked, waits until the course has loaded. */
    private ClassesDetailActivity detail(int id, boolean wait) throws Exception {
        // Type 2 is the type the course lists pass.
        return detail(id, 2, wait);
    }

    private ClassesDetailActivity detail(int id, int type, boolean wait) throws Exception {
        // Opens the detail by its route, as the app does. screen() then builds the activity that
        // navigation started.
        ARouter.getInstance().build("/page/classes/detail").withInt("classesId", id).withInt("type", type).navigation();
        ClassesDetailActivity detail = screen(ClassesDetailActivity.class);
        return wait ? loaded(detail) : detail;
    }

    private static ClassesDetailActivity loaded(ClassesDetailActivity detail) throws Exception {
        ViewPager vp = detail.findViewById(R.id.vp);
        // The view pager gets its adapter once the course has loaded, so that marks the end of
        // loading.
        waitFor(() -> vp.getAdapter() != null);
        return detail;
    }

    /** Taps tab i of the detail and gives the fragment of that page. */
    private static Fragment page(ClassesDetailActivity detail, int i, Class<? extends Fragment> type) {
        ((ViewGroup) detail.findViewById(R.id.tabLayout)).getChildAt(i).performClick();
        // Runs the main looper, so the tab's fragment transaction has been applied before the
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Matches by class and not by pager index. The first fragment of that class is returned.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView outline(ClassesDetailActivity detail) throws Exception {
        RecyclerView list = page(detail, 1, ClassesTreeContentsFragmentFragment.class).getView().findViewById(R.id.recyclerView);
        // Waits for the outline's first rows, since its data arrives after the tab opens.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The review tab, reached straight from the introduction as a user taps it, once its list has loaded. */
    private static View reviews(ClassesDetailActivity detail) throws Exception {
        View page = page(detail, 2, ClassesEvaluateFragment.class).getView();
        // Either the empty view or a count text means the review list has answered.
        waitFor(() -> page.findViewById(R.id.tv_answer_null).getVisibility() == View.VISIBLE
                || !text(page.findViewById(R.id.tv_answer_count)).isEmpty());
        return page;
    }

    private static Dialog reviewDialog(View reviews) {
        View write = reviews.findViewById(R.id.ll_evaluate_no);
        // The write entry must be visible before the tap, or the dialog returned would be an older
        // one.
        assertEquals(View.VISIBLE, write.getVisibility());
        write.performClick();
        // Runs the main looper so the dialog is shown before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Logs in (user 13800000001) on the login screen the app has just started, or opens it as its gates do. */
    private void login() throws Exception {
        // Uses the login screen a gate has just started. If no screen was started, it navigates to
        // the login route itself.
        Intent next = started();
        if (next == null) ARouter.getInstance().build("/page/user/login").navigation();
        LoginActivity login = screen(LoginActivity.class, next);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.text_login).performClick();
        // A stored token is the sign that login succeeded.
        waitFor(() -> !SharedPreferenceUtil.getInstance().getString("TOKEN", "").isEmpty());
    }

    /** Builds the screen the app started last (or next, if given), as AppTest.open does, keeping it to close. */
    private <T extends Activity> T screen(Class<T> type, Intent next) {
        // With no intent given, it takes the next started one. The assert fails if that is a
        // different screen.
        if (next == null) next = started();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup() runs the activity through create, start and resume. The controller is recorded
        // for closeScreens.
        ActivityController<T> screen = Robolectric.buildActivity(type, next).setup();
        screens.add(screen);
        // Runs the main looper so work posted during setup has run before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    private <T extends Activity> T screen(Class<T> type) {
        return screen(type, null);
    }

    /** The rows of a list, laid out on a tall screen so that all of them are there. */
    private static List<View> rows(RecyclerView list) {
        // A RecyclerView creates child views only for the rows that fit. A fixed 1080 by 20000
        // pixel area leaves room for every row, so the loop below sees them all.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static View row(RecyclerView list, String title) {
        for (View row : rows(list)) {
            // Returns the first row whose shown texts include the title exactly.
            if (texts(row).contains(title)) return row;
        }
        // The failure message lists the texts of the whole list, to show what was there instead.
        throw new AssertionError("no row " + title + " in " + texts(list));
    }

    /** The text of the app's latest toast (ToastUtils shows it in its own view). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Reads the app's own toast_tv inside the toast view. Returns null when no toast was
        // shown.
        return toast == null ? null : text(toast.getView().findViewById(R.id.toast_tv));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The texts of the shown text views under a view. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view is skipped together with everything under it, since its children cannot be
        // seen either.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(text(view));
        // Descends depth-first in child order, so texts appear as they come in the layout.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
