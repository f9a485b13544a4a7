/*
 * Bottom navigation bar of four tabs inflated from a layout, with two unread-marker views. The
 * static flags ICON_SUGGESTION and ICON_ACCOUNT are shared by all instances and decide whether the
 * markers show. init, reCheckUnreadIcon and onNewMessage read those flags, and tapping the inspire
 * or profile tab clears them. Taps go through onClick to select, which notifies the listener only
 * when the index changes; bindPush registers the bar for push callbacks.
 */
package com.quasarex.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.quasarex.R;

import core.util.LocalStorageManager;
import core.util.PushReceiver;

@SuppressLint("NewApi")
public class BottomBar extends RelativeLayout implements View.OnClickListener, PushReceiver.OnNewMessageListener {
	/**
	 * Static and public, so any code can set them and every bar instance sees the value; nonzero
	 * means show the marker.
	 */
	public static int ICON_SUGGESTION = 0;
	public static int ICON_ACCOUNT = 0;

	private View main_tab_search;
	private View main_tab_activity;
	private View main_tab_inspire;
	private View main_tab_profile;
	private View bottombar_unread_suggestion_iv;
	private View bottombar_unread_account_iv;

	private Context mContext;
	/**
	 * Starts at TAG_SEARCH, so select(0) right after init does not notify the listener.
	 */
	private int mCurrentIndex;
	
	private OnBottomBarItemChangedListener onBottomBarItemChangedListener;
	
	public static final int TAG_SEARCH = 0;
	public static final int TAG_ACTIVITY = 1;
	public static final int TAG_INSPIRE = 2;
	public static final int TAG_PROFILE = 3;
	/**
	 * Passes a null context and skips init, so every view field stays null.
	 */
	public BottomBar() {
		super(null);
	}

	public BottomBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BottomBar(Context context) {
		super(context);
		init(context);
	}
	
	public BottomBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public void setOnBottomBarItemChangedListener(OnBottomBarItemChangedListener listener) {
		onBottomBarItemChangedListener = listener;
	}
	
	private void init(Context context) {
		mContext = context;
		
		mCurrentIndex = 0;
		
		LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and attached through addView at the end of init.
		RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.widget_bottom_bar, null);
		LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(params);

		bottombar_unread_suggestion_iv = layout.findViewById(R.id.bottombar_unread_suggestion_iv);
		bottombar_unread_account_iv = layout.findViewById(R.id.bottombar_unread_account_iv);
		
		if (ICON_SUGGESTION != 0) 
			bottombar_unread_suggestion_iv.setVisibility(View.VISIBLE);
		if (ICON_ACCOUNT != 0)
			bottombar_unread_account_iv.setVisibility(View.VISIBLE);

		main_tab_search = layout.findViewById(R.id.main_tab_search);
		main_tab_activity = layout.findViewById(R.id.main_tab_activity);
		main_tab_inspire = layout.findViewById(R.id.main_tab_inspire);
		main_tab_profile = layout.findViewById(R.id.main_tab_profile);

		// bind the click event
		main_tab_search.setOnClickListener(this);
		main_tab_activity.setOnClickListener(this);
		main_tab_inspire.setOnClickListener(this);
		main_tab_profile.setOnClickListener(this);

		// set the tag to distinguish which tab
		main_tab_search.setTag(TAG_SEARCH);
		main_tab_activity.setTag(TAG_ACTIVITY);
		main_tab_inspire.setTag(TAG_INSPIRE);
		main_tab_profile.setTag(TAG_PROFILE);
		
		addView(layout);
	}

	@Override
	public void onClick(View v) {
		// The view id decides which marker to clear, while the tag set in init decides the
		// selection below.
		switch (v.getId()) {
		case R.id.main_tab_inspire: 
			bottombar_unread_suggestion_iv.setVisibility(View.GONE);
			ICON_SUGGESTION = 0;
			break;
		case R.id.main_tab_profile:
			bottombar_unread_account_iv.setVisibility(View.GONE);
			ICON_ACCOUNT = 0;
			
			LocalStorageManager mLocalStorageManager = LocalStorageManager.getInstance(mContext);
			// Stored as a comma-separated string defaulting to "0,0"; a leading '1' is replaced by
			// '0', so "1,1" is saved as "0,1".
			String firstIcon = mLocalStorageManager.getValue("firstIcon", "0,0");
			if(firstIcon.charAt(0) == '1') {
				firstIcon = "0" + firstIcon.substring(1);
				mLocalStorageManager.saveValue("firstIcon", firstIcon);
			}
			break;
		}

		// Unboxing works because init gave each of the four tabs an Integer tag.
		int tag = (Integer) v.getTag();

		select(tag);
	}
	
	public void select(int tag) {
		// Repeated taps on the current tab are not reported.
		if (tag != mCurrentIndex) {
			mCurrentIndex = tag;
			
			if(onBottomBarItemChangedListener != null)
				onBottomBarItemChangedListener.onItemChanged(tag);
		}
	}

	/**
	 * Only 3 (inspire) and 4 (profile) are handled; other values do nothing. It checks the button
	 * and hides the marker, but leaves mCurrentIndex, the static flags and the listener alone.
	 */
	public void selectCard(int cardName) {
		if (cardName == 3) {
			((RadioButton) main_tab_inspire).setChecked(true);
			if (bottombar_unread_suggestion_iv.getVisibility() == View.VISIBLE)
				bottombar_unread_suggestion_iv.setVisibility(View.GONE);
		} else if (cardName == 4) {
			((RadioButton) main_tab_profile).setChecked(true);
			bottombar_unread_account_iv.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Unlike init and onNewMessage, this also hides markers whose flag is zero.
	 */
	public void reCheckUnreadIcon() {
		if (ICON_SUGGESTION != 0) {
			bottombar_unread_suggestion_iv.setVisibility(View.VISIBLE);
		} else {
			bottombar_unread_suggestion_iv.setVisibility(View.GONE);
		}
		if (ICON_ACCOUNT != 0) {
			bottombar_unread_account_iv.setVisibility(View.VISIBLE);
		} else {
			bottombar_unread_account_iv.setVisibility(View.GONE);
		}
	}

	public void bindPush(){
		 // The bar receives onNewMessage only after this is called.
		 PushReceiver.addNewMessageListener(this);
	}

	@Override
	public void onNewMessage(Bundle bundle, String title, String body,
			String params) {
		// The message contents are ignored; only markers whose flags are already nonzero are
		// shown.
		if (ICON_SUGGESTION != 0) bottombar_unread_suggestion_iv.setVisibility(View.VISIBLE);
		if (ICON_ACCOUNT != 0) bottombar_unread_account_iv.setVisibility(View.VISIBLE); 		
	}
	
	/**
	 * Receives one of the TAG_ constants.
	 */
	public interface OnBottomBarItemChangedListener {
		public void onItemChanged(int index);
	}
}
