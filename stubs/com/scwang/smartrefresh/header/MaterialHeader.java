// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): MaterialHeader, the round spinner a
// SmartRefreshLayout shows at its top while pulled or refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialHeader extends FrameLayout {

    private final ProgressBar progress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
        setMinimumHeight(size + size / 2);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors != null && colors.length > 0) {
            progress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
        return this;
    }
}
