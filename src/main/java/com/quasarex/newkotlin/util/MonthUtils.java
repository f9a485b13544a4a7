package com.quasarex.newkotlin.util;

public class MonthUtils {

	private static final String[] EN_MONTHS = {"January ", "February ", "March ", "April ", "May ", "June ",
			"July ", "August ", "September ", "October ", "November ", "December "};

	/**
	 * English name of the month 1 to 12, followed by a space so that the year can be appended.
	 */
	public static String getEnMonth(int month) {
		return EN_MONTHS[month - 1];
	}
}
