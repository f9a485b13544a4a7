package com.quasarex.ui.widget.image;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import core.util.Constant;

/**
 * The album picker: a grid of the device's pictures (AlbumHelper). Tapping a picture marks or
 * unmarks it, up to Constant.MAX_CHOOSED_PIC pictures together with those already in Bimp.drr.
 * "OK" appends the marked paths to Bimp.drr and returns RESULT_OK; back returns RESULT_CANCELED.
 */
public class PhotoChooserActivity extends Activity {

	private final List<String> mChosen = new ArrayList<String>();
	private List<String> mPaths;
	private BaseAdapter mAdapter;
	private TextView mOkView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPaths = AlbumHelper.getHelper(this).getImagePaths();
		final int cellSize = getResources().getDisplayMetrics().widthPixels / 3;

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		mOkView = new TextView(this);
		mOkView.setGravity(Gravity.CENTER);
		mOkView.setTextColor(Color.BLACK);
		mOkView.setBackgroundColor(0xFFFFC107);
		mOkView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bimp.drr.addAll(mChosen);
				setResult(RESULT_OK);
				finish();
			}
		});
		root.addView(mOkView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (48 * getResources().getDisplayMetrics().density)));

		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		mAdapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return mPaths.size();
			}

			@Override
			public Object getItem(int position) {
				return mPaths.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				FrameLayout cell = (FrameLayout) convertView;
				if (cell == null) {
					cell = new FrameLayout(PhotoChooserActivity.this);
					cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
					ImageView image = new ImageView(PhotoChooserActivity.this);
					image.setScaleType(ImageView.ScaleType.CENTER_CROP);
					cell.addView(image, new FrameLayout.LayoutParams(cellSize, cellSize));
					View mark = new View(PhotoChooserActivity.this);
					mark.setBackgroundColor(0x80FFC107);
					cell.addView(mark, new FrameLayout.LayoutParams(cellSize, cellSize));
				}
				String path = mPaths.get(position);
				Glide.with(PhotoChooserActivity.this).load(new File(path)).into((ImageView) cell.getChildAt(0));
				cell.getChildAt(1).setVisibility(mChosen.contains(path) ? View.VISIBLE : View.GONE);
				return cell;
			}
		};
		grid.setAdapter(mAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = mPaths.get(position);
				if (mChosen.contains(path)) {
					mChosen.remove(path);
				} else if (!Bimp.drr.contains(path) && Bimp.drr.size() + mChosen.size() < Constant.MAX_CHOOSED_PIC) {
					mChosen.add(path);
				}
				showCount();
				mAdapter.notifyDataSetChanged();
			}
		});
		root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		setContentView(root);
		showCount();
	}

	private void showCount() {
		mOkView.setText("OK (" + (Bimp.drr.size() + mChosen.size()) + "/" + Constant.MAX_CHOOSED_PIC + ")");
	}
}
