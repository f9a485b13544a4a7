package com.quasarex.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasarex.R;
import com.quasarex.databinding.WidgetNinePictureBinding;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;

import core.util.GsonUtil;
import core.util.ImageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NinePicShowView for gallery beans: up to nine photos in rows of three (four photos two by two),
 * each opening the photo viewer on the whole list at its own index. Extras put here go along to
 * the viewer.
 */
public class BeanNinePicShowView extends LinearLayout {

	private Context mContext;
	private WidgetNinePictureBinding mBinding;
	private final Map<String, String> mExtraInfo = new HashMap<String, String>();

	public BeanNinePicShowView(Context context) {
		super(context);
		init(context);
	}

	public BeanNinePicShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BeanNinePicShowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.mContext = context;
		mBinding = WidgetNinePictureBinding.inflate(LayoutInflater.from(context));
		addView(mBinding.getRoot());
	}

	public void putExtraInfo(String key, String value) {
		mExtraInfo.put(key, value);
	}

	/**
	 * Hides the grid for a null or empty list; otherwise shows the photos and makes them open the
	 * viewer.
	 */
	public void showHidePicture(final List<FoodGalleryBean> galleryList) {
		if (galleryList == null || galleryList.size() < 1) {
			mBinding.nativeActivityCommentGalleryLl.setVisibility(View.GONE);
			return;
		}
		mBinding.nativeActivityCommentGalleryLl.setVisibility(View.VISIBLE);
		ImageView[] slots = {mBinding.nativeActivityCommentGalleryOneIv, mBinding.nativeActivityCommentGalleryTwoIv,
				mBinding.nativeActivityCommentGalleryThreeIv, mBinding.nativeActivityCommentGalleryFourIv,
				mBinding.nativeActivityCommentGalleryFiveIv, mBinding.nativeActivityCommentGallerySixIv,
				mBinding.nativeActivityCommentGallerySevenIv, mBinding.nativeActivityCommentGalleryEightIv,
				mBinding.nativeActivityCommentGalleryNineIv};
		int count = Math.min(galleryList.size(), slots.length);
		// Four photos use slots one, two, four and five; otherwise photo i is in slot i.
		int[] slotOfPhoto = count == 4 ? new int[]{0, 1, 3, 4} : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};
		for (ImageView slot : slots) {
			slot.setVisibility(View.INVISIBLE);
			slot.setOnClickListener(null);
		}
		if (count == 1) {
			slots[1].setVisibility(View.GONE);
			slots[2].setVisibility(View.GONE);
		} else if (count == 2 || count == 4) {
			slots[2].setVisibility(View.GONE);
			slots[5].setVisibility(View.GONE);
		}
		mBinding.feedItemPicLineTwo.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
		mBinding.feedItemPicLineThree.setVisibility(count > 6 ? View.VISIBLE : View.GONE);

		int size = count == 1 ? 600 : (count == 2 || count == 4) ? 300 : 200;
		final String listJson = GsonUtil.getGson().toJson(galleryList);
		for (int i = 0; i < count; i++) {
			ImageView slot = slots[slotOfPhoto[i]];
			slot.setVisibility(View.VISIBLE);
			ImageUtil.getImageLoader().displayImage(
					ImageUtil.parsePicSizeAndURL(galleryList.get(i).getGalleryUrl(), size, size),
					slot, ImageUtil.getBigResOnlySimpleOption());
			final int current = i;
			slot.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					openGallery(current, listJson);
				}
			});
		}

		int height;
		if (count == 2) {
			height = R.dimen.dp183;
		} else if (count == 3) {
			height = R.dimen.dp120;
		} else if (count == 5 || count == 6) {
			height = R.dimen.dp243;
		} else {
			height = R.dimen.dp366;
		}
		ViewGroup.LayoutParams params = mBinding.nativeActivityCommentGalleryLl.getLayoutParams();
		params.height = (int) mContext.getResources().getDimension(height);
		mBinding.nativeActivityCommentGalleryLl.setLayoutParams(params);
	}

	/**
	 * Opens the photo viewer in browse mode (type 2) on the whole list at index current.
	 */
	private void openGallery(int current, String listJson) {
		Intent intent = new Intent(mContext, FoodGalleryOfNewActivity.class);
		intent.putExtra("FoodGalleryList", listJson);
		intent.putExtra("current", current);
		intent.putExtra("type", 2);
		for (Map.Entry<String, String> entry : mExtraInfo.entrySet()) {
			intent.putExtra(entry.getKey(), entry.getValue());
		}
		mContext.startActivity(intent);
	}
}
