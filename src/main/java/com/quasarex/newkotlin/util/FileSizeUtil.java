package com.quasarex.newkotlin.util;

import java.io.File;

public class FileSizeUtil {

	private static final int SIZETYPE_B = 1;
	private static final int SIZETYPE_KB = 2;
	private static final int SIZETYPE_MB = 3;
	private static final int SIZETYPE_GB = 4;

	/**
	 * Size of the file, or of everything in the folder, in the unit sizeType (1 B, 2 KB, 3 MB,
	 * 4 GB); 0 for a missing path.
	 */
	public static double getFileOrFilesSize(String filePath, int sizeType) {
		long size = sizeOf(new File(filePath));
		switch (sizeType) {
			case SIZETYPE_KB:
				return size / 1024d;
			case SIZETYPE_MB:
				return size / 1048576d;
			case SIZETYPE_GB:
				return size / 1073741824d;
			default:
				return size;
		}
	}

	private static long sizeOf(File file) {
		if (!file.isDirectory()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += sizeOf(child);
			}
		}
		return size;
	}
}
