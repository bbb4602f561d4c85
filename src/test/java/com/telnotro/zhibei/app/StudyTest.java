/*
 * Drives the study tab of HomeActivity end to end against a test server: login, the three course
 * columns, the study lists, playing a lesson, and entering a live class. Every test starts through
 * home(), which runs the splash and picks tab 1. Screens the app starts are caught with next() and
 * then built with screen(). Lesson videos are registered with ShadowMediaPlayer through media()
 * before playing, and progress is sent by running the started UploadService with runUpload().
 * Server time is moved with advanceClock, and a pause/resume of home makes the tab reload from the
 * server.
 */
package com.telnotro.zhibei.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.telnotro.zhibei.app.app.data.api.service.UploadService;
import com.telnotro.zhibei.app.app.ui.activity.StudyListActivity;
import com.telnotro.zhibei.app.app.ui.activity.StudyListLiveActivity;
import com.telnotro.zhibei.app.app.ui.activity.WelcomeActivity;
import com.telnotro.zhibei.app.app.ui.activity.XWebViewActivity;
import com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity;
import com.telnotro.zhibei.app.mvp.ui.activity.StudyDetailActivity;
import com.telnotro.zhibei.app.mvp.ui.widget.MediaPlayer;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** My courses (the study tab), the study lists, studying a course and entering a live class. */
@Config(qualifiers = "w360dp-h640dp")
public class StudyTest extends AppTest {
    @Test
    public void myCoursesAskForLoginThenShowTheLatestCourseOfEachKind() {
        // Before login the tab shows its empty layout and a toast asking the user to log in.
        // Clicking the empty layout starts the login screen that login() fills in.
        ActivityController<HomeActivity> home = home();
        View empty = home.get().findViewById(R.id.mEmptyLayout);
        assertTrue(empty.isShown());
        assertEquals("请先登录", toast());
        empty.performClick();
        // login() fills in the form, waits for the login screen to finish, then pauses and resumes
        // home so the tab reloads with the new token.
        login(home, "13800000001", "123456");

        Activity tab = home.get();
        assertFalse(empty.isShown());
        // The list tests below show which kind each column holds. Column 1 lists recorded courses
        // (type 1), column 2 lists live courses (type 3) and column 3 lists certificate courses
        // (type 4).
        assertEquals("共2门", text(tab, R.id.tv_column_1_more));
        assertEquals("Python 数据分析入门", text(tab, R.id.tv_study_title_1));
        assertEquals("完成课时1/4", text(tab, R.id.tv_study_progress_1));
        assertEquals("共3次直播 | 已参加0次", text(tab, R.id.tv_study_progress_2));
        assertEquals("直播中", text(tab, R.id.tv_study_live_state));
        assertEquals("人力资源管理师（三级）培训证书", text(tab, R.id.tv_study_attestation_title));
        assertEquals("完成课时1/2", text(tab, R.id.tv_study_progress_3));

        // open() refreshes home and then clicks the column. It returns only once the detail page
        // has hidden its empty layout, so the text below is already loaded.
        StudyDetailActivity detail = open(home, R.id.rl_study_column_1).get();
        assertEquals("1.2 变量与类型", text(detail, R.id.tv_classes_title_1));
        assertEquals("继续学习", text(detail, R.id.tv_go_study));
        detail.findViewById(R.id.toolbar_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRejectedTokenIsClearedAndMyCoursesAskForLoginAgain() {
        ActivityController<HomeActivity> home = loggedIn("13800000001", "123456");
        server.Server.start(); // a fresh server knows no session
        // Resuming makes home query the server again with the stored token. The restarted server
        // rejects it, and the app then clears TOKEN.
        home.pause().resume();
        // The token is cleared asynchronously, so the test waits for the empty value instead of
        // asserting at once.
        waitFor(() -> SharedPreferenceUtil.getInstance().getString("TOKEN", "").isEmpty());
        assertTrue(home.get().findViewById(R.id.mEmptyLayout).isShown());
        home.get().findViewById(R.id.mEmptyLayout).performClick();
        // next() skips intents that have no component, so a permission request started on the way
        // cannot hide the login screen.
        assertEquals(LOGIN, next().getComponent().getClassName());
    }

    @Test
    public void recordedAndCertificateListsFilterByStatusAndOpenTheStudyPage() {
        ActivityController<HomeActivity> home = loggedIn("13800000001", "123456");
        home.get().findViewById(R.id.tv_column_1_more).performClick();
        // screen() waits for the started intent and builds the activity from that intent, so the
        // list gets the extras the home column put in it.
        StudyListActivity list = screen(StudyListActivity.class).get();
        waitFor(() -> find(list, "Python 数据分析入门") != null);
        // The list opens filtered, which hides the Excel course until the 全部 row is picked in the
        // status menu.
        assertNull(find(list, "Excel 办公技能精讲"));
        pick(list, "全部");
        waitFor(() -> find(list, "Excel 办公技能精讲") != null);
        click(list, "Python 数据分析入门");
        Intent detail = next();
        assertEquals(StudyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The recorded course opens its detail page with type 1 and accountId 1. The certificate
        // course below carries type 4 and accountId 2.
        assertEquals(1, detail.getIntExtra("type", 0));
        assertEquals(1, detail.getIntExtra("accountId", 0));

        home.get().findViewById(R.id.tv_column_3_more).performClick();
        StudyListActivity certificates = screen(StudyListActivity.class).get();
        waitFor(() -> find(certificates, "人力资源管理师（三级）认证班") != null);
        assertNull(find(certificates, "Python 数据分析入门"));
        click(certificates, "人力资源管理师（三级）认证班");
        detail = next();
        assertEquals(4, detail.getIntExtra("type", 0));
        assertEquals(2, detail.getIntExtra("accountId", 0));
    }

    @Test
    public void liveListShowsTheLiveStateAndOpensTheLiveCourse() {
        ActivityController<HomeActivity> home = loggedIn("13800000001", "123456");
        home.get().findViewById(R.id.tv_column_2_more).performClick();
        StudyListLiveActivity list = screen(StudyListLiveActivity.class).get();
        waitFor(() -> find(list, "银行从业资格直播班") != null);
        // The live row shows its state label, and the status tab shows the row the menu has
        // checked.
        assertNotNull(find(list, "直播中"));
        // the status tab names the row its menu checks
        assertNotNull(find(list, "学习中"));
        assertNull(find(list, "已过期"));
        click(list, "银行从业资格直播班");
        Intent detail = next();
        assertEquals(StudyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The live course opens the same StudyDetailActivity, with type 3 and accountId 3.
        assertEquals(3, detail.getIntExtra("type", 0));
        assertEquals(3, detail.getIntExtra("accountId", 0));
    }

    @Test
    public void expiredCoursesStayClosedOnEveryScreen() {
        ActivityController<HomeActivity> home = loggedIn("13800000001", "123456");
        // Moving the server clock 400 days ahead makes all three courses expired. The pause/resume
        // reloads the columns, and the expired state label then appears in column 1.
        server.Server.advanceClock(Duration.ofDays(400));
        home.pause().resume();
        waitFor(() -> home.get().findViewById(R.id.tv_study_type_state_1).isShown());
        for (int column : new int[]{R.id.rl_study_column_1, R.id.rl_study_column_2, R.id.rl_study_column_3}) {
            // The toast shadow is reset for each column, so toast() reads this click's toast and
            // not one left over from the previous column.
            ShadowToast.reset();
            home.get().findViewById(column).performClick();
            assertEquals("该课程已过期", toast());
            // A null next() proves that the expired course started no screen at all.
            assertNull(next());
        }

        home.get().findViewById(R.id.tv_column_1_more).performClick();
        StudyListActivity list = screen(StudyListActivity.class).get();
        pick(list, "已过期");
        waitFor(() -> find(list, "Python 数据分析入门") != null);
        click(list, "Python 数据分析入门");
        assertEquals("该课程已过期", toast());
        assertNull(next());

        home.get().findViewById(R.id.tv_column_2_more).performClick();
        StudyListLiveActivity live = screen(StudyListLiveActivity.class).get();
        // the list opens on 学习中, which leaves the expired course out
        waitFor(() -> find(live, "没有更多内容了") != null);
        assertNull(find(live, "银行从业资格直播班"));
        pick(live, "已过期");
        waitFor(() -> find(live, "银行从业资格直播班") != null);
        click(live, "银行从业资格直播班");
        // An expired live course gives its own message, not the one used for recorded courses.
        assertEquals("直播已过期，无法观看", toast());
        assertNull(next());
    }

    @Test
    public void continuingAVideoStartsWhereItStoppedAndPausingUploadsTheProgress() {
        ActivityController<HomeActivity> home = loggedIn("13800000001", "123456");
        ActivityController<StudyDetailActivity> detail = open(home, R.id.rl_study_column_1);
        // Lesson 5002 is registered as 900 s long. The lesson's stored progress makes the player
        // seek to 300 000 ms, which is 300 s.
        MediaPlayer player = play(detail.get(), "5002", 900);
        assertEquals(300_000, player.getSeekOnStart());
        // 75 s of looper time pass while playing. Pausing the page then starts UploadService with
        // learnTime 300 + 75 = 375 s in milliseconds and totalTime 900 000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));
        detail.pause();
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(375, upload.getLongExtra("learnTime", 0) / 1000);
        assertEquals(900_000, upload.getLongExtra("totalTime", 0));
        // The service runs until it stops itself, so the server holds 375 s before the page is
        // opened again.
        runUpload(upload);

        MediaPlayer resumed = play(open(home, R.id.rl_study_column_1).get(), "5002", 900);
        // The reopened page seeks to the uploaded position, 375 000 ms.
        assertEquals(375_000, resumed.getSeekOnStart());
    }

    @Test
    public void aVideoPlayedToTheEndIsRecordedAsDone() {
        ActivityController<HomeActivity> home = loggedIn("13800000001", "123456");
        ActivityController<StudyDetailActivity> detail = open(home, R.id.rl_study_column_1);
        MediaPlayer player = play(detail.get(), "5002", 900);
        // 600 s from the 300 s start passes the 900 s end, so playback stops. The completion
        // upload carries learnTime equal to the full 900 000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        assertFalse(player.isInPlayingState());
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(900_000, upload.getLongExtra("learnTime", 0));
        runUpload(upload);
        detail.pause();
        // After the completion upload, pausing the page starts no second upload.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        StudyDetailActivity again = open(home, R.id.rl_study_column_1).get();
        // The next lesson, 2.1, is now the page's first title. The finished lesson 1.2 shows
        // lesson_status_3 as its left compound drawable.
        assertEquals("2.1 NumPy 入门", text(again, R.id.tv_classes_title_1));
        TextView lesson = lesson(again, "1.2 变量与类型");
        assertEquals(R.mipmap.lesson_status_3, shadowOf(lesson.getCompoundDrawables()[0]).getCreatedFromResId());
        // Home's progress for column 1 moves from 1/4 to 2/4 once it has reloaded.
        waitFor(() -> "完成课时2/4".equals(text(home.get(), R.id.tv_study_progress_1)));
    }

    @Test
    public void seekingIsLockedWhereTheCourseForbidsSkippingAndAMissingVideoIsSaidSo() {
        StudyDetailActivity page = open(loggedIn("13800000001", "123456"), R.id.rl_study_column_1).get();
        MediaPlayer player = play(page, "5002", 900);
        // For this first account's course, touch seeking is off in both normal and full-screen
        // mode, and the player's SeekBar is invisible.
        assertFalse(player.isTouchWiget());
        assertFalse(player.isTouchWigetFull());
        assertEquals(View.INVISIBLE, seekBar(player).getVisibility());

        // No media is registered for lesson 2.2, so playing it ends in the not-found toast.
        tap(lesson(page, "2.2 Pandas 入门"));
        waitFor(() -> "未找到该视频".equals(toast()));
    }

    @Test
    public void seekingIsFreeWhereTheCourseAllowsIt() {
        // The second account's course plays lesson 5101, which is 600 s long, with seeking fully
        // enabled.
        MediaPlayer player = play(open(loggedIn("13800000002", "654321"), R.id.rl_study_column_1).get(), "5101", 600);
        assertTrue(player.isTouchWiget());
        assertTrue(player.isTouchWigetFull());
        assertEquals(View.VISIBLE, seekBar(player).getVisibility());
    }

    @Test
    public void lessonNoteAndQuestionButtonsOpenTheirScreensForTheLesson() {
        ActivityController<StudyDetailActivity> detail = course(R.id.rl_study_column_1);
        StudyDetailActivity page = detail.get();
        // The note button stays hidden until a lesson has been tapped.
        assertFalse(page.findViewById(R.id.iv_take_notes).isShown());
        media("5001", 720);
        tap(lesson(page, "1.1 安装 Python"));
        page.findViewById(R.id.iv_take_notes).performClick();
        Intent note = next();
        assertEquals("com.telnotro.zhibei.app.app.ui.activity.TakeNotesActivity", note.getComponent().getClassName());
        // The note screen gets the lesson's knowledgeId 5001 together with serviceId 1002 and
        // courseServiceId 201.
        assertEquals(5001, note.getIntExtra("knowledgeId", 0));
        assertEquals(1002, note.getIntExtra("serviceId", 0));
        assertEquals(201, note.getIntExtra("courseServiceId", 0));

        ((android.support.v4.view.ViewPager) page.findViewById(R.id.vp)).setCurrentItem(2);
        // Idling lets the pager settle on page 2, where the question button is clicked.
        idle();
        page.findViewById(R.id.iv_answer).performClick();
        Intent ask = next();
        assertTrue(ask.getComponent().getClassName().endsWith(".PublishQuestionActivity"));
        // The question screen is given accountId 1, productId 1 and productVersion "1" as a
        // string.
        assertEquals(1, ask.getIntExtra("accountId", 0));
        assertEquals(1, ask.getIntExtra("productId", 0));
        assertEquals("1", ask.getStringExtra("productVersion"));
    }

    @Test
    public void aCertificateCourseShowsItsIntroductionAndNeedsTheRealNameFirst() {
        ActivityController<StudyDetailActivity> detail = course(R.id.rl_study_column_3);
        StudyDetailActivity page = detail.get();
        page.findViewById(R.id.iv_attestation_des).performClick();
        // The certificate's description is shown in a dialog, so the search runs over the latest
        // dialog's decor view.
        assertNotNull(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "完成全部学习任务后颁发，有效期三年。"));

        tap(lesson(page, "1.2 岗位分析"));
        ShadowActivity.IntentForResult gate = shadowOf(page).getNextStartedActivityForResult(); // the one started last
        // Before a lesson of the certificate course can play, the real-name screen is started for
        // a result, with request code 200 and isCloseOnSubmit set.
        assertEquals("com.telnotro.zhibei.app.app.ui.activity.RealNameAttestationActivity", gate.intent.getComponent().getClassName());
        assertEquals(200, gate.requestCode);
        assertTrue(gate.intent.getBooleanExtra("isCloseOnSubmit", false));

        // The result is fed back with result code 200 and no data. After that, tapping the same
        // lesson plays it.
        shadowOf(page).receiveResult(gate.intent, 200, null);
        media("5202", 1320);
        tap(lesson(page, "1.2 岗位分析"));
        MediaPlayer player = page.findViewById(R.id.view_media_player);
        waitFor(player::isInPlayingState);
    }

    @Test
    public void enteringTheLiveClassOpensTheLivePageAndCountsTheVisit() {
        ActivityController<HomeActivity> home = loggedIn("13800000001", "123456");
        StudyDetailActivity page = open(home, R.id.rl_study_column_2).get();
        assertEquals("正在直播", text(page, R.id.tv_classes_content_3));
        page.findViewById(R.id.tv_go_live).performClick();
        XWebViewActivity live = screen(XWebViewActivity.class).get();
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        // The live URL is built from the course's accountId, productId, structureId, roomId and
        // version, plus the current token read from preferences.
        assertEquals("https://app.example/live/enterLive.do?accountId=3&productId=3&structureId=122&roomId=402&version=1&token=" + token,
                ((org.xwalk.core.XWalkView) live.findViewById(R.id.xWalkWebView)).getUrl());
        home.pause().resume();
        // Entering counts as a visit, so after a reload the live column moves from 0 to 1 attended
        // out of 3.
        waitFor(() -> "共3次直播 | 已参加1次".equals(text(home.get(), R.id.tv_study_progress_2)));
    }

    @Test
    public void theLiveLineFollowsTheRoomsAndARefusedEntryShowsTheServersMessage() {
        ActivityController<HomeActivity> home = loggedIn("13800000001", "123456");
        // Three hours later the next room has not opened yet. The page says so and hides the enter
        // button, and tapping the lesson shows the server's refusal as a toast.
        server.Server.advanceClock(Duration.ofHours(3));
        StudyDetailActivity later = open(home, R.id.rl_study_column_2).get();
        assertEquals("未开始，直播开始前30分钟可进入", text(later, R.id.tv_classes_content_3));
        assertFalse(later.findViewById(R.id.tv_go_live).isShown());
        tap(lesson(later, "真题串讲"));
        waitFor(() -> "直播未开始，开始前30分钟可进入".equals(toast()));
        assertNull(next());

        // Two more days later every room has ended, so the enter button stays hidden.
        server.Server.advanceClock(Duration.ofDays(2));
        StudyDetailActivity finished = open(home, R.id.rl_study_column_2).get();
        assertEquals("直播已全部结束", text(finished, R.id.tv_classes_content_3));
        assertFalse(finished.findViewById(R.id.tv_go_live).isShown());
    }

    // ------------------------------------------------------------------ the app's start, login, screens

    private static final String LOGIN = "com.telnotro.zhibei.app.app.ui.activity.LoginActivity";

    /** Starts the app (splash, then home) and shows the my-courses tab. */
    private static ActivityController<HomeActivity> home() {
        // Clearing the welcome flag makes the start take the splash path. Idling 1800 ms lets the
        // splash start HomeActivity, and tab index 1 is the study tab.
        SharedPreferenceUtil.getInstance().setWelCome(false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        ActivityController<HomeActivity> home = screen(HomeActivity.class);
        ((TabHost) home.get().findViewById(R.id.main_tab)).setCurrentTab(1);
        idle();
        return home;
    }

    /** Logs in on the login screen the app started, then comes back to home and waits for my courses. */
    private static void login(ActivityController<HomeActivity> home, String phone, String password) {
        // screen(Activity.class) accepts whatever screen the app started, which is the login
        // screen the empty layout opened.
        Activity login = screen(Activity.class).get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.text_login).performClick();
        waitFor(login::isFinishing);
        // The pause/resume makes home refetch with the new token. The wait ends when the courses
        // have replaced the empty layout.
        home.pause().resume();
        waitFor(() -> !home.get().findViewById(R.id.mEmptyLayout).isShown());
    }

    private static ActivityController<HomeActivity> loggedIn(String phone, String password) {
        ActivityController<HomeActivity> home = home();
        home.get().findViewById(R.id.mEmptyLayout).performClick();
        login(home, phone, password);
        return home;
    }

    /** Logs in and opens the course of a my-courses column on its study page. */
    private static ActivityController<StudyDetailActivity> course(int column) {
        return open(loggedIn("13800000001", "123456"), column);
    }

    /** Taps 开始学习/继续学习 with the phone holding the lesson's video; returns the playing player. */
    private static MediaPlayer play(StudyDetailActivity page, String knowledgeId, int seconds) {
        // The media must be registered before the tap, because ShadowMediaPlayer looks up the
        // duration by data source when the player prepares.
        media(knowledgeId, seconds);
        page.findViewById(R.id.tv_go_study).performClick();
        MediaPlayer player = page.findViewById(R.id.view_media_player);
        waitFor(player::isInPlayingState);
        return player;
    }

    private static ActivityController<StudyDetailActivity> open(ActivityController<HomeActivity> home, int column) {
        // Resuming and then idling 500 ms refreshes the columns, so the click uses current server
        // data.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        home.get().findViewById(column).performClick();
        ActivityController<StudyDetailActivity> detail = screen(StudyDetailActivity.class);
        waitFor(() -> !detail.get().findViewById(R.id.empty_layout).isShown());
        return detail;
    }

    /** The next screen the app started, passing over what it asked of the phone (e.g. a permission). */
    private static Intent next() {
        // Intents without a component, such as permission requests, are skipped. The loop returns
        // null once nothing more was started.
        Intent intent = started();
        while (intent != null && intent.getComponent() == null) intent = started();
        return intent;
    }

    /** Builds the screen the app started next, waiting for it to be started. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> screen(Class<T> expected) {
        // A one-element array holds the intent because a lambda can only capture effectively final
        // locals.
        Intent[] intent = {null};
        waitFor(() -> (intent[0] = next()) != null);
        try {
            // The activity is built from the class the intent names and checked to be a subtype of
            // expected, so screen(Activity.class) takes any screen.
            Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
            assertTrue(type.getName(), expected.isAssignableFrom(type));
            ActivityController<T> screen = Robolectric.buildActivity(type, intent[0]).setup();
            idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The phone's media: a video of the lesson with this knowledge id, of this length. */
    private static void media(String knowledgeId, int seconds) {
        // ShadowMediaPlayer keys media by data source. MediaInfo takes the duration in
        // milliseconds (900 s becomes 900 000) and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://img.example/video/" + knowledgeId + ".mp4"),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
    }

    /** The phone runs the upload service the app started; it stops itself once the server took it. */
    private static void runUpload(Intent intent) {
        assertEquals(UploadService.class.getName(), intent.getComponent().getClassName());
        // The service is created and given one start command with flags 0 and startId 1, as the
        // system would.
        ServiceController<UploadService> service = Robolectric.buildService(UploadService.class, intent).create().startCommand(0, 1);
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    /**
     * Searches the player's views depth first and returns the first SeekBar it finds, or null when
     * there is none.
     */
    private static View seekBar(ViewGroup player) {
        for (int i = 0; i < player.getChildCount(); i++) {
            View v = player.getChildAt(i);
            if (v instanceof android.widget.SeekBar) return v;
            if (v instanceof ViewGroup && seekBar((ViewGroup) v) != null) return seekBar((ViewGroup) v);
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the window's decor view, so dialogs and popups of the activity are not
     * included.
     */
    private static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
        // Matches only a shown TextView whose whole text equals the given text. The first match in
        // child order wins.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown text: the nearest view around it that takes taps. */
    private static void click(Activity a, String text) {
        View v = find(a, text);
        assertNotNull(text, v);
        tap(v);
    }

    private static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The row of the course outline (the study page's first tab) showing this text, scrolled to. */
    private static TextView lesson(Activity page, String text) {
        // The outline RecyclerView is the first child of the pager's first page.
        android.support.v7.widget.RecyclerView outline = (android.support.v7.widget.RecyclerView)
                ((ViewGroup) ((ViewGroup) page.findViewById(R.id.vp)).getChildAt(0)).getChildAt(0);
        waitFor(() -> outline.getAdapter() != null);
        outline.scrollToPosition(0);
        idle();
        TextView row = find(outline, text);
        // find() skips views that are not shown, so the outline scrolls by half its height at a
        // time until the row appears or the end is reached.
        while (row == null && outline.canScrollVertically(1)) {
            outline.scrollBy(0, outline.getHeight() / 2);
            idle();
            row = find(outline, text);
        }
        assertNotNull(text, row);
        return row;
    }

    /** Opens the status menu of a study list and picks a row. */
    private static void pick(Activity list, String row) {
        ViewGroup menu = list.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick();
        idle();
        View v = find(menu.getChildAt(2), row);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The text of the app's last toast (a toast with its own view). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // The app's toasts use their own view, so the text is read from toast_tv. The method
        // returns null when no toast has been shown.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
