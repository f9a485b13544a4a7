package com.quasarex.ui.widget.image;

import android.content.Context;

import com.quasarex.ui.activity.PublicApplication;

import com.quasarex.ui.web.QiniuUploadPicCallback;

import java.io.File;

import core.util.Constant;
import core.util.QiniuFileUploadManager;

/**
 * The folder where pictures are prepared for upload (SD_PIC_PATH), and the upload of one file.
 */
public class FileUtils {

	public static final String SD_PIC_PATH = Constant.LOCAL_URL + "pic/";

	/**
	 * Creates the folder (and its parents) when it does not exist yet.
	 */
	public static void makeSureDirectoryExist(String dirPath) {
		File dir = new File(dirPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	/**
	 * Deletes the files prepared in SD_PIC_PATH.
	 */
	public static void deleteDir() {
		File dir = new File(SD_PIC_PATH);
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isFile()) {
				file.delete();
			}
		}
	}

	/**
	 * Uploads one file to the file store under the folder of its type, as ImageUtil.uploadImage
	 * names them ("0" restaurant, "1" diner, "2" venue, "3" article, then id and time). The caller
	 * hears the result as the QiniuUploadPicCallback it is.
	 */
	public static void uploadOneFile(File file, QiniuUploadPicCallback callback, String type, String id) {
		String folder = "";
		if ("0".equals(type)) {
			folder = "restaurant/" + id + "/" + System.currentTimeMillis();
		} else if ("1".equals(type)) {
			folder = id == null || id.length() == 0 ? "diner/" + System.currentTimeMillis()
					: "diner/" + id + "/" + System.currentTimeMillis();
		} else if ("2".equals(type)) {
			folder = "venue/" + id + "/" + System.currentTimeMillis();
		} else if ("3".equals(type)) {
			folder = "article/" + id + "/" + System.currentTimeMillis();
		}
		// A screen that is its own callback uploads with its context; a callback adapter with the app's.
		Context context = callback instanceof Context ? (Context) callback : PublicApplication.getInstance();
		QiniuFileUploadManager manager = new QiniuFileUploadManager(context, file.getAbsolutePath(), folder, false, callback);
		manager.startUpload(callback);
	}
}
