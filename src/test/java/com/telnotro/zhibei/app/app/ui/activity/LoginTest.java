/*
 * Drives login and the password reset from the home screen's account tab against the test server.
 * Results are read from toasts, the saved token and the server's record of SMS codes. Each test
 * starts the home screen, opens login from the tab and checks the screen after each tap; tap is
 * given the toast text that its click is expected to raise. The gate test pauses and stops home
 * while login runs, then restarts it so the tab shows the logged-in user.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.telnotro.zhibei.app.AccountTest;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Logging in from a login gate, wrong input, and the two-step password reset. */
public class LoginTest extends AccountTest {

    @Test
    public void logInFromAGateAndReturnToIt() {
        ActivityController<HomeActivity> home = startHome();
        View tab = myTab(home.get());
        assertEquals("登录 / 注册", text(tab, R.id.tv_my_login_name));
        // Tapping the avatar while logged out toasts 请先登录 and starts login for a result with
        // request code 120, which is also passed in the from extra.
        tap(tab.findViewById(R.id.iv_my_person), "请先登录");
        ShadowActivity.IntentForResult gate = shadowOf(home.get()).getNextStartedActivityForResult();
        assertEquals(120, gate.requestCode);
        assertEquals(120, gate.intent.getIntExtra("from", 0));

        home.pause().stop();
        LoginActivity login = logIn("13800000001", "123456");
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(32, token().length());
        // Restarting home after login lets the tab refresh, which the test checks by waiting for
        // tv_user_bb to read 120.
        home.restart().start().resume();
        waitFor(() -> "120".equals(text(tab, R.id.tv_user_bb)));
        assertEquals("张三 >", text(tab, R.id.tv_my_login_name));

        // Once logged in, the same avatar tap opens the user info screen instead of login.
        click(tab.findViewById(R.id.iv_my_person));
        open(UserInfoActivity.class);
    }

    @Test
    public void wrongInputStaysOnTheLoginScreen() {
        click(myTab(startHome().get()).findViewById(R.id.tv_my_login_name));
        // An empty phone is refused first, then an empty password, then a wrong password; none of
        // these finishes the screen or stores a token.
        LoginActivity login = logIn("", "123456");
        assertEquals("请输入手机号", toast());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("");
        tap(login.findViewById(R.id.text_login), "请输入密码");
        ((EditText) login.findViewById(R.id.et_password)).setText("12345");
        tap(login.findViewById(R.id.text_login), "手机号或密码错误");
        assertFalse(login.isFinishing());
        assertEquals("", token());
    }

    @Test
    public void resetThePasswordInTwoStepsThenLogInWithIt() {
        click(myTab(startHome().get()).findViewById(R.id.tv_my_login_name));
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_reset_password));
        ResetUserActivity reset = open(ResetUserActivity.class);
        ((EditText) reset.findViewById(R.id.et_phone_2)).setText("13800000002");
        tap(reset.findViewById(R.id.tv_code_2), "验证码已发送");
        ((EditText) reset.findViewById(R.id.et_code_2)).setText(server.Server.smsCode("13800000002"));
        click(reset.findViewById(R.id.text_next_2));
        // A correct code swaps step 2's layout for step 3's inside the same activity.
        assertEquals(View.GONE, reset.findViewById(R.id.ll_layout_reset_2).getVisibility());
        assertEquals(View.VISIBLE, reset.findViewById(R.id.ll_layout_reset_3).getVisibility());
        ((EditText) reset.findViewById(R.id.et_news_password_3)).setText("abcdef");
        tap(reset.findViewById(R.id.text_next_3), "密码重置成功，请重新登录");
        assertTrue(reset.isFinishing());

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        // After the reset, the old password is refused and the new one logs in.
        tap(login.findViewById(R.id.text_login), "手机号或密码错误");
        ((EditText) login.findViewById(R.id.et_password)).setText("abcdef");
        click(login.findViewById(R.id.text_login));
        waitFor(login::isFinishing);
        assertEquals(32, token().length());
    }

    @Test
    public void resetChecksThePhoneTheCodeAndTheNewPassword() {
        click(myTab(startHome().get()).findViewById(R.id.tv_my_login_name));
        click(open(LoginActivity.class).findViewById(R.id.tv_reset_password));
        ResetUserActivity reset = open(ResetUserActivity.class);
        EditText phone = reset.findViewById(R.id.et_phone_2);
        phone.setText("1380000000");
        // A ten-digit number fails the format check, and an unregistered eleven-digit number gets
        // 该手机号未注册 with no code recorded for it.
        tap(reset.findViewById(R.id.tv_code_2), "请输入正确的手机号");
        phone.setText("13900000009");
        tap(reset.findViewById(R.id.tv_code_2), "该手机号未注册");
        assertNull(server.Server.smsCode("13900000009"));

        phone.setText("13800000001");
        tap(reset.findViewById(R.id.tv_code_2), "验证码已发送");
        // After a code is sent, the send button is disabled.
        assertFalse(reset.findViewById(R.id.tv_code_2).isEnabled());
        String code = server.Server.smsCode("13800000001");
        ((EditText) reset.findViewById(R.id.et_code_2)).setText(code.equals("000000") ? "000001" : "000000");
        tap(reset.findViewById(R.id.text_next_2), "验证码错误");
        ((EditText) reset.findViewById(R.id.et_code_2)).setText(code);
        phone.setText("13800000002");
        // The right code entered with another number is also refused, so a code only works for the
        // phone it was sent to.
        tap(reset.findViewById(R.id.text_next_2), "验证码错误");
        phone.setText("13800000001");
        click(reset.findViewById(R.id.text_next_2));
        ((EditText) reset.findViewById(R.id.et_news_password_3)).setText("12345");
        // Five characters fail the six-character minimum, and the reset screen stays open.
        tap(reset.findViewById(R.id.text_next_3), "密码不能少于6位");
        assertFalse(reset.isFinishing());
    }
}
