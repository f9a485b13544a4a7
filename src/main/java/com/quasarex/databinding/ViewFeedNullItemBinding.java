/*
 * Binds the layout for an empty feed item, whose only mapped view is the root LinearLayout, and
 * carries one FeedBean that no view uses. The inflate and bind factories follow the same route as
 * the other item bindings: inflation through DataBindingUtil, or a parentless inflate followed by
 * a tag-checked bind, then the constructor. The constructor maps a one-slot array, clears the root
 * tag, attaches the binding to the root and requests a rebind. The pending state lives in
 * mDirtyFlags under the instance lock.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasarex.R;
import com.quasarex.model.FeedBean;

public class ViewFeedNullItemBinding extends ViewDataBinding {
    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout feedNullLl;
    private FeedBean mFeedAdapterVariable;
    private long mDirtyFlags;

    static {
        // Set to null because there are no id-mapped children, and the root is found by its tag
        // alone.
        sViewsWithIds = null;
    }

    public ViewFeedNullItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // A single slot is enough: index 0 holds the root that mapBindings matched by its tag.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, ViewFeedNullItemBinding.sIncludes, ViewFeedNullItemBinding.sViewsWithIds);
        this.feedNullLl = (LinearLayout) bindings[0];
        // After this, the tag check in bind fails for this root, so a second bind on it throws.
        this.feedNullLl.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 2 and requests the first rebind.
        this.invalidateAll();
    }

    public static ViewFeedNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewFeedNullItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewFeedNullItemBinding>inflate(inflater, R.layout.view_feed_null_item, root, attachToRoot, bindingComponent);
    }

    public static ViewFeedNullItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewFeedNullItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout parameters from a parent, then
        // binds it through the tag check.
        return ViewFeedNullItemBinding.bind(inflater.inflate(R.layout.view_feed_null_item, null, false), bindingComponent);
    }

    public static ViewFeedNullItemBinding bind(@NonNull View view) {
        return ViewFeedNullItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedNullItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag fails the equals check instead of throwing NullPointerException.
        if (!"layout/view_feed_null_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ViewFeedNullItemBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 8 is the only id accepted. Other ids return false and change nothing.
        if (8 == variableId) {
            this.setFeedAdapterVariable((FeedBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeedAdapterVariable(@Nullable FeedBean FeedAdapterVariable) {
        // Stores the reference only, with no dirty flag set and no rebind requested.
        this.mFeedAdapterVariable = FeedAdapterVariable;
    }

    public FeedBean getFeedAdapterVariable() {
        return this.mFeedAdapterVariable;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, since this layout has no view that takes a bound value.
            this.mDirtyFlags = 0L;
        }
    }
}
