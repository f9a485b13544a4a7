/*
 * Onboarding step that reads the phone's contacts and then moves on to LoginSixComplexest,
 * finishing itself in both outcomes. searchContact makes the tapped view unclickable and shows a
 * progress dialog while Util.getPhoneContacts runs. On success the result string is passed as the
 * contactList extra, and on failure the same screen opens without it.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.widget.SkipBtn;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.Util;

public class LoginFiveSearchContact extends PublicActivity implements SkipBtn.SkipCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_step_five_search_contact);
        ((SkipBtn) findViewById(R.id.skip_button)).setSkipCallback(this);
        closeInput();
    }

    public void searchContact(final View v) {
        v.setClickable(false);
        DialogUtils.showProgressDialog(mContext);
        Util.getPhoneContacts(mContext, new Util.GetContactCallBack() {
            @Override
            public void successGetContact(String phoneWithoutName) {
                // The progress dialog is dismissed in both callbacks before navigating, so it does
                // not outlive this activity.
                DialogUtils.dismissProgressDialog();
                startActivity(new Intent(mContext, LoginSixComplexest.class)
                        .putExtra("contactList", phoneWithoutName));
                finish();
            }

            @Override
            public void failGetContact() {
                v.setClickable(true);
                DialogUtils.dismissProgressDialog();
                startActivity(new Intent(mContext, LoginSixComplexest.class));
                finish();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the same back handling as the other login steps: when LOGIN_TYPE is 1 the press
        // goes to exitBy2Click and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE==1) {
            DialogUtils.exitBy2Click((Activity) mContext);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onSkip() {

    }
}
