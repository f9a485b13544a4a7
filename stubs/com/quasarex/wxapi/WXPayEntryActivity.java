// Stand-in for the payment SDK's entry activity that the app starts by name under its own package
// (com.pingplusplus.android.PaymentActivity.CHARGE carries the charge). No payment channel is
// reached: it answers RESULT_OK with "pay_result" "cancel" (unpaid). Only a test may make it answer
// "success", through answerPaidForTest.
package com.quasarex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXPayEntryActivity extends Activity {

    private static volatile boolean answerPaid;

    /** For tests only: makes later payments answer paid (true) or unpaid (false, the default). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("pay_result", answerPaid ? "success" : "cancel");
        setResult(RESULT_OK, result);
        finish();
    }
}
