package core.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image file steps of the upload: turn a decoded photo upright and write it out as JPEG.
 */
public class IOHelper {

	/**
	 * The bitmap turned as the EXIF orientation of the file at path asks, or the bitmap itself.
	 */
	public static Bitmap rotateFileIfNeeded(String path, Bitmap bitmap) {
		int degree = AndroidImageUtil.readPictureDegree(path);
		return degree == 0 ? bitmap : AndroidImageUtil.rotate(bitmap, degree);
	}

	public static void savePicToSdcard(Bitmap bitmap, String path) throws IOException {
		FileOutputStream out = new FileOutputStream(path);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
			out.flush();
		} finally {
			out.close();
		}
	}
}
