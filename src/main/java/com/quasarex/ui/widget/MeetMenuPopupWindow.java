package com.quasarex.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasarex.R;

/**
 * Full-screen sheet showing a meet's or deal's menu (or agenda / description): a title and its
 * text. Tapping the close button or the dimmed background dismisses it.
 */
public class MeetMenuPopupWindow extends PopupWindow implements OnClickListener {

	private final View mMenuView;

	public MeetMenuPopupWindow(Context context, String title, String content) {
		super();
		mMenuView = LayoutInflater.from(context).inflate(R.layout.view_meet_menu_popupwindow, null);
		TextView titleTv = (TextView) mMenuView.findViewById(R.id.meet_menu_pop_title_tv);
		TextView contentTv = (TextView) mMenuView.findViewById(R.id.meet_menu_pop_content_tv);
		titleTv.setText(title);
		contentTv.setText(content);
		mMenuView.findViewById(R.id.meet_menu_pop_close_iv).setOnClickListener(this);
		mMenuView.findViewById(R.id.meet_menu_pop_background_rl).setOnClickListener(this);

		this.setContentView(mMenuView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setBackgroundDrawable(new ColorDrawable(0x80000000));
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
