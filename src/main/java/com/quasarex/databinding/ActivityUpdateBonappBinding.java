/*
 * Gives typed access to the five views of the activity_update_bonapp layout: a title, a background
 * image, a content text and two action texts. It also provides factories that inflate the layout
 * or attach to an existing root. Both inflate paths resolve to ViewDataBinding.inflateInternal
 * with R.layout.activity_update_bonapp, and both bind paths go through ViewDataBinding's bind with
 * that id. The subclass chosen by the library supplies the views through the constructor.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasarex.R;

/**
 * Abstract; the concrete subclass locates the views and passes them in already cast.
 */
public abstract class ActivityUpdateBonappBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView upgradeBgIv;
    @NonNull
    public final TextView upgradeContentTv;
    @NonNull
    public final TextView upgradeDoLatterTv;
    @NonNull
    public final TextView upgradeTv;
    /**
     * Parameters after _localFieldCount are in alphabetical field order. A subclass must pass
     * upgradeDoLatterTv fourth and upgradeTv last, whatever their positions in the layout.
     */
    protected ActivityUpdateBonappBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle, ImageView upgradeBgIv, TextView upgradeContentTv, TextView upgradeDoLatterTv,
            TextView upgradeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.upgradeBgIv = upgradeBgIv;
        this.upgradeContentTv = upgradeContentTv;
        this.upgradeDoLatterTv = upgradeDoLatterTv;
        this.upgradeTv = upgradeTv;
    }
    @NonNull
    public static ActivityUpdateBonappBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component when the caller has none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateBonappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose layout_ attributes
        // are not resolved; the caller decides where it goes.
        return ViewDataBinding.<ActivityUpdateBonappBinding>inflateInternal(inflater, R.layout.activity_update_bonapp, null, false, component);
    }
    @NonNull
    public static ActivityUpdateBonappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateBonappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated root, and attachToRoot true also
        // adds it as a child.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_bonapp, root, attachToRoot, component);
    }
    public static ActivityUpdateBonappBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateBonappBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from activity_update_bonapp, since the cast depends on
        // the library mapping that layout id to this binding type.
        return (ActivityUpdateBonappBinding)bind(component, view, R.layout.activity_update_bonapp);
    }
}
