// Stand-in for LINE SDK 4.x's login screen (com.linecorp.linesdk.auth). No LINE login happens here:
// it finishes at once with RESULT_CANCELED, so the caller's onActivityResult reads the outcome
// through LineLoginApi.getLoginResultFromIntent.
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.os.Bundle;

public class LineAuthenticationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
