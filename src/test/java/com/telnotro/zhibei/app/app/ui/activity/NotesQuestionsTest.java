/*
 * Drives the app's notes and course question-and-answer screens through Robolectric the way a user
 * would: taking lesson notes, browsing the user's notes and questions, listing, sorting and paging
 * a course's questions, asking with a photo and a voice recording, and replying. Each test starts
 * from the welcome screen or from an ARouter route, logs in through myTab, and then taps views and
 * waits for the lists the app fills from its services. The private steps at the bottom share one
 * field, home, which myTab sets and tab reads, so tab only works once myTab has run. Some tests
 * set system properties, and forgetDevice clears them after each test.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.AppTest;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.HomeStudyService;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.QuestionDetailData;
import com.telnotro.zhibei.app.app.ui.fragment.SoundRecorderFragment;
import com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity;
import com.telnotro.zhibei.app.mvp.ui.activity.StudyDetailActivity;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Notes, the course questions and answers, asking with a photo and a voice recording, my questions. */
public class NotesQuestionsTest extends AppTest {
    /**
     * Set by myTab from the opened HomeActivity; tab switches its TabHost, so it must not be used
     * before myTab has run.
     */
    private HomeActivity home;

    /**
     * Tests run in one JVM, so properties set by startRecording or the photo test would otherwise
     * still be set in every later test.
     */
    @After
    public void forgetDevice() {
        System.clearProperty("picture.selector.file");
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * A note is tied to the lesson row that was tapped: reopening the note button for lesson 1.2
     * shows the text saved a moment before.
     */
    @Test
    public void aLessonNoteIsWrittenFromTheStudyPageAndComesBackThere() throws Exception {
        StudyDetailActivity study = studyPage();
        row(study.findViewById(R.id.recyclerView), R.id.tv_classes_title, "1.2 变量与类型").performClick();
        click(study, R.id.iv_take_notes);
        TakeNotesActivity notes = open(TakeNotesActivity.class);
        EditText content = notes.findViewById(R.id.et_content);
        content.setText("变量不需要声明类型");
        // The counter shows length over the 1000 limit; the text above has 9 characters, so it
        // reads 9/1000.
        assertEquals("9/1000", text(notes, R.id.tv_content_count));
        click(notes, R.id.toolbar_right);
        // Saving closes the note screen, so waiting for isFinishing means the save went through.
        waitFor(notes::isFinishing);

        click(study, R.id.iv_take_notes);
        TakeNotesActivity again = open(TakeNotesActivity.class);
        waitFor(() -> text(again, R.id.et_content).equals("变量不需要声明类型"));
    }

    /**
     * User 1's note list groups notes by course, then by service, then by lesson; a lesson row's
     * bottom_wrapper opens the saved note for editing.
     */
    @Test
    public void myNotesListCoursesThenTheNotesOfOneByServiceAndARowOpensTheNote() throws Exception {
        View my = myTab("13800000001", "123456");
        click(my, R.id.rl_my_note);
        MyNoteListActivity courses = open(MyNoteListActivity.class);
        View course = row(courses.findViewById(R.id.recycler_view), R.id.title, "Python 数据分析入门");
        // 共1篇 is the course's note count: one note in total.
        assertEquals("共1篇", text(course, R.id.num));
        course.performClick();

        MyNoteDetailListActivity notes = open(MyNoteDetailListActivity.class);
        View service = row(notes.findViewById(R.id.recycler_view), R.id.title, "Python 数据分析");
        View note = row(service.findViewById(R.id.recyclerview), R.id.title, "1.1 安装 Python");
        click(note, R.id.bottom_wrapper);
        TakeNotesActivity edit = open(TakeNotesActivity.class);
        assertEquals("Python 用缩进表示代码块，安装时勾选 Add to PATH。", text(edit, R.id.et_content));
        ((EditText) edit.findViewById(R.id.et_content)).setText("安装时勾选 Add to PATH");
        click(edit, R.id.toolbar_right);
        waitFor(edit::isFinishing);

        // The lesson row view from before still belongs to the list on the notes screen, so it can
        // be tapped again after the editor has closed.
        click(note, R.id.bottom_wrapper);
        TakeNotesActivity again = open(TakeNotesActivity.class);
        waitFor(() -> text(again, R.id.et_content).equals("安装时勾选 Add to PATH"));
    }

    /**
     * Lesson 1.1 already has user 1's note, so this editor loads it, and saving changes that note
     * instead of adding a second one.
     */
    @Test
    public void aNoteHoldsAThousandCharactersEmptyIsRefusedAndALoadedNoteIsUpdatedNotAdded() throws Exception {
        StudyDetailActivity study = studyPage();
        row(study.findViewById(R.id.recyclerView), R.id.tv_classes_title, "1.1 安装 Python").performClick();
        click(study, R.id.iv_take_notes);
        TakeNotesActivity notes = open(TakeNotesActivity.class);
        waitFor(() -> text(notes, R.id.et_content).startsWith("Python 用缩进"));
        ((EditText) notes.findViewById(R.id.et_content)).setText("");
        click(notes, R.id.toolbar_right);
        // An empty note is refused with a toast, and the screen stays open.
        assertEquals("请输入内容", toast());
        assertFalse(notes.isFinishing());

        ((EditText) notes.findViewById(R.id.et_content)).setText(new String(new char[1001]).replace('\0', '缩'));
        // 1001 copies of one character are set, and the counter stops at 1000/1000, so the field
        // keeps at most 1000 characters.
        assertEquals("1000/1000", text(notes, R.id.tv_content_count));
        ((EditText) notes.findViewById(R.id.et_content)).setText("缩进用四个空格");
        click(notes, R.id.toolbar_right);
        waitFor(notes::isFinishing);
        // Tab index 2 is the 我的 tab; home was set by the myTab call inside studyPage.
        tab(2).getView().findViewById(R.id.rl_my_note).performClick();
        MyNoteListActivity courses = open(MyNoteListActivity.class);
        // Still 共1篇 after the save, which shows the loaded note was updated and not added.
        assertEquals("共1篇", text(row(courses.findViewById(R.id.recycler_view), R.id.title, "Python 数据分析入门"), R.id.num));
    }

    /**
     * Course 1 starts with one question, and ask(11) adds eleven, so the count reads 12条问答: 11 + 1
     * = 12.
     */
    @Test
    public void theStudyPageShowsFiveQuestionsAndAllOpensTheCourseListWithPaging() throws Exception {
        StudyDetailActivity study = studyPage();
        ask(11);
        ((ViewPager) study.findViewById(R.id.vp)).setCurrentItem(2);
        View answers = answerTab(study);
        waitFor(() -> text(answers, R.id.tv_answer_count).equals("12条问答"));
        RecyclerView preview = answers.findViewById(R.id.recyclerView);
        // The study page's answer tab previews only five questions, newest first, so 问题 11 leads.
        assertEquals(5, rows(preview).size());
        assertEquals("问题 11", text(rows(preview).get(0), R.id.tv_question_title));

        click(answers, R.id.tv_answer_all);
        QuestionActivity all = open(QuestionActivity.class);
        View list = all.findViewById(R.id.refreshview);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The full list loads ten per page; pulling up once loads the last two, 10 + 2 = 12, and
        // the oldest question, the Pandas one, ends up last.
        waitFor(() -> rows(rows).size() == 10);
        assertEquals("12条问答", text(all, R.id.tv_answer_count));
        pull(list, -400);
        waitFor(() -> rows(rows).size() == 12);
        assertEquals("Pandas 读取 Excel 报错怎么办？", text(rows(rows).get(11), R.id.tv_question_title));
    }

    /**
     * The default order puts the newest question first; the follow-up sort and the reply sort both
     * lift the Pandas question, and the essence page shows only it.
     */
    @Test
    public void courseQuestionsSortByFollowUpsOrRepliesAndTheEssenceTabFilters() throws Exception {
        myTab("13800000001", "123456");
        ask(2);
        // This route opens the full question list of course 1, with its id passed as a string.
        ARouter.getInstance().build("/page/classes/answer/list").withString("id", "1").navigation();
        QuestionActivity all = open(QuestionActivity.class);
        RecyclerView rows = all.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rows).size() == 3);
        assertEquals("问题 2", text(rows(rows).get(0), R.id.tv_question_title));
        TextView byFollowUps = all.findViewById(R.id.tv_screen_ask);
        byFollowUps.performClick();
        waitFor(() -> text(rows(rows).get(0), R.id.tv_question_title).startsWith("Pandas"));
        // The sort label is painted in this highlight color while its sort is on.
        assertEquals(0xFFFF6B2F, byFollowUps.getCurrentTextColor());
        // A second tap on the same sort label turns it off and brings back the default order, with
        // 问题 2 first.
        byFollowUps.performClick();
        waitFor(() -> text(rows(rows).get(0), R.id.tv_question_title).equals("问题 2"));
        click(all, R.id.tv_screen_reply);
        waitFor(() -> text(rows(rows).get(0), R.id.tv_question_title).startsWith("Pandas"));

        ((ViewPager) all.findViewById(R.id.vp)).setCurrentItem(1);
        // Lets the pager build the essence page before its child is read.
        idle();
        ViewGroup essence = (ViewGroup) ((ViewPager) all.findViewById(R.id.vp)).getChildAt(1);
        RecyclerView essenceRows = essence.findViewById(R.id.recyclerView);
        waitFor(() -> rows(essenceRows).size() == 1);
        assertEquals("Pandas 读取 Excel 报错怎么办？", text(rows(essenceRows).get(0), R.id.tv_question_title));
    }

    /**
     * The question is checked through UserService after publishing: the newest item in the user's
     * own question list must have a contentTag holding both an img and an audio tag.
     */
    @Test
    public void aQuestionIsAskedWithAPhotoAndAVoiceRecording() throws Exception {
        StudyDetailActivity study = studyPage();
        click(study, R.id.iv_answer);
        PublishQuestionActivity ask = open(PublishQuestionActivity.class);
        ((EditText) ask.findViewById(R.id.et_title)).setText("NumPy 数组怎么切片？");
        ((EditText) ask.findViewById(R.id.et_content)).setText("二维数组取一列");

        // The temp file gets a few bytes so the photo is not an empty file.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The property holds the photo's path before the album choice is tapped; forgetDevice
        // clears it after the test.
        System.setProperty("picture.selector.file", photo.getPath());
        click(ask, R.id.iv_take_photo);
        // The take-photo button opens a popup window, and its album row picks the photo.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        idle();
        assertEquals(View.VISIBLE, ask.findViewById(R.id.iv_photo).getVisibility());

        SoundRecorderFragment recorder = startRecording(ask);
        // With a recording running, the voice button's next tap stops it and shows 录音结束.
        click(ask, R.id.iv_take_voice);
        idle();
        assertEquals("录音结束", toast());
        // Runs before publishing, so the recording file holds bytes when the question is uploaded.
        microphoneWrote(recorder);
        click(ask, R.id.toolbar_right);
        waitFor(ask::isFinishing);
        assertEquals("发布成功", toast());

        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        UserService users = NetWorkManager.create("http://app.example/", UserService.class);
        // The first item of the user's own question list is the question just published.
        int id = users.requestMyAskList(token).blockingFirst().data.list.get(0).id;
        QuestionDetailData.CourseQuestion asked = users.requestMyAskDetail(id, 1, token).blockingFirst().data.courseQuestion;
        assertEquals("NumPy 数组怎么切片？", asked.title);
        assertTrue(asked.contentTag, asked.contentTag.contains("<img src=") && asked.contentTag.contains("<audio src="));
    }

    /**
     * Both fields are checked after trimming: a title of three spaces and a description of one
     * space are each refused with their own toast, and the screen stays open.
     */
    @Test
    public void aQuestionNeedsATitleAndADescription() {
        PublishQuestionActivity ask = publishScreen();
        EditText title = ask.findViewById(R.id.et_title);
        title.setText("   ");
        ((EditText) ask.findViewById(R.id.et_content)).setText("描述");
        click(ask, R.id.toolbar_right);
        assertEquals("标题不能为空", toast());
        title.setText("标题");
        ((EditText) ask.findViewById(R.id.et_content)).setText(" ");
        click(ask, R.id.toolbar_right);
        assertEquals("描述内容不能为空", toast());
        assertFalse(ask.isFinishing());
    }

    /**
     * Covers, in order: a denied permission request, stopping from the recording row with a
     * confirmation dialog, the limit of one recording, and playback of that recording.
     */
    @Test
    public void theRecorderKeepsOneRecordingPlaysItAndNeedsItsPermissions() throws Exception {
        PublishQuestionActivity ask = publishScreen();
        click(ask, R.id.iv_take_voice);
        idle();
        // No permission has been granted yet, so the first tap only asks for permissions; denying
        // them shows the message to open storage and recording permissions in settings.
        assertEquals("请在设置中打开存储、录音权限", permissionAnswer(ask, false));
        // the voice button flipped to "stop" on that tap; this tap flips it back
        click(ask, R.id.iv_take_voice);

        SoundRecorderFragment recorder = startRecording(ask);
        View recording = ((ViewGroup) recorder.getView()).getChildAt(0);
        recording.performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("完成录音?", text(confirm.getCustomView(), R.id.tv_msg));
        assertEquals("确定", text(confirm.getCustomView(), R.id.btn_left));
        // btn_left carries 确定, the confirm button, which ends the recording and keeps it in the
        // list.
        confirm.getCustomView().findViewById(R.id.btn_left).performClick();
        idle();
        assertEquals(1, recorder.getSoundRecordList().size());
        String path = recorder.getSoundRecordList().get(0).getFilePath();
        assertEquals(View.VISIBLE, recording.findViewById(R.id.btn_play_pause).getVisibility());
        // stopped from the row, the voice button still stands at "stop": its first tap only flips it
        click(ask, R.id.iv_take_voice);
        click(ask, R.id.iv_take_voice);
        // A second recording is refused with the message that at most one recording can be kept,
        // and the list stays at one.
        assertEquals("最大只能保存1条录音", toast());
        assertEquals(1, recorder.getSoundRecordList().size());

        // Gives the recording's path a 3000 ms duration for ShadowMediaPlayer, so playing it runs
        // on the looper clock.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(recording, R.id.btn_play_pause);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After 1000 ms of looper time, the status shows one second played.
        assertEquals("00:01", text(recording, R.id.text_record_status));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // At 3500 ms the 3000 ms clip has ended, and the status is back at 00:00.
        assertEquals("00:00", text(recording, R.id.text_record_status));
    }

    /**
     * The course has one question with one expert reply; a reply posted from the details screen is
     * added below it under the logged-in user's name, which the test expects to be 张三, the same
     * name as the asker.
     */
    @Test
    public void aQuestionOpensFromTheCourseAnswersWithItsRepliesAndTakesAReply() throws Exception {
        StudyDetailActivity study = studyPage();
        ((ViewPager) study.findViewById(R.id.vp)).setCurrentItem(2);
        View answers = answerTab(study);
        waitFor(() -> text(answers, R.id.tv_answer_count).equals("1条问答"));
        rows(answers.findViewById(R.id.recyclerView)).get(0).performClick();

        QuestionDetailsActivity question = open(QuestionDetailsActivity.class);
        waitFor(() -> text(question, R.id.tv_answer_count).equals("1回复"));
        assertEquals("Pandas 读取 Excel 报错怎么办？", text(question, R.id.tv_title));
        assertEquals("张三", text(question, R.id.tv_nick_name));
        assertEquals("read_excel 提示缺少模块。", text(question, R.id.tv_content));
        RecyclerView replies = question.findViewById(R.id.recycler_view);
        assertEquals("专家", text(rows(replies).get(0), R.id.name));

        ((EditText) question.findViewById(R.id.et_reply_content)).setText("装好了，谢谢");
        click(question, R.id.tv_answer_reply);
        // The count going from 1回复 to 2回复 shows the new reply was posted and the list reloaded.
        waitFor(() -> text(question, R.id.tv_answer_count).equals("2回复"));
        assertEquals("回复成功！", toast());
        assertEquals("张三", text(rows(replies).get(1), R.id.name));
        assertEquals("装好了，谢谢", text(rows(replies).get(1), R.id.reply));
    }

    @Test
    public void theQuestionTextShowsOpenAndItsButtonFoldsIt() throws Exception {
        // The question text starts out shown, so its button reads 收起正文 (fold the text); one tap
        // hides the text and switches the label to 展开正文.
        myTab("13800000001", "123456");
        ARouter.getInstance().build("/page/user/question/details").withInt("id", 1).navigation();
        QuestionDetailsActivity question = open(QuestionDetailsActivity.class);
        waitFor(() -> text(question, R.id.tv_answer_count).equals("1回复"));
        assertEquals("收起正文", text(question, R.id.tv_expand));
        click(question, R.id.tv_expand);
        assertEquals(View.GONE, question.findViewById(R.id.tv_content).getVisibility());
        assertEquals("展开正文", text(question, R.id.tv_expand));
    }

    /**
     * Ten replies, numbered 2 to 11, are posted straight through UserService, so question 1 has 11
     * in all: one page of 10, and then 1 more after pulling up.
     */
    @Test
    public void repliesComeTenAPageAndAnEmptyReplyIsRefused() throws Exception {
        myTab("13800000001", "123456");
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        UserService users = NetWorkManager.create("http://app.example/", UserService.class);
        for (int i = 2; i <= 11; i++) users.requestMyAskReply(1, "回复 " + i, "回复 " + i, token).blockingFirst();
        ARouter.getInstance().build("/page/user/question/details").withInt("id", 1).navigation();
        QuestionDetailsActivity question = open(QuestionDetailsActivity.class);
        RecyclerView replies = question.findViewById(R.id.recycler_view);
        waitFor(() -> rows(replies).size() == 10);
        assertEquals("11回复", text(question, R.id.tv_answer_count));
        pull(question.findViewById(R.id.refreshview), -400);
        waitFor(() -> rows(replies).size() == 11);
        assertEquals("回复 11", text(rows(replies).get(10), R.id.reply));

        // Nothing was typed into the reply field, so the reply is refused with a toast.
        click(question, R.id.tv_answer_reply);
        assertEquals("请输入回复内容", toast());
    }

    /**
     * User 1 has two questions: the live one has 0 replies and hides the answerer's name; the
     * Pandas one has 1 reply, 12 reads, the expert's name in brackets, and a time starting with 回复
     * | .
     */
    @Test
    public void myQuestionsShowRepliesAndTheLastAnswerAndOpenTheQuestion() throws Exception {
        View my = myTab("13800000001", "123456");
        click(my, R.id.rl_my_qusetion);
        MyAnswerListActivity mine = open(MyAnswerListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).size() == 2);
        View live = rows(list).get(0), pandas = rows(list).get(1);
        assertEquals("直播回放在哪里看？", text(live, R.id.title));
        assertEquals("0", text(live, R.id.reply));
        assertEquals(View.GONE, live.findViewById(R.id.name).getVisibility());
        assertEquals("1", text(pandas, R.id.reply));
        assertEquals("12", text(pandas, R.id.read));
        assertEquals("【专家】", text(pandas, R.id.name));
        assertTrue(text(pandas, R.id.time).startsWith("回复 | "));

        pandas.performClick();
        // The tap is checked through the started intent: QuestionDetailsActivity with the
        // question's id 1 as an int extra.
        Intent details = started();
        assertEquals(QuestionDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("id", 0));
    }

    /**
     * User 2 has no notes and no questions, so both lists show the empty layout with the
     * empty_no_data text.
     */
    @Test
    public void aUserWithoutNotesOrQuestionsSeesTheEmptyState() throws Exception {
        View my = myTab("13800000002", "654321");
        click(my, R.id.rl_my_note);
        MyNoteListActivity notes = open(MyNoteListActivity.class);
        String empty = notes.getString(R.string.empty_no_data);
        waitFor(() -> text(notes, R.id.tv_error_des).equals(empty) && notes.findViewById(R.id.layout_empty).isShown());
        click(my, R.id.rl_my_qusetion);
        MyAnswerListActivity questions = open(MyAnswerListActivity.class);
        waitFor(() -> text(questions, R.id.tv_error_des).equals(empty) && questions.findViewById(R.id.layout_empty).isShown());
    }

    // ---------------------------------------------------------------- steps

    /** From the start to the home screen's 我的 tab, logged in through the login screen the tab opens. */
    private View myTab(String phone, String password) throws Exception {
        // setWelCome(false) is called before the welcome screen is built.
        SharedPreferenceUtil.getInstance().setWelCome(false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Moves the main looper clock 1800 ms forward, and the test then expects HomeActivity to
        // have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        home = open(HomeActivity.class);
        View my = tab(2).getView();
        click(my, R.id.rl_my_note);
        // A logged-out tap on my notes is refused with 请先登录 and opens the login screen; logging in
        // there is how every test reaches a logged-in state.
        assertEquals("请先登录", toast());
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.text_login);
        waitFor(login::isFinishing);
        // The tab view is returned after the login screen has finished, so callers can tap its
        // rows while logged in.
        return my;
    }

    private Fragment tab(int index) {
        ((TabHost) home.findViewById(R.id.main_tab)).setCurrentTab(index);
        // Runs the looper so the fragment for the chosen tab is in main_content before it is
        // looked up.
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /** User 1's study page of course 1, opened as the 我的课程 tab's latest-course row opens it. */
    private StudyDetailActivity studyPage() throws Exception {
        myTab("13800000001", "123456");
        // The same route and extras the latest-course row uses: type 2, account 1, product 1.
        ARouter.getInstance().build("/page/study/detail").withInt("type", 2).withInt("accountId", 1).withInt("productId", 1).navigation();
        StudyDetailActivity study = open(StudyDetailActivity.class);
        // The list view may not be there before the screen has loaded, so it is checked for null
        // before its rows are counted; more than two rows means the lesson list has arrived.
        waitFor(() -> study.findViewById(R.id.recyclerView) != null && rows(study.findViewById(R.id.recyclerView)).size() > 2);
        return study;
    }

    private PublishQuestionActivity publishScreen() {
        // Opens the publish screen directly for account 1, product 1, version 1, without logging
        // in.
        ARouter.getInstance().build("/page/publish/question").withInt("accountId", 1).withInt("productId", 1)
                .withString("productVersion", "1").navigation();
        return open(PublishQuestionActivity.class);
    }

    private static View answerTab(StudyDetailActivity study) {
        // The answer page is the pager's child at index 2.
        return ((ViewPager) study.findViewById(R.id.vp)).getChildAt(2);
    }

    /** User 1 asks course 1 n more questions, "问题 1" to "问题 n", through the app's own service. */
    private static void ask(int n) throws InterruptedException {
        // The token comes from the preferences that myTab's login filled; callers log in first.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        HomeStudyService service = NetWorkManager.create("https://qa-service.example/", HomeStudyService.class);
        for (int i = 1; i <= n; i++) {
            // Keeps at least 2 ms between posts, so no two questions are posted within the same
            // millisecond.
            Thread.sleep(2);
            // Status 1 is what each post must return for the test to go on.
            assertEquals(1, service.addQuestion(new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("title", "问题 " + i).addFormDataPart("content", "内容 " + i)
                    .addFormDataPart("contentTag", "内容 " + i).addFormDataPart("accountId", "1")
                    .addFormDataPart("productId", "1").addFormDataPart("productVersion", "1")
                    .addFormDataPart("serviceId", "").addFormDataPart("token", token).build()).blockingFirst().status);
        }
    }

    /**
     * Starts recording with the voice button, the user having granted storage and microphone, and
     * waits for the first tick of the recording row.
     */
    private static SoundRecorderFragment startRecording(PublishQuestionActivity ask) throws Exception {
        // Sets Robolectric's bindRealServices property; forgetDevice clears it after the test.
        System.setProperty("robolectric.bindRealServices", "true");
        // With both permissions granted, the voice button starts recording at once instead of
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        SoundRecorderFragment recorder = (SoundRecorderFragment) ask.getSupportFragmentManager().findFragmentById(R.id.fl_sound_recorder);
        click(ask, R.id.iv_take_voice);
        assertEquals("开始录音", toast());
        View row = ((ViewGroup) recorder.getView()).getChildAt(0);
        // Waits until the recording row reads between 00:01 and 00:09, so the recording has run at
        // least one second.
        waitFor(() -> text(row, R.id.text_record_status).matches("正在录音 00:0[1-9]"));
        return recorder;
    }

    /** What the phone's microphone wrote to the file of the recording (the host's recorder writes none). */
    private static void microphoneWrote(SoundRecorderFragment recorder) throws Exception {
        // Writes a few bytes into the recording's file so the file is not empty.
        Files.write(new File(recorder.getSoundRecordList().get(0).getFilePath()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80});
    }

    /** Answers the recorder's runtime permission request as the system's dialog would. */
    private static String permissionAnswer(PublishQuestionActivity ask, boolean grant) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        // One result is filled in for every permission in the last request, all granted or all
        // denied.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Calls the activity's callback directly, with the request's own code, so the app reacts
        // just as it would to the system dialog.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return toast();
    }

    // ---------------------------------------------------------------- looking at the screens

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a view the activity or view holds; the app's buttons take the next tap once the looper has run. */
    private static void click(Object in, int id) {
        // Accepts either a View or an Activity; for an activity, the search starts at its window's
        // decor view.
        View root = in instanceof View ? (View) in : ((android.app.Activity) in).getWindow().getDecorView();
        root.findViewById(id).performClick();
        // Runs the main looper after the tap, so any work the click posted has finished before the
        // next step.
        idle();
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private static String toast() {
        // Runs the looper first, so a toast posted by the last action has been shown before it is
        // read.
        idle();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        return text.getText().toString();
    }

    private static String text(Object in, int id) {
        View root = in instanceof View ? (View) in : ((android.app.Activity) in).getWindow().getDecorView();
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows a list shows once laid out on a tall screen. */
    private static List<View> rows(RecyclerView list) {
        // Measured exactly at 1080 by 20000, the list lays out every row a test needs, not only
        // the rows that fit on a phone screen; only rows that are laid out are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The row of a list whose view id shows the text, once the app's call has filled the list. */
    private static View row(RecyclerView list, int id, String text) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable; if several rows
        // match, the last one is kept.
        View[] found = new View[1];
        waitFor(() -> {
            for (View row : rows(list)) {
                View label = row.findViewById(id);
                if (label instanceof TextView && ((TextView) label).getText().toString().equals(text)) found[0] = row;
            }
            // Returning false makes waitFor try again, so the rows are laid out afresh on each try
            // until the app's call fills the list.
            return found[0] != null;
        });
        return found[0];
    }

    /** A finger drag on a pull-to-refresh layout: negative dy pulls up (load more). */
    static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        // Down at y 1000, two moves and an up at the same x; with dy -400, the moves go to 800 and
        // then 600, 10 ms apart.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 1000 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 1000 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 1000 + dy, 0));
    }
}
