/*
 * A web-view fragment whose page sends requests to native code. The web view is
 * R.id.mobileSiteView in fragment_bonapp_webview, and "mobileapp" is returned as its object name.
 * handleWebRequest dispatches on the request action: POST makes an HTTP call and feeds the result
 * back to a JavaScript callback, NATIVEOPEN starts a login screen, and HREF opens a new web
 * activity. Subclasses only choose a start page through the three-argument constructor.
 */
package com.quasarex.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quasarex.R;
import com.quasarex.framework.web.MzRequestEntity;
import com.quasarex.framework.web.MzWebviewBasedActivityHandler;
import com.quasarex.framework.web.MzWebviewBasedFragment;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.account.login.LoginSixComplexest;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import core.util.HttpUtil;
import core.util.URLManager;

/**
 * The framework re-creates fragments through the no-argument constructor, so page, parameter and
 * callback set by the other constructor are not kept across re-creation.
 */
@SuppressLint("ValidFragment")
public class BonappWebviewFragment extends MzWebviewBasedFragment implements
        MzWebviewBasedActivityHandler {

    public BonappWebviewFragment() {

    }

    public BonappWebviewFragment(String requestPage, String parameter, String callback) {
        super(requestPage, parameter, callback);
    }

    @Override
    public String getWebViewObject() {
        return "mobileapp";
    }

    @Override
    public int getWebviewID() {
        return R.id.mobileSiteView;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_bonapp_webview;
    }

    @Override
    public void handleWebRequest(final MzRequestEntity request) {
        // Action names are matched case-sensitively, and the action is taken as non-null.
        if (request.getAction().equals("POST")) {

            // A "POST" action goes out as an HTTP GET with the parameter string after "?". For
            // example, page "a/b" with parameter "x=1" gives "a/b?x=1".
            String url = "";
            try {
                url = request.getRequestPage() + "?" + request.getParameter();
            } catch (Exception ex) {

            }
            HttpUtil.getHttpClient().send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException error, String msg) {
                    // Failures are only printed, and the page gets no callback.
                    System.out.println(error);
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // With a non-empty callback name such as "done", the page runs done('<escaped
                    // result>').
                    if(request.getCallback()!=null && request.getCallback().length() > 0){
                        Log.d("MZWEBVIEWBASEFRAGMENT", request.getCallback() + ":" + responseInfo.result);
                        executeScript("javascript:" + request.getCallback() + "('" + escapeForScript(responseInfo.result) + "')");
                    }

                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                }
            });
        } else if (request.getAction().equals("GOBACK")) {

        } else if (request.getAction().equals("NATIVEOPEN")) {
            // Only "signup" and "findfriends" are handled; any other page name does nothing.
            if (request.getRequestPage().equals("signup")) {
                Intent intent = new Intent(getActivity(), LoginOne.class);
                startActivity(intent);
            } else if (request.getRequestPage().equals("findfriends")) {
                Intent intent = new Intent(getActivity(), LoginSixComplexest.class);
                startActivity(intent);
            }
        }else if(request.getAction().equals("HREF")){
            // Opens a fresh web activity. "" + page turns a null page into the text "null", and
            // the user info from getUserinfo() rides along in the bundle.
            Intent intent = new Intent(getActivity(), BonappWebviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", "" + request.getRequestPage());
            bundle.putString("parameter", request.getParameter());
            bundle.putString("userinfo", getUserinfo());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Escapes text so it can sit inside a single-quoted JavaScript string literal.
     */
    private static String escapeForScript(String text) {
        // Null passes through. The caller's string concatenation then turns it into the text null
        // inside the quotes.
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first so that the ones added for quotes are not doubled again.
        // For example, a'b becomes a\'b, while escaping in the other order would give a\\'b and
        // end the literal early.
        return text.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public String getPostRequestServerURL() {
        return URLManager.getServiceUrl();
    }

    @Override
    public String getApplicationServerURL() {
        return URLManager.getApplicationUrl();
    }

    /**
     * Only stores the page and parameters; reload() is what calls loadingPage() to show them.
     */
    public void setPageAndParams(String page, String parmas) {
        this.mRequestPage = page;
        this.mParameter = parmas;
    }

    @Override
    protected void initialCustomedComponent(View v) {
    }


    @Override
    public void reload() {
        loadingPage();
    }


    @Override
    public void onErrorWhenHandleWebRequest(Exception ex) {
    }

    @Override
    public void copyToClipboard(String content) {
    }

    @Override
    public void notFlash() {
    }

    @Override
    public void showGallery(int type, String callback) {
    }

    @Override
    public void handleTakePicture(String callback, String values) {

    }

    @Override
    public void handleWebRequest(MzRequestEntity paramCMzRequestEntity, boolean paramBoolean) {

    }

    @Override
    public void beforeHandleRequest(MzRequestEntity paramCMzRequestEntity) {

    }

    @Override
    public void openWithBrowser(String paramString) {
    }


}
