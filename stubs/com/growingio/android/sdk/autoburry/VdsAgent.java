// Stand-in for GrowingIO's VdsAgent (com.growingio.android.sdk.autoburry). Its show/load/set hooks
// follow the call they record, which the call site has already made, so they do nothing; only where
// a call site takes the hook in place of the call (a popup not yet showing, the builder form that
// returns the dialog) does it make the call. The tracking hooks (onClick, onItemClick, fragment and
// location hooks ...) report nothing and do nothing.
package com.growingio.android.sdk.autoburry;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.baidu.location.BDLocation;

import java.util.Map;

public class VdsAgent {

    /**
     * True when the class named by targetClass (internal name, "a/b/C") loads and is the owner
     * class or a subclass of it. A class that does not load gives false.
     */
    public static boolean isRightClass(String ownerClass, String methodName, String methodDesc, String targetClass) {
        try {
            ClassLoader loader = VdsAgent.class.getClassLoader();
            Class<?> owner = Class.forName(ownerClass.replace('/', '.'), false, loader);
            Class<?> target = Class.forName(targetClass.replace('/', '.'), false, loader);
            return owner.isAssignableFrom(target);
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static void loadUrl(View webView, String url) {
    }

    public static void loadUrl(View webView, String url, Map<String, String> additionalHttpHeaders) {
    }

    public static void loadData(View webView, String data, String mimeType, String encoding) {
    }

    public static void setWebChromeClient(View webView, WebChromeClient client) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showToast(Toast toast) {
    }

    public static void showAtLocation(PopupWindow popupWindow, View parent, int gravity, int x, int y) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    public static void showAsDropDown(PopupWindow popupWindow, View anchor) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public static AlertDialog showAlertDialogBuilder(AlertDialog.Builder builder) {
        return builder.show();
    }

    /** Hook after builder.show() has already shown the dialog. */
    public static void showAlertDialogBuilder(AlertDialog.Builder builder, AlertDialog dialog) {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
    }

    public static void onItemClick(Object listener, AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onCheckedChanged(Object listener, RadioGroup group, int checkedId) {
    }

    public static void onFocusChange(Object listener, View view, boolean hasFocus) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onFragmentResume(Object fragment) {
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void onFragmentTransactionReplace(FragmentTransaction transaction, int containerViewId,
                                                    Fragment fragment, FragmentTransaction result) {
    }

    public static void onLocationChanged(Object listener, Location location) {
    }

    public static void onReceiveLocation(Object listener, BDLocation location) {
    }

    public static void onProgressChangedStart(WebView view, int newProgress) {
    }

    public static void onProgressChangedEnd(WebView view, int newProgress) {
    }
}
