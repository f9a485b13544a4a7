/*
 * Connects a WebView's JavaScript to native code. Each @JavascriptInterface method receives a page
 * call and either wraps it in an MzRequestEntity for the MzWebviewBasedActivityHandler given at
 * construction, or calls one handler method directly. handleNewWebRequest instead parses a JSON
 * request itself, then closes the activity, stores a token or starts a payment. Both the Alipay
 * and the WeChat payment paths end by sending a what=1 Message to the hosting MzWebViewActivity's
 * mHandler, holding a map of orderId and a status of "1" or "0". Language and profile updates are
 * saved through SPUtil and use PublicApplication's current activity rather than the stored one.
 */
package com.quasarex.framework.web;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.util.ShareUtils;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import core.util.Constant;
import core.util.GsonUtil;
import core.util.LogUtil;
import core.util.StringUtil;
import core.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.log.LogManager;

public class MzJavascriptInterface {
	/**
	 * Activity the bridge acts on. It is also the Context for the payment SDKs and broadcasts, and
	 * it is cast to MzWebViewActivity to deliver payment results.
	 */
	private Activity mContext;
	MzWebviewBasedActivityHandler handler;
	/**
	 * Anchor view for the share popup, which is shown at the bottom centre of the screen.
	 */
	private final View mParentView;

	public MzJavascriptInterface(MzWebviewBasedActivityHandler handler,
			Activity context, View parentView) {
		super();
		this.handler = handler;
		this.mParentView = parentView;
		mContext = context;
	}

	/**
	 * 支付宝支付业务
	 */
	public void invokAL(final String params, String orderId) {
		// payV2 blocks until the Alipay flow ends, so the call and the result handling run on a
		// new thread rather than on the JavaScript bridge thread.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(mContext);
				// 调用支付接口，获取支付结果
				Map<String, String> result = alipay.payV2(params, true);

				// Adds orderId and status to the SDK's result map, so the page handler receives
				// the same keys as on the WeChat path.
				result.put("orderId", orderId);
				// A resultStatus of "9000" maps to status "1"; any other value, or no value, maps
				// to "0".
				String localStatus = TextUtils.equals(result.get("resultStatus"), "9000") ? "1" : "0";
				result.put("status", localStatus);


				Message msg = new Message();
				msg.what = 1;
				msg.obj = result;
				// The result reaches the page only when the activity is an MzWebViewActivity;
				// otherwise it is dropped.
				if (mContext instanceof MzWebViewActivity) {
					((MzWebViewActivity) mContext).mHandler.sendMessage(msg);
				}
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Used both as the appId in the pay request and for registering with WeChat, so the two always
	 * match.
	 */
	public static String APP_ID = "YOUR_WECHAT_APP_ID";

	// 微信支付业务
	private void invokWX(String params, String orderId) {
		/**
		 * 订单结构对象
		 * */
		PayReq req = new PayReq();

		try {
			// params is the whole request string from handleNewWebRequest, so the order fields are
			// read from its top level, with the package value under the key "thePackage". A
			// missing key throws and is logged below, so no request is sent and no receiver is
			// registered.
			JSONObject json = new JSONObject(params);
			String appId = APP_ID;
			req.appId = appId;
			req.partnerId = json.getString("partnerId");
			req.prepayId = json.getString("prepayId");
			req.nonceStr = json.getString("nonceStr");
			req.timeStamp = json.getString("timeStamp");
			req.packageValue = json.getString("thePackage");
			req.sign = json.getString("sign");
			IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
			// 将应用的appId注册到微信
			api.registerApp(APP_ID);
			// 发送订单
			api.sendReq(req);
			// The payment outcome comes back asynchronously as a local broadcast with action
			// "WXPayResultBroad"; each call registers another receiver tied to this call's
			// orderId.
			LocalBroadcastManager broadcastManager = LocalBroadcastManager
					.getInstance(mContext);
			WXPayRresultBroad mWXReceiver = new WXPayRresultBroad(handler, orderId);
			IntentFilter intentFilter = new IntentFilter("WXPayResultBroad");
			broadcastManager.registerReceiver(mWXReceiver, intentFilter);

		} catch (Exception e) {
			LogManager.getLogger().d("支付", "参数解析异常=" + e.toString());
		}

	}

	// 微信返回结果
	public class WXPayRresultBroad extends BroadcastReceiver {
		MzWebviewBasedActivityHandler mHandler;
		String mOrderId;

		public WXPayRresultBroad(MzWebviewBasedActivityHandler mHandler, String orderId) {
			this.mHandler = mHandler;
			mOrderId = orderId;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			Message message = new Message();
			message.what = 1;
			Map target = new HashMap();
			target.put("orderId",mOrderId);
			// Builds the same orderId/status map as the Alipay path; a missing "success" extra
			// counts as false and gives status "0".
			target.put("status",intent.getBooleanExtra("success", false) ? "1" : "0");
			message.obj = target;
			((MzWebViewActivity) mContext).mHandler
					.sendMessage(message);
		}

	}

	/**
	 * Expects a JSON object with an "action" key, for example
	 * {"action":"pay","channel":"wxapp","orderId":"7",...}. A missing action is tolerated, but
	 * malformed JSON or a missing key that the chosen action needs is caught and printed, and
	 * nothing else happens.
	 */
	@JavascriptInterface
	public void handleNewWebRequest(String requestStr) {

		try {
			String action = null;
			String channel = null;
			JSONObject dataJson = new JSONObject(requestStr);
			try {
				action = dataJson.getString("action");
			} catch (JSONException e) {

			}
			// Switching on a null String throws, so a missing action becomes "" and matches no
			// case.
			switch (action == null ? "" : action) {
				case ("backNative"):
					mContext.finish();
					break;
				case "saveToken":
					String token = dataJson.getString("token");
					SPUtil.getInstance().saveValue("token", token);
					break;
				// Channel "wxapp" goes to WeChat with the full request string; any other channel
				// goes to Alipay with the "orderInfo" string. A missing channel throws before
				// either payment starts.
				case "pay": {
					channel = dataJson.getString("channel");
					if ("wxapp".equals(channel)) {
						invokWX(requestStr, dataJson.getString("orderId"));
					} else
						invokAL(dataJson.getString("orderInfo"), dataJson.getString("orderId"));
				}

				break;

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Fills an MzRequestEntity with the page's action, target page, JSON parameter and callback
	 * name, then passes it to the handler. Any exception is printed and is not reported back to
	 * the page.
	 */
	@JavascriptInterface
	public void handleWebRequest(String action, String requestPage,
			String parameter, String callback) {
		try {
			MzRequestEntity entity = new MzRequestEntity();
			entity.setAction(action);
			entity.setCallback(callback);
			entity.setParameter(parameter);
			entity.setRequestPage(requestPage);
			handler.handleWebRequest(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as the four-argument form, but also hands the hide flag to the handler along with the
	 * entity.
	 */
	@JavascriptInterface
	public void handleWebRequest(String action, String requestPage,
			String parameter, String callback, boolean hide) {
		try {
			MzRequestEntity entity = new MzRequestEntity();
			entity.setAction(action);
			entity.setCallback(callback);
			entity.setParameter(parameter);
			entity.setRequestPage(requestPage);
			handler.handleWebRequest(entity, hide);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * HREF, POST, GOBACK and NATIVEOPEN each fix the action to their own name and otherwise match
	 * handleWebRequest.
	 */
	@JavascriptInterface
	public void HREF(String requestPage, String parameter, String callback) {
		try {
			MzRequestEntity entity = new MzRequestEntity();
			entity.setAction("HREF");
			entity.setCallback(callback);
			entity.setParameter(parameter);
			entity.setRequestPage(requestPage);
			handler.handleWebRequest(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void RELOAD() {
		try {
			handler.reload();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void POST(String requestPage, String parameter, String callback) {
		try {
			MzRequestEntity entity = new MzRequestEntity();
			entity.setAction("POST");
			entity.setCallback(callback);
			entity.setParameter(parameter);
			entity.setRequestPage(requestPage);
			handler.handleWebRequest(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@JavascriptInterface
	public void support() {

	}

	@JavascriptInterface
	public void GOBACK(String requestPage, String parameter, String callback) {
		try {
			MzRequestEntity entity = new MzRequestEntity();
			entity.setAction("GOBACK");
			entity.setCallback(callback);
			entity.setParameter(parameter);
			entity.setRequestPage(requestPage);
			handler.handleWebRequest(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void NATIVEOPEN(String requestPage, String parameter,
			String callback) {
		try {
			MzRequestEntity entity = new MzRequestEntity();
			entity.setAction("NATIVEOPEN");
			entity.setCallback(callback);
			entity.setParameter(parameter);
			entity.setRequestPage(requestPage);
			handler.handleWebRequest(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the three-argument form, this overload also records pageName on the entity.
	 */
	@JavascriptInterface
	public void NATIVEOPEN(String requestPage, String parameter,
			String pageName, String callback) {
		try {
			MzRequestEntity entity = new MzRequestEntity();
			entity.setAction("NATIVEOPEN");
			entity.setCallback(callback);
			entity.setParameter(parameter);
			entity.setPageName(pageName);
			entity.setRequestPage(requestPage);
			handler.handleWebRequest(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void toClipBoard(String copy) {
		handler.copyToClipboard(copy);
	}

	@JavascriptInterface
	public void showGallery(int index, String picList) {
		handler.showGallery(index, picList);

	}

	/**
	 * 浏览器打开链接
	 */
	@JavascriptInterface
	public void openWithBrowser(String url) {
		handler.openWithBrowser(url);
	}

	@JavascriptInterface
	public void takePicture(String param, String ratio) {
		handler.handleTakePicture(param, ratio);
	}

	@JavascriptInterface
	public void shareInWechatMoment(String title, String description,
			String url, String imageUrl) {

		// Bridge methods are not called on the UI thread, so the popup is created and shown
		// through runOnUiThread.
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SelectShareChannelPopupWindow popupWindow = new SelectShareChannelPopupWindow(
						mContext, title, description, url, imageUrl);
				popupWindow.showAtLocation(mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				// Also passes the same popup and position to VdsAgent.
				VdsAgent.showAtLocation((PopupWindow) popupWindow, mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
		// Runs on the bridge thread right after the popup is queued. The checks run in this order
		// and the first matching URL substring picks the event; a URL that matches none posts
		// nothing.
		if (url.indexOf("download-weixin") != -1) {
			ActionPoster.getInstance().postEvent("SHARE_WECHAT_MOMENT_SHAREAPP");
		} else if (url.indexOf("reviewId") != -1) {
			ActionPoster.getInstance().postEvent("SHARE_WECHAT_MOMENT_REVIEW");
		} else if (url.indexOf("detail") != -1) {
			ActionPoster.getInstance().postEvent("SHARE_WECHAT_MOMENT_RESTAURANT");
		}
		handler.notFlash();
	}

	@JavascriptInterface
	public void shareInWechat(String title, String description, String url,
			String imageUrl) {

		// Only title and url reach the share, while description and imageUrl are ignored. This
		// differs from shareThroughNative only by the notFlash call.
		ShareUtils.Companion.share(mContext, title, url);

		handler.notFlash();
	}

	@JavascriptInterface
	public void shareThroughNative(String title, String description, String url,
			String imageUrl) {
		LogUtil.i("shareThroughNative");
		ShareUtils.Companion.share(mContext, title, url);
	}

	/**
	 * A language change restarts the app at MainActivity, using PublicApplication's current
	 * activity instead of mContext.
	 */
	@JavascriptInterface
	public void updateLang(String lang) {

		Context activity = PublicApplication.getInstance().getNowActivity();


		// Returns early for two pairs only: stored code "0" with "en-us", and stored code "1" with
		// "zh-cn". Any other combination saves lang under "lang", applies it and restarts.
		if ("0".equals(PublicApplication.getInstance().getLang()) && "en-us".equals(lang)) {
			return;
		}
		if ("1".equals(PublicApplication.getInstance().getLang()) && "zh-cn".equals(lang)) {
			return;
		}
		SPUtil.getInstance(PublicApplication.getInstance().getNowActivity()).saveInLocal("lang", lang);
		Util.transferLanguage(activity, lang);
		// NEW_TASK with CLEAR_TOP finishes any activities stacked above an existing MainActivity
		// in its task before delivering the intent.
		Intent intent = new Intent(PublicApplication.getInstance().getNowActivity(), MainActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);


	}

	/**
	 * Arguments that StringUtil treats as empty leave the matching field of the shared user entity
	 * unchanged. The whole entity is then serialized with Gson and saved under "userinfo", even
	 * when no field changed.
	 */
	@JavascriptInterface
	public void updateInfo(String email, String userName, String tagline) {

		if (!StringUtil.isEmpty(email)) {
			Constant.getUserEntity().setEmail(email);
		}
		if (!StringUtil.isEmpty(userName)) {
			Constant.getUserEntity().setUserName(userName);
		}
		if (!StringUtil.isEmpty(tagline)) {
			Constant.getUserEntity().setTagline(tagline);
		}
		SPUtil.getInstance(PublicApplication.getInstance().getNowActivity()).saveInLocal("userinfo",
				GsonUtil.getGson().toJson(Constant.getUserEntity()));


	}
}
