/*
 * Grid adapter for picked food pictures with one extra trailing "add" tile. Each picture cell
 * shows a local file if one is set, otherwise a 200x200 version of its gallery URL, plus a label
 * overlay that shows the gallery name or a default text with a plus icon. The add tile disappears
 * once the list length reaches Constant.MAX_CHOOSED_PIC. The adapter reads the caller's list
 * directly, so changes to it appear on the next redraw.
 */
package com.quasarex.ui.activity.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.widget.RoundImageView;

import core.util.Constant;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.List;

public class ChooseFoodGridAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	private List<FoodGalleryBean> mLists;
	private boolean shape;

	public boolean isShape() {
		return shape;
	}

	public void setShape(boolean shape) {
		this.shape = shape;
	}

	public ChooseFoodGridAdapter(Context c, List<FoodGalleryBean> lists) {
		mContext = c;
		inflater = LayoutInflater.from(mContext);
		mLists = lists;
	}

	@Override
	public int getCount() {
		// The extra count is the add tile; for example, 3 pictures give 4 cells, with position 3
		// as the add tile.
		return mLists.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	/**
	 * Recycled cells keep whatever visibility they last had, so each branch below sets the label
	 * overlay and image visibility explicitly instead of relying on the inflated defaults.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_review_pic_grid, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.image = (RoundImageView) convertView
					.findViewById(R.id.item_grid_image);
			viewHolder.search_grid_plus_ll = (View) convertView
					.findViewById(R.id.search_grid_plus_ll);
			viewHolder.search_grid_plus_iv = (ImageView) convertView
					.findViewById(R.id.search_grid_plus_iv);
			viewHolder.search_grid_plus_tv = (TextView)convertView
					.findViewById(R.id.search_grid_plus_tv);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Label for a picture cell: with a gallery name, the plus icon is hidden and the name is
		// shown; without one, the plus icon and a default text are shown.
		if (mLists.size()> 0 &&position < mLists.size()){			
			if(!StringUtil.isEmpty(mLists.get(position).getGalleryName())){
				viewHolder.search_grid_plus_iv.setVisibility(View.GONE);
				viewHolder.search_grid_plus_tv.setText(mLists.get(position).getGalleryName());
				viewHolder.search_grid_plus_ll.setVisibility(View.VISIBLE);
			}else{
				viewHolder.search_grid_plus_iv.setVisibility(View.VISIBLE);
				viewHolder.search_grid_plus_tv.setText(R.string.MSGI0022);
				viewHolder.search_grid_plus_ll.setVisibility(View.VISIBLE);
			}			
		}
		
		// Add tile: its label is hidden, and the tile itself is hidden once the picture count
		// equals MAX_CHOOSED_PIC, so no more pictures can be added.
		if (position == mLists.size()) {
			ImageUtil.disDra(R.drawable.icon_review_food_add, viewHolder.image);
			viewHolder.search_grid_plus_ll.setVisibility(View.GONE);
			if(position == Constant.MAX_CHOOSED_PIC ){
				viewHolder.image.setVisibility(View.GONE);
			}
			else{
				viewHolder.image.setVisibility(View.VISIBLE);
			}
		} else {
			viewHolder.image.setVisibility(View.VISIBLE);
			// A local file path takes priority over the gallery URL, so a newly picked picture
			// shows before it has a remote address.
			if (!StringUtil.isEmpty(mLists.get(position).getPicFile())) {
				 ImageUtil.disFile(mLists.get(position).getPicFile(),viewHolder.image);
			}
			else{
				ImageUtil.getImageLoader().displayImage(
						ImageUtil.parsePicSizeAndURL(mLists.get(position).getGalleryUrl(),200,200),
						viewHolder.image,
						ImageUtil.smallResOnlySimpleOption);
			}
			
		}
		return convertView;
	}

	public class ViewHolder {
		public RoundImageView image;
		public View search_grid_plus_ll;
		public ImageView search_grid_plus_iv;
		public TextView search_grid_plus_tv;
	}
}
