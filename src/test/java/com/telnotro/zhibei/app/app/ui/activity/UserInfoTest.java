/*
 * Drives the profile screen through Robolectric. Each test logs user 13800000001 in from the home
 * tab and opens the profile, and it waits until the phone number field is filled before doing
 * anything. The tests check the shown fields and the avatar upload, changing the phone with SMS
 * codes, the nickname, the password checks, and a rejected session. Results are read from
 * on-screen text, toasts and values stored through SharedPreferenceUtil. Before an edit screen
 * opens, the profile controller is paused and stopped. Afterwards it is restarted, and the test
 * waits for the new value to appear.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.telnotro.zhibei.app.AccountTest;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The profile screen, its avatar upload, the phone and password edits, and a rejected session. */
public class UserInfoTest extends AccountTest {

    /**
     * Logs in with password 123456 and opens the profile, so every test using it starts from the
     * same account.
     */
    private static ActivityController<UserInfoActivity> profileOfUser1() {
        return profile(logInFromTheTab(startHome(), "13800000001", "123456"));
    }

    private static ActivityController<UserInfoActivity> profile(View tab) {
        click(tab.findViewById(R.id.iv_my_person));
        ActivityController<UserInfoActivity> info = build(UserInfoActivity.class);
        // A filled phone number is the sign that the account data has arrived. Reading the other
        // fields before this could see blanks.
        waitFor(() -> !text(info.get(), R.id.tv_user_phone_num).isEmpty());
        return info;
    }

    /**
     * Returns "" for a missing key, so callers can use startsWith or isEmpty without a null check.
     */
    private static String pref(String key) {
        return SharedPreferenceUtil.getInstance().getString(key, "");
    }

    @Test
    public void theProfileShowsTheAccountAndTakesANewAvatar() throws Exception {
        View tab = logInFromTheTab(startHome(), "13800000001", "123456");
        UserInfoActivity info = profile(tab).get();
        assertEquals("张三", text(info, R.id.tv_user_nick_name));
        assertEquals("13800000001", text(info, R.id.tv_user_phone_num));
        assertEquals("男", text(info, R.id.tv_user_sex));
        assertEquals("1990-05-01", text(info, R.id.tv_user_birthday));
        assertEquals("北京", text(info, R.id.tv_user_address));
        assertEquals("zhangsan@mail.example", text(info, R.id.tv_user_email));
        assertEquals("zhangsan_wx", text(info, R.id.tv_user_wechat));
        assertEquals("去实名认证", text(info, R.id.tv_user_attestation));

        // Sets picture.selector.file to the path of the head.png test picture before the header is
        // tapped. The finally clears it even when the wait fails, so later tests never see it.
        System.setProperty("picture.selector.file", picture("head.png").getPath());
        try {
            click(info.findViewById(R.id.rl_user_info_header));
            // The stored avatar URL changes only once the upload has finished, so the test polls
            // for the upload prefix instead of checking once.
            waitFor(() -> pref("USER_HEARD_URL").startsWith("http://img.example/upload/"));
        } finally {
            System.clearProperty("picture.selector.file");
        }
        // Finishing the profile and opening it again must leave the stored URL as it was.
        // Reloading the profile must not overwrite it with an older value.
        String url = pref("USER_HEARD_URL");
        info.finish();
        profile(tab);
        assertEquals(url, pref("USER_HEARD_URL"));
    }

    @Test
    public void changeThePhoneWithACodeToTheOldAndToTheNewNumber() {
        ActivityController<UserInfoActivity> info = profileOfUser1();
        click(info.get().findViewById(R.id.rl_user_phone_num));
        // Walks the profile into the background as the edit screen covers it. The restart, start
        // and resume further down bring it back to the front.
        info.pause().stop();
        UserCenterEditActivity edit = open(UserCenterEditActivity.class);
        assertEquals("13800000001", text(edit, R.id.et_phone_num_old));
        // Tapping next before any code is sent must fail with the wrong-code message.
        tap(edit.findViewById(R.id.text_next), "验证码错误");
        tap(edit.findViewById(R.id.tv_register_code_old), "验证码已发送");
        ((EditText) edit.findViewById(R.id.et_code_old)).setText(server.Server.smsCode("13800000001"));
        click(edit.findViewById(R.id.text_next));
        // Only a correct code for the old number reveals the section for the new number.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_user_edit_phone_num).getVisibility());

        ((EditText) edit.findViewById(R.id.et_phone_num)).setText("13800000002");
        // 13800000002 is another existing account, so sending a code to it is refused.
        tap(edit.findViewById(R.id.tv_register_code), "该手机号已注册");
        ((EditText) edit.findViewById(R.id.et_phone_num)).setText("13900000001");
        click(edit.findViewById(R.id.tv_register_code));
        // The code button turns disabled once the send has gone through. Waiting for that makes
        // sure the code read on the next line exists.
        waitFor(() -> !edit.findViewById(R.id.tv_register_code).isEnabled());
        ((EditText) edit.findViewById(R.id.et_code)).setText(server.Server.smsCode("13900000001"));
        tap(edit.findViewById(R.id.text_commit), "修改成功");
        assertTrue(edit.isFinishing());
        // A successful change also rewrites the locally stored phone number.
        assertEquals("13900000001", pref("PHONE_NUM"));

        info.restart().start().resume();
        // The new number reaches the profile only after it resumes, so the test polls rather than
        // asserting at once.
        waitFor(() -> "13900000001".equals(text(info.get(), R.id.tv_user_phone_num)));
    }

    @Test
    public void changeTheNickname() {
        ActivityController<UserInfoActivity> info = profileOfUser1();
        click(info.get().findViewById(R.id.rl_user_nick_name));
        info.pause().stop();
        UserCenterEditActivity edit = open(UserCenterEditActivity.class);
        assertEquals("张三", text(edit, R.id.et_nick_name));
        ((EditText) edit.findViewById(R.id.et_nick_name)).setText("张小三");
        // A successful save both shows the toast and finishes the edit screen.
        tap(edit.findViewById(R.id.text_commit), "修改成功");
        assertTrue(edit.isFinishing());
        info.restart().start().resume();
        waitFor(() -> "张小三".equals(text(info.get(), R.id.tv_user_nick_name)));
    }

    @Test
    public void changeThePasswordOnlyWithTheOldOne() {
        UserInfoActivity info = profileOfUser1().get();
        click(info.findViewById(R.id.rl_user_edit_password));
        UserCenterEditActivity edit = open(UserCenterEditActivity.class);
        EditText oldPwd = edit.findViewById(R.id.et_user_old_password), newPwd = edit.findViewById(R.id.et_user_new_password);
        // The checks come in a fixed order. First an empty old password. Then a new password of
        // fewer than 6 characters ("abc12" has 5). Only then does the server compare the old
        // password, so "654321" fails and "123456" passes.
        tap(edit.findViewById(R.id.text_commit_password), "请输入原密码");
        oldPwd.setText("654321");
        newPwd.setText("abc12");
        tap(edit.findViewById(R.id.text_commit_password), "新密码不能少于6位");
        newPwd.setText("abc123");
        tap(edit.findViewById(R.id.text_commit_password), "原密码错误");
        oldPwd.setText("123456");
        tap(edit.findViewById(R.id.text_commit_password), "修改成功");
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aRejectedSessionGoesToTheLoginScreen() {
        ActivityController<UserInfoActivity> info = profileOfUser1();
        // Starting the test server again after login is what this test relies on to make the held
        // session rejected. The pause and resume then make a request that reports it.
        server.Server.start();
        info.pause().resume();
        // The rejection shows this toast and leads to the login screen.
        waitForToast("登录已失效，请重新登录");
        open(LoginActivity.class);
        // A later action on the same profile gets the other rejection message and opens the login
        // screen once more.
        tap(info.get().findViewById(R.id.rl_user_phone_num), "该账号在另一台设备登录，您已下线");
        open(LoginActivity.class);
    }
}
