package com.quasarex.ui.widget.soundcloud.android.crop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Picking a picture from the gallery; the chosen picture's Uri comes back in onActivityResult
 * under REQUEST_PICK (intent data).
 */
public class Crop {

	public static final int REQUEST_PICK = 9162;

	public static void pickImage(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
		try {
			activity.startActivityForResult(intent, REQUEST_PICK);
		} catch (ActivityNotFoundException e) {
			// No app to pick pictures from: nothing is picked.
		}
	}
}
