package com.quasarex.ui.activity.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quasarex.R;
import com.quasarex.ui.widget.image.Bimp;

/**
 * The picked pictures of a review (Bimp.bmp) plus one trailing add cell; update() loads the
 * thumbnails of newly picked paths (Bimp.drr) and tells the handler (what 1) to refresh the grid.
 */
public class GridAdapter extends BaseAdapter {

	private Context mContext;
	private Handler mHandler;

	public GridAdapter(Context context, Handler handler) {
		mContext = context;
		mHandler = handler;
	}

	public void update() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (Bimp.bmp.size() < Bimp.drr.size()) {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = 4;
					Bimp.bmp.add(BitmapFactory.decodeFile(Bimp.drr.get(Bimp.bmp.size()), options));
				}
				mHandler.sendEmptyMessage(1);
			}
		}).start();
	}

	@Override
	public int getCount() {
		return Bimp.bmp.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = (ImageView) convertView;
		if (image == null) {
			image = new ImageView(mContext);
			int size = (int) (80 * mContext.getResources().getDisplayMetrics().density);
			image.setLayoutParams(new AbsListView.LayoutParams(size, size));
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		if (position == Bimp.bmp.size()) {
			image.setImageResource(R.drawable.icon_review_food_add);
		} else {
			Bitmap bitmap = Bimp.bmp.get(position);
			image.setImageBitmap(bitmap);
		}
		return image;
	}
}
