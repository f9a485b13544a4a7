/*
 * Activity that only runs the PublicActivity setup and sets no layout of its own.
 */
package com.quasarex.ui.activity.find;

import android.os.Bundle;

import com.quasarex.ui.activity.PublicActivity;

public class MenuClassActivity extends PublicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
