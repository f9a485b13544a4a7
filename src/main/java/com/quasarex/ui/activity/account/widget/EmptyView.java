/*
 * A LinearLayout that inflates the WidgetTapInBinding layout during construction and adds its root
 * as a child. The layout editor's edit mode skips this step. Clicks go to VdsAgent before anything
 * else runs.
 */
package com.quasarex.ui.activity.account.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.databinding.WidgetTapInBinding;

@SuppressLint("NewApi")
public class EmptyView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private WidgetTapInBinding mBinding;
    private boolean mIsOfficialAccount = false;

    /**
     * Passes a null context to the superclass and never calls init, so mBinding stays null and no
     * child is added.
     */
    public EmptyView() {
        super(null);
    }

    public EmptyView(Context context) {
        super(context);
        // isInEditMode is true in the layout editor preview, where inflation is skipped and the
        // view stays empty.
        if (!isInEditMode())
            init(context, null, 0);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            init(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        //布局实例化
        mBinding = WidgetTapInBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // The root was inflated without a parent and has no layout params of its own, so addView
        // gives it this LinearLayout's default params.
        addView(mBinding.getRoot());
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        v.getId();
    }
}
