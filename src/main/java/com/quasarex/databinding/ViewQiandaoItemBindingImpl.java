/*
 * Ties the views of an inflated layout to the fields declared by ViewQiandaoItemBinding and tracks
 * whether a rebind is pending. The constructor has mapBindings fill eight view slots, hands seven
 * of them to the superclass, keeps the root LinearLayout itself, then marks the binding dirty.
 * setVariable routes the one known variable id to setQiandaoVB, and executeBindings takes and
 * clears the pending flags.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;
import com.quasarex.model.QiandaoUserBean;

public class ViewQiandaoItemBindingImpl extends ViewQiandaoItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, so slots 1 to 7 are found by id
        // while slot 0 holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qiandao_range_rl, 1);
        sViewsWithIds.put(R.id.qiandao_range_iv, 2);
        sViewsWithIds.put(R.id.qiandao_range_tv, 3);
        sViewsWithIds.put(R.id.qiandao_user_name_tv, 4);
        sViewsWithIds.put(R.id.qiandao_check_in_num_tv, 5);
        sViewsWithIds.put(R.id.qiandao_avatar_iv, 6);
        sViewsWithIds.put(R.id.qiandao_power_user_iv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewQiandaoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest slot index cast below, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewQiandaoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quasarex.ui.widget.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, links this binding to the root view, then requests
        // a first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2; hasPendingBindings then reports true until
                // executeBindings clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.qiandaoVB returns false and leaves the binding unchanged.
        if (com.quasarex.BR.qiandaoVB == variableId) {
            setQiandaoVB((QiandaoUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQiandaoVB(@Nullable QiandaoUserBean QiandaoVB) {
        this.mQiandaoVB = QiandaoVB;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock the other methods use; no view is
            // written here, so a pass only resets the dirty state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
