/*
 * Checks the home screen's account tab for a logged-in user and for a logged-out one: the label
 * with the name or masked phone, the two badges, the daily sign-in state and streak, the coupon
 * count and the two balances. Each test starts a fresh home activity through the base class, and
 * most then log in from the tab. Where the screen fills in later, a test waits for the value
 * before it asserts. The sign-in test also checks that a second home activity still sees the day's
 * sign-in, and the last test adds the balances fragment to the same activity.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnotro.zhibei.app.AccountTest;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.app.ui.activity.LoginActivity;
import com.telnotro.zhibei.app.app.ui.activity.MyPowerListActivity;
import com.telnotro.zhibei.app.app.ui.activity.NotificationActivity;
import com.telnotro.zhibei.app.app.ui.activity.SettingActivity;
import com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The account tab: what it shows, the daily sign-in, and its login gates. */
public class MyFragmentTest extends AccountTest {

    @Test
    public void theTabShowsTheAccount() {
        View tab = logInFromTheTab(startHome(), "13800000005", "888888");
        // An account without a name shows its phone with the middle four digits masked, then " >".
        assertEquals("138****0005 >", text(tab, R.id.tv_my_login_name));
        // For this account the numbered badge shows "1" and the plain dot is hidden; the next
        // test's account shows the opposite.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.view_red_dot_1).getVisibility());
        assertEquals("1", text(tab, R.id.view_red_dot_1));
        assertEquals(View.GONE, tab.findViewById(R.id.view_red_dot).getVisibility());
        assertEquals("点击签到", text(tab, R.id.tv_sign_in_state));
        assertEquals("连续0天", text(tab, R.id.tv_sign_in_count));
        assertEquals("0张", text(tab, R.id.tv_sale_count));
        assertEquals("0", text(tab, R.id.tv_user_bb));
        assertEquals("0", text(tab, R.id.tv_user_zl));
    }

    @Test
    public void aNameComesBeforeThePhoneAndTheBadgesFollowTheCounts() {
        View tab = logInFromTheTab(startHome(), "13800000001", "123456");
        assertEquals("张三 >", text(tab, R.id.tv_my_login_name));
        assertEquals(View.GONE, tab.findViewById(R.id.view_red_dot_1).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.view_red_dot).getVisibility());
        assertEquals("1张", text(tab, R.id.tv_sale_count));
        assertEquals("120", text(tab, R.id.tv_user_bb));
        assertEquals("35", text(tab, R.id.tv_user_zl));
    }

    @Test
    public void myMessagesShowTheUnreadCountsOnTheirTabs() {
        View tab = logInFromTheTab(startHome(), "13800000001", "123456");
        // Wait until the app-wide unread trade-message count has loaded, so the notification tabs
        // are titled from real counts.
        waitFor(() -> MainApplication.getInstance().getUnReadOrderMessageCount() == 1);
        click(tab.findViewById(R.id.rl_message));
        ViewGroup tabs = open(NotificationActivity.class).findViewById(R.id.tab_layout);
        // Each tab title carries its unread count in parentheses: system messages first, trade
        // notices second.
        assertEquals("系统消息(1)", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("交易通知(1)", ((TextView) tabs.getChildAt(1)).getText().toString());
    }

    @Test
    public void dailySignInAddsPointsOnceADay() {
        View tab = logInFromTheTab(startHome(), "13800000005", "888888");
        // The first tap of the day is expected to succeed and open a dialog announcing 2 points.
        tap(tab.findViewById(R.id.btn_sign_in), "签到成功");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("2职力已加入您的账户", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // The tab updates after the server answers, so wait for it before reading the streak (0 to
        // 1 day) and the balance (0 to 2).
        waitFor(() -> "已签到".equals(text(tab, R.id.tv_sign_in_state)));
        assertEquals("连续1天", text(tab, R.id.tv_sign_in_count));
        assertEquals("2", text(tab, R.id.tv_user_zl));
        // A second tap on the same day is refused.
        tap(tab.findViewById(R.id.btn_sign_in), "您已签到！");
        click(tab.findViewById(R.id.rl_my_teacher));
        MyPowerListActivity zl = open(MyPowerListActivity.class);
        waitFor(() -> "2".equals(text(zl, R.id.tv_my_power_num)));
        RecyclerView records = zl.findViewById(R.id.recycler_view);
        // The points history holds exactly one record, the sign-in.
        assertEquals(1, records.getAdapter().getItemCount());

        // A new home activity loads its state again; it must still show the day as signed in and
        // must not add points.
        View again = myTab(startHome().get());
        waitFor(() -> "已签到".equals(text(again, R.id.tv_sign_in_state)));
        tap(again.findViewById(R.id.btn_sign_in), "您已签到！");
        assertEquals("2", text(again, R.id.tv_user_zl));
    }

    @Test
    public void loggedOutTapsOpenTheLoginScreenForAResult() {
        HomeActivity home = startHome().get();
        View tab = myTab(home);
        assertEquals("登录 / 注册", text(tab, R.id.tv_my_login_name));
        assertEquals("点击签到", text(tab, R.id.tv_sign_in_state));
        // Every control listed here needs a login; the sign-in button is last.
        int[] gates = {R.id.iv_my_person, R.id.tv_share_friend, R.id.rl_my_order, R.id.btn_order_daifukuan,
                R.id.btn_order_daishangke, R.id.btn_order_daipingjia, R.id.rl_my_attestation, R.id.rl_message,
                R.id.rl_my_note, R.id.rl_my_edu, R.id.rl_my_teacher, R.id.rl_my_qusetion, R.id.rl_my_quan, R.id.btn_sign_in};
        for (int id : gates) {
            tap(tab.findViewById(id), "请先登录");
            ShadowActivity.IntentForResult gate = shadowOf(home).getNextStartedActivityForResult();
            // Each gated tap must open the login screen for a result with request code 120.
            assertEquals(120, gate.requestCode);
            assertEquals(LoginActivity.class.getName(), gate.intent.getComponent().getClassName());
            started();
        }
        click(tab.findViewById(R.id.tv_my_login_name));
        // The name label opens the login screen as a plain start, which Robolectric records with
        // request code -1.
        assertEquals(-1, shadowOf(home).getNextStartedActivityForResult().requestCode);
        open(LoginActivity.class);
        // Settings open without a login.
        click(tab.findViewById(R.id.rl_my_setting));
        open(SettingActivity.class);
    }

    @Test
    public void theBalancesWidgetShowsBothKindsAndOpensTheirLists() {
        View tab = logInFromTheTab(startHome(), "13800000001", "123456");
        HomeActivity home = (HomeActivity) tab.getContext();
        AssetsFragment assets = new AssetsFragment();
        // commitNow attaches the fragment right away, so its view exists before the wait.
        home.getSupportFragmentManager().beginTransaction().add(R.id.main_content, assets).commitNow();
        waitFor(() -> "120".equals(text(assets.getView(), R.id.tv_user_bb)));
        assertEquals("35", text(assets.getView(), R.id.tv_user_zl));
        // The points row of the widget opens the points list, titled "我的职力".
        click(assets.getView().findViewById(R.id.ll_my_integral_zl));
        assertEquals("我的职力", text(open(MyPowerListActivity.class), R.id.toolbar_title));
    }
}
