package core.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates in the default time zone. A "day" string is yyyy-MM-dd, so two of them are equal exactly
 * when they name the same calendar day; the screens use that for once-a-day prompts.
 */
public class DateUtil {

	private static final String DAY = "yyyy-MM-dd";

	public static String dateToStr(Date date) {
		return new SimpleDateFormat(DAY, Locale.US).format(date);
	}

	public static String date2Str(Date date) {
		return dateToStr(date);
	}

	/**
	 * Today, as yyyy-MM-dd.
	 */
	public static String getCurrentTime() {
		return dateToStr(new Date());
	}

	/**
	 * The day after tomorrow, as yyyy-MM-dd.
	 */
	public static String get2DayTime() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, 2);
		return dateToStr(c.getTime());
	}

	/**
	 * Month of the year, 1 to 12.
	 */
	public static int getCurrentMonth() {
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	/**
	 * Day of the month, 1 to 31.
	 */
	public static int getCurrentDay() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Now, as yyyy-MM-dd HH:mm:ss (the time stamp of a log line).
	 */
	public static String getDate() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
	}

	/**
	 * Now, as yyyyMMddHHmmss (for file names).
	 */
	public static String getTMDHMSDate() {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
	}

	/**
	 * True when the yyyy-MM-dd day is before today. Text that is not such a day counts as old.
	 */
	public static boolean isOldTime(String day) {
		try {
			return new SimpleDateFormat(DAY, Locale.US).parse(day).before(
					new SimpleDateFormat(DAY, Locale.US).parse(getCurrentTime()));
		} catch (ParseException e) {
			return true;
		}
	}

	/**
	 * Adds an event (times in epoch milliseconds) to the first calendar on the device. Nothing
	 * is added when the device has no calendar or calendar permission is missing.
	 */
	public static void addCalendarEvent(Context context, String title, long startDate, long endDate, String location) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
					new String[]{CalendarContract.Calendars._ID}, null, null, null);
			if (cursor == null || !cursor.moveToFirst()) {
				return;
			}
			ContentValues event = new ContentValues();
			event.put(CalendarContract.Events.CALENDAR_ID, cursor.getLong(0));
			event.put(CalendarContract.Events.TITLE, title);
			event.put(CalendarContract.Events.EVENT_LOCATION, location);
			event.put(CalendarContract.Events.DTSTART, startDate);
			event.put(CalendarContract.Events.DTEND, endDate);
			event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
			Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
			LogUtil.i("addCalendarEvent:" + uri);
		} catch (SecurityException e) {
			LogUtil.d("addCalendarEvent:" + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
