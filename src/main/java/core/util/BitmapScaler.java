package core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Decodes an image file so that its longer side is at most maxSize pixels, keeping the aspect
 * ratio. Smaller images are decoded as they are.
 */
public class BitmapScaler {

	private final Bitmap scaled;

	public BitmapScaler(File file, int maxSize) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
		int longer = Math.max(bounds.outWidth, bounds.outHeight);
		// Decode at the largest power-of-two reduction that stays above maxSize, then scale exactly.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		while (longer / (options.inSampleSize * 2) >= maxSize) {
			options.inSampleSize *= 2;
		}
		Bitmap b = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		int l = Math.max(b.getWidth(), b.getHeight());
		if (l > maxSize) {
			b = Bitmap.createScaledBitmap(b, b.getWidth() * maxSize / l, b.getHeight() * maxSize / l, true);
		}
		scaled = b;
	}

	public Bitmap getScaled() {
		return scaled;
	}
}
