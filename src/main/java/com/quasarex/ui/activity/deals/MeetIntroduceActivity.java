/*
 * Shows an introduction screen for meets under a transparent title bar, with a button to start
 * creating a meet and a back button. Both buttons save HadShowMeetINtroduce as true before
 * closing, so the introduction counts as seen whichever way the user leaves.
 */
package com.quasarex.ui.activity.deals;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.databinding.MeetIntroduceActivityBinding;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.web.BonWebViewActivity;

import core.util.Constant;
import core.util.WindowsUtil;

public class MeetIntroduceActivity extends PublicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MeetIntroduceActivityBinding binding= DataBindingUtil.setContentView(this,R.layout.meet_introduce_activity);
        WindowsUtil.setRelativeTransTitleBarMargin(binding.titleTransView);
        binding.txvMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SPUtil.getInstance().saveValue("HadShowMeetINtroduce",true);
                // A non-empty user id is treated as logged in, and the user goes straight to the
                // create-meet web page. Otherwise the login screen opens, with intentType -1
                // passed on for it to interpret.
                if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    Intent intent = new Intent(MeetIntroduceActivity.this, BonWebViewActivity.class);
                    intent.putExtra("h5_url", "create-meet");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MeetIntroduceActivity.this, LoginOne.class);
                    intent.putExtra("intentType", -1);
                    startActivity(intent);
                }
                // Finishing in both branches removes this screen from the back stack, so going
                // back from the web page or the login screen does not show it again.
                finish();
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SPUtil.getInstance().saveValue("HadShowMeetINtroduce",true);
                finish();
            }
        });
    }
}
