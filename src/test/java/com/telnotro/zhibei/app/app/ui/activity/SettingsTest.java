/*
 * Exercises the account-side screens against the test server: message lists with paging and read
 * marks, the settings screen's cache clearing and logout, and feedback. It also covers the about
 * page's update check, download and install, course sharing, network notices and the two-press
 * exit. Each scenario starts the app through startHome, which runs the splash and stores the
 * resulting HomeActivity in home. myTab, logIn and network all read that field, so startHome must
 * run before them. The main looper advances only when idle or idleFor runs, and click idles after
 * every tap, so assertions see the UI after posted work has run.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.telnotro.zhibei.app.AppTest;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.MessageData;
import com.telnotro.zhibei.app.mvp.ui.activity.ClassesDetailActivity;
import com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesIntroduceFragment;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Messages, settings (cache, logout), feedback, about with the update check and download, sharing
 * a course, the network notices and leaving the app with two back presses.
 */
public class SettingsTest extends AppTest {

    /**
     * Preference keys that logout must leave blank; the logout test checks each one against an
     * empty default.
     */
    private static final String[] USER_KEYS = {"TOKEN", "NICK_NAME", "PASSWORD", "PRIVACY_NAME", "ATTESTATION",
            "USER_HEARD_LOCA", "USER_HEARD_URL", "PUBLIC_PASSWORD"};

    /**
     * Set by startHome on every start; it is null until then, so network and myTab(home) must come
     * after a start.
     */
    private HomeActivity home;

    @Test
    public void messagesListByTypeAndOpeningOneMarksItRead() {
        click(logIn("13800000001", "123456"), R.id.rl_message);
        NotificationActivity notices = open(NotificationActivity.class);
        // Tab 1 holds the trade messages and tab 0 the system messages; list switches the pager
        // before reading, so each tab's view exists.
        RecyclerView trade = list(notices, 1);
        waitFor(() -> data(trade).size() == 1);
        assertEquals("您已成功购买《人力资源管理师（三级）认证班》。", data(trade).get(0).contentNoTag);
        RecyclerView system = list(notices, 0);
        waitFor(() -> data(system).size() == 2);
        View first = rows(system).get(0);
        assertEquals(Arrays.asList("系统消息", "《银行从业资格直播班》法规精讲直播即将开始。"),
                Arrays.asList(text(first, R.id.tv_msg_title), text(first, R.id.tv_msg_content)));
        // The first system message is unread and the second already read, which the dot's
        // visibility shows.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_msg_unread).getVisibility());
        assertEquals(View.INVISIBLE, rows(system).get(1).findViewById(R.id.iv_msg_unread).getVisibility());

        click(first);
        // The dot goes away in the list as soon as the row is tapped, before any reload.
        assertEquals(View.INVISIBLE, rows(system).get(0).findViewById(R.id.iv_msg_unread).getVisibility());
        MessageDetailsActivity detail = open(MessageDetailsActivity.class);
        waitFor(() -> text(detail, R.id.tv_msg_des).equals("《银行从业资格直播班》法规精讲直播即将开始。"));
        assertFalse(text(detail, R.id.tv_msg_date).isEmpty());

        // The current first item is kept by reference, so the wait below can tell when a refresh
        // has replaced the list's data.
        MessageData.Message before = data(system).get(0);
        pull((View) system.getParent(), false);
        waitFor(() -> data(system).get(0) != before);
        // The reloaded item carries the read flag from the server, so the read mark was stored
        // there and not only in the list.
        assertEquals(1, data(system).get(0).isRead);
    }

    @Test
    public void messagesComeTenAPage() {
        // ten replies of the teacher to a question of user 1 give user 1 twelve system messages
        UserService api = NetWorkManager.create("http://api.example/", UserService.class);
        // The teacher's token comes from a direct login, so the replies are posted without driving
        // the UI.
        String teacher = api.requestLogin("13800000003", "teach123").blockingFirst().data.token;
        for (int i = 1; i <= 10; i++) {
            // A status of 1 is what the service returns for each accepted reply.
            assertEquals(1, api.requestMyAskReply(1, "回复 " + i, "", teacher).blockingFirst().status);
        }
        click(logIn("13800000001", "123456"), R.id.rl_message);
        RecyclerView system = list(open(NotificationActivity.class), 0);
        // Two earlier messages plus ten replies make twelve; the first page holds ten.
        waitFor(() -> data(system).size() == 10);
        // Pulling up at the end loads the next page, which brings the remaining two.
        pull((View) system.getParent(), true);
        waitFor(() -> data(system).size() == 12);
        // Index 10 is the first item of the second page.
        assertEquals("《银行从业资格直播班》法规精讲直播即将开始。", data(system).get(10).contentNoTag);
    }

    @Test
    public void aUserWithoutMessagesSeesTheEmptyState() {
        click(logIn("13800000002", "654321"), R.id.rl_message);
        RecyclerView system = list(open(NotificationActivity.class), 0);
        // The empty layout sits two levels above the list, beside the refresh layout, so it is
        // searched from there.
        View empty = ((View) system.getParent().getParent()).findViewById(R.id.layout_empty);
        // Waits until the empty text is actually visible, since shown skips hidden views.
        waitFor(() -> shown(empty).contains(empty.getContext().getString(R.string.empty_no_msg)));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, data(system).size());
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws IOException {
        View tab = logIn("13800000001", "123456");
        String token = token();
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        // 3072 zero bytes in the external cache read as 3KB on the settings screen.
        write(new File(cache, "video/a.tmp"), 3072);
        // This file lies under the internal cache directory; after clearing, the test waits for it
        // to go because its deletion is not finished when the toast appears.
        File glide = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/x.0");
        write(glide, 10);
        click(tab, R.id.rl_my_setting);
        SettingActivity settings = open(SettingActivity.class);
        assertEquals("3KB", text(settings, R.id.tv_cache_size));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.text_exit).getVisibility());

        click(settings, R.id.clearCache);
        click(ShadowDialog.getLatestDialog(), R.id.tv_dialog_ok);
        assertEquals("清除缓存", toast());
        assertEquals("0KB", text(settings, R.id.tv_cache_size));
        // The external cache directory itself stays; only its contents are removed.
        assertTrue(cache.isDirectory());
        assertEquals(0, cache.list().length);
        waitFor(() -> !glide.exists());

        click(settings, R.id.text_exit);
        click(ShadowDialog.getLatestDialog(), R.id.tv_dialog_ok);
        // The settings screen finishes only after logout completes, so the toast and preferences
        // are checked after that.
        waitFor(settings::isFinishing);
        assertEquals("退出登录", toast());
        for (String key : USER_KEYS) assertEquals(key, "", SharedPreferenceUtil.getInstance().getString(key, ""));
        // The old token no longer works on the server: a status of 0 shows the server-side session
        // ended, not just the local one.
        assertEquals(0, NetWorkManager.create("http://api.example/", UserService.class).requestUserInfo(token).blockingFirst().status);

        click(tab, R.id.rl_my_setting);
        // Once logged out, the settings screen hides its logout button.
        assertEquals(View.GONE, open(SettingActivity.class).findViewById(R.id.text_exit).getVisibility());
    }

    @Test
    public void cancellingTheDialogsKeepsTheCacheAndTheSession() throws IOException {
        click(logIn("13800000001", "123456"), R.id.rl_my_setting);
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "a.tmp");
        // 2048 bytes, so the screen should read 2KB if nothing is removed.
        write(file, 2048);
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.clearCache);
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask, R.id.tv_dialog_cancel);
        assertFalse(ask.isShowing());
        assertTrue(file.exists());
        assertEquals("2KB", text(settings, R.id.tv_cache_size));

        String token = token();
        click(settings, R.id.text_exit);
        click(ShadowDialog.getLatestDialog(), R.id.tv_dialog_cancel);
        // Runs any delayed work the cancel might have posted before checking that the screen
        // stayed open.
        idleFor(300);
        assertFalse(settings.isFinishing());
        assertEquals(token, token());
        // A status of 1 with the kept token shows the session is still valid on the server.
        assertEquals(1, NetWorkManager.create("http://api.example/", UserService.class).requestUserInfo(token).blockingFirst().status);
    }

    @Test
    public void feedbackIsSentWithTheStoredPhone() {
        click(logIn("13800000001", "123456"), R.id.rl_my_setting);
        click(open(SettingActivity.class), R.id.feedback);
        FeedBackActivity feedback = open(FeedBackActivity.class);
        click(feedback, R.id.toolbar_right);
        // Submitting empty content is refused with a toast and nothing is sent.
        assertEquals("请输入反馈内容", toast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        // The eight characters typed show against the limit of 200.
        assertEquals("8/200", text(feedback, R.id.tv_content_count));
        click(feedback, R.id.toolbar_right);
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈!", toast());
        // The server records the logged-in phone and the content, joined by a space.
        assertEquals(Arrays.asList("13800000001 希望增加夜间模式"), server.Server.feedback());
    }

    @Test
    public void aboutShowsTheVersionAndDownloadsAndInstallsAnUpdate() throws IOException {
        startHome();
        click(myTab(home), R.id.rl_my_setting);
        click(open(SettingActivity.class), R.id.aboutUs);
        AboutActivity about = open(AboutActivity.class);
        // The version shown is the app's own, 1.0.
        assertEquals("1.0", text(about, R.id.tv_version));
        click(about, R.id.rl_my_feedback);
        Intent agreement = started();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement row opens the web page with type 4.
        assertEquals(4, agreement.getIntExtra("type", 0));

        // A non-forced 1.1 on the server differs from the app's 1.0, so the check offers an
        // update.
        server.Server.publishVersion("1.1", "1. 新增消息中心", false);
        click(about, R.id.rl_my_version);
        Dialog update = waitForDialog("发现新版本");
        assertEquals("1. 新增消息中心", text(update, R.id.tv_msg));
        // The left button starts the download, and the progress dialog it opens becomes the latest
        // dialog.
        assertTrue(update.findViewById(R.id.btn_left).performClick());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> "下载成功".equals(toast()));
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        // The downloaded file lands in the external cache's download folder, and it is a zip whose
        // first entry records the published version.
        File apk = new File(about.getExternalCacheDir(), "download/zhibei.apk");
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(apk))) {
            assertEquals("version.txt", zip.getNextEntry().getName());
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).startsWith("1.1\n"));
        }

        // Once the download is done, the app asks for the unknown-sources permission before it
        // installs.
        Dialog permission = waitForDialog("安装应用需要打开未知来源权限，请去设置中开启权限");
        assertEquals("确定", text(permission, R.id.btn_left));
        click(permission, R.id.btn_left);
        ShadowActivity.IntentForResult settings = shadowOf(about).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        // Granting the permission on the package manager before the result comes back lets the
        // install go ahead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(about).receiveResult(settings.intent, Activity.RESULT_OK, null);
        Intent install = started();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed to the installer through the app's file provider, not as a file
        // path.
        assertEquals("content://com.telnotro.zhibei.app.fileProvider/download/zhibei.apk", install.getDataString());
    }

    @Test
    public void aFailedUpdateDownloadClosesItsProgress() {
        startHome();
        click(myTab(home), R.id.rl_my_setting);
        click(open(SettingActivity.class), R.id.aboutUs);
        AboutActivity about = open(AboutActivity.class);
        server.Server.publishVersion("1.1", "1. 新增消息中心", false);
        click(about, R.id.rl_my_version);
        Dialog update = waitForDialog("发现新版本");
        // a newer version replaces 1.1 on the server before the download starts
        server.Server.publishVersion("1.2", "1. 新增消息中心", false);
        assertTrue(update.findViewById(R.id.btn_left).performClick());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The failure toast marks the end of the attempt, and by then the progress dialog is
        // closed.
        waitFor(() -> "下载失败".equals(toast()));
        assertFalse(progress.isShowing());
    }

    @Test
    public void aboutsAgreementRowNamesThePageItOpens() {
        startHome();
        click(myTab(home), R.id.rl_my_setting);
        click(open(SettingActivity.class), R.id.aboutUs);
        AboutActivity about = open(AboutActivity.class);
        // The label is read from the row's first child's first text, so the test does not depend
        // on the label's wording.
        ViewGroup row = (ViewGroup) ((ViewGroup) about.findViewById(R.id.rl_my_feedback)).getChildAt(0);
        String label = ((TextView) row.getChildAt(0)).getText().toString();
        click(about, R.id.rl_my_feedback);
        assertEquals(label, text(open(WebViewActivity.class), R.id.toolbar_title));
    }

    @Test
    public void theStartShowsAnUpdateOnlyWhenTheServerVersionDiffersAndAForcedOneExitsOnCancel() {
        startHome();
        // With the server at the same 1.0, the start only stores the download address and shows no
        // dialog.
        waitFor(() -> SharedPreferenceUtil.getInstance().getString("APK_DOWNLOAD", "").endsWith("zhibei-1.0.apk"));
        assertNull(ShadowDialog.getLatestDialog());

        // 0.9 is older, yet it still differs from 1.0, so the dialog appears: the check compares
        // for difference, not for order.
        server.Server.publishVersion("0.9", "回退版本", false);
        startHome();
        Dialog older = waitForDialog("发现新版本");
        assertEquals("回退版本", text(older, R.id.tv_msg));
        // Cancelling a non-forced update closes the dialog without exiting and keeps the address
        // of the published version.
        assertNull(exitStatus(() -> click(older, R.id.btn_right)));
        assertFalse(older.isShowing());
        assertEquals("http://api.example/download/zhibei-0.9.apk", SharedPreferenceUtil.getInstance().getString("APK_DOWNLOAD", ""));

        server.Server.publishVersion("2.0", "必须更新", true);
        startHome();
        Dialog forced = waitForDialog("发现新版本");
        // A full back press, down then up, leaves a forced dialog showing.
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(forced.isShowing());
        // Cancelling a forced update exits the app with status 0.
        assertEquals(Integer.valueOf(0), exitStatus(() -> click(forced, R.id.btn_right)));
    }

    @Test
    public void shareACourseFromItsPage() throws Exception {
        logIn("13800000001", "123456");
        startHome();
        RecyclerView column = home.findViewById(R.id.rv_column_1);
        // The first column's list has four courses once loaded; its second row leads to the course
        // with productId 4.
        waitFor(() -> column.getAdapter() != null && column.getAdapter().getItemCount() == 4);
        click(rows(column).get(1));
        ClassesDetailActivity detail = open(ClassesDetailActivity.class);
        waitFor(() -> ((ViewPager) detail.findViewById(R.id.vp)).getAdapter() != null);
        ((ViewGroup) detail.findViewById(R.id.tabLayout)).getChildAt(0).performClick();
        idle();
        ClassesIntroduceFragment intro = null;
        // The introduce fragment is found among the attached fragments by type, since it has no id
        // or tag to look it up by.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassesIntroduceFragment) intro = (ClassesIntroduceFragment) f;
        }
        click(intro.getView(), R.id.tv_share);
        ShareWebViewActivity share = open(ShareWebViewActivity.class);

        WebView web = share.findViewById(R.id.wdv_share_web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The share page's address carries the course id and the logged-in token.
        assertEquals("https://app.example/app/invite/queryProductDetail4Share.do?version=1&productId=4&token=" + token(), url);
        // Fetching the page directly checks that the server renders the course name and the user's
        // invitation code into it.
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("人力资源管理师（三级）认证班") && html.contains("邀请码：ZS0001"));
        }
        // The share dialog opens only once the page reports full progress, so the test sends 100
        // by hand.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("分享到", text(dialog, R.id.tv_dialog_title));
        click(dialog, R.id.tx_buy_del_cancel_wechat);
        // With neither app installed, each share button answers with a toast instead of sharing.
        assertEquals("您还未安装微信", toast());
        click(dialog, R.id.tx_buy_del_cancel_qq);
        assertEquals("您还未安装QQ", toast());

        // Denying storage makes save-image ask for it, using request code 1.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(dialog, R.id.tx_buy_del_cancel_save_img);
        ShadowActivity.PermissionsRequest ask = shadowOf(share).getLastRequestedPermission();
        assertEquals(1, ask.requestCode);
        assertTrue(Arrays.asList(ask.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // -1 is PackageManager.PERMISSION_DENIED for both permissions in the request, which yields
        // the refusal toast.
        share.onRequestPermissionsResult(1, ask.requestedPermissions, new int[]{-1, -1});
        assertEquals("请先开启读写权限", toast());

        click(dialog, R.id.tv_dialog_cancel);
        assertEquals("分享已取消", toast());
        // Cancelling the share dialog also finishes the share screen.
        assertTrue(share.isFinishing());
    }

    @Test
    public void withWeChatOrQQOnThePhoneTheShareGoesThroughShareSdk() {
        // Installing both packages makes the apps count as present, so the share buttons go past
        // the not-installed check.
        for (String app : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareWebViewActivity.class)
                .putExtra("classesId", 4).putExtra("type", 8);
        ShareWebViewActivity share = Robolectric.buildActivity(ShareWebViewActivity.class, intent).setup().get();
        WebView web = share.findViewById(R.id.wdv_share_web_view);
        for (int id : new int[]{R.id.tx_buy_del_cancel_wechat, R.id.tx_buy_del_cancel_wechat_firend, R.id.tx_buy_del_cancel_qq}) {
            // Each button closes the dialog, so a new one is opened by reporting full progress
            // again before every tap.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            Dialog dialog = ShadowDialog.getLatestDialog();
            click(dialog, id);
            assertEquals("分享失败", toast());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void networkChangesAreNoticedAndTwoBackPressesLeave() {
        startHome();
        network(ConnectivityManager.TYPE_WIFI);
        // The connectivity broadcast shows a notice naming the connected network.
        assertTrue(shown(home.getWindow().getDecorView()).contains("Wifi已经连接"));

        // The first back press only warns and does not exit; the second, straight after, exits
        // with status 0.
        assertNull(exitStatus(home::onBackPressed));
        assertEquals("再按一次退出应用", toast());
        assertEquals(Integer.valueOf(0), exitStatus(home::onBackPressed));
    }

    @Test
    public void theNoticeNamesTheLastConnectedTypeMobileBeforeWifi() {
        startHome();
        // No types means every network is disconnected and none is active.
        network();
        assertTrue(shown(home.getWindow().getDecorView()).contains("网络已断开"));
        // With wifi and mobile both connected, network marks mobile active because it is set last,
        // so the notice names the mobile network.
        network(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE);
        assertTrue(shown(home.getWindow().getDecorView()).contains("移动网络已经连接"));
    }

    // ------------------------------------------------------------------ steps

    /** A later start (splash, storage granted) up to the home screen the app opens. */
    private ActivityController<HomeActivity> startHome() {
        // Storage is granted up front, so the splash does not stop to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Marks the welcome as already seen, so the splash goes straight on toward home.
        SharedPreferenceUtil.getInstance().setWelCome(false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Lets the splash's delayed start run before the next started intent is read.
        idleFor(1800);
        // The home screen is built from the intent the splash started, so the test follows the
        // app's own route.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, started()).setup();
        assertEquals(HomeActivity.class.getName(), controller.getIntent().getComponent().getClassName());
        home = controller.get();
        idle();
        return controller;
    }

    /** The account tab's view. */
    private static View myTab(HomeActivity home) {
        ((TabHost) home.findViewById(R.id.main_tab)).setCurrentTab(2);
        // Idling lets the tab change settle before the fragment's view is read from the content
        // container.
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
    }

    /** Starts the app, logs in from the account tab's name label and gives that tab. */
    private View logIn(String phone, String password) {
        startHome();
        View tab = myTab(home);
        click(tab, R.id.tv_my_login_name);
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.text_login);
        waitFor(login::isFinishing);
        // A stored token shows the login went through.
        assertFalse(token().isEmpty());
        return tab;
    }

    /** Shows tab i of the message screen and gives its list. */
    private static RecyclerView list(NotificationActivity notices, int i) {
        ViewPager vp = notices.findViewById(R.id.vp);
        vp.setCurrentItem(i);
        idle();
        // The adapter's fragment for the tab supplies the view holding the list.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerview);
    }

    @SuppressWarnings("unchecked")
    private static List<MessageData.Message> data(RecyclerView list) {
        // The list's adapter is a BaseQuickAdapter; its data list is what the screen shows, in
        // order.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<MessageData.Message, ?>) list.getAdapter()).getData();
    }

    /** The rows of a list, laid out tall enough to hold them all. */
    private static List<View> rows(RecyclerView list) {
        // A RecyclerView only creates views for rows that fit, so a 20000-pixel-high layout makes
        // every loaded row a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** A finger drag on a refresh layout: up at the end of its content (load more), down at its top (refresh). */
    private static void pull(View layout, boolean up) {
        ((ViewGroup) layout).getChildAt(0).scrollBy(0, up ? 100000 : -100000);
        idle();
        // For up, d is -200, so y goes 300, 200, 100 and lifts at 100; for down it goes 300, 400,
        // 500, 500.
        float x = 100, y = 300, d = up ? -200 : 200;
        long t = SystemClock.uptimeMillis();
        int[][] steps = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_MOVE, 2}, {MotionEvent.ACTION_UP, 2}};
        for (int[] step : steps) {
            // All events share one timestamp; the step's second number is how many halves of d the
            // finger has moved.
            MotionEvent event = MotionEvent.obtain(t, t, step[0], x, y + d * step[1] / 2, 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** Sets which networks are connected (none: offline) and sends the system's connectivity broadcast. */
    private void network(int... connected) {
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = null;
        // Types are visited in the order ethernet, wifi, mobile, and active ends as the last
        // connected one; with none connected it stays null.
        for (int type : new int[]{ConnectivityManager.TYPE_ETHERNET, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            boolean on = false;
            for (int c : connected) on |= c == type;
            NetworkInfo info = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            shadowOf(cm).setNetworkInfo(type, info);
            if (on) active = info;
        }
        shadowOf(cm).setActiveNetworkInfo(active);
        // Sends the broadcast the app listens for and idles, so the notice is on screen when the
        // caller checks.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    /** Runs the action and gives the status it passed to System.exit, or null if it did not exit. */
    private static Integer exitStatus(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        // The replacement allows every permission except exit, which it turns into an Exit
        // carrying the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Being a SecurityException, it leaves System.exit before the process can end and
                // reaches the catch below.
                throw new Exit(status);
            }
        });
        try {
            action.run();
            return null;
        } catch (Exit e) {
            return e.status;
        } finally {
            // Restored in finally, so the earlier manager is back whether the action exited,
            // returned or threw.
            System.setSecurityManager(before);
        }
    }

    /**
     * Carries the status given to System.exit from checkExit out to exitStatus.
     */
    private static final class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    private static Dialog waitForDialog(String message) {
        // Matches any visible text in the latest dialog, so the message may sit in any view of the
        // dialog's layout.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        return ShadowDialog.getLatestDialog();
    }

    private static void write(File file, int size) throws IOException {
        // Parent folders are made first, so nested paths such as video/a.tmp can be written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Fills the file with size zero bytes, which sets its length for the cache-size
            // checks.
            out.write(new byte[size]);
        }
    }

    private static String token() {
        return SharedPreferenceUtil.getInstance().getString("TOKEN", "");
    }

    /** The text of the latest toast (ToastUtils shows its text in a custom view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        if (toast == null) return null;
        // A toast without a custom view keeps its text in the shadow.
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    /** Every text shown under a view. */
    private static List<String> shown(View view) {
        List<String> out = new ArrayList<>();
        // Any view that is not VISIBLE hides its whole subtree, so INVISIBLE and GONE views add
        // nothing.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Covers TextView subclasses as well, so button and edit-field texts are included.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * The cast fails when the id names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View root, int id) {
        click(root.findViewById(id));
    }

    private static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    /** A tap, then the main looper runs what it posted. */
    private static void click(View view) {
        // Asserts the view has a click listener, so tapping a view without one fails at once.
        assertTrue(view.performClick());
        idle();
    }

    private static void idle() {
        // Runs every task due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        // Moves the clock forward by ms and runs the tasks that fall due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
