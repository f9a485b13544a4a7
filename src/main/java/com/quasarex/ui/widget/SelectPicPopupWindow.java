/*
 * Builds bottom-anchored popup sheets over an activity: a picture-source chooser with two icon
 * rows, a three-row text menu, and one- to three-button text sheets, each with a cancel button.
 * Each constructor inflates its own layout, wires the caller's listeners to the rows and installs
 * a dismiss listener that puts the activity window's dimAmount and alpha back to 1.0. setBgDarken
 * dims that window and replaces the dismiss listener. startSelectDefault keeps one static chooser
 * per activity and starts either the camera, writing to temp.jpg with request code 11, or
 * PhotoChooserActivity with request code 10008; takePhoto and doTakePhotoIn7 build the capture
 * intent.
 */
package com.quasarex.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.widget.image.FileUtils;
import com.quasarex.ui.widget.image.PhotoChooserActivity;

import core.util.PermissionUtils;

import java.io.File;

public class SelectPicPopupWindow extends PopupWindow{

	/**
	 * Public so callers can swap the row icons after construction; only the icon-row constructor
	 * assigns these, so they stay null for the other layouts.
	 */
	public ImageView bottom_popup_first_iv;
	public ImageView bottom_popup_second_iv;
	private TextView bottom_popup_first_tv;
	private TextView bottom_popup_second_tv;
	private TextView bottom_popup_three_tv;
	private TextView btn_cancel;
	/**
	 * Root of the inflated layout, set by every constructor and installed as the content view;
	 * every row and button is looked up through it.
	 */
	private View mMenuView;
	/**
	 * Shared instance for startSelectDefault. It is rebuilt whenever the calling activity changes
	 * and reused otherwise, so its click listener always uses the current activity.
	 */
	private static SelectPicPopupWindow mMenuWindow;
	/**
	 * The activity that mMenuWindow was built for, compared by reference in startSelectDefault.
	 */
	private static Activity mMenuActivity;
	
	
	/*
	 * @params Activity activity
	 * @params View.OnClickListener itemsOnClick
	 * @params int BottomFirstIconResId
	 * @params int BottomSecondIconResId
	 * @params int BottomFirsttTextId
	 * @params int Bottom2ndTextId
	 */
	public SelectPicPopupWindow(final Activity activity, OnClickListener itemsOnClick,int BottomFirstIconResId,int BottomSecondIconResId,int BottomFirsttTextId,int Bottom2ndTextId) {
		// Icon-row chooser: both row containers share itemsOnClick, so that listener tells them
		// apart by view id, and the four int arguments are drawable and string resource ids for
		// the two rows.
		super(activity);
		// Creates the picture directory up front so a capture output file under it can be written
		// later.
		FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(activity.LAYOUT_INFLATER_SERVICE);  
		mMenuView = inflater.inflate(R.layout.control_pic_popupwindow, null);
		
		bottom_popup_first_iv = (ImageView) mMenuView.findViewById(R.id.bottom_popup_first_iv);
		bottom_popup_second_iv = (ImageView) mMenuView.findViewById(R.id.bottom_popup_second_iv);
		bottom_popup_first_tv = (TextView) mMenuView.findViewById(R.id.bottom_popup_first_tv);
		bottom_popup_second_tv = (TextView) mMenuView.findViewById(R.id.bottom_popup_second_tv);
		bottom_popup_first_iv.setImageResource(BottomFirstIconResId);
		bottom_popup_second_iv.setImageResource(BottomSecondIconResId);
		bottom_popup_first_tv.setText(BottomFirsttTextId);
		bottom_popup_second_tv.setText(Bottom2ndTextId);
		
		
		// 取消按钮  
		btn_cancel = (TextView) mMenuView.findViewById(R.id.btn_cancel);  
		//销毁弹出框  
		btn_cancel.setOnClickListener(new	 OnClickListener() {  	
			@Override  
			public void onClick(View v) {  
				// Dismissing fires the dismiss listener below, and this handler then resets
				// dimAmount and alpha on the window as well.
				dismiss();
				LayoutParams params =activity.getWindow().getAttributes();
				params.dimAmount =1.0f;  
				activity.getWindow().setAttributes(params);  
				params.alpha =1.0f;  
		        activity.getWindow().setAttributes(params);
			}  
		});  
		
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				// Runs on every dismiss, whether from cancel, Back, an outside touch or a row
				// listener, and undoes any dimming by setting dimAmount and alpha back to 1.0,
				// calling setAttributes after each change.
				LayoutParams params =activity.getWindow().getAttributes();
				params.dimAmount =1.0f;  
				activity.getWindow().setAttributes(params);  
				params.alpha =1.0f;  
		        activity.getWindow().setAttributes(params);  
			}
		});
		
		// 设置按钮监听  
		mMenuView.findViewById(R.id.bottom_popup_first_ll).setOnClickListener(itemsOnClick);  
		mMenuView.findViewById(R.id.bottom_popup_second_ll).setOnClickListener(itemsOnClick); 
		// 设置SelectPicPopupWindow的View  
		this.setContentView(mMenuView);  
		// 设置SelectPicPopupWindow弹出窗体的宽  
		this.setWidth(LayoutParams.FILL_PARENT);  
		// 设置SelectPicPopupWindow弹出窗体的高  
		this.setHeight(LayoutParams.WRAP_CONTENT);  
		// 设置SelectPicPopupWindow弹出窗体可点击  
		this.setFocusable(true);
	    // Lets the popup extend past the screen edges instead of being clamped inside them.
	    this.setClippingEnabled(false);
		// 设置SelectPicPopupWindow弹出窗体动画效果  
		this.setAnimationStyle(R.style.AnimBottom);  
		// 设置SelectPicPopupWindow弹出窗体的背景  
		this.setBackgroundDrawable(new BitmapDrawable());
		
	}  
	
	/**
	 * The venue page's More menu: Report an error, Complain, and a third row that starts gone. All
	 * three text views share one listener, and the caller tells them apart by view id.
	 */
	public SelectPicPopupWindow(final Activity activity,View.OnClickListener itemOnClick) {
		// Three-row text menu built from control_three_popupwindow; unlike the icon constructor it
		// skips the picture directory and wires the text views themselves rather than row
		// containers.
		super(activity);
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(activity.LAYOUT_INFLATER_SERVICE);  
		mMenuView = inflater.inflate(R.layout.control_three_popupwindow, null);
		// 取消按钮  
		btn_cancel = (TextView) mMenuView.findViewById(R.id.btn_cancel);  
		//销毁弹出框  
		btn_cancel.setOnClickListener(new	 OnClickListener() {  	
			@Override  
			public void onClick(View v) {  
				dismiss();
				LayoutParams params =activity.getWindow().getAttributes();
				params.dimAmount =1.0f;  
				activity.getWindow().setAttributes(params);  
				params.alpha =1.0f;  
		        activity.getWindow().setAttributes(params);
			}  
		});  
		
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				LayoutParams params =activity.getWindow().getAttributes();
				params.dimAmount =1.0f;  
				activity.getWindow().setAttributes(params);  
				params.alpha =1.0f;  
		        activity.getWindow().setAttributes(params);  
			}
		});
		
		// 设置按钮监听  
		mMenuView.findViewById(R.id.bottom_popup_first_tv).setOnClickListener(itemOnClick);  
		mMenuView.findViewById(R.id.bottom_popup_second_tv).setOnClickListener(itemOnClick); 
		// The third row also gets the listener, so it responds as soon as the caller makes it
		// visible.
		mMenuView.findViewById(R.id.bottom_popup_three_tv).setOnClickListener(itemOnClick); 
		// 设置SelectPicPopupWindow的View  
		this.setContentView(mMenuView);  
		// 设置SelectPicPopupWindow弹出窗体的宽  
		this.setWidth(LayoutParams.FILL_PARENT);  
		// 设置SelectPicPopupWindow弹出窗体的高  
		this.setHeight(LayoutParams.WRAP_CONTENT);  
		// 设置SelectPicPopupWindow弹出窗体可点击  
		this.setFocusable(true);
		this.setClippingEnabled(false);
		// 设置SelectPicPopupWindow弹出窗体动画效果  
		this.setAnimationStyle(R.style.AnimBottom);  
		// 设置SelectPicPopupWindow弹出窗体的背景  
		this.setBackgroundDrawable(new BitmapDrawable());
		
	}
	
	public SelectPicPopupWindow(final Activity activity, View.OnClickListener itemOnClick, int topstrid, int cancelstrid) {
		// Passing null as the second listener selects the text-button constructor below, which
		// hides its second button, so the -1 text id is never read.
		this(activity, itemOnClick, topstrid, null, -1, cancelstrid);
	}
	
	/**
	 * Dims the host by setting the activity window's alpha to 0.4 with FLAG_DIM_BEHIND. A
	 * PopupWindow holds a single dismiss listener, so this one replaces the constructor's and
	 * restores dimAmount and alpha to 1.0 in the same way.
	 */
	public void setBgDarken(final Activity activity) {
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		params.alpha = 0.4f;
		//设置背景层级
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(params);
		//添加pop窗口关闭事件
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				LayoutParams params =activity.getWindow().getAttributes();
				params.dimAmount =1.0f;  
				activity.getWindow().setAttributes(params);  
				params.alpha =1.0f;  
		        activity.getWindow().setAttributes(params);
			}
		});
			
	}
	
	/**
	 * Text-button sheet on view_popup_text: the first button always gets topstrid and itemOnClick,
	 * while the second appears only when itemOnClick1 is non-null; for example, the four-argument
	 * constructor passes null, so that button is GONE.
	 */
	public SelectPicPopupWindow(final Activity activity,View.OnClickListener itemOnClick, int topstrid, View.OnClickListener itemOnClick1, int bottomstrid, int cancelstrid) {
		super(activity);
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(activity.LAYOUT_INFLATER_SERVICE); 
		mMenuView = inflater.inflate(R.layout.view_popup_text, null);

		// btn_top is bound to the layout's btn_popup_text_bottom_btn view, and this constructor
		// never touches btn_popup_text_top_btn, so that view keeps whatever state the layout gives
		// it.
		TextView btn_top = (TextView) mMenuView.findViewById(R.id.btn_popup_text_bottom_btn);
		TextView btn_bottom = (TextView) mMenuView.findViewById(R.id.btn_popup_text_bottom2_btn);
		
		btn_top.setText(topstrid);
		btn_top.setOnClickListener(itemOnClick); 
		
		if (itemOnClick1 != null) {
			btn_bottom.setText(bottomstrid);
			btn_bottom.setOnClickListener(itemOnClick1); 
		} else {
			btn_bottom.setVisibility(View.GONE);
		}
		
		// 取消按钮  
		btn_cancel = (TextView) mMenuView.findViewById(R.id.btn_cancel);  
		btn_cancel.setOnClickListener(new	 OnClickListener() {  	
			@Override  
			public void onClick(View v) {  
				dismiss();
				LayoutParams params =activity.getWindow().getAttributes();
				params.dimAmount =1.0f;  
				activity.getWindow().setAttributes(params);  
				params.alpha =1.0f;  
		        activity.getWindow().setAttributes(params);
			}  
		});
		
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				LayoutParams params =activity.getWindow().getAttributes();
				params.dimAmount =1.0f;  
				activity.getWindow().setAttributes(params);  
				params.alpha =1.0f;  
		        activity.getWindow().setAttributes(params);  
			}
		});
		
		this.setContentView(mMenuView);  
		this.setWidth(LayoutParams.FILL_PARENT);  
		this.setHeight(LayoutParams.WRAP_CONTENT);  
		this.setFocusable(true);
		this.setClippingEnabled(false);
		this.setAnimationStyle(R.style.AnimBottom);  
		
		// A non-null background lets a focusable PopupWindow close on outside touches and Back on
		// older platform versions.
		this.setBackgroundDrawable(new BitmapDrawable());
	}
	/**
	 * @param activity
	 * @param itemOnClick
	 * @param bottomstrid
	 * @param itemOnClickBottom2
	 * @param bottom2strid
	 * @param itemOnClickTop
	 * @param topstrid
	 */
	public SelectPicPopupWindow(final Activity activity,View.OnClickListener itemOnClick, int bottomstrid, View.OnClickListener itemOnClickBottom2, int bottom2strid, View.OnClickListener itemOnClickTop, int topstrid)
	{
		// Up to three text buttons plus cancel: the bottom button always shows, while bottom2 and
		// top each appear, and take their text ids, only when their listener is non-null.
		super(activity);
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(activity.LAYOUT_INFLATER_SERVICE); 
		mMenuView = inflater.inflate(R.layout.view_popup_text, null);
		TextView btn_top = (TextView) mMenuView.findViewById(R.id.btn_popup_text_top_btn);
		TextView btn_bottom = (TextView) mMenuView.findViewById(R.id.btn_popup_text_bottom_btn);
		TextView btn_bottom2 = (TextView) mMenuView.findViewById(R.id.btn_popup_text_bottom2_btn);
		// Made visible first, so the null check below alone decides whether the top button shows.
		btn_top.setVisibility(View.VISIBLE);
		btn_bottom.setText(bottomstrid);
		btn_bottom.setOnClickListener(itemOnClick); 
		if (itemOnClickBottom2 != null) {
			btn_bottom2.setText(bottom2strid);
			btn_bottom2.setOnClickListener(itemOnClickBottom2); 
		} else {
			btn_bottom2.setVisibility(View.GONE);
		}
		if (itemOnClickTop != null) {
			btn_top.setText(topstrid);
			btn_top.setOnClickListener(itemOnClickTop); 
		} else {
			btn_top.setVisibility(View.GONE);
		}
		btn_cancel = (TextView) mMenuView.findViewById(R.id.btn_cancel);  
		btn_cancel.setOnClickListener(new	 OnClickListener() {  	
			@Override  
			public void onClick(View v) {  
				// Cancel only dismisses here; the dismiss listener below restores the window's
				// alpha and dimAmount.
				dismiss();
			}  
		});
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				LayoutParams params =activity.getWindow().getAttributes();
				params.dimAmount =1.0f;  
				activity.getWindow().setAttributes(params);  
				params.alpha =1.0f;  
		        activity.getWindow().setAttributes(params);  
			}
		});
		this.setContentView(mMenuView);  
		this.setWidth(LayoutParams.FILL_PARENT);  
		this.setHeight(LayoutParams.WRAP_CONTENT);  
		this.setFocusable(true);
		this.setClippingEnabled(false);
		this.setAnimationStyle(R.style.AnimBottom);
		this.setBackgroundDrawable(new BitmapDrawable());
	}
	
	private static void doTakePhotoIn7(Activity activity, String savePath) {
		try {
			ContentValues localContentValues = new ContentValues(1);
			localContentValues.put("mime_type", "image/jpg");
			localContentValues.put("_data", savePath);
			Uri localUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
			takePhoto(activity, 11, localUri);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	 /**
	  * Starts the system camera for a result under requestId and grants the receiver read and
	  * write access to the output Uri. With a null output no EXTRA_OUTPUT is set, so the camera
	  * returns only a small bitmap in the result data instead of writing a file; an
	  * EXTRA_VIDEO_QUALITY of 1 is the high-quality value.
	  */
	 public static void takePhoto(Activity activity, int requestId, Uri output) {
         Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
         it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                 | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
         if (output != null) {
                 it.putExtra(MediaStore.EXTRA_OUTPUT, output);
                 it.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
         }
         activity.startActivityForResult(it, requestId);
 }

/**
 * 拍照或从相册选择图片
 * @param activity
 * @param v
 */
public static void startSelectDefault(final Activity activity,View v)
{
	// Created lazily, and again when the calling activity changes. Otherwise later calls only show it again.
	if(null == mMenuWindow || mMenuActivity != activity)
	{
		mMenuActivity = activity;
		// The icons, texts and this listener are fixed per activity, and that activity's
		// onActivityResult must handle request codes 11 (camera) and 10008 (album).
		mMenuWindow = new SelectPicPopupWindow(activity, new OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Dismissed before any branch, so the window alpha is restored before a camera,
				// chooser or permission screen starts.
				mMenuWindow.dismiss();
				
				switch (v.getId()) {
					case R.id.bottom_popup_first_ll://拍照
						boolean camere = PermissionUtils.hasPermission(activity, Manifest.permission.CAMERA);
						boolean selectPic = PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
						// The camera path needs both camera and storage permission because the
						// capture is written under SD_PIC_PATH; otherwise the activity is cast to
						// MainActivity to request both, so a caller that lacks either permission
						// must be a MainActivity.
						if (camere && selectPic) {
							FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
							
							// Every capture targets the same temp.jpg, so each new photo replaces
							// the previous one.
							File picture = new File(FileUtils.SD_PIC_PATH, "temp.jpg");
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
								doTakePhotoIn7(activity,picture.getAbsolutePath());
							} else {
								Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
								intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture));
								activity.startActivityForResult(intent, 11);
							}
						} else {
							((MainActivity)activity).checkPermission(activity,null,R.string.RequestPermission001,
									Manifest.permission.CAMERA,
									Manifest.permission.WRITE_EXTERNAL_STORAGE);
						}
						
						break;
					case R.id.bottom_popup_second_ll:
							// The album choice opens PhotoChooserActivity with request code 10008
							// and does no permission check here.
							Intent intent = new Intent(activity, PhotoChooserActivity.class);
							activity.startActivityForResult(intent, 10008);
						break;
					default:
						break;
				}
			}
 
		}, R.drawable.detail_camera_icon, R.drawable.detail_album_icon, R.string.MSGC0006, R.string.MSGC0007);
	}
	
	// Shown at the bottom centre of v's window with no offset; the VdsAgent call then receives the
	// same arguments.
	mMenuWindow.showAtLocation(v, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, 0);
	VdsAgent.showAtLocation((PopupWindow) mMenuWindow, v, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, 0);
}
}
