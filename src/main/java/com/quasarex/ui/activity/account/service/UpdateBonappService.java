/*
 * Downloads an app package through the system DownloadManager when started, and once the download
 * finishes it opens the package installer if the file's package name and signatures match the
 * running app. Each start re-registers the completion receiver and deletes any earlier file before
 * enqueueing a new request. The receiver finds the file at the app's external downloads path,
 * checks it with isSignedLikeThisApp and then stops the service. onDestroy unregisters the
 * receiver.
 */
package com.quasarex.ui.activity.account.service;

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
     * Replaced on every start; the old one is unregistered first so only one stays registered.
     */
    private DownloadCompleteReceiver receiver;         // 用于接收下载完成的广播

    private DownloadManager manager;                // 下载该软件的管理器

    /**
     * Name used both as the download destination and to locate the file to install.
     */
    private String mAppName = "App.apk";            // 下载下来的软件app的名字

    /**
     * Used only as a started service, so no binder is returned.
     */
    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 初始化下载器
     */
    private void initDownManager() {
        manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // Without this, a repeated start would leave the previous receiver registered alongside
        // the new one.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new DownloadCompleteReceiver();

        // 下载文件的路径
        File file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/" + mAppName);

        // 如果文件存在就删除
        if (file.exists()) {
            // Removing any earlier file keeps the destination name free for the new download.
            file.delete();
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(getChannelApkUrl()));
        // Allows both mobile data and Wi-Fi, and shows progress in the notification and in the
        // system Downloads list.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);

        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, mAppName);

        // 将下载请求加入下载队列
        manager.enqueue(request);

        // Listens for DownloadManager completion broadcasts until onDestroy or the next start.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private String getChannelApkUrl() {
        try {
            // A null channel name throws NullPointerException here; the catch logs it, and both
            // paths return the same address.
            Constant.getChannelName().hashCode();
            return "http://download.example/apk/app_production.apk";
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.printLog("", "更新获取下载渠道URL出错");
            return "http://download.example/apk/app_production.apk";
        }
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        initDownManager();
        // With START_NOT_STICKY, if the process is killed the service is not restarted until a new
        // start command arrives.
        return START_NOT_STICKY;
    }

    @Override public void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Uri uri = manager.getUriForDownloadedFile(downloadApkId);
                installAPK(context, uri);
                // The service stops after any completion, whether or not the installer was opened.
                UpdateBonappService.this.stopSelf();
            }

        }

        /**
         * 安装下载的软件apk
         */
        private void installAPK(Context context, Uri uri) {
            File apkFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/" + mAppName);
            // A file that fails the check is deleted and no installer is opened.
            if (!isSignedLikeThisApp(context, apkFile)) {
                if (apkFile != null) {
                    apkFile.delete();
                }
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Uri.fromFile points the installer straight at the file path.
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            context.startActivity(intent);
        }

        private boolean isSignedLikeThisApp(Context context, File apkFile) {
            if (apkFile == null || !apkFile.isFile()) {
                return false;
            }
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // Rejects an archive that cannot be parsed or whose package name differs from this
            // app's.
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            try {
                PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                // The signature arrays must be non-empty and equal to the installed app's element
                // by element, in the same order.
                return archive.signatures != null && archive.signatures.length > 0
                        && Arrays.equals(archive.signatures, installed.signatures);
            } catch (PackageManager.NameNotFoundException e) {
                // If this app's own package info cannot be read, the file is rejected.
                return false;
            }
        }
    }

}
