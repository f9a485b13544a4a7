package com.quasarex.ui.widget.draggableSquareView;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;

/**
 * One square of a DraggableSquareView: an image, or a plus sign while it is empty. Its status is
 * its slot index, which the picker gets back to know which square to fill.
 */
public class DraggableItemView extends FrameLayout {

	/**
	 * Opens the picker or the camera for the square at imageStatus; isModify is true when the
	 * square already holds an image that the result replaces.
	 */
	public interface TakeOrPickImage {
		void pickImage(int imageStatus, boolean isModify);

		void takeImage(int imageStatus, boolean isModify);
	}

	private final ImageView imageView;
	private final TextView addView;
	private int status;
	private String imagePath;

	public DraggableItemView(Context context, int status) {
		super(context);
		this.status = status;
		setBackgroundColor(Color.parseColor("#EEEEEE"));
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView = new TextView(context);
		addView.setText("+");
		addView.setTextSize(30);
		addView.setTextColor(Color.parseColor("#959595"));
		addView.setGravity(Gravity.CENTER);
		addView(addView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getImagePath() {
		return imagePath;
	}

	public boolean isDraggable() {
		return imagePath != null;
	}

	/**
	 * Shows the image at path (a URL, a file:// or content:// URI or a file path); null empties
	 * the square again.
	 */
	public void fillImageView(String path) {
		this.imagePath = path;
		if (path == null) {
			imageView.setImageDrawable(null);
			addView.setVisibility(View.VISIBLE);
		} else {
			addView.setVisibility(View.GONE);
			Glide.with(getContext()).load(path)
					.apply(new RequestOptions().placeholder(R.mipmap.default_squre).centerCrop())
					.into(imageView);
		}
	}
}
