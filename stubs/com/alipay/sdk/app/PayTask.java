// Stand-in for Alipay's com.alipay.sdk.app.PayTask. No payment is made: payV2 answers
// resultStatus "6001" (not paid, cancelled). Only a test may make it answer paid ("9000"),
// through answerPaidForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: makes later payments answer paid (true) or unpaid (false, the default). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** Returns resultStatus in a map the caller may add to. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", answerPaid ? "9000" : "6001");
        return result;
    }
}
