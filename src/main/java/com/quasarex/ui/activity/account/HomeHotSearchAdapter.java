package com.quasarex.ui.activity.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasarex.R;

import java.util.List;

/**
 * Words shown as labels in a wrapping list (hot searches, a profile's interests); the list reads
 * a tap's position itself.
 */
public class HomeHotSearchAdapter extends BaseAdapter {

	private List<String> mList;
	private LayoutInflater inflater;

	public HomeHotSearchAdapter(Context con, List<String> mList) {
		this.mList = mList;
		inflater = LayoutInflater.from(con);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.view_show_favourite_cuisine_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.filter_item)).setText(mList.get(position));
		return convertView;
	}
}
