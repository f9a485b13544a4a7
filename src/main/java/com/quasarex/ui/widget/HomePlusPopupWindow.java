/*
 * Shows a full-width bottom menu whose entries each open a different screen, and all but the first
 * entry first send users without a user id to LoginOne. The constructor inflates the layout and
 * makes the window itself the click handler for all six views, so onClick dispatches purely by
 * view id. The photo entry opens a second picker popup whose itemsOnClick records the chosen
 * source in optionType. It then either launches SearchDetailsActivity at once or asks the hosting
 * PublicActivity for camera and storage permission, passing this window so that superPermission
 * can perform the same launch.
 */
package com.quasarex.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.quasarex.R;
import com.quasarex.newkotlin.centerplus.views.AddBusinessActivity;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.find.SearchDetailsActivity;
import com.quasarex.ui.activity.meet.MeetCheckInActivity;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;

import core.util.Constant;
import core.util.PermissionUtils;
import core.util.StringUtil;
import core.util.permission.PermissionActivity.CheckPermListener;

public class HomePlusPopupWindow extends PopupWindow implements OnClickListener, CheckPermListener {

	private View				mMenuView;
	private static HomePlusPopupWindow mMenuWindow;
	private final Context		mContext;
	private View				btn_cancel;
	private final String		mActionPage;
	private SelectPicPopupWindow mSelectPicMenuWindow;
	/**
	 * Photo source chosen in the picker popup: -1 before any choice, 1 camera, 2 album, 0 cancel;
	 * cameraToSearchDetail reads it, so it must be set before that runs.
	 */
	int optionType = -1;

	public HomePlusPopupWindow(Context context, String actionPage) {
		super();
		this.mActionPage = actionPage;

		// A null context falls back to the application context so inflation still works, but the
		// menu actions that cast mContext to an Activity need a real Activity.
		if (null != context) {
			mContext = context;
		} else {
			mContext = PublicApplication.getInstance().getApplicationContext();
		}

		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.view_home_plus_popupwindow, null);
		View backgroundRl = mMenuView.findViewById(R.id.home_plus_background_rl);
		View createListView = mMenuView.findViewById(R.id.home_plus_pop_create_list);
		View checkInLl = mMenuView.findViewById(R.id.home_plus_pop_check_in_ll);
		View postReviewLl = mMenuView.findViewById(R.id.home_plus_pop_post_review_ll);
		View postPhotoLl = mMenuView.findViewById(R.id.home_plus_pop_post_photo_ll);
		View addVenueLl = mMenuView.findViewById(R.id.home_plus_pop_add_venue_ll);

		createListView.setOnClickListener(this);
		checkInLl.setOnClickListener(this);
		postReviewLl.setOnClickListener(this);
		postPhotoLl.setOnClickListener(this);
		addVenueLl.setOnClickListener(this);
		// The background view listens too, so a tap outside the menu items reaches onClick and
		// closes the window.
		backgroundRl.setOnClickListener(this);

		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
	}

	/**
	 * 实现CheckPermListener中的方法
	 */
	@Override
	public void superPermission() {
		// Reached through the permission request made in itemsOnClick, where this window is passed
		// as the listener; it performs the same launch as the path where both permissions are
		// already held.
		cameraToSearchDetail();
	}

	/**
	 * Opens SearchDetailsActivity in add-photo mode and passes optionType so that screen knows
	 * whether to go on to the camera or the album; the result returns to the hosting Activity
	 * under request code 6872, the same code the review entry uses.
	 */
	private void cameraToSearchDetail() {
		Intent intent = new Intent(mContext,SearchDetailsActivity.class);
		intent.putExtra("extras", "addPhoto");
		//用户选择照片列表之后是否还需要再跳转到拍照或相册
		Bundle bundle = new Bundle();
		bundle.putBoolean("列表选择后是否再跳转其他", true);
		bundle.putInt("选择照片的方式",optionType);
		intent.putExtras(bundle);
		((Activity)mContext).startActivityForResult(intent,6872);
	}

	/**
	 * 为弹出窗口实现监听类
	 */
	private OnClickListener itemsOnClick = new OnClickListener() {

		public void onClick(View v) {
			// The picker is dismissed on every tap, including cancel, before the choice is
			// handled.
			mSelectPicMenuWindow.dismiss();

			switch (v.getId()) {
			case R.id.bottom_popup_first_ll:
				optionType = 1;//拍照
				break;
			case R.id.bottom_popup_second_ll:
				optionType = 2;//相册
				break;
			case R.id.btn_cancel:
				optionType = 0;
				break;
			// An id not listed here leaves optionType at its previous value, so the code below
			// acts on the last recorded choice.
			default:
				break;
			}

			// Cancel stops here, so no click event is posted and no permission is requested.
			if(0 == optionType){
				return;
			}

			ActionPoster.getInstance().postEvent("CLICK_ADD_PHOTO", mActionPage);

			boolean hasCameraPermission = PermissionUtils
					.hasPermission(mContext, Manifest.permission.CAMERA);
			boolean hasStoragePermission = PermissionUtils
					.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
			// Both permissions are required; if either is missing, for example camera granted but
			// storage not, the request names both and the launch waits for superPermission.
			if (hasCameraPermission && hasStoragePermission) {
				cameraToSearchDetail();
			} else {
				((PublicActivity) mContext).checkPermission((Activity) mContext, HomePlusPopupWindow.this,
						R.string.RequestPermission001, Manifest.permission.CAMERA,
						Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}

		}

	};



	@Override
	public void onClick(View v) {
		// Every view registered in the constructor arrives here; an id that matches no case does
		// nothing.
		switch (v.getId()) {

		case R.id.home_plus_background_rl:
			dismiss();
			break;
		case R.id.home_plus_pop_create_list:
			mContext.startActivity(new Intent(mContext, MeetCheckInActivity.class));
			dismiss();
			break;
		case R.id.home_plus_pop_check_in_ll:
			AP.gIns().p("ANDROID_MD_PLUS_CHECKIN_CLICK");
			// Without a user id the login screen opens and the method returns before dismiss, so
			// this menu stays open beneath the login screen.
			if(StringUtil.isEmpty(Constant.getUserEntity().getUserId())){
				mContext.startActivity(new Intent(mContext, LoginOne.class));
				return;
			}
			mContext.startActivity(new Intent(mContext, SearchDetailsActivity.class).putExtra("type", "GPSRequired").putExtra("extras","checkIn"));
			dismiss();
			break;
		case R.id.home_plus_pop_post_review_ll:

			AP.gIns().p("ANDROID_MD_PLUS_POST_A_REVIEW_CLICK");
			if(StringUtil.isEmpty(Constant.getUserEntity().getUserId())){
				mContext.startActivity(new Intent(mContext, LoginOne.class));
				return;
			}

			// The review screen is started for a result with request code 6872, so the hosting
			// Activity's result handling receives it.
			ActionPoster.getInstance().postEvent("CLICK_POST_REVIEW", mActionPage);
			((Activity) mContext).startActivityForResult(new Intent(mContext, SearchDetailsActivity.class).putExtra("extras", "postReview"), 6872);
			dismiss();
			break;
		case R.id.home_plus_pop_post_photo_ll:

			AP.gIns().p("ANDROID_MD_PLUS_POST_A_PHOTO_CLICK");
			if(StringUtil.isEmpty(Constant.getUserEntity().getUserId())){
				mContext.startActivity(new Intent(mContext, LoginOne.class));
				return;
			}
			// This menu closes before the picker opens, so only one popup is on screen at a time.
			dismiss();
			//实例化SelectPicPopupWindow
			if(null == mSelectPicMenuWindow){
				// The picker is built once, on the first photo tap, and reused afterwards;
				// building it casts mContext to MainActivity, so this entry needs that host.
				mSelectPicMenuWindow = new SelectPicPopupWindow((MainActivity) mContext, itemsOnClick,
						R.drawable.detail_camera_icon, R.drawable.detail_album_icon,R.string.MSGC0006,R.string.MSGC0007);
			}
			//显示窗口  设置layout在PopupWindow中显示的位置
			mSelectPicMenuWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
		case R.id.home_plus_pop_add_venue_ll:
			AP.gIns().p("ANDROID_MD_PLUS_ADD_A_VENUE_CLICK");
			// This check uses else rather than return, with the same effect: the menu is dismissed
			// only when the user is logged in.
			if(StringUtil.isEmpty(Constant.getUserEntity().getUserId())){
				mContext.startActivity(new Intent(mContext, LoginOne.class));
			} else {
				Intent intent = new Intent(mContext, AddBusinessActivity.class);
				mContext.startActivity(intent);
				dismiss();
			}
			
			break;

		default:
			break;
		}
	}

}
