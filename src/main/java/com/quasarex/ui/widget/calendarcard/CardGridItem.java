package com.quasarex.ui.widget.calendarcard;

import java.util.Calendar;

/**
 * One day of a calendar card.
 */
public class CardGridItem {

	private final Calendar date;
	private final int dayOfMonth;

	public CardGridItem(Calendar date) {
		this.date = date;
		this.dayOfMonth = date.get(Calendar.DAY_OF_MONTH);
	}

	public Calendar getDate() {
		return date;
	}

	public int getDayOfMonth() {
		return dayOfMonth;
	}
}
