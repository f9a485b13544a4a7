/*
 * Packs files and whole directory trees into one zip archive. zipFiles opens the archive stream
 * and calls the recursive zipFile for each item with an empty root path. zipFile builds each entry
 * name from the relative path and copies the file's bytes through a 1 MiB buffer. Directories get
 * no entries of their own, so empty ones are left out.
 */
package core.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 此压缩类的用途:将多个文件或文件夹压缩成一个zip文件
 */

public class VSfaZipControl {
	private static final int BUFF_SIZE = 1024*1024;
	
    /**
     * 压缩文件
     * 
     * @param resFile
     *            需要压缩的文件(夹)
     * @param zipout
     *            压缩的目的文件
     * @param rootpath
     *            压缩的文件路径(不要传递值进去,默认传递"")
     * @throws IOException 
     */
    private static void zipFile(File resFile, ZipOutputStream zipout, String rootpath) throws IOException {
        // Builds the relative entry name. A top-level "a" stays "a", and its child "b" becomes
        // "a/b", using the platform's File.separator.
        rootpath = rootpath + (rootpath.trim().length() == 0 ? "" : File.separator) + resFile.getName();
        if (resFile.isDirectory()) {
            File[] fileList = resFile.listFiles();
            for (File file : fileList) {
                zipFile(file, zipout, rootpath);
            }
        } else {
            byte buffer[] = new byte[BUFF_SIZE];
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(resFile), BUFF_SIZE);
            // The input stream is closed in finally, even if a write fails.
            try {
                zipout.putNextEntry(new ZipEntry(rootpath));
                int realLength;
                while ((realLength = in.read(buffer)) != -1) {
                    zipout.write(buffer, 0, realLength);
                }
            } finally {
                in.close();
            }
            zipout.flush();
            zipout.closeEntry();
        }
    }
    
    /**
     * 压缩文件 
     * @param resFileList
     * 			   需要压缩的文件(夹)
     * @param zipFile
     * 			   压缩后的目标文件
     * @throws IOException 
     */
    public static void zipFiles(Collection<File> resFileList, File zipFile) throws IOException {
        ZipOutputStream zipout = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile),
                BUFF_SIZE));
        try {
            for (File resFile : resFileList) {
                zipFile(resFile, zipout, "");
            }
        } finally {
            // Closing the stream writes the end of the archive. finally ensures this happens even
            // when a file fails.
            zipout.close();
        }
    }
}
