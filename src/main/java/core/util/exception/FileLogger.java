/*
 * Appends log lines to one text file per day under a private app directory, whose location is
 * fixed in path when the class loads. The d, i, w and e entry points all go through the
 * synchronized write, which formats the entry with LogHelper, makes the directory if needed, and
 * opens, appends to and closes the day's file on every call. delFile removes the one file dated
 * exactly SDCARD_LOG_FILE_SAVE_DAYS days back. readFile returns a day's file as text, by default
 * the file most recently written.
 */
package core.util.exception;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quasarex.ui.activity.PublicApplication;

import core.util.Constant;
import core.util.DateUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FileLogger {

	/**
	 * 本地文件存储，静态方法支持多线程
	 */

	@SuppressLint({"SdCardPath", "SimpleDateFormat"})
	private static SimpleDateFormat logfile=new SimpleDateFormat("yyyyMMdd");
	private static File logFile;
	private static FileOutputStream fos;
	private static OutputStreamWriter fw;

	private final static String TAG = "Log";
	private static Context mContext;
	private static int LOG_FILE_SAVE_DAYS = 7;
	private static int SDCARD_LOG_FILE_SAVE_DAYS = 5;
	/**
	 * Base name used by the last write, and readFile's fallback; before any write it is null, so
	 * readFile then opens a file named from "null", finds none and returns an empty string.
	 */
	private static String needWriteFiel;
	private static String LOGFILENAME = ".txt";
	/**
	 * Resolved once during class initialization, so PublicApplication.getInstance() must already
	 * return the application before any FileLogger member is first touched.
	 */
	private static String path= PublicApplication.getInstance().getDir(Constant.LOCAL_LOGGER_URL, Context.MODE_PRIVATE) +"/";


	enum Level {
		Info, Debug, Warn, Error;
	}

	public static void d(String tag, Object... datas) {
		write(Level.Debug, tag, datas);

	}

	public static void e(String tag, Object... datas) {
		FileLogger.write(Level.Error, tag, datas);
	}

	public static void i(String tag, Object... datas) {
		FileLogger.write(Level.Info, tag, datas);
	}

	public static void w(String tag, Object... datas) {
		FileLogger.write(Level.Warn, tag, datas);
	}

	/**
	 * Keeps only the first Application; mContext is read only by delAllOldFile, while write uses
	 * path.
	 */
	public static synchronized void init(Application c) {
		if (mContext != null) {
			return;
		}
		mContext = c;

	}

	private static void e2online(String tag, Object... datas) {
		if (Constant.IS_DEBUG_MODE) {
			Log.e(tag, LogHelper.getDebugString(tag, datas));
		}
	}

	/**
	 * Sweeps the private "ba_log" directory, the one path names. Before init, mContext is null, so
	 * the call ends in the outer catch and is only logged.
	 */
	private static void delAllOldFile() {
		try {
			String logDirStr = mContext.getDir("ba_log", Context.MODE_PRIVATE).getAbsolutePath();
			File logFileDir = new File(logDirStr);
			if (!logFileDir.exists() || !logFileDir.isDirectory()) {
				return;
			}
			String[] oldLogFileList = logFileDir.list();
			for (int i = 0; i < oldLogFileList.length; i++) {
				try {
					File oldFile = new File(logFileDir, oldLogFileList[i]);
					long fileTime = oldFile.lastModified();
					if (isDeleteLog(fileTime)) {
						oldFile.delete();
					}
				} catch (Exception e) {
					e2online(TAG, e);
				}
			}
		} catch (Exception e) {
			e2online(TAG, e);
		}
	}

	/**
	 * Moves the file's modification time forward by LOG_FILE_SAVE_DAYS days and reports true if
	 * that is still before now. Calendar is lenient by default, so a day past the month's end
	 * rolls over: the 28th of a 30-day month plus 7 becomes the 5th of the next month.
	 */
	private static boolean isDeleteLog(long time) {

		Calendar todayCalendar = Calendar.getInstance();
		Calendar oldFileCalendar = Calendar.getInstance();
		oldFileCalendar.setTimeInMillis(time);
		oldFileCalendar.set(Calendar.DAY_OF_MONTH, oldFileCalendar.get(Calendar.DAY_OF_MONTH) + LOG_FILE_SAVE_DAYS);

		if (oldFileCalendar.before(todayCalendar)) {
			return true;
		}
		return false;
	}
	private static synchronized void write(Level level, String tag,
										   Object[] datas) {
		Date date=new Date();
		// Recomputed on each write, so a process that runs past midnight switches to the new day's
		// file.
		needWriteFiel = logfile.format(date);
		String dataString = LogHelper.getDebugString(DateUtil.getDate(), level, tag, datas);
		File file =new File(path);
		if(!file.exists()){
			file.mkdirs();
		}
		File wfile = new File(path, needWriteFiel + LOGFILENAME);
		FileWriter filerWriter = null;
		BufferedWriter bufWriter = null;
		try {
			// The true argument opens the file in append mode, so entries collect in the day's
			// file instead of replacing it.
			filerWriter = new FileWriter(wfile, true);
			bufWriter = new BufferedWriter(filerWriter);
			bufWriter.write(dataString);

			bufWriter.newLine();
			bufWriter.close();
			filerWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// These closes cover the case where writing threw before the closes above; closing a
			// writer that is already closed has no effect.
			try {
				if (bufWriter != null) {
					bufWriter.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (filerWriter != null) {
					filerWriter.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	public static synchronized void delFile(){//删除日志文件
		// Only the single file dated exactly five days back is removed; an older file stays unless
		// delFile ran on the day it was exactly that old.
		String needDelFile=logfile.format(getDateBefore());
		File file = new File(path, needDelFile + LOGFILENAME);
		if(file.exists()){
			file.delete();
		}
	}

	private static Date getDateBefore(){
		Date date = new Date();
		Calendar now = Calendar.getInstance();
		now.setTime(date);
		// Subtracts five days with lenient rollover; for example, day 3 becomes the third-to-last
		// day of the previous month.
		now.set(Calendar.DATE,now.get(Calendar.DATE)-SDCARD_LOG_FILE_SAVE_DAYS);
		return now.getTime();
	}

	public static String readFile(String fileName) {
		FileReader in = null;
		// A null or empty name selects the file most recently written.
		if (TextUtils.isEmpty(fileName)) {
			fileName = needWriteFiel;
		}
		File file = new File(path, fileName + LOGFILENAME);
		String result = "";
		try {
			in = new FileReader(file);
			char[] cbuf = new char[1024];
			// FileReader decodes with the platform default charset, which matches the FileWriter
			// that write uses.
			for (int len; (len = in.read(cbuf)) != -1; ) {
				result += new String(cbuf, 0, len);
			}
		} catch (IOException e) {
			// 读取失败时返回空字符串
			result = "";
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				// A failure to close is thrown as an unchecked exception instead of producing an
				// empty result.
				throw new RuntimeException("file close exception");
			}
		}
		return result;

	}


}
