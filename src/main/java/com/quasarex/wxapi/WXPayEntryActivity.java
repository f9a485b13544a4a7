package com.quasarex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 支付入口：按类名启动（com.pingplusplus.android.PaymentActivity.CHARGE 为支付凭据），
 * 结果以 RESULT_OK 和 "pay_result" 返回。此处不接任何支付渠道，与支付替身一样答复未支付（"cancel"）。
 */
public class WXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("pay_result", "cancel");
        setResult(RESULT_OK, result);
        finish();
    }
}
