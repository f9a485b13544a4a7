/*
 * A compound view that shows a restaurant's menu photos as a horizontal, snapping list, or a
 * prompt with an add-photo button when there are none. The constructors inflate the binding and
 * configure the list through init and initRV. setAdapter must then be called to supply the photos
 * and wire the add-photo button, which opens the upload screen for a result on the hosting
 * Activity.
 */
package com.quasarex.ui.activity.find.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quasarex.databinding.WidgetAddMenuBinding;
import com.quasarex.ui.activity.adapter.HorizonSpacesItemDecoration;
import com.quasarex.ui.activity.find.FoodGalleryUploadActivity;
import com.quasarex.ui.activity.find.adapter.ResMenuRecyclerAdapter;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;

import java.util.List;

@SuppressLint("NewApi")
public class ResMenuView extends LinearLayout {

    private Context mContext;
    private WidgetAddMenuBinding mBinding;

    public ResMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor preview, so mBinding stays null there and any later call
        // would fail.
        if (!isInEditMode()) {
            init(context);
        }
    }

    public ResMenuView(Context context) {
        super(context);
        if (!isInEditMode()) {
            init(context);
        }
    }

    public ResMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init(context);
        }
    }

    /**
     * Inflates the binding with no parent, configures the list, then adds the binding root as this
     * layout's child.
     */
    private void init(Context context) {
        mContext = context;
        mBinding = WidgetAddMenuBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // This vertical manager is replaced at once by the horizontal one that initRV sets.
        mBinding.homeSuggestResRv.setLayoutManager(new LinearLayoutManager(context));
        mBinding.homeSuggestResRv.setHasFixedSize(true);

        initRV();
        addView(mBinding.getRoot());
    }

    /**
     * Each call adds another item decoration and another snap helper to the same list, so repeated
     * calls stack them.
     */
    public void initRV() {
        mBinding.homeSuggestResRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // LinearSnapHelper.attachToRecyclerView throws if the list already has a fling listener,
        // so any existing one is cleared first.
        mBinding.homeSuggestResRv.setOnFlingListener(null);
        mBinding.homeSuggestResRv.addItemDecoration(new HorizonSpacesItemDecoration(0));
        mBinding.homeSuggestResRv.setNestedScrollingEnabled(false);
        mBinding.homeSuggestResRv.setOverScrollMode(OVER_SCROLL_NEVER);

        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(mBinding.homeSuggestResRv);
    }

    /**
     * galleryBeans must be non-null, because its size picks which views show. The view's Context
     * must be an Activity, because the add-photo click casts it to start the upload screen. The
     * result returns to that Activity with request code 2372, and the request carries fromScene as
     * comeType and the restaurant id as a string under mResId.
     */
    public void setAdapter(Context context, int restauranId, int fromScene, List<FoodGalleryBean> galleryBeans) {

        ResMenuRecyclerAdapter adapter = new ResMenuRecyclerAdapter(context, galleryBeans, restauranId);
        mBinding.homeSuggestResRv.setAdapter(adapter);

        mBinding.menuAddPhotoTv.setOnClickListener(view -> {
            ((Activity) mContext).startActivityForResult(new Intent(mContext, FoodGalleryUploadActivity.class).putExtra("comeType", fromScene).putExtra("mResId", String.valueOf(restauranId)), 2372);
        });

        // Example: an empty list hides the list and shows the text and the add-photo button, while
        // a list of three photos shows only the list.
        if (galleryBeans.size() > 0) {
            mBinding.homeSuggestResRv.setVisibility(View.VISIBLE);
            mBinding.menuTextTv.setVisibility(View.GONE);
            mBinding.menuAddPhotoTv.setVisibility(View.GONE);
        } else {
            mBinding.homeSuggestResRv.setVisibility(View.GONE);
            mBinding.menuTextTv.setVisibility(View.VISIBLE);
            mBinding.menuAddPhotoTv.setVisibility(View.VISIBLE);
        }
    }
}
