package core.util.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base screen that asks for runtime permissions. checkPermission calls the listener's
 * superPermission at once when everything is granted, otherwise after the user grants all of it.
 * When the user refuses, the rationale text is shown with a way to the app's settings.
 */
public class PermissionActivity extends AppCompatActivity {

	private static final int RC_PERM = 123;

	private CheckPermListener mListener;
	private int mRationale;

	public interface CheckPermListener {
		// 用户授权后调用
		void superPermission();
	}

	public void checkPermission(Activity activity, CheckPermListener listener, int resString, String... mPerms) {
		mListener = listener;
		mRationale = resString;
		List<String> missing = new ArrayList<>();
		for (String perm : mPerms) {
			if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
				missing.add(perm);
			}
		}
		if (missing.isEmpty()) {
			if (listener != null) {
				listener.superPermission();
			}
		} else {
			ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), RC_PERM);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode != RC_PERM || grantResults.length == 0) {
			// an interrupted request comes back empty: a cancellation, not a grant
			return;
		}
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				showRationale();
				return;
			}
		}
		if (mListener != null) {
			mListener.superPermission();
		}
	}

	private void showRationale() {
		new AlertDialog.Builder(this)
				.setMessage(mRationale)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
								Uri.fromParts("package", getPackageName(), null)));
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	/**
	 * Colours the status bar; subclasses choose how.
	 */
	protected void setStatusBar() {
	}
}
