// Stand-in for EasyFlipView (com.wajahatkarim3.easyflipview): a card with two child layouts, the back
// (first child) and the front (second child); it shows the front, and flipTheView() turns it over.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {

    private boolean frontShown = true;

    public EasyFlipView(Context context) {
        this(context, null);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 2) {
            throw new IllegalStateException("EasyFlipView can host only two direct children!");
        }
        showSides();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showSides();
    }

    private void showSides() {
        View back = getChildCount() == 2 ? getChildAt(0) : null;
        View front = getChildCount() == 2 ? getChildAt(1) : getChildAt(0);
        if (front != null) {
            front.setVisibility(frontShown ? VISIBLE : GONE);
        }
        if (back != null) {
            back.setVisibility(frontShown ? GONE : VISIBLE);
        }
    }

    public void flipTheView() {
        if (getChildCount() < 2) {
            return;
        }
        frontShown = !frontShown;
        showSides();
    }
}
