package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Test code only: settles an unpaid order as paid, which the billing stand-ins (WeChat, Alipay)
 * never do and no call of the server can. It works on the running server's state, as a payment
 * notice from a billing host would: the order is paid, its coupon used, the course account made,
 * the purchase points awarded and a trade message written.
 */
public final class Payments {

    private Payments() {
    }

    public static boolean markPaid(String orderId) {
        Backend b = Server.backend();
        synchronized (b) {
            JsonObject order = b.first("orders", "orderId", orderId);
            if (order == null || order.get("status").getAsInt() != 0 || order.has("deleted")) return false;
            JsonObject u = b.byId("users", order.get("userId").getAsLong()), p = b.product(order.get("productId").getAsLong());
            JsonElement channel = order.get("payChannel"), coupon = order.get("couponAccountId");
            String type = channel == null || channel.isJsonNull() ? "2" : channel.getAsString();
            order.addProperty("status", 1);
            order.addProperty("paymentType", type);
            order.addProperty("paymentTime", Backend.now());
            order.addProperty("paymentTransactionId", ("1".equals(type) ? "2088" : "4200") + orderId);
            if (coupon != null && !coupon.isJsonNull()) b.byId("coupons", coupon.getAsLong()).addProperty("status", 2);
            b.enrol(u, p, orderId, "2");
            b.award(u, 8);
            JsonObject inviter = b.first("users", "inviteCode", order.get("inviteCode").getAsString());
            if (inviter != null) b.award(inviter, 18);
            b.message(u, "2", "<p>您已成功购买《" + p.get("name").getAsString() + "》，实付 " + order.get("amount").getAsString() + " 元。</p>");
            return true;
        }
    }
}
