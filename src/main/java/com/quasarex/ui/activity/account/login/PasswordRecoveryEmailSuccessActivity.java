/*
 * Shows the confirmation after a recovery email is sent, formatting AccountActivity052 with the
 * address from the "email" extra. The finish button closes the screen, and the contact link opens
 * the feedback web page.
 */
package com.quasarex.ui.activity.account.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

import core.util.ToWebPageUtil;

public class PasswordRecoveryEmailSuccessActivity extends PublicActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_recovery_email_success);

        // If the extra is absent this is null, and String.format then shows the text "null".
        String email = getIntent().getStringExtra("email");

        findViewById(R.id.activity_recovery_contact_us_tv).setOnClickListener(this);
        findViewById(R.id.activity_recovery_finish).setOnClickListener(this);

        ((TextView) findViewById(R.id.activity_recovery_email_success_tv)).setText(String.format(getResStr(R.string.AccountActivity052), email));
    }

    @Override
    @Instrumented

    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.activity_password_recovery_email_next:


                break;
            case R.id.activity_recovery_contact_us_tv:
                // Opens the same feedback page as the recovery form's contact link.
                ToWebPageUtil.redirectRequireLogin("feedback", false, mContext);
                break;
            case R.id.activity_recovery_finish:
                // Only closes this screen; the email form was already finished before this one
                // started.
                finish();
                break;
        }
    }

}
