/*
 * Tests the "my orders" screen with four tabs: all, unpaid, paid and cancelled. The helpers open
 * the list through its ARouter path, switch to a tab and wait until that tab's rows match an
 * expected count. Order setup comes from OrderTest: logging in a number and placing an order for
 * course 8. The started() call that follows removes the screen the order flow started, so that
 * open() picks up the order list. Dialogs are confirmed through ShadowDialog, and the resulting
 * screens are checked through their started intents and texts.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import static com.telnotro.zhibei.app.app.ui.activity.OrderTest.lastToast;
import static com.telnotro.zhibei.app.app.ui.activity.OrderTest.logIn;
import static com.telnotro.zhibei.app.app.ui.activity.OrderTest.placeOrder;
import static com.telnotro.zhibei.app.app.ui.activity.OrderTest.row;
import static com.telnotro.zhibei.app.app.ui.activity.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.AppTest;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My orders: the four tabs, cancel and delete, paying an unpaid order, an order's detail. */
public class UserOrderTest extends AppTest {

    /** The order list as the account tab opens it (type 0 all, 1 unpaid, 2 paid, 3 cancelled). */
    static UserOrderActivity orders(int type) {
        // Navigates the way the app does. open then builds whichever activity that navigation
        // started.
        ARouter.getInstance().build("/page/user/order/list").withInt("type", type).navigation();
        return open(UserOrderActivity.class);
    }

    /** The list of a tab, once the server has answered with rows of its own. */
    static RecyclerView tab(UserOrderActivity orders, int tab, int rows) {
        // Switches the tab first so the page fragment is created and attached, then takes that
        // page's fragment from the pager adapter.
        orders.mTab.setCurrentTab(tab);
        Fragment page = ((FragmentPagerAdapter) orders.vp.getAdapter()).getItem(tab);
        // Waits until both the row count and the empty layout agree with rows. For rows 0 the
        // empty layout must be VISIBLE; for rows 3 it must be GONE. Otherwise the rows of the
        // previous tab, or a list still loading, could pass.
        waitFor(() -> page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount() == rows
                && page.getView().findViewById(R.id.emptylayout).getVisibility() == (rows == 0 ? View.VISIBLE : View.GONE));
        return page.getView().findViewById(R.id.recyclerview);
    }

    static void confirmDialog(String title) {
        // Checks the title first, so the OK click confirms the dialog the caller expects and not
        // an older one.
        assertEquals(title, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
    }

    @Test
    public void myOrdersShowEachTab() {
        logIn("13800000001");
        placeOrder(8);
        started();
        UserOrderActivity orders = orders(1);
        View unpaid = row(tab(orders, 1, 1), 0);
        // A freshly placed order of course 8 is the only unpaid order, so it is row 0 of tab 1.
        assertEquals("未支付", text(unpaid, R.id.tv_buy_status));
        assertEquals("PPT 高效设计", text(unpaid, R.id.tv_product_name_order));
        assertEquals("实付金额：¥59.00", text(unpaid, R.id.tv_order_money));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay).getVisibility());
        // An unpaid row offers pay but not delete.
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_delete).getVisibility());

        // the server sends three orders a page: the fourth comes with the next page
        RecyclerView all = tab(orders, 0, 3);
        // Scrolls to the end and drags the list's parent up by 400 pixels to ask for the next
        // page. The count then grows from 3 to 4.
        all.scrollBy(0, 10000);
        NotesQuestionsTest.pull((View) all.getParent(), -400);
        waitFor(() -> all.getAdapter().getItemCount() == 4);
        View paid = row(tab(orders, 2, 3), 0);
        assertEquals("已支付", text(paid, R.id.tv_buy_status));
        // Paid rows hide their whole action bar.
        assertEquals(View.GONE, paid.findViewById(R.id.ll_order_action).getVisibility());
        // No order is cancelled yet, so the cancelled tab must show its empty layout.
        tab(orders, 3, 0);
    }

    @Test
    public void cancelAnUnpaidOrderThenDeleteIt() {
        logIn("13800000001");
        placeOrder(8);
        started();
        UserOrderActivity orders = orders(1);
        // Cancel needs the confirmation dialog. The unpaid tab then empties and the order moves to
        // the cancelled tab.
        row(tab(orders, 1, 1), 0).findViewById(R.id.tv_cancel).performClick();
        confirmDialog("确定要取消吗？");
        tab(orders, 1, 0);

        View cancelled = row(tab(orders, 3, 1), 0);
        assertEquals("已取消", text(cancelled, R.id.tv_buy_status));
        cancelled.performClick();
        // Tapping a cancelled order shows this toast and does not open it.
        assertEquals("订单已取消，请重新购买", lastToast());
        cancelled.findViewById(R.id.tv_delete).performClick();
        confirmDialog("确定要删除吗？");
        tab(orders, 3, 0);
        // After the delete, the all tab still shows its first page of 3 rows.
        tab(orders, 0, 3);
        // cancelling gave the order's coupon back
        assertEquals("优惠金额：-¥10.0", text(OrderTest.confirm(8), R.id.tv_money_sell));
    }

    @Test
    public void payAnUnpaidOrderFromTheListOrItsDetail() {
        logIn("13800000001");
        placeOrder(8);
        // Keeps the id of the order just placed, to compare with the pay screen's extras.
        String orderId = MainApplication.getInstance().getOrderId();
        started();
        UserOrderActivity orders = orders(1);
        View unpaid = row(tab(orders, 1, 1), 0);
        unpaid.findViewById(R.id.tv_pay).performClick();
        // Paying from the list starts the pay screen with the order's id and its amount as a
        // string, "59.00".
        Intent pay = started();
        assertEquals(OrderCommitActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderId, pay.getStringExtra("orderId"));
        assertEquals("59.00", pay.getStringExtra("amount"));

        unpaid.performClick();
        // Tapping the row itself opens the order's detail. Its state text arrives later, so the
        // test waits for it.
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_pay_state).equals("等待支付"));
        assertEquals("¥59.00", text(detail, R.id.tv_go_money));
        detail.findViewById(R.id.tv_go_buy).performClick();
        assertEquals("¥59.00", text(open(OrderCommitActivity.class), R.id.tv_money_pay));
        // Going to pay from the detail finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anOrdersDetailShowsAmountsStatePayModeAndTimes() {
        logIn("13800000001");
        UserOrderActivity orders = orders(2);
        // Row 1 of the paid tab is the order numbered 202401150000002.
        row(tab(orders, 2, 3), 1).performClick();
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_pay_state).equals("已支付"));
        assertEquals("订单编号：202401150000002", text(detail, R.id.tv_order_id));
        assertEquals("人力资源管理师（三级）认证班", text(detail, R.id.tv_study_title_1));
        assertEquals("合计金额：¥980.00", text(detail, R.id.tv_money_total));
        assertEquals("实付金额：¥980.00", text(detail, R.id.tv_money_pay));
        assertEquals("支付方式：支付宝", text(detail, R.id.tv_pay_mode));
        // Only the format of the payment time is checked: date, then hours and minutes.
        assertTrue(text(detail, R.id.tv_pay_time).matches("支付时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_go_pay).getVisibility());
    }
}
