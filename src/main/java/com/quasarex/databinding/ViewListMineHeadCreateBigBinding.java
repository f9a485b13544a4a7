/*
 * Gives typed access to the three views with ids in R.layout.view_list_mine_head_create_big: an
 * ImageView, a TextView and a LinearLayout, held as public final fields. Callers get an instance
 * from the static inflate overloads, which inflate the layout, or from bind, which wraps an
 * already inflated root. Both routes end in ViewDataBinding, which builds the concrete binding and
 * passes the views it found to the protected constructor. The class is abstract, so instances come
 * only from those factories.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;

public abstract class ViewListMineHeadCreateBigBinding extends ViewDataBinding {
    @NonNull
    public final ImageView listMineAvatarIv;
    @NonNull
    public final TextView listMineAvatarTv;
    @NonNull
    public final LinearLayout listMineLl;

    /**
     * Receives views that are already located and stores them as passed. _localFieldCount tells
     * the base class how many observable fields to track.
     */
    protected ViewListMineHeadCreateBigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView listMineAvatarIv
        , TextView listMineAvatarTv
        , LinearLayout listMineLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listMineAvatarIv = listMineAvatarIv;
        this.listMineAvatarTv = listMineAvatarTv;
        this.listMineLl = listMineLl;
    }

    @NonNull
    public static ViewListMineHeadCreateBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with DataBindingUtil's default component.
        // With attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewListMineHeadCreateBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewListMineHeadCreateBigBinding>inflateInternal(inflater, R.layout.view_list_mine_head_create_big, root, attachToRoot, component);
    }
    @NonNull
    public static ViewListMineHeadCreateBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewListMineHeadCreateBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the XML layout_* attributes on the
        // root are ignored until a caller adds the view to a parent.
        return ViewDataBinding.<ViewListMineHeadCreateBigBinding>inflateInternal(inflater, R.layout.view_list_mine_head_create_big, null, false, component);
    }
    public static ViewListMineHeadCreateBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewListMineHeadCreateBigBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_list_mine_head_create_big. The cast relies on the
        // lookup for that layout id returning this class's binding.
        return (ViewListMineHeadCreateBigBinding)bind(component, view, R.layout.view_list_mine_head_create_big);
    }
}
