/*
 * Tests buying a course through Robolectric: the order confirmation with its coupon and invite
 * code, choosing WeChat or Alipay on the payment screen, and the result and order detail pages.
 * Both payment ways end in an unpaid result, and an order shows as paid only after
 * server.Payments.markPaid has marked it. Each test logs in with logIn and then reaches the
 * screens through ARouter routes; confirm and placeOrder wait for loaded data and for the next
 * started screen before returning.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.AppTest;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.mvp.ui.activity.ClassesDetailActivity;
import com.telnotro.zhibei.app.mvp.ui.activity.StudyDetailActivity;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.wxapi.WXPayEntryActivity;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a course: confirm the order, pay through WeChat or Alipay (both answer unpaid), the result pages. */
public class OrderTest extends AppTest {

    /** Waits until the app has started a screen (open() then builds it). */
    static void awaitStart() {
        // peekNextStartedActivity only looks at the next started intent, so it stays queued for
        // open.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text of the app's last toast (its toasts carry their text in a view of their own). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null while no toast has been shown, so toast(expected) can poll before the first
        // one appears.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    static void toast(String expected) {
        waitFor(() -> expected.equals(lastToast()));
    }

    /** Logs in on the login screen, opened the way the app's login gates open it. */
    static void logIn(String phone) {
        // Every login uses the password 123456; the test user is picked by phone number.
        ARouter.getInstance().build("/page/user/login").navigation();
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.text_login).performClick();
        // The login is done once the TOKEN preference is no longer empty.
        waitFor(() -> !SharedPreferenceUtil.getInstance().getString("TOKEN", "").isEmpty());
        started();
    }

    /** The order confirmation of a course, as the course page's buy button opens it, once loaded. */
    static OrderConfirmActivity confirm(int classesId) {
        ARouter.getInstance().build("/page/order/confirm").withInt("classesId", classesId).navigation();
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class);
        // orderConfirmData is null until the confirmation has loaded.
        waitFor(() -> confirm.orderConfirmData != null);
        return confirm;
    }

    /** Places an order for the course and opens the payment screen the app goes on to. */
    static OrderCommitActivity placeOrder(int classesId) {
        confirm(classesId).findViewById(R.id.tv_go_buy).performClick();
        // Waits until the buy tap has started the next screen before open looks for it.
        awaitStart();
        return open(OrderCommitActivity.class);
    }

    static View row(RecyclerView list, int position) {
        // Measured with zero specs, then laid out at 1080 by 5000; findViewByPosition returns null
        // if that position is not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Course 6 costs 39.0, and the coupon applied by default takes 10.0 off, so the amount to pay
     * is 29.0; clearing the coupon brings it back to 39.0, and picking the first discount row
     * brings 29.0 back.
     */
    @Test
    public void confirmAnOrderFromTheCoursePage() {
        logIn("13800000001");
        ARouter.getInstance().build("/page/classes/detail").withInt("classesId", 6).withInt("type", 2).navigation();
        ClassesDetailActivity course = open(ClassesDetailActivity.class);
        waitFor(() -> course.findViewById(R.id.empty_layout).getVisibility() == View.GONE);
        course.findViewById(R.id.tv_go_buy).performClick();
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class);
        waitFor(() -> confirm.orderConfirmData != null);
        assertEquals("区块链技术概论", text(confirm, R.id.tv_study_title_1));
        assertEquals("¥39.0", text(confirm, R.id.tv_study_progress_1));
        assertEquals("优惠金额：-¥10.0", text(confirm, R.id.tv_money_sell));
        assertEquals("实付金额：¥29.0", text(confirm, R.id.tv_money_pay));

        confirm.findViewById(R.id.rl_sale_content).performClick();
        View pop = confirm.popuwindow.getContentView();
        pop.findViewById(R.id.tv_go_clear).performClick();
        assertEquals("实付金额：¥39.0", text(confirm, R.id.tv_money_pay));
        confirm.findViewById(R.id.rl_sale_content).performClick();
        pop.findViewById(R.id.tv_go_explain).performClick();
        assertEquals("使用说明", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title_explain));
        row(pop.findViewById(R.id.rv_discounts), 0).findViewById(R.id.ll_discount_item).performClick();
        assertEquals("¥29.0", text(confirm, R.id.tv_go_money));

        confirm.findViewById(R.id.tv_go_buy).performClick();
        awaitStart();
        OrderCommitActivity pay = open(OrderCommitActivity.class);
        // Placing the order finishes the confirmation screen.
        assertTrue(confirm.isFinishing());
        String orderId = MainApplication.getInstance().getOrderId();
        assertEquals("订单编号：" + orderId, text(pay, R.id.tv_order_num));
        assertEquals("¥29.0", text(pay, R.id.tv_money_pay));
        // The coupon chosen on the confirmation screen reaches the payment screen as the
        // couponAccountId extra, here 1.
        assertEquals("1", pay.getIntent().getStringExtra("couponAccountId"));
    }

    @Test
    public void aPhoneWritingDecimalCommasShowsTheAmount() {
        java.util.Locale locale = java.util.Locale.getDefault();
        // Under a German default locale, the amount must still be written with a decimal point;
        // finally restores the old locale so later tests are not affected.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            logIn("13800000001");
            assertEquals("实付金额：¥29.0", text(confirm(6), R.id.tv_money_pay));
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void theAmountNeverGoesBelowZeroAndAnInviteCodeHasSixCharacters() {
        // User 4's discount is 50.0 on the 39.0 course: 39 - 50 = -11, and the amount to pay stops
        // at 0.0.
        logIn("13800000004");
        OrderConfirmActivity confirm = confirm(6);
        assertEquals("优惠金额：-¥50.0", text(confirm, R.id.tv_money_sell));
        assertEquals("实付金额：¥0.0", text(confirm, R.id.tv_money_pay));

        EditText invite = confirm.findViewById(R.id.et_invite_code);
        // Five characters are refused before any check with the server, because an invite code
        // must have six.
        invite.setText("ZS001");
        confirm.findViewById(R.id.tv_go_buy).performClick();
        assertEquals("邀请码为6位", lastToast());
        invite.setText("ZZ9999");
        confirm.findViewById(R.id.tv_go_buy).performClick();
        toast("邀请码无效");
        // A six-character code the server does not know is refused with a toast, and no screen is
        // started.
        assertNull(started());

        invite.setText("ZS0001");
        confirm.findViewById(R.id.tv_go_buy).performClick();
        awaitStart();
        assertEquals("¥0.0", text(open(OrderCommitActivity.class), R.id.tv_money_pay));
    }

    @Test
    public void payingWithAlipayEndsUnpaid() {
        logIn("13800000001");
        OrderCommitActivity pay = placeOrder(8);
        // With no payment way ticked, paying is refused with 请选择支付方式.
        pay.findViewById(R.id.text_play).performClick();
        assertEquals("请选择支付方式", lastToast());

        ((CheckBox) pay.findViewById(R.id.cb_alipay)).setChecked(true);
        pay.findViewById(R.id.text_play).performClick();
        awaitStart();
        PayResultActivity result = open(PayResultActivity.class);
        assertEquals("支付失败", text(result, R.id.toolbar_title));
        // Pay again on the failed result opens the order detail, which still waits for payment and
        // shows its pay button.
        result.findViewById(R.id.text_play_again).performClick();
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_pay_state).equals("等待支付"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_go_pay).getVisibility());
    }

    @Test
    public void payingWithWeChatEndsUnpaid() {
        logIn("13800000001");
        OrderCommitActivity pay = placeOrder(8);
        ((CheckBox) pay.findViewById(R.id.cb_alipay)).setChecked(true);
        ((CheckBox) pay.findViewById(R.id.cb_wechat)).setChecked(true);
        // The two boxes exclude each other: ticking WeChat unticks Alipay, so the payment goes
        // through WeChat.
        assertTrue(!((CheckBox) pay.findViewById(R.id.cb_alipay)).isChecked());
        pay.findViewById(R.id.text_play).performClick();
        awaitStart();
        WXPayEntryActivity result = open(WXPayEntryActivity.class);
        assertEquals("支付失败", text(result, R.id.toolbar_title));
        result.findViewById(R.id.text_play_again).performClick();
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_pay_state).equals("等待支付"));
    }

    @Test
    public void anOrderShowsAsPaidOnlyOnceTheServerHasItPaid() {
        logIn("13800000001");
        placeOrder(8);
        String orderId = MainApplication.getInstance().getOrderId();
        // payResult 1 claims a success, but the server still has the order unpaid, so the result
        // page shows 订单未支付 with its empty layout, and go-study starts nothing.
        ARouter.getInstance().build("/page/pay/result").withInt("payResult", 1).navigation();
        PayResultActivity claimed = open(PayResultActivity.class);
        toast("订单未支付");
        assertEquals(View.VISIBLE, claimed.findViewById(R.id.layout_empty).getVisibility());
        claimed.findViewById(R.id.text_go_study).performClick();
        assertNull(started());

        // Marks the order paid on the test server; opening the same route again now shows 支付完成
        // with the course and a price written with two decimals.
        assertTrue(server.Payments.markPaid(orderId));
        ARouter.getInstance().build("/page/pay/result").withInt("payResult", 1).navigation();
        PayResultActivity paid = open(PayResultActivity.class);
        waitFor(() -> text(paid, R.id.toolbar_title).equals("支付完成"));
        assertEquals("PPT 高效设计", text(paid, R.id.tv_study_title));
        assertEquals("实付金额：¥59.00", text(paid, R.id.tv_order_price));
        paid.findViewById(R.id.text_go_study).performClick();
        Intent study = started();
        assertEquals(StudyDetailActivity.class.getName(), study.getComponent().getClassName());
        // Go-study opens the study page of the bought product, 8, with an account id greater than
        // zero.
        assertEquals(8, study.getIntExtra("productId", 0));
        assertTrue(study.getIntExtra("accountId", 0) > 0);
    }
}
