package com.quasarex.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * English wording of a date, e.g. "Apr 09, 2014".
 */
public class DateDescription {

	private final Date date;

	public DateDescription(Date date) {
		this.date = date;
	}

	/**
	 * Short month, day and year, without the day of the week.
	 */
	public String toEnShortNoWeek() {
		return new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(date);
	}
}
