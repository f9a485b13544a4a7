/*
 * Shows ten tappable shortcut views and turns each tap into a one-criterion restaurant search.
 * onCreate points all ten views at this activity's onClick, which switches on the view id. Each
 * case builds a fresh SearchRestaurantQuery, sets a sort order, a new-open flag or a fixed name,
 * and opens SearchDetailsActivity with it under the "searchRestaurantQuery" extra, the same key
 * HomeActivity uses.
 */
package com.quasarex.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.widget.TitleBar;

public class FlashMoreActivity extends PublicActivity implements
		View.OnClickListener {

	/**
	 * Holds the query from the most recent tap. Each click replaces it with a new instance, so no
	 * criterion from an earlier tap carries into the next search.
	 */
	SearchRestaurantQuery mSearchRestaurantQuery;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flash_more);

		TitleBar titleBar = (TitleBar) findViewById(R.id.view_title);
		titleBar.showLeftIv();

		// All ten ids must exist in activity_flash_more. Otherwise findViewById returns null and
		// setOnClickListener throws a NullPointerException while the activity is being created.
		findViewById(R.id.flash_more_1).setOnClickListener(this);
		findViewById(R.id.flash_more_2).setOnClickListener(this);
		findViewById(R.id.flash_more_3).setOnClickListener(this);
		findViewById(R.id.flash_more_4).setOnClickListener(this);
		findViewById(R.id.flash_more_5).setOnClickListener(this);
		findViewById(R.id.flash_more_6).setOnClickListener(this);
		findViewById(R.id.flash_more_7).setOnClickListener(this);
		findViewById(R.id.flash_more_8).setOnClickListener(this);
		findViewById(R.id.flash_more_9).setOnClickListener(this);
		findViewById(R.id.flash_more_10).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.flash_more_1:
			// Only the sort is set here, so every other field keeps whatever default
			// SearchRestaurantQuery gives it.
			mSearchRestaurantQuery = new SearchRestaurantQuery();
			mSearchRestaurantQuery.setSort("rating.desc");
			startActivity(new Intent(mContext, SearchDetailsActivity.class)
					.putExtra("searchRestaurantQuery", mSearchRestaurantQuery));
			break;
		case R.id.flash_more_2:
			mSearchRestaurantQuery = new SearchRestaurantQuery();
			// This query carries only the new-open flag, with the value 1, and no name or sort.
			mSearchRestaurantQuery.setIsNewOpen(1);
			startActivity(new Intent(mContext, SearchDetailsActivity.class)
					.putExtra("searchRestaurantQuery", mSearchRestaurantQuery));
			break;
		case R.id.flash_more_3:
			mSearchRestaurantQuery = new SearchRestaurantQuery();
			// The cases from here down to flash_more_10 differ only in the string passed to
			// setName; the intent they send is built the same way.
			mSearchRestaurantQuery.setName("Brunch");
			startActivity(new Intent(mContext, SearchDetailsActivity.class)
					.putExtra("searchRestaurantQuery", mSearchRestaurantQuery));
			break;
		case R.id.flash_more_4:
			mSearchRestaurantQuery = new SearchRestaurantQuery();
			mSearchRestaurantQuery.setName("Happy Hour");
			startActivity(new Intent(mContext, SearchDetailsActivity.class)
					.putExtra("searchRestaurantQuery", mSearchRestaurantQuery));
			break;
		case R.id.flash_more_5:
			mSearchRestaurantQuery = new SearchRestaurantQuery();
			mSearchRestaurantQuery.setName("Breakfast");
			startActivity(new Intent(mContext, SearchDetailsActivity.class)
					.putExtra("searchRestaurantQuery", mSearchRestaurantQuery));
			break;
		case R.id.flash_more_6:
			mSearchRestaurantQuery = new SearchRestaurantQuery();
			mSearchRestaurantQuery.setName("Date Spots");
			startActivity(new Intent(mContext, SearchDetailsActivity.class)
					.putExtra("searchRestaurantQuery", mSearchRestaurantQuery));
			break;
		case R.id.flash_more_7:
			mSearchRestaurantQuery = new SearchRestaurantQuery();
			mSearchRestaurantQuery.setName("Bar");
			startActivity(new Intent(mContext, SearchDetailsActivity.class)
					.putExtra("searchRestaurantQuery", mSearchRestaurantQuery));
			break;
		case R.id.flash_more_8:
			mSearchRestaurantQuery = new SearchRestaurantQuery();
			mSearchRestaurantQuery.setName("Healthy");
			startActivity(new Intent(mContext, SearchDetailsActivity.class)
					.putExtra("searchRestaurantQuery", mSearchRestaurantQuery));
			break;
		case R.id.flash_more_9:
			mSearchRestaurantQuery = new SearchRestaurantQuery();
			mSearchRestaurantQuery.setName("Hidden Gems");
			startActivity(new Intent(mContext, SearchDetailsActivity.class)
					.putExtra("searchRestaurantQuery", mSearchRestaurantQuery));
			break;
		case R.id.flash_more_10:
			mSearchRestaurantQuery = new SearchRestaurantQuery();
			mSearchRestaurantQuery.setName("Cocktails");
			startActivity(new Intent(mContext, SearchDetailsActivity.class)
					.putExtra("searchRestaurantQuery", mSearchRestaurantQuery));
			break;

		// A click from any id not listed above starts nothing.
		default:
			break;
		}
	}
}
