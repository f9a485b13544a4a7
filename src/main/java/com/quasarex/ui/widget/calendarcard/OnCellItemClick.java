package com.quasarex.ui.widget.calendarcard;

import android.view.View;

/**
 * Told when a day of a calendar card is tapped: v is the tapped cell (the same CheckableLayout as
 * cell) and item the day it shows.
 */
public interface OnCellItemClick {

	void onCellClick(View v, CardGridItem item, CheckableLayout cell);
}
