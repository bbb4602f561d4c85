/*
 * Stand-in for the Alipay SDK's PayTask (billing): there is no Alipay here, so every payment ends
 * unpaid. payV2 answers as for a payment the user left: resultStatus "6001", a memo saying so, and an
 * empty result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Does not pay orderInfo; see the class comment for the answer. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Not paid: Alipay is not available.");
        result.put("result", "");
        return result;
    }
}
