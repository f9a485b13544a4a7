/*
 * Signs a user in through a ShareSDK platform (WeChat, Facebook or Instagram) and registers the
 * returned profile with the app's server. authorize asks the platform for user info, with this
 * object as its listener. The platform callbacks post message codes through UIHandler, which
 * routes them back to handleMessage on this same instance. Only MSG_AUTH_GETINFO leads to real
 * work: registUser posts the profile JSON and then finishes the current Activity. The Context must
 * be an Activity, because the error, cancel and success paths cast it.
 */
package core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.wechat.friends.Wechat;

import com.quasarex.R;
import com.quasarex.core.bean.WechatShareVoucherInfo;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.account.GiftToFriend;
import com.quasarex.ui.web.ActionPoster;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implements both interfaces so that one instance receives the platform events and also handles
 * the messages it posts to itself.
 */
public class WeChatLoginUtil implements Handler.Callback, PlatformActionListener {

	/**
	 * Of these codes, MSG_INDEX and MSG_SIGNUP2 are never sent from this class, and only
	 * MSG_AUTH_GETINFO does more than log.
	 */
	private static final int MSG_USERID_FOUND = 1;
	private static final int MSG_LOGIN = 2;
	private static final int MSG_AUTH_CANCEL = 3;
	private static final int MSG_AUTH_ERROR= 4;
	private static final int MSG_AUTH_COMPLETE = 5;
	private static final int MSG_AUTH_GETINFO = 6;
	private static final int MSG_INDEX = 7;
	private static final int MSG_SIGNUP2 = 8;

	private Context mContext;
	/**
	 * Set in onComplete only for ACTION_USER_INFOR, before the info message is posted, so
	 * registUser can later pick the channel from it.
	 */
	private String mPlatformName;
	/**
	 * Defaults to empty, so registUser omits the userId parameter unless the two-argument
	 * constructor supplied one.
	 */
	private String mUserId = "";
	/**
	 * Made clickable again on error, cancel or a failed response, so callers can disable it while
	 * sign-in runs; it may be null.
	 */
	private View mViewButton;

	public WeChatLoginUtil(Context context) {
		super();
		mContext = context;
	}

	public WeChatLoginUtil(Context context, String userId) {
		super();
		mContext = context;
		mUserId = userId;
	}

	public WeChatLoginUtil(Context context, View viewButton) {
		super();
		mContext = context;
		mViewButton = viewButton;
	}

	/**
	 * When the platform is valid and still reports a non-empty user id, this posts
	 * MSG_USERID_FOUND and MSG_LOGIN and returns, without setting the listener or registering
	 * anything. Otherwise showUser(null) requests the user's info, and the result arrives in
	 * onComplete.
	 */
	public void authorize(Platform plat) {
		if (plat.isValid()) {
			plat.removeAccount(true);
			String userId = plat.getDb().getUserId();
			if (!StringUtil.isEmpty(userId)) {
				UIHandler.sendEmptyMessage(MSG_USERID_FOUND, this);
				login(plat.getName(), userId, null);
				return;
			}
		}
		plat.setPlatformActionListener(this);
		plat.SSOSetting(false);  //设置false，表示使用SSO授权方式
		plat.showUser(null);
	}

	public void onComplete(Platform platform, int action,
						   HashMap<String, Object> res) {
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
			mPlatformName = platform.getName();
			login(platform.getName(), platform.getDb().getUserId(), res);
		}
		// 此处可获得是微信等登陆后返回的数据
		if (res != null) {
			Message msg = new Message();
			msg.what = MSG_AUTH_GETINFO;
			// The result map is serialized with Gson so that msg.obj carries a JSON string to
			// registUser.
			msg.obj = GsonUtil.getGson().toJson(res);
			UIHandler.sendMessage(msg, this);
		} else {
			DialogUtils.printLog("", "第三方登录返回数据为空");
		}
	}

	public void onError(Platform platform, int action, Throwable t) {
		((Activity)mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DialogUtils.showToast(R.string.MSGI0013);
				DialogUtils.printLog(mContext, R.string.MSGI0013, "on Error");
			}
		});
		if (mViewButton != null) {
			mViewButton.setClickable(true);
		}
		DialogUtils.dismissProgressDialog();
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
		}
		t.printStackTrace();
	}

	/**
	 * Mirrors onError, but posts MSG_AUTH_CANCEL and has no stack trace to print.
	 */
	public void onCancel(Platform platform, int action) {
		((Activity)mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DialogUtils.showToast(R.string.MSGI0013);
				DialogUtils.printLog(mContext, R.string.MSGI0013, "on cancel");
			}
		});
		if (mViewButton != null) {
			mViewButton.setClickable(true);
		}
		DialogUtils.dismissProgressDialog();
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
		}
	}

	private void login(String plat, String userId,
					   HashMap<String, Object> userInfo) {
		// Only posts MSG_LOGIN. The arguments are not read, and handleMessage merely logs that
		// code.
		Message msg = new Message();
		msg.what = MSG_LOGIN;
		UIHandler.sendMessage(msg, this);
	}

	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_INDEX: {
				DialogUtils.printLog("", "MSG_INDEX");
			} break;
			case MSG_USERID_FOUND: {
				System.out.println("fuound");
			} break;
			case MSG_LOGIN: {
				DialogUtils.printLog("", "MSG_LOGIN");
			} break;
			case MSG_AUTH_CANCEL: {
				DialogUtils.printLog("", "MSG_AUTH_CANCEL");
			} break;
			case MSG_AUTH_ERROR: {
				DialogUtils.printLog("", "MSG_AUTH_ERROR");
			} break;
			case MSG_AUTH_COMPLETE: {
				DialogUtils.printLog("", "MSG_AUTH_COMPLETE");
			} break;
			case MSG_AUTH_GETINFO: {
				DialogUtils.printLog("", "MSG_AUTH_GETINFO");
				registUser(msg);
			} break;
			case MSG_SIGNUP2: {
				DialogUtils.printLog("", "MSG_SIGNUP2");
			} break;
		}
		// Returns false for every code.
		return false;
	}

	private void registUser(Message msg) {
		try {
			String RegisterBeanJson = String.valueOf(msg.obj);
			BonRPsAdapter params = new BonRPsAdapter();
			// For WeChat with a known user id, the body is dataString=<profile JSON>, channel=1,
			// userId=mUserId.
			params.addBodyParameter("dataString", RegisterBeanJson);
			// Channel codes are 1 for WeChat, 9 for Facebook and 10 for Instagram; any other
			// platform name sends no channel.
			if (Wechat.NAME.equals(mPlatformName)) {
				//微信客户端
				params.addBodyParameter("channel", "1");
			} else if (Facebook.NAME.equals(mPlatformName)) {
				params.addBodyParameter("channel", "9");
			} else if (Instagram.NAME.equals(mPlatformName)) {
				params.addBodyParameter("channel", "10");
			}

			if (!StringUtil.isEmpty(mUserId)) {
				params.addBodyParameter("userId", mUserId);
			}

			HttpUtil.postData(mContext, URLManager.USER_AUTH_URL, params, new HttpUtil.HttpCallbackAdapter() {
				@Override
				public void parseJsonData(String json) {
					try {
						JSONObject object = new JSONObject(json);

						// A missing resultData field becomes an empty string through optString.
						// Any exception raised in this block falls to the catch below, which shows
						// the toast and re-enables the button.
						final DinerAfterLoginInfo mDinerAfterLoginInfo = GsonUtil.getGson().fromJson(object.optString("resultData"), DinerAfterLoginInfo.class);

						AccountUtil.signUpSuccessInit(mContext, mDinerAfterLoginInfo);

						ActionPoster.getInstance().postEvent("WECHAT_SIGNUP_DONE");

						SPUtil.getInstance().saveValue("userPhone", mDinerAfterLoginInfo.getPhone());
						//判断微信分享
						WechatShareVoucherInfo wechatShareVoucherInfo = mDinerAfterLoginInfo.getWechatShareVoucherInfo();
						// With voucher info present, the user goes to GiftToFriend with the
						// sender's details, and powerStatus is passed as a String. Otherwise
						// loginFinishJump handles navigation. Both paths finish this Activity.
						if (wechatShareVoucherInfo != null) {
							Intent intent = new Intent(mContext, GiftToFriend.class);
							intent.putExtra("sender", wechatShareVoucherInfo.getSenderUserName());
							intent.putExtra("senderAvatar", wechatShareVoucherInfo.getSenderHeadImage());
							intent.putExtra("powerStatus", String.valueOf(wechatShareVoucherInfo.getSenderPowerStatus()));
							intent.putExtra("money", wechatShareVoucherInfo.getPrice());
							mContext.startActivity(intent);
							((Activity) mContext).finish();
						} else {
							AccountUtil.loginFinishJump((Activity) mContext);
							((Activity) mContext).finish();
						}
						DialogUtils.dismissProgressDialog();
					} catch (Exception e) {
						e.printStackTrace();
						DialogUtils.dismissProgressDialog();
						DialogUtils.showToast(R.string.MSGI0013);
						if (mViewButton != null) {
							mViewButton.setClickable(true);
						}
					}
				}
			});

		} catch (Exception e) {
			// Covers only building and sending the request; failures while handling the response
			// are caught inside the callback.
			e.printStackTrace();
		}
	}

}
