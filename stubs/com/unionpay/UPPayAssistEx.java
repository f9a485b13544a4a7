// Stand-in for UnionPay's com.unionpay.UPPayAssistEx. The code only asks it to install the
// UnionPay plug-in after an "invalid" pay result; there is no plug-in to install, so it does
// nothing and no payment is ever made.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    public static void installUPPayPlugin(Context context) {
    }
}
