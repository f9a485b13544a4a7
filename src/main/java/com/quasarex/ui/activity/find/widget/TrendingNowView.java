/*
 * A compound view that wraps one RecyclerView for a trending list whose adapter is supplied from
 * outside. Construction inflates the binding with a vertical layout. initRV must be called
 * afterwards to make the list horizontal, and setAdapter fills it.
 */
package com.quasarex.ui.activity.find.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quasarex.databinding.WidgetHomeTrendingNowBinding;
import com.quasarex.ui.activity.adapter.HorizonSpacesItemDecoration;

@SuppressLint("NewApi")
public class TrendingNowView extends LinearLayout {

    private Context mContext;
    private WidgetHomeTrendingNowBinding mBinding;

    public TrendingNowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor preview, which leaves mBinding null there.
        if (!isInEditMode()) {
            init(context);
        }
    }

    public TrendingNowView(Context context) {
        super(context);
        if (!isInEditMode()) {
            init(context);
        }
    }

    public TrendingNowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init(context);
        }
    }

    private void init(Context context) {
        mContext = context;
        mBinding = WidgetHomeTrendingNowBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mBinding.homeSuggestResRv.setLayoutManager(new LinearLayoutManager(context));
        mBinding.homeSuggestResRv.setHasFixedSize(true);

        addView(mBinding.getRoot());

    }

    /**
     * init does not call this, so the list stays vertical until a caller runs it. Each repeated
     * call adds another item decoration.
     */
    public void initRV() {
        mBinding.homeSuggestResRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.homeSuggestResRv.setOnFlingListener(null);
        mBinding.homeSuggestResRv.addItemDecoration(new HorizonSpacesItemDecoration(0));
        mBinding.homeSuggestResRv.setNestedScrollingEnabled(false);
        mBinding.homeSuggestResRv.setOverScrollMode(OVER_SCROLL_NEVER);

        // With no view cache, items scrolled off screen go straight to the recycled pool and are
        // bound again when they return.
        mBinding.homeSuggestResRv.setItemViewCacheSize(0);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mBinding.homeSuggestResRv.setAdapter(adapter);
    }
}
