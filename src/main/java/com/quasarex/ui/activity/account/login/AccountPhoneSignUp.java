/*
 * Runs a sign-up screen that takes an email or digits-only phone, a name, a password, an SMS code
 * for phones, and an optional avatar from the camera or an album picker. Pressing done runs
 * signUpStepOne, which classifies the account with checkAccountType, validates the fields, then
 * asks the server whether the email or phone can be used. On success, loginUserAndAvatar either
 * uploads the avatar and continues from the upload callback, or calls the four-argument login,
 * which posts the sign-up and finishes. The done button stays disabled through this chain and each
 * failure path re-enables it.
 */
package com.quasarex.ui.activity.account.login;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.wechat.friends.Wechat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.ui.activity.PermissionClickListener;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.SortedCountry;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.quasarex.ui.widget.image.Bimp;
import com.quasarex.ui.widget.image.FileUtils;
import com.quasarex.ui.widget.image.PhotoChooserActivity;
import com.qiniu.android.http.ResponseInfo;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.OnLoginListener;
import core.util.PermissionUtils;
import core.util.ShareSDKLogin;
import core.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own view clicks through onClick; initView registers it on the done, resend, avatar,
 * cancel and country-code views.
 */
public class AccountPhoneSignUp extends PublicActivity implements
		View.OnClickListener {

	private ImageView account_sign_up_avatar_iv;
	private ImageView account_login_avatar_icon_iv;
	private TextView account_login_avatar_icon_tv;
	private EditText account_account_et, account_password_et;
	private TextView account_login_done_tv;
	private View account_password_show_iv;
	private View wechat_button;
	private TextView account_login_phone_code_tv;
	private View account_sign_up_avatar_rl, account_login_cancel_tv;
	private TextView login_verif_code_et;
	private EditText account_name_et;
	private TextView login_four_resend_btn;
	private EditText login_account_already_btn;
	private View login_account_sign_up_ll;
	/**
	 * Compared with the trimmed password: "abc12 " trims to 5 characters and is rejected, while
	 * "abc123" passes.
	 */
	private final int MIN_PASSWORD_LENGTH = 6;
	private String mAccount;
	private String mPassword;
	/**
	 * -1 for empty or unrecognised input, 1 for email, 2 for phone; set by checkAccountType and
	 * read by later steps to choose email or phone parameters.
	 */
	private int mAccountType = -1;
	/**
	 * Calling code without the plus sign; the country picker result replaces it, and every phone
	 * parameter sends it after "%2B", a URL-encoded plus, e.g. "%2B86" followed by the number.
	 */
	private String mPhoneCode = "86";
	/**
	 * Path of the camera image to show and upload; copied from mCameraPath only when the camera
	 * returns RESULT_OK.
	 */
	private String mPath;
	/**
	 * File the camera is told to write into, set before the camera starts.
	 */
	private String mCameraPath;
	/**
	 * Kept so onDestroy can interrupt the resend countdown.
	 */
	private Thread mCountdownThread;
	/**
	 * Raw account text, read again in signUpStepOne and before each code resend.
	 */
	private String mPhoneNum;
	private SelectPicPopupWindow mMenuWindow;
	/**
	 * True after the camera item, false after the album item; picks mPath or the first entry of
	 * Bimp.drr for display and upload.
	 */
	private boolean mIsSelectOne;
	private int mTotalUploadImages = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_account_phone_sign_up);
		this.initView();
		setPasswordVisibleBtn(account_password_show_iv);
	}

	/**
	 * Shows the password only while the view is held down, switching the input type on press and
	 * back on release.
	 */
	private void setPasswordVisibleBtn(View view) {
		view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					account_password_et
							.setInputType(InputType.TYPE_CLASS_TEXT
									| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					// Puts the cursor back at the end of the text after the input type changes.
					account_password_et
							.setSelection(account_password_et.getText()
									.length());
					break;
				case MotionEvent.ACTION_UP:
					account_password_et
							.setInputType(InputType.TYPE_CLASS_TEXT
									| InputType.TYPE_TEXT_VARIATION_PASSWORD);
					account_password_et
							.setSelection(account_password_et.getText()
									.length());
					break;
				default:
					break;
				}
				// Returning true consumes every touch event on this view.
				return true;
			}
		});
	}

	/**
	 * Looks up the views, registers click handling, and toggles the phone-only section from what
	 * the account field holds.
	 */
	private void initView() {
		account_sign_up_avatar_iv = (ImageView) findViewById(R.id.account_sign_up_avatar_iv);
		account_login_avatar_icon_iv = (ImageView) findViewById(R.id.account_login_avatar_icon_iv);
		account_login_avatar_icon_tv = (TextView) findViewById(R.id.account_login_avatar_icon_tv);
		// Same id as login_account_already_btn below, so both fields refer to one view and the
		// account and mPhoneNum read the same text.
		account_account_et = (EditText) findViewById(R.id.login_account_already_btn);
		account_password_et = (EditText) findViewById(R.id.account_password_et);
		account_login_done_tv = (TextView) findViewById(R.id.account_login_done_tv);
		account_password_show_iv = findViewById(R.id.account_password_show_iv);
		account_login_phone_code_tv = (TextView) findViewById(R.id.account_login_phone_code_tv);
		login_verif_code_et = (TextView) findViewById(R.id.login_verif_code_et);
		login_four_resend_btn = (TextView) findViewById(R.id.login_four_resend_btn);
		account_name_et = (EditText) findViewById(R.id.account_name_et);
		account_sign_up_avatar_rl = findViewById(R.id.account_sign_up_avatar_rl);
		account_login_cancel_tv = findViewById(R.id.account_login_cancel_tv);
		login_account_sign_up_ll = findViewById(R.id.login_account_sign_up_ll);
		login_account_already_btn = (EditText) findViewById(R.id.login_account_already_btn);
		account_login_done_tv.setOnClickListener(this);
		login_four_resend_btn.setOnClickListener(this);
		account_sign_up_avatar_rl.setOnClickListener(this);
		account_login_cancel_tv.setOnClickListener(this);
		account_login_phone_code_tv.setOnClickListener(this);
		// Every clickable or editable view on the form, handed together to the inherited
		// keyboardControl.
		List<View> views = new ArrayList<View>();
		views.add(account_login_done_tv);
		views.add(login_four_resend_btn);
		views.add(account_sign_up_avatar_rl);
		views.add(account_login_cancel_tv);
		views.add(account_login_phone_code_tv);
		views.add(login_account_already_btn);
		views.add(login_verif_code_et);
		views.add(account_password_et);
		views.add(account_name_et);
		keyboardControl(views);
		account_account_et.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (account_account_et.getText().toString().trim()
						.matches("[0-9]+")) {
					login_account_sign_up_ll.setVisibility(View.VISIBLE);
					account_login_phone_code_tv.setVisibility(View.VISIBLE);
				} else {
					login_account_sign_up_ll.setVisibility(View.GONE);
					account_login_phone_code_tv.setVisibility(View.GONE);

				}
			}
		});
		// Applies the same digits-only rule when the name field is touched.
		account_name_et.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (account_account_et.getText().toString().trim()
						.matches("[0-9]+")) {
					login_account_sign_up_ll.setVisibility(View.VISIBLE);
					account_login_phone_code_tv.setVisibility(View.VISIBLE);
				} else {
					login_account_sign_up_ll.setVisibility(View.GONE);
					account_login_phone_code_tv.setVisibility(View.GONE);

				}
				// Returning false lets the name field handle the touch as usual, so it still gets
				// focus.
				return false;
			}
		});
	}

	/**
	 * Disables the tapped view so repeated taps can't start a second third-party login; onResume
	 * turns it back on.
	 */
	public void WechatLogin(View view) {
		wechat_button = view;
		view.setClickable(false);
		ActionPoster.getInstance().postEvent("WECHAT_SIGNUP");
		DialogUtils.showProgressDialog(mContext);
		login(Wechat.NAME);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Null until WechatLogin has run at least once.
		if (wechat_button != null) {
			wechat_button.setClickable(true);
		}
	}

	/**
	 * Starts a third-party login for the named platform, passing the current user id, and closes
	 * this screen when the login listener fires.
	 */
	private void login(String plat) {
		ShareSDKLogin login = new ShareSDKLogin(plat, Constant.getUserEntity()
				.getUserId());
		login.setOnLoginListener(new OnLoginListener() {
			@Override
			public boolean onLogin(String platform,
					HashMap<String, Object> res) {
				finish();
				return true;
			}
		});
		login.login(this);
	}

	/**
	 * Posts the final sign-up. The password sent is mPassword, the trimmed value stored by
	 * checkAccountType, and the contact field follows mAccountType.
	 */
	private void login(String firstName, String password, String code,
			String telePhoneCode) {
		BonRPsAdapter ap = new BonRPsAdapter();
		ap.addBodyParameter("channel", "4");
		ap.addBodyParameter("code", code);
		ap.addBodyParameter("firstname", firstName);
		ap.addBodyParameter("password", mPassword);
		// The avatar URL is set only after a successful upload, so sign-ups without an avatar omit
		// headImage.
		if (!StringUtil.isEmpty(mHeadAvatarImg)) {
			ap.addBodyParameter("headImage", mHeadAvatarImg);
		}

		ap.addBodyParameter("voted", "0");
		// Email accounts send the address as typed; phone accounts send e.g. "%2B86" +
		// "13800000000".
		if (mAccountType == 1) {
			ap.addBodyParameter("email", mAccount);
		} else if (mAccountType == 2) {
			ap.addBodyParameter("phone", "%2B" + mPhoneCode + mAccount);
		}
		HttpUtil.postData(mContext, "/user/sign_up.json", ap,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public void parseJsonData(String res) throws JSONException {
						if (mAccountType == 1) {
							AP.gIns().p(
									"ANDROID_MD_BACKEND_DATA_EMAIL_SIGNUP_SUCCESS");
						} else if (mAccountType == 2) {
							AP.gIns().p(
									"ANDROID_MD_BACKEND_DATA_PHONE_SIGNUP_SUCCESS");
						}
						JSONObject result = new JSONObject(res);

						DinerAfterLoginInfo afterLoginInfo = GsonUtil.getGson()
								.fromJson(result.optString("resultData"),
										DinerAfterLoginInfo.class);
						// On success, session setup runs, then the next screen is opened, then
						// this activity closes.
						AccountUtil.signUpSuccessInit(mContext,
								afterLoginInfo);
						AccountUtil.loginFinishJump((Activity) mContext);
						finish();
						super.parseJsonData(res);
					}

					@Override
					public boolean resultCodeReturn(String resultCode) {
						// Re-enables done when the server returns a result code or the request
						// fails, so the user can retry.
						account_login_done_tv.setClickable(true);
						return super.resultCodeReturn(resultCode);
					}

					@Override
					public boolean onFailure(Throwable arg0, String arg1) {
						account_login_done_tv.setClickable(true);
						return super.onFailure(arg0, arg1);
					}

				}, true);
	}

	/**
	 * Checks the form in order and stops at the first problem with a toast, re-enabling done
	 * before each return. On success it shows progress and starts the email or phone availability
	 * check.
	 */
	private void signUpStepOne() {
		// checkAccountType returns true to stop; it also fills mAccount, mPassword and
		// mAccountType for the steps below.
		if (checkAccountType()) {
			return;
		}

		// Disabled up front so a second tap can't send a duplicate sign-up; later failures and
		// callbacks turn it back on.
		setBtnCantClick();
		String firstName = account_name_et.getText().toString();
		mPhoneNum = login_account_already_btn.getText().toString();
		String password = account_password_et.getText().toString();
		String code = login_verif_code_et.getText().toString();
		String telePhoneCode = mPhoneCode;
		if (StringUtil.isEmpty(firstName.trim())) {
			showToast(R.string.LoginStepTwo018);

			setBtnCanBeClick();
			return;
		}
		if (StringUtil.isHaveSpecialIcon(firstName.trim())) {
			showToast(R.string.LoginStepTwo007);

			setBtnCanBeClick();
			return;
		}
		if (StringUtil.isEmpty(mPhoneNum.trim())) {
			showToast(R.string.LoginStepTwo005);

			setBtnCanBeClick();
			return;
		}

		if (StringUtil.isEmpty(password.trim())) {
			showToast(R.string.LoginStepTwo006);

			setBtnCanBeClick();
			return;
		}
		if (password.trim().length() < MIN_PASSWORD_LENGTH) {
			showToast(R.string.LoginStepTwo008);
			setBtnCanBeClick();
			return;
		}
		// Only phone sign-ups need a code; a code equal to the field's hint text counts as empty.
		if (mAccountType == 2
				&& (StringUtil.isEmpty(code) || code.equals(login_verif_code_et
						.getHint().toString()))) {
			showToast(R.string.LoginStepFive009);
			setBtnCanBeClick();
			return;
		}

		// Shown with the application context rather than the activity.
		DialogUtils.showProgressDialog(PublicApplication.getInstance());
		if (mAccountType == 1) {
			emailCheckSignUp(firstName, password, code, telePhoneCode);
		} else if (mAccountType == 2) {
			phoneCheckSignUp(firstName, mPhoneNum, password, code,
					telePhoneCode);
		}
	}

	/**
	 * Asks the server whether the email is available and continues to loginUserAndAvatar from
	 * parseJsonData.
	 */
	private void emailCheckSignUp(final String name, final String pwd,
			final String code, final String phoneCode) {
		BonRPsAdapter ap = new BonRPsAdapter();
		// mPhoneNum holds the account text read in signUpStepOne, here the email address.
		ap.addBodyParameter("email", mPhoneNum);
		HttpUtil.postData(mContext, "/user/check_email.json", ap,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public boolean onFailure(Throwable arg0, String arg1) {
						setBtnCanBeClick();
						return super.onFailure(arg0, arg1);
					}

					@Override
					public boolean resultCodeReturn(String resultCode) {
						setBtnCanBeClick();
						return super.resultCodeReturn(resultCode);
					}

					@Override
					public void parseJsonData(String res) throws JSONException {
						// The check arguments are passed through unchanged to the avatar or
						// sign-up step.
						loginUserAndAvatar(name, pwd, code, phoneCode);
						super.parseJsonData(res);
					}

				}, false);
	}

	/**
	 * URL returned by the avatar upload, read by the four-argument login.
	 */
	private String mHeadAvatarImg;
	/**
	 * Set in onActivityResult once a chosen image has been displayed.
	 */
	private boolean mIsHaveAvatar = false;

	/**
	 * Uploads the avatar first when one was displayed and a source exists; the upload callback
	 * then calls login. Otherwise it calls login directly.
	 */
	private void loginUserAndAvatar(String name, String pwd, String code,
			String phoneCode) {
		// Album picks need a non-empty Bimp.drr; camera picks use mPath.
		if (mIsHaveAvatar && (mIsSelectOne || !Bimp.drr.isEmpty())) {
			if (mIsSelectOne) {
				ImageUtil
						.getInstance()
						.uploadImage(mContext, mPath, mUploadPostCallback, "0",
								"headImg");
			} else {
				ImageUtil
						.getInstance()
						.uploadImage(mContext, Bimp.drr.get(0),
								mUploadPostCallback, "0", "headImg");
			}
		} else {
			login(name, pwd, code, phoneCode);
		}
	}

	/**
	 * Same flow as emailCheckSignUp, but checks the phone with the current country code prepended.
	 */
	private void phoneCheckSignUp(final String name, final String mPhoneNum,
			final String pwd, final String code, final String phoneCode) {
		BonRPsAdapter ap = new BonRPsAdapter();
		ap.addBodyParameter("phone", "%2B" + mPhoneCode + mPhoneNum);
		HttpUtil.postData(mContext, "/user/check_phone.json", ap,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public boolean onFailure(Throwable arg0, String arg1) {
						setBtnCanBeClick();
						return super.onFailure(arg0, arg1);
					}

					@Override
					public boolean resultCodeReturn(String resultCode) {
						setBtnCanBeClick();
						return super.resultCodeReturn(resultCode);
					}

					@Override
					public void parseJsonData(String res) throws JSONException {
						loginUserAndAvatar(name, pwd, code, phoneCode);
						super.parseJsonData(res);
					}

				}, false);
	}

	/**
	 * Phone-only sign-up that sends the given password and code, then runs new-user setup with the
	 * typed name before closing.
	 */
	private void signUp(final String name, final String phone,
			final String password, String code, String phoneCode) {
		BonRPsAdapter ap = new BonRPsAdapter();
		ap.addBodyParameter("channel", "4");
		ap.addBodyParameter("code", code);
		ap.addBodyParameter("firstname", name);
		ap.addBodyParameter("password", password);
		ap.addBodyParameter("phone", "%2B" + phoneCode + phone);
		HttpUtil.postData(mContext, "/user/sign_up.json", ap,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public void parseJsonData(String res) throws JSONException {
						JSONObject result = new JSONObject(res);
						DinerAfterLoginInfo afterLoginInfo = GsonUtil.getGson()
								.fromJson(result.optString("resultData"),
										DinerAfterLoginInfo.class);
						AccountUtil.newUserLoginInit(
								mContext, afterLoginInfo,
								name);
						finish();
						super.parseJsonData(res);
					}

					@Override
					public boolean onFailure(Throwable arg0, String arg1) {
						setBtnCanBeClick();
						return super.onFailure(arg0, arg1);
					}

					@Override
					public boolean resultCodeReturn(String resultCode) {
						setBtnCanBeClick();
						return super.resultCodeReturn(resultCode);
					}
				}, false);
	}

	private void setBtnCantClick() {
		account_login_done_tv.setClickable(false);
	}

	private void setBtnCanBeClick() {
		account_login_done_tv.setClickable(true);
	}

	/**
	 * An empty argument falls back to mPhoneNum. The request callback overrides nothing, so
	 * results use the adapter's default handling.
	 */
	public void sendVerifyCode(String phoneNum) {
		if (StringUtil.isEmpty(phoneNum)) {
			phoneNum = mPhoneNum;
		}
		BonRPsAdapter ap = new BonRPsAdapter();
		ap.addBodyParameter("phone", "%2B" + mPhoneCode + phoneNum);
		ap.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		HttpUtil.postData(mContext, "@ALAN_NEW@users/user/send-verify-code", ap,
				new HttpUtil.HttpCallbackAdapter() {

				}, false);
	}

	/**
	 * Back closes this screen and, through AccountUtil, makes sure a main screen exists; super
	 * still receives the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			AccountUtil.startMainIfDontHave();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Handles the avatar source popup: the first item takes a photo, the second opens the album
	 * picker.
	 */
	private PermissionClickListener itemsOnClick = new PermissionClickListener() {

		@Override
		public void superPermission() {
			// Runs from the permission flow once camera access is allowed.
			meetCameraPermission();
		}

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			// Closes the popup before acting on the choice.
			mMenuWindow.dismiss();
			switch (v.getId()) {
			case R.id.bottom_popup_first_ll:
				mIsSelectOne = true;
				mainCheckCamera();
				break;
			case R.id.bottom_popup_second_ll:
				mIsSelectOne = false;
				Intent intent = new Intent(mContext,
						PhotoChooserActivity.class);
				// Request code 10008 marks album results in onActivityResult.
				AccountPhoneSignUp.this.startActivityForResult(intent, 10008);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * The camera needs both camera and storage permission; without both, checkPermission asks for
	 * them with itemsOnClick as listener.
	 */
	private void mainCheckCamera() {
		boolean hasCamera = PermissionUtils.hasPermission(this,
				Manifest.permission.CAMERA);
		boolean hasStorage = PermissionUtils.hasPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		if (hasCamera && hasStorage) {
			meetCameraPermission();
		} else {
			checkPermission(this, itemsOnClick,
					R.string.RequestPermission001, Manifest.permission.CAMERA,
					Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
	}

	private void meetCameraPermission() {
		FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
		// Timestamped name, e.g. CameraTemp1700000000000.jpg, so each capture gets its own file.
		File file = new File(FileUtils.SD_PIC_PATH, "CameraTemp"
				+ System.currentTimeMillis() + ".jpg");
		mCameraPath = file.getPath();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			doTakePhotoIn7(file.getAbsolutePath());
		} else {
			Intent openCameraIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			Uri u = Uri.fromFile(file);
			openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, u);
			startActivityForResult(openCameraIntent, 10007);
		}
	}

	/**
	 * Inserts a MediaStore row pointing at path and opens the camera on the returned URI; if the
	 * insert throws, the stack trace is printed and the camera is not opened.
	 */
	private void doTakePhotoIn7(String path) {
		Uri pictureUri = null;

		try { // 7.0版本相机拍照候调用工具
			ContentValues mContentValues = new ContentValues(1);
			mContentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE,
					"image/jpg");
			mContentValues.put(MediaStore.Images.ImageColumns.DATA, path);
			pictureUri = getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					mContentValues);
			// 10007 is the camera request code on both paths.
			takePhoto(10007, pictureUri);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The first parameter is used as the request code for startActivityForResult.
	 */
	public void takePhoto(int resultCode, Uri uri) {
		// 系统自带照相程序intent
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The two flag bits don't overlap, so adding them gives the same value as OR-ing them.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
				+ Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		if (uri != null) {// 设置拍照图片所存储的路径
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);// 录制的视频质量，
		}
		startActivityForResult(intent, resultCode);
	}

	/**
	 * Resets the album selection to at most one picture, then shows the source popup over a
	 * darkened background.
	 */
	public void startSelect(View view) {
		this.closeInput();
		Constant.MAX_CHOOSED_PIC = 1;
		// A fresh list keeps paths from an earlier pick out of this selection.
		Bimp.drr = new ArrayList<String>();
		// Built on first use and reused after that.
		if (mMenuWindow == null) {
			mMenuWindow = new SelectPicPopupWindow(this, itemsOnClick,
					R.drawable.detail_camera_icon,
					R.drawable.detail_album_icon, R.string.MSGC0006,
					R.string.MSGC0007);
		}
		mMenuWindow.showAtLocation(view, Gravity.BOTTOM
				| Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
		VdsAgent.showAtLocation((PopupWindow) mMenuWindow, view,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		this.setBgDarken(mMenuWindow);
	}

	/**
	 * Handles the avatar upload: on success it re-reads the form and continues the sign-up with
	 * the uploaded URL.
	 */
	QiniuUploadPicCallbackAdapter mUploadPostCallback = new QiniuUploadPicCallbackAdapter() {

		@Override
		public void uploadPicSuccessCallback(String resultHttpUrl) {
			String firstName = account_name_et.getText().toString();
			String password = account_password_et.getText().toString();
			String code = login_verif_code_et.getText().toString();
			String telePhoneCode = mPhoneCode;
			// Must be set before login, which reads it into headImage.
			mHeadAvatarImg = resultHttpUrl;
			login(firstName, password, code, telePhoneCode);
		}

		@Override
		public void uploadPicFailCallback(Context context, String resultErrorTip,
										  ResponseInfo info, JSONObject rawJSONObject) {
			// Upload failure ends the chain: the dialog closes and done can be tapped again.
			DialogUtils.dismissProgressDialog();
			setBtnCanBeClick();
			showToast(R.string.MSGE0014);
		}
	};

	/**
	 * 1000 is the country picker, 10007 the camera, 10008 the album; any other result, including
	 * the picker with a code other than 200, goes to the image branch.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The picker's code only counts with result 200 and non-null data; e.g. Code "44" makes
		// the label "+44".
		if (requestCode == 1000 && resultCode == 200) {
			if (data != null) {
				mPhoneCode = data.getStringExtra("Code");
				account_login_phone_code_tv.setText("+" + mPhoneCode);
			}
		} else {
			if (requestCode == 10007 && resultCode == RESULT_OK) {
				mPath = mCameraPath;
			}
			// Album results are handled whatever the result code. A failure while displaying the
			// image is caught, and mIsHaveAvatar stays unchanged.
			if (requestCode == 10007 && resultCode == RESULT_OK
					|| requestCode == 10008) {
				try {
					if (mIsSelectOne) {
						ImageUtil.getInstance().disFile(mPath,
								account_sign_up_avatar_iv);
					} else {
						ImageUtil.getInstance().disFile(Bimp.drr.get(0),
								account_sign_up_avatar_iv);
					}
					mIsHaveAvatar = true;
					account_login_avatar_icon_iv.setVisibility(View.INVISIBLE);
					account_login_avatar_icon_tv
							.setText(getResStr(R.string.LoginStepOne069));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Runs for every result outside the country-picker branch, passing mPath and the
			// upload callback.
			ImageUtil.getInstance().handleActivityResult(mContext, mPath,
					requestCode, resultCode, data, "0", "headImg",
					mUploadPostCallback);
			mTotalUploadImages = Bimp.drr.size();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Runs on the main thread. msg.what carries the seconds left: a nonzero value becomes the
	 * button label, and 0 restores the resend text and makes the button clickable again.
	 */
	private Handler mIncomingHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == 0) {
				login_four_resend_btn
						.setText(getResStr(R.string.LoginStepThree001));
				login_four_resend_btn.setClickable(true);
			} else {
				login_four_resend_btn.setText(String.valueOf(msg.what));
			}
			return false;
		}
	});

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// The forget-password and third-party ids are handled here as well.
		switch (v.getId()) {
		case R.id.account_login_done_tv:
			signUpStepOne();
			break;
		case R.id.account_forget_password_tv:
			// Reuses checkAccountType so the recovery screen matching the typed account opens.
			if (checkAccountType()) {
				return;
			}
			if (mAccountType == 1) {
				startActivity(new Intent(mContext,
						PasswordRecoveryEmailActivity.class).putExtra("email",
						account_account_et.getText().toString()));
			} else if (mAccountType == 2) {
				startActivity(new Intent(mContext,
						PasswordRecoveryPhoneActivity.class).putExtra(
						"phoneNum", account_account_et.getText().toString())
						.putExtra("phoneCode", mPhoneCode));
			}
			break;
		case R.id.account_login_cancel_tv:
			this.finish();
			AccountUtil.startMainIfDontHave();
			break;
		case R.id.account_login_phone_code_tv:
			startActivityForResult(new Intent(mContext, SortedCountry.class),
					1000);
			break;
		case R.id.account_sign_up_avatar_rl:
			startSelect(account_sign_up_avatar_rl);
			break;
		case R.id.login_four_resend_btn:
			// Kept unclickable until the countdown sends 0.
			login_four_resend_btn.setClickable(false);
			mPhoneNum = login_account_already_btn.getText().toString();
			sendVerifyCode(mPhoneNum);
			// Counts down from 60: messages 59, 58 … 0 are sent about one second apart, so the
			// button is locked for roughly a minute.
			Thread thread = new Thread(new Runnable() {
				int i = 60;

				@Override
				public void run() {
					while (i > 0) {
						i--;
						Message msg = new Message();
						msg.what = i;
						mIncomingHandler.sendMessage(msg);
						try {
							Thread.sleep(1000);
						} catch (Exception e) {
							e.printStackTrace();
							// An interrupt from onDestroy ends the loop early.
							break;
						}
					}
				}
			});
			thread.start();
			mCountdownThread = thread;
			break;

		case R.id.third_part_facebook_ll:
			DialogUtils.showProgressDialog(mContext);
			break;
		case R.id.third_part_instagram_ll:
			DialogUtils.showProgressDialog(mContext);
			login(Instagram.NAME);
			break;
		}
	}

	@Override
	public void onDestroy() {
		if (mCountdownThread != null) {
			mCountdownThread.interrupt();
		}
		// Drops queued countdown messages so the handler doesn't update views after destruction.
		mIncomingHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private boolean checkAccountType() {
		mAccount = account_account_et.getText().toString().trim();
		mPassword = account_password_et.getText().toString().trim();
		if (StringUtil.isEmpty(mAccount)) {
			showToast(R.string.LoginStepTwo005);
			mAccountType = -1;
			return true;
		}

		// Any "@" makes it an email, checked before the digits test.
		if (mAccount.contains("@")) {
			mAccountType = 1; // 如果包含@就认为是邮箱
			return false;
		}

		if (mAccount.matches("[0-9]+")) { // 电话号码，都是数字
			mAccountType = 2;
			return false;
		}

		// Reached only with non-empty text that is neither email nor digits, so the
		// invalid-account toast appears.
		if (!StringUtil.isEmpty(mAccount.trim())) {
			showToast(R.string.LoginStepOne038);
			mAccountType = -1;
		}
		return true;
	}

}
