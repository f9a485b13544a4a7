/*
 * Reads a drawable, a pixel width and height and a placement code from the CustomRadioButton
 * styleable attributes, and attaches the drawable as one compound drawable of the radio button.
 * Every constructor runs init after super, so inflated and code-built buttons are set up the same
 * way. When no drawable is given, a fixed icon is shown instead.
 */
package com.quasarex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.quasarex.R;

public class CustomRadioButton extends RadioButton {

    public CustomRadioButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // init gets defStyleAttr, and the default style resource passed to obtainStyledAttributes
        // is always 0.
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton, defStyle, 0);
        int width = a.getDimensionPixelSize(3, 0);
        int height = a.getDimensionPixelSize(1, 0);
        int location = a.getInt(0, 0);
        Drawable drawable = a.getDrawable(2);
        a.recycle();
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            // setCompoundDrawables takes left, top, right, bottom in that order, so code 0 places
            // the drawable left, 1 right, 2 top and 3 bottom. Any other code attaches nothing.
            // Bounds are set first because this call uses them as given.
            if (location == 0) {
                setCompoundDrawables(drawable, null, null, null);
            } else if (location == 1) {
                setCompoundDrawables(null, null, drawable, null);
            } else if (location == 2) {
                setCompoundDrawables(null, drawable, null, null);
            } else if (location == 3) {
                setCompoundDrawables(null, null, null, drawable);
            }
        } else {
            drawable = context.getResources().getDrawable(R.drawable.icon_unread);
            width = 300;
            height = 300;
            drawable.setBounds(0, 0, width, height);
            setCompoundDrawables(drawable, null, null, null);
        }
    }

}
