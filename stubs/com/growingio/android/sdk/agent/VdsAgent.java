// Stand-in for GrowingIO's older VdsAgent (com.growingio.android.sdk.agent). As in the autoburry
// one, the show hooks follow a call already made (a popup not yet showing is shown) and the click
// hooks do nothing; showToast shows the toast, as its call sites take it in place of toast.show().
package com.growingio.android.sdk.agent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

public class VdsAgent {

    public static void showDialog(Dialog dialog) {
        com.growingio.android.sdk.autoburry.VdsAgent.showDialog(dialog);
    }

    public static void showToast(Toast toast) {
        toast.show();
    }

    public static void showAtLocation(PopupWindow popupWindow, View parent, int gravity, int x, int y) {
        com.growingio.android.sdk.autoburry.VdsAgent.showAtLocation(popupWindow, parent, gravity, x, y);
    }

    public static AlertDialog showAlertDialogBuilder(AlertDialog.Builder builder) {
        return com.growingio.android.sdk.autoburry.VdsAgent.showAlertDialogBuilder(builder);
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
    }

    public static void onItemClick(Object listener, AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onCheckedChanged(Object listener, RadioGroup group, int checkedId) {
    }
}
