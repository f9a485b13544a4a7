package com.quasarex.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * English wording of one date, in the default time zone.
 */
public class DateDescription {

	private final Date date;

	public DateDescription(Date date) {
		this.date = date;
	}

	/**
	 * Abbreviated month, day and year without the weekday, e.g. "Mar 05, 2019".
	 */
	public String toEnShortNoWeek() {
		return new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(date);
	}
}
