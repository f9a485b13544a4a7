package com.quasarex.ui.activity.home;

import android.view.KeyEvent;

import com.quasarex.ui.web.BonappWebviewActivity;

import core.util.DialogUtils;

public class BonappWebviewHomeActivity extends BonappWebviewActivity {

	// Back key asks for a second press before exiting instead of navigating back
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		if(keyCode == KeyEvent.KEYCODE_BACK){
			DialogUtils.exitBy2Click(this);
			return true;
		}
        // Other keys go to default handling; the superclass would finish the page on any key.
        return false;
	}
	
}
