package com.quasarex.newkotlin.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.lang.reflect.Field;

/**
 * A ViewPager that accepts an offscreen page limit of 0: then only the current page is kept, so
 * a neighbouring page (a playing video) is released as soon as it leaves the screen.
 */
public class LazyViewPager extends ViewPager {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        super.setOffscreenPageLimit(limit);
        if (limit < 1) {
            // ViewPager raises anything below 1 to 1; its field is set to 0 behind it.
            try {
                Field field = ViewPager.class.getDeclaredField("mOffscreenPageLimit");
                field.setAccessible(true);
                field.setInt(this, 0);
                requestLayout();
            } catch (ReflectiveOperationException e) {
                // the support library's ViewPager without the field keeps a limit of 1
            }
        }
    }
}
