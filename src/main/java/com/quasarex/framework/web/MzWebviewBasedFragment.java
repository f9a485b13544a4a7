/*
 * Runs a WebView as the body of a fragment. Subclasses supply the layout, the WebView id, the
 * JavaScript-interface name and two server URLs, and this class wires up the view and loads pages.
 * In onActivityCreated it finds and configures the WebView, lets the subclass set up its own
 * views, then loads the stored url and parameter. Each page load and script run is posted to
 * mHandler, and each page address is built from URLManager's application URL, the page path, the
 * URL-encoded parameter and a JSON user-info string. mRequestPage and mParameter act as a one-shot
 * redirect that is used on resume or when the fragment is shown again.
 */
package com.quasarex.framework.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.newkotlin.spdata.SPUtil;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.StringUtil;
import core.util.URLManager;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 类描述：主要是app主页面的框架，同时屏蔽一些与WEB交互的接口，主要是为了减少代码的重复
 *         用于主界面功能实现
 */
@SuppressLint("NewApi")
@Instrumented
public abstract class MzWebviewBasedFragment extends Fragment implements MzWebviewBasedActivityHandler{
	
	/**
	 * Set only in initialWebview; every load and script task dereferences it, so none may run
	 * before onActivityCreated.
	 */
	private WebView mobileSiteView;

	private String url  = "";
	private String parameter = "";
	private String userinfo = "";
	
	/**
	 * Bound to the looper of the thread that constructs the fragment; loads and scripts posted to
	 * it run in posting order on that thread.
	 */
	public Handler mHandler = new Handler();

    /**
     * 后台控制跳转到哪个url
     */
    public String mRequestPage;

    /**
     * 后台控制跳转参数
     */
    public String mParameter;

	@Override

	public void onSaveInstanceState(Bundle outState) {
		// Saves the WebView's back/forward list and page state into the bundle.
		mobileSiteView.saveState(outState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The WebView is configured first because both the subclass hook and the first load use
		// mobileSiteView.
		super.onActivityCreated(savedInstanceState);
		initialWebview(getView());
		initialCustomedComponent(getView());
		loadingPage();
	}
	
	/**
	 * 加载Webview
	 */
	public void loadingPage(){
		// Uses the stored url and parameter; the user info that is sent is rebuilt inside the
		// posted task by getUserInfo.
		loadingPage(getUrl(),getParameter(),getUserinfo());
	}

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();

        // Both fields must be non-empty, and both are cleared after the load is posted, so the
        // redirect fires once. For example, mRequestPage "a.html" with an empty mParameter does
        // nothing here.
        if (!StringUtil.isEmpty(mRequestPage) && !StringUtil.isEmpty(mParameter)) {
            loadingPage(mRequestPage, mParameter, "");
            mRequestPage = "";
            mParameter = "";
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        VdsAgent.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it loads a page: the pending redirect if one is
        // set, otherwise its own page, so the content and user info are refreshed.
        if (!hidden) {
            if (!StringUtil.isEmpty(mRequestPage) && !StringUtil.isEmpty(mParameter)) {
                loadingPage(mRequestPage, mParameter, "");
                mRequestPage = "";
                mParameter = "";
            } else {
                loadingPage(getUrl(), getParameter(), getUserinfo());
            }

        }
    }

    public MzWebviewBasedFragment(){
	}
	
	public MzWebviewBasedFragment(String url,String parameter,String userinfo){
		this.url = url;
		this.parameter = parameter;
	}
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public String getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(String userinfo) {
		this.userinfo = userinfo;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated only when a parent container is given; otherwise the Fragment
		// default view is returned.
		if(container == null) { 
			return super.onCreateView(inflater, container, savedInstanceState);
		}
		return inflater.inflate(getLayout(), container, false);
	}

    /**
     * webview加载loading
     * @param url
     * @param parameter
     * @param userinfo
     */
	public void loadingPage(final String url,final String parameter,final String userinfo){
		// The load runs later on the handler's thread, not before this method returns.
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				try {
					String userInfo = getUserInfo();
					String webUrl = URLManager.getApplicationUrl() + url + "?parameters=" + URLEncoder.encode(parameter, "utf-8") + "&userinfo=" + URLEncoder.encode(userInfo, "utf-8");
					WebView view = mobileSiteView;
					view.loadUrl(webUrl);
					// The load is reported to the analytics agent at most once, because the check
					// for the alternate WebView class runs only if the first check did not match.
					boolean tracked = false;
					if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "android/webkit/WebView")) {
						VdsAgent.loadUrl((View) view, webUrl);
						tracked = true;
					}
					if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
						VdsAgent.loadUrl((View) view, webUrl);
					}
	            } catch (Exception e) {
	                // Any failure, including the checked encoding exception, is printed and the
	                // load is skipped.
	                e.printStackTrace();       
	            }
			}
		});
	}

    /**
     * 转换字符串
     * @param str
     * @return
     */
	public String filterString(String str) {
		if (str == null)
			return "";
		// JSONObject.quote escapes quotes, backslashes and control characters and wraps the text
		// in double quotes. Those outer quotes are cut off so the result can be placed between the
		// quotes in getUserInfo; for example, say "hi" becomes say \"hi\".
		String quoted = JSONObject.quote(str.trim());
		return quoted.substring(1, quoted.length() - 1);
	}

    /**
     * 转换数字
     * @param n
     * @return
     */
	public Integer filterInteger(Integer n) {
		// Null maps to 0 so the JSON value is never the text null.
		if (n == null)
			return 0;
		return n;
	}
	
	/**
	 * 加载webview需要的userinfo
	 * @return
	 */
	private String getUserInfo() {
		// Falls back to en-us when no language has been stored.
		String langStr = SPUtil.getInstance(getActivity()).getValue("lang", "en-us");
		// The JSON is built by hand, and every value is written as a quoted string, including
		// hasWechat and powerStatus.
		String userInfo = "{\"userId\":\"" + filterString(Constant.getUserEntity().getUserId()) + "\",\"nickName\":\"" + filterString(Constant.getUserEntity().getUserName()) + "\",\"email\":\"" + filterString(Constant.getUserEntity().getEmail()) + "\",\"signupDate\":\"" + filterString(Constant.getUserEntity().getSignupDate()) + "\",\"requestIp\":\"" + filterString(Constant.getUserEntity().getRequestIp()) + "\",\"langStr\":\"" + langStr + "\",\"userAgent\":\"a\",\"channel\":\"" + filterString(Constant.getUserEntity().getChannel()) + "\",\"appversion\":\"" + filterString(Constant.getUserEntity().getAppversion()) + "\",\"sysversion\":\"" + filterString(Constant.getUserEntity().getSysversion()) + "\",\"uuid\":\"" + filterString(Constant.getUserEntity().getUuid()) + "\",\"hasWechat\":\"" + filterString((Constant.getUserEntity().getHasWechat()) + "") + "\",\"headImage\":\"" + filterString(Constant.getUserEntity().getHeadImage()) + "\",\"tagline\":\"" + filterString(Constant.getUserEntity().getTagline()) + "\",\"powerStatus\":\"" + filterInteger(Constant.getUserEntity().getPowerStatus()) + "\",\"latitude\":\""+filterString(Constant.getUserEntity().getLatitude()) + "\",\"longitude\":\""+filterString(Constant.getUserEntity().getLongitude())+"\"}";
		return userInfo;
	}
	
	private boolean isApplicationHost(String url) {
		String host = Uri.parse(url.startsWith("www") ? "http://" + url : url).getHost();
		if (host == null) {
			return false;
		}
		// Only hosts are compared, ignoring case, against the app URL and the two subclass
		// servers, so scheme, port and path do not matter; null bases are skipped.
		String[] bases = {URLManager.getApplicationUrl(), getApplicationServerURL(), getPostRequestServerURL()};
		for (String base : bases) {
			if (base != null && host.equalsIgnoreCase(Uri.parse(base).getHost())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The string goes to loadUrl unchanged, so it must be in a form loadUrl accepts, such as a
	 * javascript: URL.
	 */
	protected void executeScript(final String script){
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				Log.d("MZWEBVIEWBASEFRAGMENT", script);
				WebView view = mobileSiteView;
				view.loadUrl(script);
				boolean tracked = false;
				if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "android/webkit/WebView")) {
					VdsAgent.loadUrl((View) view, script);
					tracked = true;
				}
				if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
					VdsAgent.loadUrl((View) view, script);
				}
			}
		});
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void initialWebview(View view){
		// Looks the WebView up in getView() rather than in the view argument.
		mobileSiteView = (WebView) getView().findViewById(getWebviewID());
		mobileSiteView.getSettings().setAppCacheEnabled(true);
		//启用Javascript功能
		mobileSiteView.getSettings().setJavaScriptEnabled(true);
		mobileSiteView.getSettings().setDomStorageEnabled(true);
		mobileSiteView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) { 
				// tel: links open the dialer. http, https and www links to app hosts load in this
				// WebView, and all others go to an external viewer. Every branch returns true, so
				// the WebView never navigates by itself and links with other schemes are dropped.
				if(url.startsWith("tel:")){
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					startActivity(intent);
				}else if(url.startsWith("http:") || url.startsWith("https:") || url.startsWith("www")){
					if (!isApplicationHost(url)) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.startsWith("www") ? "http://" + url : url));
						startActivity(intent);
						return true;
					}
					// An explicit load is needed here because returning true cancels the WebView's
					// own navigation.
					view.loadUrl(url);
					boolean tracked = false;
					if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "android/webkit/WebView")) {
						VdsAgent.loadUrl((View) view, url);
						tracked = true;
					}
					if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
						VdsAgent.loadUrl((View) view, url);
					}
				}
				return true; 
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// Only these four connection and lookup errors swap in the bundled error page;
				// other error codes leave the WebView as it is.
				if (errorCode == ERROR_FILE_NOT_FOUND || errorCode == ERROR_CONNECT || errorCode == ERROR_BAD_URL || errorCode == ERROR_HOST_LOOKUP) {
					WebView errorView = mobileSiteView;
					errorView.loadUrl("file:///android_asset/404_error.html");
					boolean tracked = false;
					if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "android/webkit/WebView")) {
						VdsAgent.loadUrl((View) errorView, "file:///android_asset/404_error.html");
						tracked = true;
					}
					if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
						VdsAgent.loadUrl((View) errorView, "file:///android_asset/404_error.html");
					}
				} 
			}
		});

		WebChromeClient chromeClient = new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int newProgress) {    
				VdsAgent.onProgressChangedStart(view, newProgress);
	            // The dialog shows while progress is at most 10 and is dismissed after that, so it
	            // covers only the start of each load.
	            if(newProgress <= 10)
	            	DialogUtils.showProgressDialog(getActivity());
	            else
	            	DialogUtils.dismissProgressDialog();
				VdsAgent.onProgressChangedEnd(view, newProgress);
	        }    
		};
		mobileSiteView.setWebChromeClient(chromeClient);
		VdsAgent.setWebChromeClient(mobileSiteView, chromeClient);
		// Exposes the bridge object to page JavaScript under the name from getWebViewObject,
		// giving it this fragment, the activity and the WebView.
		MzJavascriptInterface mji = new MzJavascriptInterface(this, getActivity(), mobileSiteView);
		mobileSiteView.addJavascriptInterface(mji, getWebViewObject());
	}
	
    /**
     * Called after the WebView is set up and before the first page load.
     */
    protected abstract void initialCustomedComponent(View view);
    
    public abstract int getLayout(); // 此处填layout的id
    
    public abstract int getWebviewID(); // 此处填商户自己的webview id

    public abstract String getApplicationServerURL();
    
    public abstract String getPostRequestServerURL();
    
    public abstract String getWebViewObject(); //此处为注册JavascriptInterface的名称

	@Override
	public void onPause() {
		super.onPause();
		VdsAgent.onFragmentPause(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
	}
}
