/*
 * Shows any caller-supplied layout as a wrap-content, focusable popup at the bottom centre of a
 * parent view, and closes it on touches its content does not consume. getMenuView returns the
 * inflated root so callers can wire its child views.
 */
package com.quasarex.ui.widget;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class SelectPopularWindow extends PopupWindow {
    private Context mContext;
    private View mMenuView;

    public SelectPopularWindow(Context context, int resId) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(resId, null);

        initPopularOption();
        initMenuViewTouchListener();
    }

    public View getMenuView() {
        return mMenuView;
    }

    private void initPopularOption() {
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // On Lollipop and later the shadow and background are removed; older versions keep
        // PopupWindow's default background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(0f);
            setBackgroundDrawable(null);
        }
    }

    public void showLocation(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) this, parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initMenuViewTouchListener() {
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The root only sees touches that no child consumed; it dismisses on the first
                // one, usually ACTION_DOWN, and returning true consumes it.
                dismiss();
                return true;
            }
        });
    }
}
