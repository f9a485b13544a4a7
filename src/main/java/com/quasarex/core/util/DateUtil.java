/*
 * Formats and parses dates with shared SimpleDateFormat instances, and builds relative "time ago"
 * labels in English and Chinese. SimpleDateFormat keeps mutable state, so every method that
 * touches a shared formatter is static synchronized on the class. The relative-label methods only
 * read the clock and hand their fallback to DateDescription or the synchronized formatDate. The
 * parse methods log malformed input and return null rather than throwing.
 */
package com.quasarex.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateUtil {
	/**
	 * Uses the JVM default locale and time zone, so the output depends on the host.
	 */
	private static final SimpleDateFormat datetimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");

	private static final SimpleDateFormat timeFormat = new SimpleDateFormat(
			"HH:mm:ss");
	
	/**
	 * Has the same pattern as timeFormat but is used only by getShortCurrentTime, which formats a
	 * given Date rather than the current time.
	 */
	private static final SimpleDateFormat shortTimeFormat = new SimpleDateFormat(
			"HH:mm:ss");

	/**
	 * Pinned to English so month abbreviations stay English whatever the default locale: a
	 * three-letter month, a two-digit day, then a four-digit year.
	 */
	private static final SimpleDateFormat enDateFormat = new SimpleDateFormat(
			"MMM dd, yyyy",Locale.ENGLISH);

	private static Logger LOG = LoggerFactory.getLogger(DateUtil.class);

	public static synchronized String formatDatetime(long millisecond) {
		return datetimeFormat.format(new Date(millisecond));
	}

	public static synchronized String formatDate(long millisecond) {
		return dateFormat.format(new Date(millisecond));
	}
	public static synchronized String formatDateToEn(long millisecond) {
		return enDateFormat.format(new Date(millisecond));
	}

	public static synchronized String formatTime(long millisecond) {
		return timeFormat.format(new Date(millisecond));
	}

	public static synchronized String getCurrentDatetime() {
		return datetimeFormat.format(new Date());
	}

	public static synchronized String getCurrentDate() {
		return dateFormat.format(new Date());
	}

	public static synchronized String getCurrentTime() {
		return timeFormat.format(new Date());
	}
	
	public static synchronized String getShortCurrentTime(Date date) {
		return shortTimeFormat.format(date);
	}


	/**
	 * Returns null instead of throwing when the text does not start with the yyyy-MM-dd HH:mm:ss
	 * pattern, so callers must null-check. Parsing is lenient by default, so out-of-range fields
	 * roll over instead of failing.
	 */
	public static synchronized Date parseToDateTime(String formatedStr) {
		Date date = null;
		try {
			date = datetimeFormat.parse(formatedStr);
		} catch (ParseException e) {
			LOG.error("fomate date exception", e);
		}
		return date;
	}

	public static synchronized Date parseToDate(String formatedStr) {
		Date date = null;
		try {
			date = dateFormat.parse(formatedStr);
		} catch (ParseException e) {
			LOG.error("fomate date exception", e);
		}
		return date;
	}

	/**
	 * Returns an empty string for null. Otherwise it buckets the whole minutes elapsed: 150
	 * minutes gives 150 / 60 = 2, "2 hours ago", and 3000 minutes (between 1440 and 2880) gives
	 * "Yesterday".
	 */
	public static String parseDateToString(Date date) {
		if (date == null)
			return "";

		long currentDate = System.currentTimeMillis();
		long dateTime = date.getTime();
		// Integer division truncates toward zero. A date in the future gives a zero or negative
		// interval, which falls into the first branch and reads "Just now".
		long intervalMinute = (currentDate - dateTime) / (60 * 1000);
		String timeDescription = "";
		if (intervalMinute < 1) {
			timeDescription = "Just now";
		} else if (intervalMinute < 60 && intervalMinute >= 1) {
			timeDescription = intervalMinute == 1 ? (intervalMinute
					+ " minute ago") : (intervalMinute + " minutes ago");
		} else if (intervalMinute >= 60 && intervalMinute < 24 * 60) {// 1时至24时内
			long hour = intervalMinute / 60;
			timeDescription = hour == 1 ? "1 hour ago"
					: (hour + " hours ago");
		} else if (intervalMinute >= 24 * 60 && intervalMinute < 24 * 60 * 2) {
			timeDescription = "Yesterday";
		} else if (intervalMinute >= 24 * 60 * 2 && intervalMinute < 24 * 60 * 3) {
			timeDescription = "2 days ago";
		} else if (intervalMinute >= 24 * 60 * 3 && intervalMinute < 24 * 60 * 6) {
			timeDescription = "3 days ago";
		} else {
			timeDescription = new DateDescription(date).toEnShortNoWeek();
		}

		return timeDescription;
	}

	/**
	 * Uses the same buckets as parseDateToString; only the fallback differs, putting "on " before
	 * the absolute date.
	 */
	public static String parseDateToEnStringDesc(Date date) {
		if (date == null)
			return "";
		long currentDate = System.currentTimeMillis();
		long dateTime = date.getTime();
		long intervalMinute = (currentDate - dateTime) / (60 * 1000);
		String timeDescription = "";
		if (intervalMinute < 1) {
			timeDescription = "Just now";
		} else if (intervalMinute < 60 && intervalMinute >= 1) {
			timeDescription = intervalMinute == 1 ? (intervalMinute
					+ " minute ago") : (intervalMinute + " minutes ago");
		} else if (intervalMinute >= 60 && intervalMinute < 24 * 60) {// 1时至24时内
			long hour = intervalMinute / 60;
			timeDescription = hour == 1 ? "1 hour ago"
					: (hour + " hours ago");
		} else if (intervalMinute >= 24 * 60 && intervalMinute < 24 * 60 * 2) {
			timeDescription = "Yesterday";
		} else if (intervalMinute >= 24 * 60 * 2 && intervalMinute < 24 * 60 * 3) {
			timeDescription = "2 days ago";
		} else if (intervalMinute >= 24 * 60 * 3 && intervalMinute < 24 * 60 * 6) {
			timeDescription = "3 days ago";
		} else {
			timeDescription = "on " + new DateDescription(date).toEnShortNoWeek();
		}
		return timeDescription;
	}

	/**
	 * date must not be null, because date.getTime() is called without a check. The fallback uses
	 * formatDate, giving yyyy-MM-dd in the default time zone.
	 */
	public static String parseDateToCnString(Date date) {
		long currentDate = System.currentTimeMillis();
		long dateTime = date.getTime();
		long intervalMinute = (currentDate - dateTime) / (60 * 1000);
		String timeDescription = "";
		if (intervalMinute < 1) {
			timeDescription = "刚刚";
		} else if (intervalMinute < 60 && intervalMinute >= 1) {
			// There is no singular form here, and hours are truncated, so 119 minutes shows as 1
			// 小时前.
			timeDescription = intervalMinute + " 分钟前";
		} else if (intervalMinute >= 60 && intervalMinute < 24 * 60) {// 1时至24时内
			timeDescription = intervalMinute / 60 + " 小时前";
		} else if (intervalMinute >= 24 * 60 && intervalMinute < 24 * 60 * 2) {
			timeDescription = "昨天";
		} else if (intervalMinute >= 24 * 60 * 2 && intervalMinute < 24 * 60 * 3) {
			timeDescription = "2天前";
		} else if (intervalMinute >= 24 * 60 * 3 && intervalMinute < 24 * 60 * 6) {
			timeDescription = "3天前";
		} else {
			timeDescription = formatDate(date.getTime());
		}
		return timeDescription;
	}

	/**
	 * Returns true when the text begins with a parsable datetime. parse(String) ignores trailing
	 * characters and is lenient, so some malformed text also passes.
	 */
	public static synchronized boolean isDateTime(String text) {
		try {
			datetimeFormat.parse(text);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}

	

	public static void main(String[] args) {
		System.out.println(enDateFormat.format(new Date()));
	}
}
