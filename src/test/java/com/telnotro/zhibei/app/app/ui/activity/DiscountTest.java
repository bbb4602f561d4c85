/*
 * Drives the coupon screens end to end against the test server. Each test logs in, routes to the
 * coupon list with type 1 and waits until the server-fed count text appears, then taps through the
 * list, the claim screen or the exchange screen. The helpers myCoupons, offers and dialogText wrap
 * the waiting and the dialog lookup, so the assertions that follow them run after the asynchronous
 * load has reached the views. A claim or exchange changes the count that a later myCoupons call in
 * the same test must see.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import static com.telnotro.zhibei.app.app.ui.activity.OrderTest.lastToast;
import static com.telnotro.zhibei.app.app.ui.activity.OrderTest.logIn;
import static com.telnotro.zhibei.app.app.ui.activity.OrderTest.row;
import static com.telnotro.zhibei.app.app.ui.activity.OrderTest.text;
import static com.telnotro.zhibei.app.app.ui.activity.OrderTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.AppTest;
import com.telnotro.zhibei.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My coupons: the list (count, delete, explanation), claiming free coupons, exchanging points for coupons. */
public class DiscountTest extends AppTest {

    /** My coupons as the account tab opens it, once the server has answered. */
    static MyDiscountListActivity myCoupons(String count) {
        // The screen is reached by route with the same extras the account tab sends, and open is
        // then called for MyDiscountListActivity, so the route must resolve to that class.
        ARouter.getInstance().build("/page/user/discount/list").withInt("type", 1).navigation();
        MyDiscountListActivity list = open(MyDiscountListActivity.class);
        // Waits for the exact count text, for example 共1张 before a claim and 共2张 after it, so a
        // call made right after a server change blocks until the refreshed count is shown.
        waitFor(() -> text(list, R.id.tv_discount_count).equals(count));
        return list;
    }

    /** The list of a claim or exchange screen once loaded. */
    static RecyclerView offers(RecyclerView list, int rows) {
        // Polls the adapter size instead of the views, so once this returns a caller can ask for
        // any row index below rows; rows must equal the server's offer count exactly.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Reads from the window of the latest dialog, so it must be called after the tap that opens
     * the dialog and before any other dialog appears.
     */
    static String dialogText(int id) {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }

    @Test
    public void myCouponsShowTheCountAndDeleteOne() {
        logIn("13800000001");
        MyDiscountListActivity list = myCoupons("共1张");
        View coupon = row(list.findViewById(R.id.recycler_view), 0);
        assertEquals("10元无门槛券", text(coupon, R.id.tv_coupon_name));
        assertEquals("¥10", text(coupon, R.id.tv_coupon_value));
        list.findViewById(R.id.tv_explain).performClick();
        assertEquals("优惠劵说明", dialogText(R.id.tv_title_explain));
        // exchanging a coupon costs 贝币 (the exchange screen asks 所需贝币)
        assertTrue(dialogText(R.id.tv_message).contains("兑换优惠券消耗贝币"));

        // Deleting the only coupon takes the count from 共1张 to 共0张, and the empty layout is
        // checked only after that refreshed count is shown.
        coupon.findViewById(R.id.del_discount).performClick();
        waitFor(() -> text(list, R.id.tv_discount_count).equals("共0张"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void claimAFreeCouponUntilNoneIsLeft() {
        logIn("13800000001");
        MyDiscountListActivity list = myCoupons("共1张");
        // The claim screen shows two offers, and row 1 is the second; claiming it raises the list
        // count from 共1张 to 共2张.
        list.findViewById(R.id.ll_my_discount_get).performClick();
        View last = row(offers(open(MyDiscountGetActivity.class).recyclerView, 2), 1);
        assertEquals("直播课满200减50", text(last, R.id.tv_coupon_name));
        last.performClick();
        toast("领取成功");
        myCoupons("共2张");

        // When the claim screen is reopened, the same row reports 已领完, and tapping it gives the
        // 已过期 toast instead of a second claim.
        list.findViewById(R.id.ll_my_discount_get).performClick();
        View gone = row(offers(open(MyDiscountGetActivity.class).recyclerView, 2), 1);
        assertEquals("已领完", text(gone, R.id.tv_coupon_state));
        gone.performClick();
        assertEquals("该优惠劵已过期", lastToast());
    }

    @Test
    public void exchangePointsForACouponAfterConfirming() {
        logIn("13800000001");
        MyDiscountListActivity list = myCoupons("共1张");
        list.findViewById(R.id.ll_my_discount_change).performClick();
        RecyclerView offers = offers(open(MyDiscountChangeActivity.class).recyclerView, 3);
        // Row 2 of the three offers only toasts 已抢完.
        row(offers, 2).performClick();
        assertEquals("已抢完", lastToast());

        row(offers, 0).performClick();
        // The confirm dialog quotes a face value of 10 and a cost of 50 points, and its left
        // button is the confirm, 确定.
        assertEquals("本次兑换面值¥10,所需贝币50，确认兑换吗？", dialogText(R.id.tv_msg));
        assertEquals("确定", dialogText(R.id.btn_left));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        toast("兑换成功");
        // 70 points are left: the 500-point coupon is refused
        row(offers, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        toast("贝币不足");
        // Only the first exchange went through, so the list ends one coupon above where it
        // started: 1 + 1 = 2.
        myCoupons("共2张");
    }
}
