/*
 * Shows a list of image URLs as a grid of up to nine image cells in three rows of three, alongside
 * a second grid of up to nine text labels for restaurant names. A caller passes the list to
 * setImageList or setDataEntity. showHidePicture hides the whole gallery when the list is null or
 * empty. Otherwise it joins the parsed URLs into one comma-separated string and wires each cell to
 * open GalleryUrlActivity at its picture's index. setPicShowHide chooses which cells and rows are
 * shown, sets the gallery height and loads each image; the layout methods reach every view through
 * mBinding, so init must run before any setter.
 */
package com.quasarex.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.restaurant.RestaurantInActivity;
import com.quasarex.databinding.WidgetNinePicShowBinding;
import com.quasarex.model.EventReview;
import com.quasarex.ui.widget.touchgallery.GalleryUrlActivity;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.List;

/**
 * 根据图片的数量显示成九宫格的样式
 */
@SuppressLint("NewApi")
public class NinePicShowView extends LinearLayout implements View.OnClickListener {

	/**
	 * Context from the constructor, used to read the dimension resources for the gallery height
	 * and to start the full-screen gallery.
	 */
	private Context mContext;
	/**
	 * Binding of the inflated grid layout; it holds the three picture rows, nine image cells,
	 * three name rows and nine name labels that the methods below show, hide and fill.
	 */
	private WidgetNinePicShowBinding mBinding;

	/**
	 * Passes a null context and skips init, leaving mContext and mBinding unset.
	 */
	public NinePicShowView() {
		super(null);
	}

	public NinePicShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public NinePicShowView(Context context) {
		super(context);
		init(context);
	}

	public NinePicShowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Inflates the grid layout through its data binding and adds the root as this view's child;
	 * each constructor that receives a context runs this.
	 */
	private void init(Context context) {
		this.mContext = context;
		LayoutInflater inflater = (LayoutInflater)
				mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		FrameLayout mainView = (FrameLayout)inflater.inflate(R.layout.widget_nine_pic_show,
                null);
		mainView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
		// The binding is inflated without a parent, so when its root is added below it takes the
		// layout params this LinearLayout generates by default.
		mBinding = WidgetNinePicShowBinding.inflate(inflater);
		addView(mBinding.getRoot());
	}

	/**
	 * Shows restaurant names in the name grid. The switch first blanks the trailing labels of a
	 * partly filled row, then the list size decides how many rows appear. A null list returns at
	 * once and leaves every label as it was.
	 */
	private void resNameShowHide(final List<RestaurantInActivity> resNameList) {
		if(resNameList == null){
			return;
		}
		int resNameCount = resNameList.size();
		// INVISIBLE, unlike GONE, keeps a blanked label's space so the filled labels stay in their
		// columns; for example, 7 names fill only the first label of row three and blank the other
		// two.
		switch (resNameCount) {
			case 4:
				mBinding.feedItemTvLineTwoTwoTv.setVisibility(View.INVISIBLE);
				break;
			case 5:
				mBinding.feedItemTvLineTwoThreeTv.setVisibility(View.INVISIBLE);
				break;
			case 7:
				mBinding.feedItemTvLineThreeTwoTv.setVisibility(View.INVISIBLE);
				mBinding.feedItemTvLineThreeThreeTv.setVisibility(View.INVISIBLE);
				break;
			case 8:
				mBinding.feedItemTvLineThreeThreeTv.setVisibility(View.INVISIBLE);
				break;
		}
		// More than six names use all three rows.
		if (resNameList.size() > 6) {
			mBinding.feedItemTvLineOne.setVisibility(View.VISIBLE);
			mBinding.feedItemTvLineTwo.setVisibility(View.VISIBLE);
			mBinding.feedItemTvLineThree.setVisibility(View.VISIBLE);
			setNormalName(resNameList);
		} else if(resNameList.size() == 4){
			mBinding.feedItemTvLineOne.setVisibility(View.VISIBLE);
			mBinding.feedItemTvLineTwo.setVisibility(View.VISIBLE);
			mBinding.feedItemTvLineOneOneTv.setText(resNameList.get(0).getName());
			mBinding.feedItemTvLineOneOneTv.setVisibility(View.VISIBLE);
			mBinding.feedItemTvLineOneTwoTv.setText(resNameList.get(1).getName());
			mBinding.feedItemTvLineOneTwoTv.setVisibility(View.VISIBLE);
			mBinding.feedItemTvLineTwoOneTv.setText(resNameList.get(2).getName());
			mBinding.feedItemTvLineTwoOneTv.setVisibility(View.VISIBLE);
			mBinding.feedItemTvLineTwoTwoTv.setText(resNameList.get(3).getName());
			mBinding.feedItemTvLineTwoTwoTv.setVisibility(View.VISIBLE);
		} else if(resNameList.size() > 3){
			mBinding.feedItemTvLineOne.setVisibility(View.VISIBLE);
			mBinding.feedItemTvLineTwo.setVisibility(View.VISIBLE);
			setNormalName(resNameList);
		} else {
			mBinding.feedItemTvLineOne.setVisibility(View.VISIBLE);
			setNormalName(resNameList);
		}
	}

	/**
	 * Places name i at row i / 3 + 1, column i % 3 + 1; for example, index 5 goes to row two,
	 * column three. Names past index 8 hit the default branch and are skipped, and this method
	 * only fills and shows labels, never hides any.
	 */
	private void setNormalName(final List<RestaurantInActivity> resNameList) {
		for (int i = 0; i < resNameList.size(); i++) {
			switch (i) {
			case 0:
				mBinding.feedItemTvLineOneOneTv.setText(resNameList.get(i).getName());
				mBinding.feedItemTvLineOneOneTv.setVisibility(View.VISIBLE);
				break;
			case 1:
				mBinding.feedItemTvLineOneTwoTv.setText(resNameList.get(i).getName());
				mBinding.feedItemTvLineOneTwoTv.setVisibility(View.VISIBLE);
				break;
			case 2:
				mBinding.feedItemTvLineOneThreeTv.setText(resNameList.get(i).getName());
				mBinding.feedItemTvLineOneThreeTv.setVisibility(View.VISIBLE);
				break;
			case 3:
				mBinding.feedItemTvLineTwoOneTv.setText(resNameList.get(i).getName());
				mBinding.feedItemTvLineTwoOneTv.setVisibility(View.VISIBLE);
				break;
			case 4:
				mBinding.feedItemTvLineTwoTwoTv.setText(resNameList.get(i).getName());
				mBinding.feedItemTvLineTwoTwoTv.setVisibility(View.VISIBLE);
				break;
			case 5:
				mBinding.feedItemTvLineTwoThreeTv.setText(resNameList.get(i).getName());
				mBinding.feedItemTvLineTwoThreeTv.setVisibility(View.VISIBLE);
				break;
			case 6:
				mBinding.feedItemTvLineThreeOneTv.setText(resNameList.get(i).getName());
				mBinding.feedItemTvLineThreeOneTv.setVisibility(View.VISIBLE);
				break;
			case 7:
				mBinding.feedItemTvLineThreeTwoTv.setText(resNameList.get(i).getName());
				mBinding.feedItemTvLineThreeTwoTv.setVisibility(View.VISIBLE);
				break;
			case 8:
				mBinding.feedItemTvLineThreeThreeTv.setText(resNameList.get(i).getName());
				mBinding.feedItemTvLineThreeThreeTv.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Lays out the picture grid for the list size, sets the gallery height from a dimension
	 * resource and loads each URL into its cell through ImageUtil's image loader. A null list
	 * returns with nothing changed.
	 */
	public void setPicShowHide(final List<String> picUrlList) {
		if (picUrlList == null) {
			return;
		}
		// The same params object is changed in place and passed back through setLayoutParams in
		// each branch, which makes the new height take effect.
		ViewGroup.LayoutParams mLayoutParams = mBinding.nativeActivityCommentGalleryLl.getLayoutParams();
		ImageView firstImage = mBinding.nativeActivityCommentGalleryOneIv;
		ImageView secondImage = mBinding.nativeActivityCommentGalleryTwoIv;
		ImageView thirdImage = mBinding.nativeActivityCommentGalleryThreeIv;
		ImageView fourthImage = mBinding.nativeActivityCommentGalleryFourIv;
		ImageView fifthImage = mBinding.nativeActivityCommentGalleryFiveIv;
		ImageView sixthImage = mBinding.nativeActivityCommentGallerySixIv;
		ImageView seventhImage = mBinding.nativeActivityCommentGallerySevenIv;
		ImageView eightthImage = mBinding.nativeActivityCommentGalleryEightIv;
		ImageView ninthImage = mBinding.nativeActivityCommentGalleryNineIv;
		// Every cell and row is made visible first, so cells hidden for an earlier list of a
		// different size do not stay hidden when this view is filled again.
		firstImage.setVisibility(View.VISIBLE);
		secondImage.setVisibility(View.VISIBLE);
		thirdImage.setVisibility(View.VISIBLE);
		fourthImage.setVisibility(View.VISIBLE);
		fifthImage.setVisibility(View.VISIBLE);
		sixthImage.setVisibility(View.VISIBLE);
		seventhImage.setVisibility(View.VISIBLE);
		eightthImage.setVisibility(View.VISIBLE);
		ninthImage.setVisibility(View.VISIBLE);
		mBinding.feedItemPicLineTwo.setVisibility(View.VISIBLE);
		mBinding.feedItemPicLineThree.setVisibility(View.VISIBLE);
		// One image fills the first cell alone: rows two and three and cells two and three are
		// removed. The image is loaded with 600 by 600 passed to parsePicSizeAndURL, where the
		// grid cases pass 300 or 200.
		if (picUrlList.size() == 1) {// 一张图片
			mBinding.feedItemPicLineTwo.setVisibility(View.GONE);
			mBinding.feedItemPicLineThree.setVisibility(View.GONE);
			mLayoutParams.height = (int)mContext.getResources().getDimension(R.dimen.dp366);
			mBinding.nativeActivityCommentGalleryLl.setLayoutParams(mLayoutParams);
			mBinding.nativeActivityCommentGalleryTwoIv.setVisibility(View.GONE);
			mBinding.nativeActivityCommentGalleryThreeIv.setVisibility(View.GONE);
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(0),	600, 600),
					mBinding.nativeActivityCommentGalleryOneIv, ImageUtil.getBigResOnlySimpleOption());
		} else if (picUrlList.size() == 2) {// 两张图片
			// Two images sit side by side on row one, with the third cell removed.
			thirdImage.setVisibility(View.GONE);
			mBinding.feedItemPicLineTwo.setVisibility(View.GONE);
			mBinding.feedItemPicLineThree.setVisibility(View.GONE);
			mLayoutParams.height = (int)mContext.getResources().getDimension(R.dimen.dp183);
			mBinding.nativeActivityCommentGalleryLl.setLayoutParams(mLayoutParams);
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(0), 300, 300),
					mBinding.nativeActivityCommentGalleryOneIv, ImageUtil.getBigResOnlySimpleOption());
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(1), 300, 300),
					mBinding.nativeActivityCommentGalleryTwoIv, ImageUtil.getBigResOnlySimpleOption());
		} else if (picUrlList.size() == 3) {// 三张图
			// Three images fill row one, and rows two and three are removed.
			mBinding.feedItemPicLineTwo.setVisibility(View.GONE);
			mBinding.feedItemPicLineThree.setVisibility(View.GONE);
			mLayoutParams.height = (int)mContext.getResources().getDimension(R.dimen.dp120);
			mBinding.nativeActivityCommentGalleryLl.setLayoutParams(mLayoutParams);
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(0), 200, 200),
					mBinding.nativeActivityCommentGalleryOneIv, ImageUtil.getBigResOnlySimpleOption());
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(1), 200, 200),
					mBinding.nativeActivityCommentGalleryTwoIv, ImageUtil.getBigResOnlySimpleOption());
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(2), 200, 200),
					thirdImage, ImageUtil.getBigResOnlySimpleOption());
		} else if (picUrlList.size() == 4) {// 四张图
			// Four images form a two-by-two square in cells one, two, four and five, with cells
			// three and six removed and row three hidden; picOnClick maps these same four cells to
			// gallery indexes 0 to 3.
			thirdImage.setVisibility(View.GONE);
			sixthImage.setVisibility(View.GONE);
			mBinding.feedItemPicLineThree.setVisibility(View.GONE);
			mLayoutParams.height = (int)mContext.getResources().getDimension(R.dimen.dp366);
			mBinding.nativeActivityCommentGalleryLl.setLayoutParams(mLayoutParams);
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(0), 300, 300),
					mBinding.nativeActivityCommentGalleryOneIv, ImageUtil.getBigResOnlySimpleOption());
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(1), 300, 300),
					mBinding.nativeActivityCommentGalleryTwoIv, ImageUtil.getBigResOnlySimpleOption());
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(2), 300, 300),
					mBinding.nativeActivityCommentGalleryFourIv, ImageUtil.getBigResOnlySimpleOption());
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(3), 300, 300),
					mBinding.nativeActivityCommentGalleryFiveIv, ImageUtil.getBigResOnlySimpleOption());
		} else if (picUrlList.size() > 4) {
			// Five to nine images fill the cells in order, three per row. The first four load
			// before the loop; the loop then handles the cell for each index from 4 up and, at the
			// last index, hides what remains and sets the height.
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(0), 200, 200),
					mBinding.nativeActivityCommentGalleryOneIv, ImageUtil.getBigResOnlySimpleOption());
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(1), 200, 200),
					mBinding.nativeActivityCommentGalleryTwoIv, ImageUtil.getBigResOnlySimpleOption());
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(2), 200, 200),
					thirdImage, ImageUtil.getBigResOnlySimpleOption());
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(3), 200, 200),
					fourthImage, ImageUtil.getBigResOnlySimpleOption());
			for (int i = 4; i < picUrlList.size(); i++) {
				if (i == 4) {
					ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(i), 200, 200),
							fifthImage, ImageUtil.getBigResOnlySimpleOption());
					// With five images, row two ends after cell five: cell six goes INVISIBLE to
					// keep its column space, and row three is removed.
					if (i == picUrlList.size() - 1) {
						mBinding.feedItemPicLineThree.setVisibility(View.GONE);
						sixthImage.setVisibility(View.INVISIBLE);
						mLayoutParams.height = (int)mContext.getResources().getDimension(R.dimen.dp243);
						mBinding.nativeActivityCommentGalleryLl.setLayoutParams(mLayoutParams);
					}
				} else if (i == 5) {
					ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(i), 200, 200),
							sixthImage, ImageUtil.getBigResOnlySimpleOption());
					// With six images, rows one and two are full, so only row three is removed.
					if (i == picUrlList.size() - 1) {
						mBinding.feedItemPicLineThree.setVisibility(View.GONE);
						mLayoutParams.height = (int)mContext.getResources().getDimension(R.dimen.dp243);
						mBinding.nativeActivityCommentGalleryLl.setLayoutParams(mLayoutParams);
					}
				} else if (i == 6) {
					ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(i), 200, 200),
							seventhImage, ImageUtil.getBigResOnlySimpleOption());
					// With seven images, row three shows only its first cell, and cells eight and
					// nine keep their space as INVISIBLE.
					if (i == picUrlList.size() - 1) {
						eightthImage.setVisibility(View.INVISIBLE);
						ninthImage.setVisibility(View.INVISIBLE);
						mLayoutParams.height = (int)mContext.getResources().getDimension(R.dimen.dp366);
						mBinding.nativeActivityCommentGalleryLl.setLayoutParams(mLayoutParams);
					}
				} else if (i == 7) {
					ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(i), 200, 200),
						eightthImage, ImageUtil.getBigResOnlySimpleOption());
					if (i == picUrlList.size() - 1) {
						ninthImage.setVisibility(View.INVISIBLE);
						mLayoutParams.height = (int)mContext.getResources().getDimension(R.dimen.dp366);
						mBinding.nativeActivityCommentGalleryLl.setLayoutParams(mLayoutParams);
					}
				} else if (i == 8) {
					// Index 8 sets the full three-row height without the last-index check. Indexes
					// past 8 match no branch, so a list of more than nine images shows only its
					// first nine.
					ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(picUrlList.get(i), 200, 200),
							ninthImage, ImageUtil.getBigResOnlySimpleOption());
					mLayoutParams.height = (int)mContext.getResources().getDimension(R.dimen.dp366);
					mBinding.nativeActivityCommentGalleryLl.setLayoutParams(mLayoutParams);
				}
			}
		}
	}

	/**
	 * Shows the images of an EventReview; bean must not be null, since getImages is called on it
	 * directly.
	 */
	public void setDataEntity(final EventReview bean) {
		// showHidePicture sets the gallery's visibility and click handlers and lays out the grid,
		// then setPicShowHide lays it out for the same list. resNameShowHide with null returns at
		// once, so the name labels stay as they were.
		showHidePicture(bean.getImages());
		setPicShowHide(bean.getImages());
		resNameShowHide(null);
	}
	
	/**
	 * Runs the same steps as setDataEntity on a plain list of image URLs; a null or empty list
	 * hides the gallery.
	 */
	public void setImageList(final List<String> bean) {
		showHidePicture(bean);
		setPicShowHide(bean);
		resNameShowHide(null);
	}

	/**
	 * Hides the gallery container for a null or empty list. Otherwise it shows the container,
	 * builds the URL string for the full-screen gallery and attaches the click handlers.
	 */
	private void showHidePicture(final List<String> pictureUrl) {
		if (pictureUrl == null || pictureUrl.size() < 1) {
			mBinding.nativeActivityCommentGalleryLl.setVisibility(View.GONE);
		} else {
			mBinding.nativeActivityCommentGalleryLl.setVisibility(View.VISIBLE);
			String mGalleryUrlString = "";
			// Each URL passes through ImageUtil.parseUrl and gets a trailing comma; for example,
			// two URLs give "a,b,", and the substring below drops the last comma to leave "a,b".
			for (int i = 0; i < pictureUrl.size(); i++) {
				mGalleryUrlString += ImageUtil.parseUrl(pictureUrl.get(i))
						+ ",";
			}
			setPicShowHide(pictureUrl);
			if (!StringUtil.isEmpty(mGalleryUrlString)) {
				picOnClick(mGalleryUrlString.substring(0,
						mGalleryUrlString.length() - 1), pictureUrl.size());
			}
		}
	}

	/**
	 * Attaches to each image cell a listener that opens the full-screen gallery at that picture's
	 * index in the joined string.
	 */
	private void picOnClick(final String mGalleryUrlString, final int picSize) {
		// For any count other than four, picture k sits in cell k + 1, so cells one to nine open
		// indexes 0 to 8; cells hidden for short lists still get a listener.
		if (picSize != 4) {
			mBinding.nativeActivityCommentGalleryOneIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					// Each handler reports the click to the GrowingIO VdsAgent first, then opens
					// the gallery.
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(0, mGalleryUrlString);
				}
			});
			mBinding.nativeActivityCommentGalleryTwoIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(1, mGalleryUrlString);
				}
			});
			mBinding.nativeActivityCommentGalleryThreeIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(2, mGalleryUrlString);
				}
			});
			mBinding.nativeActivityCommentGalleryFourIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(3, mGalleryUrlString);
				}
			});
			mBinding.nativeActivityCommentGalleryFiveIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(4, mGalleryUrlString);
				}
			});
			mBinding.nativeActivityCommentGallerySixIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(5, mGalleryUrlString);
				}
			});
			mBinding.nativeActivityCommentGallerySevenIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(6, mGalleryUrlString);
				}
			});
			mBinding.nativeActivityCommentGalleryEightIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(7, mGalleryUrlString);
				}
			});
			mBinding.nativeActivityCommentGalleryNineIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(8, mGalleryUrlString);
				}
			});

		} else {
			// Four pictures sit in cells one, two, four and five, so those cells open indexes 0 to
			// 3, and cells three and six get no new listener.
			mBinding.nativeActivityCommentGalleryOneIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(0, mGalleryUrlString);
				}
			});
			mBinding.nativeActivityCommentGalleryTwoIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(1, mGalleryUrlString);
				}
			});
			mBinding.nativeActivityCommentGalleryFourIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(2, mGalleryUrlString);
				}
			});
			mBinding.nativeActivityCommentGalleryFiveIv.setOnClickListener(new OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadBigGalleryUseful(3, mGalleryUrlString);
				}
			});
		}
	}

	/**
	 * 跳到GalleryUrlActivity
	 */
	protected void loadBigGalleryUseful(final int current, final String mGalleryUrlString) {
		// Passes the comma-joined URL string as "imageUrls" and the tapped index as "current",
		// then starts GalleryUrlActivity from mContext. No new-task flag is added, so mContext is
		// expected to be an Activity context.
		Intent it = new Intent();
		it.putExtra("imageUrls", mGalleryUrlString);
		it.putExtra("current", current);
		it.setClass(mContext, GalleryUrlActivity.class);
		mContext.startActivity(it);
	};

	/**
	 * Only reports the click to VdsAgent; the gallery is opened by the listeners that picOnClick
	 * sets on each cell.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
	}

}
