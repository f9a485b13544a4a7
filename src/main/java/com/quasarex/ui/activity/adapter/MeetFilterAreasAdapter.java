package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasarex.R;

import java.util.List;

/**
 * Area names of the meet / deal filter. Each row shows the name in item_meet_filter_areas_tv and
 * a check mark (item_meet_filter_areas_iv, hidden until the screen's item click shows it).
 */
public class MeetFilterAreasAdapter extends BaseAdapter {

	private Context mContext;
	private List<String> mDataArray;

	public MeetFilterAreasAdapter(Context context, List<String> dataArray) {
		mContext = context;
		mDataArray = dataArray;
	}

	@Override
	public int getCount() {
		return mDataArray.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataArray.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_meet_filter_areas_item, parent, false);
			holder = new ViewHolder();
			holder.item_meet_filter_areas_tv = (TextView) convertView.findViewById(R.id.item_meet_filter_areas_tv);
			holder.item_meet_filter_areas_iv = convertView.findViewById(R.id.item_meet_filter_areas_iv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.item_meet_filter_areas_tv.setText(mDataArray.get(position));
		return convertView;
	}

	private class ViewHolder {
		TextView item_meet_filter_areas_tv;
		View item_meet_filter_areas_iv;
	}
}
