package com.quasarex.ui.widget.image;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for an upload, shared by the picker screens and the screens that upload:
 * drr holds the chosen file paths in order, bmp their loaded thumbnails.
 */
public class Bimp {

	public static List<String> drr = new ArrayList<String>();

	public static List<Bitmap> bmp = new ArrayList<Bitmap>();

	/**
	 * Frees the thumbnails' memory and forgets them.
	 */
	public static void recycleAll() {
		for (Bitmap bitmap : bmp) {
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		bmp.clear();
	}
}
