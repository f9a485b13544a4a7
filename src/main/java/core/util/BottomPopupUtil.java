/*
 * Shows a bottom-anchored selection popup over an activity and dims the activity window while it
 * is open. Each public startSelect overload either wraps its arguments and forwards to another
 * overload or runs the same sequence itself. That sequence dismisses any popup still showing in
 * the shared static menuWindow and builds a new SelectPicPopupWindow from the given listeners and
 * resource ids. It then picks an anchor view, shows the popup bottom-center and calls setBgDarken.
 * setBgDarken reads menuWindow, so it must run after the field is assigned.
 */
package core.util;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.widget.SelectPicPopupWindow;

public class BottomPopupUtil {
    /**
     * Holds the one popup shown at a time; each startSelect replaces it, and setBgDarken attaches
     * its dismiss listener to whatever it holds.
     */
    public static SelectPicPopupWindow menuWindow;

    /**
     * Single-item form: forwards with no second listener and resource 0, so the
     * three-listener-argument path builds a one-item popup.
     */
    public static void startSelect(Activity activity, View parentView,
                                   View.OnClickListener itemClick, int first) {
        startSelect(activity, parentView, itemClick, first, null, 0);
    }

    public static void startSelect(Activity activity, View parentView,
                                   View.OnClickListener itemClick, int first, View.OnClickListener secondItem,
                                   int secondItemRes) {
        // Supplies R.color.text_red as the third-item colour when the caller gives none.
        startSelect(activity, parentView, itemClick, first, secondItem,
                secondItemRes, R.color.text_red);
    }

    public static void startSelect(Activity activity, View parentView,
                                   View.OnClickListener itemClick, int first, View.OnClickListener secondItem,
                                   int secondItemRes, int thirdItemColor) {
        // A popup still showing is dismissed first so two never stack; its dismiss listener
        // restores the window alpha before the new popup darkens it again.
        if (menuWindow != null && menuWindow.isShowing())
            menuWindow.dismiss();
        // A null second listener selects the one-item constructor, and secondItemRes is then
        // ignored.
        if (secondItem == null) {
            menuWindow = new SelectPicPopupWindow(activity, itemClick, first, thirdItemColor);
        } else {
            menuWindow = new SelectPicPopupWindow(activity, itemClick, first,
                    secondItem, secondItemRes, thirdItemColor);
        }
        // Anchor fallback order is the given view, then the focused view, then the window's decor
        // view, so a null parentView still yields an anchor.
        if (parentView == null && activity.getCurrentFocus() != null)
            parentView = activity.getCurrentFocus();
        if (parentView == null)
            parentView = activity.getWindow().getDecorView();
        menuWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation(menuWindow, parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBgDarken(activity);

    }

    /**
     * Three-listener form: the non-null listeners, checked from the second one, pick the
     * constructor, and the colour argument is 0 in the one- and two-item cases. A null secondItem
     * yields one item even when thirdItem is set.
     */
    public static void startSelect(Activity activity, View parentView,
                                   View.OnClickListener itemClick, int first, View.OnClickListener secondItem,
                                   int secondItemRes, View.OnClickListener thirdItem, int thirdItemRes) {
        if (menuWindow != null && menuWindow.isShowing())
            menuWindow.dismiss();
        if (secondItem == null) {
            menuWindow = new SelectPicPopupWindow(activity, itemClick, first, 0);
        } else {
            if (thirdItem == null) {
                menuWindow = new SelectPicPopupWindow(activity, itemClick, first,
                        secondItem, secondItemRes, 0);
            } else {
                menuWindow = new SelectPicPopupWindow(activity, itemClick, first,
                        secondItem, secondItemRes, thirdItem, thirdItemRes);
            }

        }
        if (parentView == null && activity.getCurrentFocus() != null)
            parentView = activity.getCurrentFocus();
        if (parentView == null)
            parentView = activity.getWindow().getDecorView();
        menuWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation(menuWindow, parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBgDarken(activity);

    }

    /**
     * Sets the activity window alpha to 0.5 with FLAG_DIM_BEHIND and registers a dismiss listener
     * on menuWindow that undoes it. menuWindow must be non-null here, and this listener replaces
     * any set earlier on the same popup.
     */
    public static void setBgDarken(final Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        menuWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = activity.getWindow()
                    .getAttributes();
            // Restores full dim amount and opacity on dismiss; each change is pushed to the window
            // with setAttributes.
            lp1.dimAmount = 1.0f;
            activity.getWindow().setAttributes(lp1);
            lp1.alpha = 1f;
            activity.getWindow().setAttributes(lp1);
        });
    }

    private static void setPopupDismissListener() {
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                menuWindow = null;
            }
        });
    }

    /**
     * All-int form: every resource id goes straight to the six-argument constructor with no null
     * checks, so the item layout is decided inside SelectPicPopupWindow.
     */
    public static void startSelect(Activity activity, View parentView,
                                   View.OnClickListener itemClick, int firstRes, int secondItem,
                                   int secondItemRes, int thirdItemRes) {
        if (menuWindow != null && menuWindow.isShowing())
            menuWindow.dismiss();

        menuWindow = new SelectPicPopupWindow(activity, itemClick, firstRes, secondItem, secondItemRes, thirdItemRes);


        if (parentView == null && activity.getCurrentFocus() != null)
            parentView = activity.getCurrentFocus();
        if (parentView == null)
            parentView = activity.getWindow().getDecorView();
        menuWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation(menuWindow, parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBgDarken(activity);

    }

    public static void startSelect(final Activity context, View parentView, final Intent intent1, final Intent intent2, int res1,
                                   int res2, int textColor, int cancelTextColor) {

        // Dispatches on the clicked row's id: the first row starts intent1, the second starts
        // intent2, and any other id does nothing here. The four ints are then forwarded in order
        // to the all-int overload.
        startSelect(context, parentView, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    case R.id.bottom_popup_first_ll:
                        context.startActivity(intent1);
                        break;
                    case R.id.bottom_popup_second_ll:
                        context.startActivity(intent2);
                        break;

                    default:
                        break;
                }
            }
        }, res1, res2, textColor, cancelTextColor);
    }
}
