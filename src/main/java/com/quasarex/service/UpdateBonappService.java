/*
 * Downloads a channel-specific APK through the system DownloadManager, then opens the package
 * installer for it, but only if its signing certificates match the installed app's. Each start
 * command runs initDownManager. That method deletes any earlier copy at the fixed downloads path,
 * queues a request for the URL chosen by getChannelApkUrl and registers DownloadCompleteReceiver.
 * When a download finishes, the receiver checks the file and installs it, then stops the service,
 * and onDestroy unregisters the receiver. The inner receiver reads the service's manager and
 * mAppName fields directly.
 */
package com.quasarex.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import core.util.Constant;
import core.util.DialogUtils;

import java.io.File;
import java.util.Arrays;

public class UpdateBonappService extends Service {

	/**
	 * The same name is used for the download destination and for finding the finished file again,
	 * so the two paths stay in step.
	 */
	private String mAppName = "Bonapp.apk";
	private DownloadManager manager;
	private DownloadCompleteReceiver receiver;

	private void initDownManager() {
		this.manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		// Without this, a second start command would leave the earlier receiver registered next to
		// the new one.
		if (this.receiver != null) {
			unregisterReceiver(this.receiver);
		}
		this.receiver = new DownloadCompleteReceiver();

		File downloadFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS
				+ "/" + mAppName);

		// The old copy is removed before the new request is queued, so the later signature check
		// and install only see the freshly downloaded file.
		if (downloadFile.exists()) {
			downloadFile.delete();
		}

		DownloadManager.Request down = new DownloadManager.Request(
				Uri.parse(getChannelApkUrl()));

		// 设置允许使用的网络类型，这里是移动网络和wifi都可以
		down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
				| DownloadManager.Request.NETWORK_WIFI);

		// 表示下载进行中和下载完成的通知栏是否显示。默认只显示下载中通知。
		down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

		// 显示下载界面
		down.setVisibleInDownloadsUi(true);

		down.setDestinationInExternalFilesDir(this,
				Environment.DIRECTORY_DOWNLOADS, mAppName);

		manager.enqueue(down);

		// Registered after enqueue. It reacts to every download-complete broadcast and uses the id
		// carried in that broadcast.
		registerReceiver(receiver, new IntentFilter(
				DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	/**
	 * 获取各个渠道的下载URL
	 */
	private String getChannelApkUrl() {
		String url = "";
		try {
			// Switching on a null channel name throws NullPointerException, which the catch turns
			// into the production URL, the same result as an unknown channel. Two pairs of
			// channels share one APK URL each.
			switch (Constant.getChannelName()) {

			case "naked_Season":
				url = "http://download.example/apk/app_hub.apk";
				break;

			case "NakedHub":
				url = "http://download.example/apk/app_hub.apk";
				break;
			case "TableCard":
				url = "http://download.example/apk/app_table_card.apk";
				break;
			case "WeChat_BonApp":
				url = "http://download.example/apk/app_wechat.apk";
				break;
			case "WeChat_Share":
				url = "http://download.example/apk/app_wechat.apk";
				break;
			default:
				url = "http://download.example/apk/app_production.apk";
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			DialogUtils.printLog("", "更新获取下载渠道URL出错");
			url = "http://download.example/apk/app_production.apk";
		}

		return url;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		initDownManager();
		// With START_NOT_STICKY, the system does not recreate the service after killing it, so an
		// interrupted download flow is not restarted automatically.
		return Service.START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		if (this.receiver != null) {
			unregisterReceiver(this.receiver);
		}
		super.onDestroy();
	}

	class DownloadCompleteReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context,
				Intent intent) {
			if (intent.getAction().equals(
					DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {

				// If the broadcast carries no id, this falls back to -1.
				long downloadId = intent.getLongExtra(
						DownloadManager.EXTRA_DOWNLOAD_ID, -1L);

				installAPK(context,
						manager.getUriForDownloadedFile(downloadId));
				// Runs whether or not the install went ahead, and the resulting onDestroy
				// unregisters this receiver.
				stopSelf();
			}
		}

		private void installAPK(Context context, Uri apk) {
			// The file to verify and install is found from the same downloads path that
			// initDownManager used as the destination.
			File apkFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS
					+ "/" + mAppName);
			// If the signatures differ, the failure is only logged and no installer is shown.
			if (!hasSameSignature(context, apkFile)) {
				DialogUtils.printLog("", "更新安装包签名不一致");
				return;
			}

			Intent installIntent = new Intent(Intent.ACTION_VIEW);
			installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			installIntent
					.setDataAndType(
							Uri.fromFile(apkFile),
							"application/vnd.android.package-archive");
			context.startActivity(installIntent);
		}

		/**
		 * Returns false when the file is missing, cannot be parsed, has no signatures, or the
		 * app's own package cannot be found. Otherwise it returns true only when both signature
		 * arrays have equal entries in the same order.
		 */
		private boolean hasSameSignature(Context context, File apkFile) {
			if (apkFile == null || !apkFile.isFile()) {
				return false;
			}
			PackageManager pm = context.getPackageManager();
			PackageInfo archiveInfo = pm.getPackageArchiveInfo(
					apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			if (archiveInfo == null || archiveInfo.signatures == null
					|| archiveInfo.signatures.length == 0) {
				return false;
			}
			try {
				PackageInfo installedInfo = pm.getPackageInfo(
						context.getPackageName(), PackageManager.GET_SIGNATURES);
				return Arrays.equals(installedInfo.signatures,
						archiveInfo.signatures);
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		}
	}
}
