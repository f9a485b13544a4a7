/*
 * Shows a confirmation layout with a light status bar and closes itself when txv_ok is tapped.
 */
package com.quasarex.ui.activity.find;

import android.os.Bundle;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

public class ReportOkActivity extends PublicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_ok);
        StatusBarLightMode(this);
        findViewById(R.id.txv_ok).setOnClickListener((view -> finish()));

    }
}
