package com.quasarex.versionupdate;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.quasarex.R;

import java.io.File;

/**
 * Downloads the new app version. The update screens start it in the foreground, bind to it and
 * call {@link DownloadBinder#startDownload(String)} with the URL from the update check; when the
 * download is complete the package installer is opened and the service stops.
 */
public class DownloadService extends Service {

	private static final String CHANNEL_ID = "app_update";
	private String mAppName = "Bonapp.apk";
	private DownloadManager manager;
	private DownloadCompleteReceiver receiver;
	private long downloadId = -1L;
	private DownloadBinder mBinder = new DownloadBinder();

	public class DownloadBinder extends Binder {

		public void startDownload(String url) {
			if (url == null || url.length() == 0) {
				stopSelf();
				return;
			}
			manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
			File downloadFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mAppName);
			if (downloadFile != null && downloadFile.exists()) {
				downloadFile.delete();
			}
			DownloadManager.Request down = new DownloadManager.Request(Uri.parse(url));
			down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
			down.setDestinationInExternalFilesDir(DownloadService.this, Environment.DIRECTORY_DOWNLOADS, mAppName);
			downloadId = manager.enqueue(down);
			if (receiver != null) {
				unregisterReceiver(receiver);
			}
			receiver = new DownloadCompleteReceiver();
			registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Started with startForegroundService, so it must go to the foreground at once.
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
		}
		Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(getString(R.string.app_name))
				.build();
		startForeground(1, notification);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return Service.START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
		super.onDestroy();
	}

	class DownloadCompleteReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) {
				return;
			}
			Uri apk = manager.getUriForDownloadedFile(downloadId);
			if (apk != null) {
				Intent installIntent = new Intent(Intent.ACTION_VIEW);
				installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				installIntent.setDataAndType(apk, "application/vnd.android.package-archive");
				context.startActivity(installIntent);
			}
			stopForeground(true);
			stopSelf();
		}
	}
}
