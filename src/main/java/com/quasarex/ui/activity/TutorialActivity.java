/*
 * Shows the tutorial layout with one next button. Tapping it stores the current app version code
 * under VC, opens MainActivity and finishes this screen.
 */
package com.quasarex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quasarex.R;

import core.util.Constant;

public class TutorialActivity extends PublicActivity implements
        View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        findViewById(R.id.new_pro_intro_item_next_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_pro_intro_item_next_tv:
                mLsm.saveValue("VC", Constant.getAppVersionCode());
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
                break;

            default:
                break;
        }
    }
}
