package com.quasarex.ui.widget.zxing.integration.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Asks an installed barcode scanner app (ZXing's "com.google.zxing.client.android.SCAN") for a
 * scan, and reads its answer back in onActivityResult.
 */
public class IntentIntegrator {

	public static final int REQUEST_CODE = 0x0000c0de;
	private static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";

	private final Activity activity;

	public IntentIntegrator(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Starts the scanner app; returns false when no scanner is installed.
	 */
	public final boolean initiateScan() {
		Intent intent = new Intent(SCAN_ACTION);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		try {
			activity.startActivityForResult(intent, REQUEST_CODE);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	/**
	 * The scan's result when requestCode is the scan's, else null. Contents are null when the scan
	 * was cancelled.
	 */
	public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode != REQUEST_CODE) {
			return null;
		}
		if (resultCode == Activity.RESULT_OK && intent != null) {
			return new IntentResult(intent.getStringExtra("SCAN_RESULT"), intent.getStringExtra("SCAN_RESULT_FORMAT"));
		}
		return new IntentResult(null, null);
	}
}
