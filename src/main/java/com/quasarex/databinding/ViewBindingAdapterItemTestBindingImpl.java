/*
 * Concrete binding for the same layout: it maps the inflated view tree into an indexed array,
 * hands the views to the base constructor, and keeps a dirty bitmask that decides when the title
 * text is rewritten. Setting the item ORs in bit 0x1 and requests a rebind, invalidateAll sets bit
 * 0x2, and executeBindings takes and clears the mask under the object's lock, then, if either bit
 * is set, writes the item's title into homeBestOfTitle.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;

public class ViewBindingAdapterItemTestBindingImpl extends ViewBindingAdapterItemTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots of the array that mapBindings fills; slot 0 is the root layout
        // and slot 1 is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_best_of_iv, 2);
        sViewsWithIds.put(R.id.notify_test, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ViewBindingAdapterItemTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: root, title, image and notify text occupy slots 0 to 3, the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewBindingAdapterItemTestBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2] //must correspond to the declaration sequence
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.homeBestOfTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask tested in executeBindings, so a full invalidation
            // rewrites the title even when no item was set, writing a null title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.quasarex.BR.bindingAdapterItemTest == variableId) {
            setBindingAdapterItemTest((BonappChoiceMenuVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBindingAdapterItemTest(@Nullable BonappChoiceMenuVo BindingAdapterItemTest) {
        this.mBindingAdapterItemTest = BindingAdapterItemTest;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.quasarex.BR.bindingAdapterItemTest);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits that trigger another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BonappChoiceMenuVo bindingAdapterItemTest = mBindingAdapterItemTest;
        String title = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (bindingAdapterItemTest != null) {
                // read BindingAdapterItemTest.title
                title = bindingAdapterItemTest.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.homeBestOfTitle, title);
        }
    }
}
