/*
 * Drives real-name verification for user 2 from start to finish. It logs in from the account tab,
 * opens the form from the profile, fills in the name and ID number, uploads two photos through the
 * slot popup and submits. It then reads back how the form and the profile label change as the test
 * server reviews the request. Each photo step hands over its picture file through a system
 * property, and noPicture clears it after every test. The profile label is read again by pausing
 * and resuming the profile activity after each server-side change.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.telnotro.zhibei.app.AccountTest;
import com.telnotro.zhibei.app.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Real-name verification from the profile: the form's checks, the upload, and the review states. */
public class RealNameTest extends AccountTest {

    @After
    public void noPicture() {
        // Runs after each test, so a picture path set by photo cannot carry into a later test in
        // the same JVM.
        System.clearProperty("picture.selector.file");
    }

    /**
     * Logs in as user 2, taps the account tab's avatar to reach the profile and hands back its
     * controller so tests can pause and resume it later.
     */
    private static ActivityController<UserInfoActivity> profileOfUser2() {
        View tab = logInFromTheTab(startHome(), "13800000002", "654321");
        click(tab.findViewById(R.id.iv_my_person));
        ActivityController<UserInfoActivity> info = build(UserInfoActivity.class);
        // The attestation label fills in only once the profile has loaded, so waiting for any text
        // keeps the first assertion from racing that load.
        waitFor(() -> !text(info.get(), R.id.tv_user_attestation).isEmpty());
        return info;
    }

    /** Opens the form from the profile and waits until it shows the state the server holds. */
    private static RealNameAttestationActivity attestation(ActivityController<UserInfoActivity> info, String shown) {
        click(info.get().findViewById(R.id.rl_user_real_name_attestation));
        RealNameAttestationActivity form = open(RealNameAttestationActivity.class);
        // Which view carries the expected text depends on the state: the photo label for an empty
        // form, the toolbar button for a rejected request, the status line once verified. Any one
        // of the three ends the wait.
        waitFor(() -> shown.equals(text(form, R.id.tv_idCardPhoto_label)) || shown.equals(text(form, R.id.toolbar_right))
                || shown.equals(text(form, R.id.tv_status_text)));
        return form;
    }

    /** Takes a photo for a slot through the popup's camera or album button; waits for the upload. */
    private static void photo(RealNameAttestationActivity form, int slot, int button) throws Exception {
        // Set before the slot click, so the path is already in place when the popup's button is
        // handled.
        System.setProperty("picture.selector.file", picture("card.png").getPath());
        click(form.findViewById(slot));
        // The popup opened by the slot click is the application's latest popup window, and its
        // buttons are looked up in its content view.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(button), "上传成功");
    }

    @Test
    public void submitNameNumberAndPhotosForReview() throws Exception {
        ActivityController<UserInfoActivity> info = profileOfUser2();
        assertEquals("去实名认证", text(info.get(), R.id.tv_user_attestation));
        RealNameAttestationActivity form = attestation(info, "请拍摄身份证正面照片");
        assertEquals("提交", text(form, R.id.toolbar_right));
        // A fresh form shows none of the status, failure, retake-hint or empty panels.
        assertEquals(View.GONE, form.findViewById(R.id.ll_real_name_status).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.rl_real_name_fail).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.tv_new_photo_idcard).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.layout_empty).getVisibility());
        ((EditText) form.findViewById(R.id.et_real_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_idcard)).setText("31010119950912002X");
        photo(form, R.id.ll_take_photo_idcard, R.id.photo);
        // After the first ID photo, the retake hint appears for that slot.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_new_photo_idcard).getVisibility());
        // The second slot goes through the album button, so both popup buttons are covered in one
        // run.
        photo(form, R.id.ll_take_photo_user, R.id.xiangcang);
        tap(form.findViewById(R.id.toolbar_right), "信息已提交，请等待核实");
        waitFor(() -> "您的实名认证信息已提交，正在核实中".equals(text(form, R.id.tv_status_text)));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_real_name_status).getVisibility());
        // The 18-character number is masked to its first and last characters, with 16 stars
        // between them.
        assertEquals("3****************X", text(form, R.id.et_idcard));
        assertEquals(View.GONE, form.findViewById(R.id.toolbar_right).getVisibility());
        assertFalse(form.findViewById(R.id.et_real_name).isEnabled());

        // Pausing and resuming the profile makes it show the state the server now holds; the wait
        // covers the reload.
        info.pause().resume();
        waitFor(() -> "核实中".equals(text(info.get(), R.id.tv_user_attestation)));
    }

    @Test
    public void eachMissingPartIsNamedBeforeAnythingIsSent() throws Exception {
        RealNameAttestationActivity form = attestation(profileOfUser2(), "请拍摄身份证正面照片");
        EditText name = form.findViewById(R.id.et_real_name), number = form.findViewById(R.id.et_idcard);
        View submit = form.findViewById(R.id.toolbar_right);
        // Each tap names the first part still missing or wrong, in a fixed order: name, number,
        // number format, card photo, person photo.
        tap(submit, "请输入真实姓名");
        name.setText("李四");
        tap(submit, "请输入身份证号");
        // Seventeen characters, one short, so the number is rejected for its format rather than
        // reported as missing.
        number.setText("31010119950912002");
        tap(submit, "身份证号有误，请检查");
        number.setText("31010119950912002X");
        tap(submit, "请上传身份证正面照片");
        photo(form, R.id.ll_take_photo_idcard, R.id.photo);
        tap(submit, "请拍摄真人照片");
        // The button still reads submit, so none of the refused taps moved the form into its
        // submitted state.
        assertEquals("提交", text(form, R.id.toolbar_right));
    }

    @Test
    public void aRejectedRequestShowsTheReasonAndCanBeMadeAgainUntilVerified() throws Exception {
        ActivityController<UserInfoActivity> info = profileOfUser2();
        RealNameAttestationActivity form = attestation(info, "请拍摄身份证正面照片");
        ((EditText) form.findViewById(R.id.et_real_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_idcard)).setText("310101199509120021");
        photo(form, R.id.ll_take_photo_idcard, R.id.photo);
        photo(form, R.id.ll_take_photo_user, R.id.photo);
        tap(form.findViewById(R.id.toolbar_right), "信息已提交，请等待核实");
        // The form is closed before the review, so the next visit opens a fresh one that reads the
        // new state.
        form.finish();
        // The reason given here is the text the rejected form must show later.
        assertTrue(server.Server.reviewRealName(2, false, "身份证照片不清晰"));

        info.pause().resume();
        waitFor(() -> "实名认证失败".equals(text(info.get(), R.id.tv_user_attestation)));
        RealNameAttestationActivity rejected = attestation(info, "重新申请");
        assertEquals("重新申请", text(rejected, R.id.toolbar_right));
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.rl_real_name_fail).getVisibility());
        assertEquals("身份证照片不清晰", text(rejected, R.id.tv_fail_reason));
        // A rejected request's fields stay locked until re-apply is tapped.
        assertFalse(rejected.findViewById(R.id.et_idcard).isEnabled());
        // Re-applying turns the button back into submit and unlocks the fields, keeping the number
        // sent before.
        click(rejected.findViewById(R.id.toolbar_right));
        assertEquals("提交", text(rejected, R.id.toolbar_right));
        assertEquals("310101199509120021", text(rejected, R.id.et_idcard));
        assertTrue(rejected.findViewById(R.id.et_idcard).isEnabled());
        tap(rejected.findViewById(R.id.toolbar_right), "信息已提交，请等待核实");
        rejected.finish();
        // After approval the profile reads verified, and the form hides both its button and the
        // failure panel.
        assertTrue(server.Server.reviewRealName(2, true, null));

        info.pause().resume();
        waitFor(() -> "已实名".equals(text(info.get(), R.id.tv_user_attestation)));
        RealNameAttestationActivity verified = attestation(info, "您已实名认证");
        assertEquals(View.GONE, verified.findViewById(R.id.toolbar_right).getVisibility());
        assertEquals(View.GONE, verified.findViewById(R.id.rl_real_name_fail).getVisibility());
    }
}
