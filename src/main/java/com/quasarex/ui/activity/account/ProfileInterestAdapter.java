package com.quasarex.ui.activity.account;

import android.content.Context;

import java.util.List;

/**
 * A profile's interests as labels: the same word labels as the hot searches.
 */
public class ProfileInterestAdapter extends HomeHotSearchAdapter {

	public ProfileInterestAdapter(Context con, List<String> labelList) {
		super(con, labelList);
	}
}
