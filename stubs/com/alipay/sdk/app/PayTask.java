// Stand-in for the Alipay SDK's PayTask (billing, not served): no Alipay app takes the order, so every payment comes back unpaid ("6001") unless a test sets the result first.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** The result status the next payV2 call returns ("9000" paid, "6001" cancelled); for tests. */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /**
     * orderInfo is ignored and the call returns at once; Alipay's payV2 blocks until the payment
     * ends.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", nextResultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(nextResultStatus) ? "" : "用户取消");
        nextResultStatus = "6001";
        return result;
    }
}
