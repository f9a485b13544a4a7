/*
 * Routes in-app navigation by page name or URL. If the page needs login and no user id is stored,
 * it opens the login screen. Otherwise it first tries a fixed set of page names that map to native
 * screens, then falls back to the web view with the URL and parameters. Each redirectRequireLogin
 * overload ends in the five-argument one. The tips overload passes a prompt text through the
 * static tips field, which the web-view path reads and then clears. toWebpageCustom goes straight
 * to the web view with URL-encoded JSON parameters. Every intent built here adds
 * FLAG_ACTIVITY_NEW_TASK, so a non-Activity context works.
 */
package core.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasarex.newkotlin.follow.view.FollowMainActivity;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.deals.MeetDetailActivity;
import com.quasarex.ui.web.BonappWebviewActivity;

import org.json.JSONObject;

/**
 * 跳转到内嵌页面(网页的绑定)
 */
public class ToWebPageUtil {

	/**
	 * Shared static. It is set by the tips overload and cleared when that call returns.
	 */
	public static String tips;
	/**
	 * 检查网页和是否登录状态是否符合要求 各参数说明同{@link ToWebPageUtil#redirectRequireLogin}
	 * 
	 * @param url
	 *            WEB页面的URL地址或页面名
	 * @param isNeedLogin
	 *            是否需要登录才可访问
	 * @param c
	 *            上下文对象
	 */
	public static void redirectRequireLogin(String url, boolean isNeedLogin, Context c) {
		redirectRequireLogin(url, "", isNeedLogin, c);
	}
	public static void redirectRequireLogin(String url, boolean isNeedLogin, Context c,int intentType) {
		redirectRequireLogin(url, "", isNeedLogin, c,intentType);
	}	

	/**
	 * 检查网页和是否登录状态是否符合要求 各参数说明同{@link ToWebPageUtil#redirectRequireLogin}
	 * 
	 * @param url
	 *            WEB页面的URL地址或页面名
	 * @param params
	 *            传递的参数字段( JSONObject格式)
	 * @param isNeedLogin
	 *            是否需要登录才可访问
	 * @param c
	 *            上下文对象
	 */
	public static void redirectRequireLogin(String url, String params,
			boolean isNeedLogin, Context c) {
		// -1 is the intentType used when the caller gives none.
		redirectRequireLogin(url, params, isNeedLogin, c, -1);
	}
	public static void redirectRequireLogin(String url, String params,boolean isNeedLogin, String tips,Context c) {
		// The prompt travels through the static field because the core method has no parameter for
		// it. It is reset afterward, since the login and native paths never read or clear it.
		ToWebPageUtil.tips=tips;
		redirectRequireLogin(url, params, isNeedLogin, c, -1);
		ToWebPageUtil.tips=null;
	}
	/**
	 * 检查网页和是否登录状态是否符合要求
	 * 
	 * @param url
	 *            WEB页面的URL地址或页面名
	 * @param params
	 *            传递的参数字段( JSONObject格式)
	 * @param isNeedLogin
	 *            是否需要登录才可访问
	 * @param c
	 *            上下文对象
	 * @param intentType
	 *            传递的值
	 */
	public static void redirectRequireLogin(String url, String params,
			boolean isNeedLogin, Context c, int intentType) {
		if (StringUtil.isEmpty(Constant.getUserEntity().getUserId()) // 未登录状态
				&& isNeedLogin) { // 需要登录才能的页面
			Intent intent = new Intent(c, LoginOne.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// intentType is passed on to the login screen unchanged.
			intent.putExtra("intentType", intentType);
			c.startActivity(intent);
		} else {
			try {
				// An exception from the native mapping, such as one from a missing "queryType" or
				// unparsable params, is only printed. The web view then opens instead.
				if (WebToNativePage(url,params,isNeedLogin,c,intentType)) {
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
				
			}
			//不存在Native的方法
			Intent intent = new Intent(c, BonappWebviewActivity.class);
			Bundle b = new Bundle();
			b.putString("url", "" + (url.startsWith("www.") ? "http://" + url : url));
			b.putString("parameter", params);
			intent.putExtras(b);
			intent.putExtra("intentType", intentType);
			intent.putExtra("isShowPromptDialog", tips);
			// Clearing the field here stops the prompt from carrying over to a later redirect.
			tips=null;
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			c.startActivity(intent);
		}
	}

	/**
	 * 网页跳转到Native页面
	 * @param url
	 * @param params
	 * @return 是否已跳转到Native页面
	 */
	private static boolean WebToNativePage(String url, String params,
			boolean isNeedLogin, Context c, int intentType)
			throws Exception {
		JSONObject object;
		// Blank params, or params not starting with a brace or bracket, give an empty object. The
		// optInt reads below then return 0.
		if (StringUtil.isEmpty(params) || (!params.startsWith("{") && !params.startsWith("["))) {
			object = new JSONObject();
		} else {
			object = new JSONObject(params);
		}
		if("my-profile".equals(url)){
			AccountUtil.jumptopMeFullProfile(c, -1);
			return true;
		}else if("other-profile".equals(url)){
			try {
				// params is parsed again here. If it is blank or invalid, the exception is caught
				// and the method falls through to return false, so the web view opens.
				int otherUserId=new JSONObject(params).optInt("userId");
				AccountUtil.jumptopMeFullProfile(c,otherUserId);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if("meet-detail".equals(url)){
			Intent intent=new Intent(c, MeetDetailActivity.class);
			// A missing meetId is sent as "0".
			intent.putExtra("meetId",String.valueOf(object.optInt("meetId")));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			c.startActivity(intent);
			return true;
		}else if("meet-detail-redirect".equals(url)){
			Intent intent=new Intent(c, MeetDetailActivity.class);
			intent.putExtra("meetId",String.valueOf(object.optInt("meetId")));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			c.startActivity(intent);
			return true;
		}else if("follow-items".equals(url)){
			Intent intent=new Intent(c, FollowMainActivity.class);
			// getInt throws when "queryType" is missing, and the caller then falls back to the web
			// view.
			intent.putExtra("choosedPosition", object.getInt("queryType"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			c.startActivity(intent);
			return true;
		}
		return false;
	}

	/**
	 * 跳转到用户资料
	 * 
	 * @param c
	 *            上下文
	 * @param userId
	 *            用户Id
	 */
	public static void toOtherProfile(Context c, Integer userId) {
		// A null userId yields {"userId":null}, which optInt then reads as 0.
		redirectRequireLogin("other-profile", "{\"userId\":" + userId + "}", false, c);
	}

	/**
	 * 自定义参数跳转到Web
	 * @param context
	 * @param pageName
	 * @param params
	 * @param isShowUserInfo 网页是否需要返回userinfo
	 * @param isNeedLogin
	 */
	public static void toWebpageCustom(Context context, String pageName,
			WebJsonObject params,int intentType, boolean isNeedLogin, boolean isShowUserInfo) {
		try {
			if (StringUtil.isEmpty(Constant.getUserEntity().getUserId()) // 未登录状态
					&& isNeedLogin) { // 需要登录才能的页面
				Intent intent = new Intent(context,LoginOne.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("intentType", intentType);
				context.startActivity(intent);
			} else {
				Intent intent = new Intent(context, BonappWebviewActivity.class);
				Bundle b = new Bundle();
				// Unlike redirectRequireLogin, this path puts the JSON under "webPageParam"
				// instead of "parameter". It never tries a native screen.
				b.putString("url", pageName.startsWith("www.") ? "http://" + pageName : pageName);
				if (params == null) {
					params = new WebJsonObject();
				}
				if (isShowUserInfo) {
					// Going through WebJsonObject.put, the user info is URL-encoded before it
					// enters the JSON.
					params.put("userinfo", StringUtil.getUserInfo(context));
				}
				b.putString("webPageParam", params.toString());
				intent.putExtras(b);
				intent.putExtra("intentType", intentType);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
