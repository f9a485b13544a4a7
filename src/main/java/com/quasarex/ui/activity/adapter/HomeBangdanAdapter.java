/*
 * Renders each HomeResBean of a caller-supplied list as a row with a background image, a title, a
 * description and an optional date label. Each row view is inflated once, and its child views are
 * cached in a ViewHolder kept in the view's tag, so recycled rows only rebind data. Every field is
 * set on each call, including empty text and GONE visibility, so a recycled row does not keep
 * values from an earlier position.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.HomeResBean;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeBangdanAdapter extends BaseAdapter
{
	private Context mContext;
	/**
	 * The constructor overwrites this with the caller's list reference, which getCount and getView
	 * then read directly.
	 */
	private List<HomeResBean> mList = new ArrayList<HomeResBean>();
	private LayoutInflater layoutInflater;

	public HomeBangdanAdapter(Context context, List<HomeResBean> list)
	{
		this.mContext = context;
		layoutInflater = LayoutInflater.from(context);
		this.mList = list;
	}

	@Override
	public int getCount()
	{
		return mList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return mList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The id is just the position, so ids change whenever items shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		if (convertView == null)
		{
			// The row is inflated with no parent, so the parent does not apply the layout params
			// of the row's XML root.
			convertView = layoutInflater.inflate(R.layout.view_home_bangdan, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		// The background URL goes through parsePicSizeAndURL with a width of 645 and a height of
		// 245, then into the image loader with the shared big-profile options.
		ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(mList.get(position).getBackground(), "645", "245"), holder.home_bangdan_bg_iv, ImageUtil.emptyloadingBigProfileOptions);
		if (!TextUtils.isEmpty(mList.get(position).getTitle()))
		{
			holder.home_bangdan_title_tv.setText(mList.get(position).getTitle());
		}
		else
		{
			// Clearing matters because the holder may still show a previous row's title.
			holder.home_bangdan_title_tv.setText("");
		}
		if (!TextUtils.isEmpty(mList.get(position).getDescription()))
		{
			holder.home_bangdan_content_tv.setText(mList.get(position).getDescription());
		}
		else
		{
			holder.home_bangdan_content_tv.setText("");
		}
		// The date uses StringUtil.isJsonEmpty rather than TextUtils.isEmpty, and when it reports
		// empty the label is hidden instead of blanked.
		if (!StringUtil.isJsonEmpty(mList.get(position).getCreateDateStr()))
		{
			holder.home_bangdan_yellow_tv.setText(mList.get(position).getCreateDateStr());
			// Visibility is set explicitly because a recycled row may have had the label hidden.
			holder.home_bangdan_yellow_tv.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.home_bangdan_yellow_tv.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Caches the four child views looked up once per inflated row, so binding avoids repeated
	 * findViewById calls.
	 */
	private class ViewHolder
	{
		private ImageView home_bangdan_bg_iv;
		private TextView home_bangdan_title_tv;
		private TextView home_bangdan_content_tv;
		private TextView home_bangdan_yellow_tv;

		public ViewHolder(View convertView)
		{
			home_bangdan_bg_iv = (ImageView) convertView.findViewById(R.id.home_bangdan_bg_iv);
			home_bangdan_title_tv = (TextView) convertView.findViewById(R.id.home_bangdan_title_tv);
			home_bangdan_content_tv = (TextView) convertView.findViewById(R.id.home_bangdan_content_tv);
			home_bangdan_yellow_tv = (TextView) convertView.findViewById(R.id.home_bangdan_yellow_tv);
		}

	}
}
