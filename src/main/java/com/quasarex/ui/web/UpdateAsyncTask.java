/*
 * Downloads an update APK in the background into a fixed folder on external storage, then opens
 * the installer. onPreExecute checks that storage is mounted, which sets sdExists, and shows a
 * toast and an in-progress notification. doInBackground downloads only when sdExists is set,
 * streams the file in 1 KB blocks and keeps it only if its package name and signing certificates
 * match the installed app. onPostExecute, on "success", swaps in a click-to-install notification
 * and opens the installer; on "netfail" it shows a toast.
 */
package com.quasarex.ui.web;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.quasarex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UpdateAsyncTask extends AsyncTask<Integer, Integer, String> {
	private static final String APK_VERSION = "apkversion";
	private static final String APK_VERCODE = "apkvercode";
	/**
	 * Shared by checkSoftStage, doInBackground and fileName; resolved once when the class loads.
	 */
	private static final String savePath = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/Quasarex/download";

	private static final String UPDATE_DATE = "updatedate";
	private static final String SETTING_UPDATE_APK_INFO = "setting_updateapkinfo";
	private Context mContext;
	private String fileName;
	private AlertDialog downloadDialog;
	private boolean interceptFlag = false;
	private Map<String, String> apkInfo;
	private ProgressBar progressView;
	private TextView textView;
	private boolean sdExists = false;
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	private NotificationManager manager = null;
	private NotificationCompat.Builder notificationBuilder = null;

	/**
	 * fileName stays null when map is null; every path that uses the file first requires apkInfo,
	 * so the path is only read once it has been set.
	 */
	public UpdateAsyncTask(Context context, Map<String, String> map) {
		mContext = context;
		apkInfo = map;
		if (apkInfo != null) {
			fileName = savePath + "/Quasarex_production.apk";
		}
	}

	/**
	 * 安装程序的下载操作
	 */
	private void installApk() {
		File file = new File(fileName);
		if (!file.exists()) {
			Log.i("----软件更新之安装应用----", "找不到下载的软件");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Required when starting an activity from a context that is not an Activity, such as the
		// one UpdateReceiver passes in.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		mContext.startActivity(intent);
	}

	private PendingIntent getDownloadIntent() {
		File file = new File(fileName);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");

		// Request code 0 and no flags; the intent opens the same downloaded file that installApk
		// uses.
		PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0,
				intent, 0);
		return pendingIntent;
	}

	/**
	 * Returns false and shows a toast when storage is not mounted; otherwise it creates the
	 * download folder and sets sdExists, which doInBackground requires before downloading.
	 */
	private boolean checkSoftStage() {
		boolean isContinue = true;
		String sdStage = Environment.getExternalStorageState();
		if (sdStage.equals(Environment.MEDIA_MOUNTED)) {
			File file = new File(savePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			sdExists = true;
		} else {
			isContinue = false;
			Toast toast = Toast
					.makeText(
							mContext,
							"Can't access phone storage, try reinserting any SD cards, or unplug phone from computer",
							Toast.LENGTH_LONG);
			if (!(toast instanceof Toast)) {
				toast.show();
			} else {
				VdsAgent.showToast(toast);
			}
		}
		return isContinue;
	}

	// 完成之前我们还需要做一些操作，我们可以在onPreExecute进行实现，该方法不占用子线程
	@Override
	protected void onPreExecute() {
		if (apkInfo != null && checkSoftStage()) {
			showDownloadDialog();
			showNotification();
		}
		super.onPreExecute();
	}

	private void showDownloadDialog() {
		final Toast toast = Toast.makeText(mContext,
				"Download in progress...", 5000);
		if (!(toast instanceof Toast)) {
			toast.show();
		} else {
			VdsAgent.showToast(toast);
		}
	}

	private void showNotification() {
		// 实例化，ّ
		// notificationManager一个NotificationManager,
		// 用于向系统发送状态栏通知以及取消已经发送过的通知事件
		manager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationBuilder = new NotificationCompat.Builder(mContext)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle("Quasarex Upgrade")
				.setTicker("QuasaRex upgrading...")
				.setContentText("Download in progress");
		notificationBuilder.setAutoCancel(true);

		// With indeterminate set to true, the max and progress values are not drawn as a bar; a
		// busy indicator shows instead.
		notificationBuilder.setProgress(100, 100, true);
		manager.notify(0, notificationBuilder.build());
	}

	private void showFinishedNotification() {
		// Clears the in-progress notification before the finished one is posted under the same id
		// 0.
		manager.cancelAll();
		notificationBuilder = new NotificationCompat.Builder(mContext)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentIntent(getDownloadIntent())
				.setContentTitle("QuasaRex Upgrade")
				.setTicker("Download finished - click to install")
				.setContentText("Click to install!");
		notificationBuilder.setAutoCancel(true);
		// Indeterminate false with progress equal to max shows a full bar.
		notificationBuilder.setProgress(100, 100, false);
		manager.notify(0, notificationBuilder.build());
	}

	/**
	 * 当onPreExecute方法执行完成后，该方法会立即调用，且在子线程中运行
	 */
	@Override
	protected String doInBackground(Integer... paramss) {
		// Stays empty when storage was not usable, and onPostExecute takes no action for an empty
		// result.
		String resultStatus = "";
		if (apkInfo == null) {
			resultStatus = "fail";
		} else if (apkInfo != null && sdExists) {
			File dir = new File(savePath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			URL url;
			URLConnection conn;
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				// Expects the map to hold a "url" entry; a missing or malformed value throws and
				// ends in the catch as "netfail".
				url = new URL(apkInfo.get("url"));
				conn = url.openConnection();
				is = conn.getInputStream();
				int length = conn.getContentLength();
				fos = new FileOutputStream(fileName);
				int count = 0;
				byte[] buf = new byte[1024];
				while (!interceptFlag) {
					int numread = is.read(buf);
					if (numread == -1) {
						break;
					}
					count += numread;
					// Percent done, for example 512 bytes read of 2048 gives (512 / 2048) * 100 =
					// 25.
					int progresss = (int) (((float) count / length) * 100);
					publishProgress(progresss);
					fos.write(buf, 0, numread);
				}
				fos.flush();
				resultStatus = "success";
			} catch (Exception e) {
				e.printStackTrace();
				resultStatus = "netfail";
			} finally {
				try {
					if (fos != null) {
						fos.close();
					}
					if (is != null) {
						is.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
					// A failing close overwrites an earlier "success" or "netfail" with "fail".
					resultStatus = "fail";
				}
			}
			// Only a complete download is checked; a file that does not match is deleted, so no
			// unchecked APK stays in the download folder.
			if ("success".equals(resultStatus) && !hasMatchingSignature(fileName)) {
				new File(fileName).delete();
				resultStatus = "fail";
			}
		}
		return resultStatus;
	}

	/**
	 * Returns true only when the archive parses, declares this app's package name and has the same
	 * set of signing certificates as the installed package; missing signatures or a failed lookup
	 * give false.
	 */
	private boolean hasMatchingSignature(String path) {
		try {
			PackageManager pm = mContext.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null || archive.signatures.length == 0
					|| !mContext.getPackageName().equals(archive.packageName)) {
				return false;
			}
			PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
			if (installed.signatures == null || installed.signatures.length == 0) {
				return false;
			}
			// Comparing sets ignores the order of certificates and any duplicates, so an identical
			// set listed in another order still matches.
			Set<Signature> expected = new HashSet<Signature>(Arrays.asList(installed.signatures));
			Set<Signature> actual = new HashSet<Signature>(Arrays.asList(archive.signatures));
			return expected.equals(actual);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// 当后台操作结束时，此方法将会被调用，计算结果将做为参数传递到此方法中
	@Override
	protected void onPostExecute(String result) {
		if (downloadDialog != null) {
			downloadDialog.dismiss();
		}
		// Install runs only for a "success" result, which already includes the signature match.
		if (!interceptFlag && "success".equals(result)) {
			alearyUpdateSuccess();
			showFinishedNotification();
			installApk();
		} else if ("netfail".equals(result)) {
			Toast toast = Toast.makeText(mContext,
					"Can't connect to server...", Toast.LENGTH_LONG);
			if (!(toast instanceof Toast)) {
				toast.show();
			} else {
				VdsAgent.showToast(toast);
			}
		}
		super.onPostExecute(result);
	}

	// 在doInBackground 方法当中 ，每次调用publishProgress方法都会 触发onProgressUpdate的执行
	@Override
	protected void onProgressUpdate(Integer... values) {
		int progress = values[0];
		super.onProgressUpdate(values);
	}

	private void alearyUpdateSuccess() {
	}
}
