package com.quasarex.ui.widget.image;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the paths of the device's pictures from the media store, newest first. One helper is
 * shared; recycleAlbumHelper drops it (and what it read) when a picking flow ends.
 */
public class AlbumHelper {

	private static AlbumHelper instance;
	private final Context mContext;
	private List<String> mImagePaths;

	private AlbumHelper(Context context) {
		mContext = context.getApplicationContext();
	}

	public static AlbumHelper getHelper(Context context) {
		if (instance == null) {
			instance = new AlbumHelper(context);
		}
		return instance;
	}

	public static void recycleAlbumHelper() {
		instance = null;
	}

	/**
	 * Paths of all pictures on the device, newest first. Read once per helper.
	 */
	public List<String> getImagePaths() {
		if (mImagePaths != null) {
			return mImagePaths;
		}
		mImagePaths = new ArrayList<String>();
		Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media.DATA}, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					String path = cursor.getString(0);
					if (path != null) {
						mImagePaths.add(path);
					}
				}
			} finally {
				cursor.close();
			}
		}
		return mImagePaths;
	}
}
