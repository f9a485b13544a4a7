package com.quasarex.ui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.quasarex.R;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.widget.autowraplistview.CustomAdapter;

import java.util.List;

/**
 * One check tag per filter item of a section (dark style), in the app language, checked as the
 * item is. The wrapping list takes the taps, so the box itself is not clickable.
 */
public class FilterDetailsAdapter extends CustomAdapter {

	private final List<FilterItemEntity> mList;
	private final LayoutInflater mInflater;

	public FilterDetailsAdapter(Context context, List<FilterItemEntity> list) {
		this.mList = list;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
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
			convertView = mInflater.inflate(R.layout.view_filter_details_item, null);
		}
		CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.filter_item);
		FilterItemEntity item = mList.get(position);
		if ("1".equals(PublicApplication.getInstance().getLang())) {
			checkBox.setText(item.getCnShowName());
		} else {
			checkBox.setText(item.getEnShowName());
		}
		checkBox.setChecked(item.isChecked());
		return convertView;
	}
}
