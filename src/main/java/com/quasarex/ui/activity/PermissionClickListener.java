package com.quasarex.ui.activity;

import android.view.View;

import core.util.permission.PermissionActivity;

/**
 * A click listener that is also a permission callback: a screen passes it to its popup menu and
 * to checkPermission, and overrides what it needs of the two.
 */
public abstract class PermissionClickListener implements View.OnClickListener, PermissionActivity.CheckPermListener {

	@Override
	public void onClick(View v) {
	}

	@Override
	public void superPermission() {
	}
}
