/*
 * Shows an intro screen whose next button closes it and opens SelectInterestsActivity with
 * jumpToProfile set to true.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

public class NewProfileIntroActivity extends PublicActivity implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pro_intro);
        findViewById(R.id.new_pro_intro_item_next_tv).setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.new_pro_intro_item_next_tv:
                // Finishing before the start removes this intro from the back stack, so backing
                // out of the interests screen does not return here.
                finish();
                startActivity(new Intent(mContext, SelectInterestsActivity.class).putExtra("jumpToProfile", true));
                break;
        }
    }
}
