/*
 * Asks for an email address and posts it to /user/send_password_email.json. On a successful
 * response, this screen is replaced by the confirmation screen, which is passed the same address.
 * The field is prefilled from the "email" extra, and the contact link opens the feedback web page.
 */
package com.quasarex.ui.activity.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

import core.util.BonRPsAdapter;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class PasswordRecoveryEmailActivity extends PublicActivity implements View.OnClickListener {

    private View activity_password_recovery_email_next, activity_recovery_contact_us_tv;
    private EditText activity_recovery_email_add_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_recovery_email);

        activity_password_recovery_email_next = findViewById(R.id.activity_password_recovery_email_next);
        activity_recovery_contact_us_tv = findViewById(R.id.activity_recovery_contact_us_tv);
        activity_recovery_email_add_et = (EditText) findViewById(R.id.activity_recovery_email_add_et);
        activity_password_recovery_email_next.setOnClickListener(this);
        activity_recovery_contact_us_tv.setOnClickListener(this);

        findViewById(R.id.activity_recovery_contact_us_tv).setOnClickListener(this);


        String email = getIntent().getStringExtra("email");
        // The field keeps its layout default when the extra is absent or empty.
        if (!StringUtil.isEmpty(email)) {
            activity_recovery_email_add_et.setText(email);
        }


        // The next button, the contact link and the email field are passed to keyboardControl
        // inherited from PublicActivity.
        List<View> views = new ArrayList<>();
        views.add(activity_password_recovery_email_next);   //下一步
        views.add(activity_recovery_contact_us_tv);
        views.add(activity_recovery_email_add_et);   //邮箱输入框

        keyboardControl(views);
    }

    @Override
    @Instrumented

    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.activity_password_recovery_email_next:
                // Declared final so the HTTP callback can forward it; the only check made here is
                // for emptiness, and the format is not validated.
                final String emailAdd = activity_recovery_email_add_et.getText().toString();
                if (StringUtil.isEmpty(emailAdd)) {
                    showToast(R.string.LoginStepTwo004);
                    return;
                }
                BonRPsAdapter rPsAdapter = new BonRPsAdapter();
                rPsAdapter.addBodyParameter("email", emailAdd);
                HttpUtil.postData(mContext, "/user/send_password_email.json", rPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String result) throws JSONException {
                        // Finishing before starting the confirmation screen means that going back
                        // from it skips this form.
                        finish();
                        startActivity(new Intent(PasswordRecoveryEmailActivity.this.mContext, PasswordRecoveryEmailSuccessActivity.class).putExtra("email", emailAdd));
                        super.parseJsonData(result);
                    }
                }, true);
                break;
            case R.id.activity_recovery_contact_us_tv:
                // Opens the feedback page through ToWebPageUtil with the false flag as given.
                ToWebPageUtil.redirectRequireLogin("feedback", false, mContext);
                break;
        }
    }

}
