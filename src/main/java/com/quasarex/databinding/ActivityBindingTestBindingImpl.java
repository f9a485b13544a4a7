/*
 * Concrete binding for activity_binding_test that shows each ChooseCityBean variable's cityName in
 * a TextView: bindingTestWokao fills bindTestTwoTv, and bindingTestWokaoTwo fills bindTestThreeTv.
 * Each setter stores the bean, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under a lock and updates only the TextViews
 * whose bits are set. Bit 0x1 belongs to the first variable, 0x2 to the second, and 0x4 is the
 * all-invalid bit.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.ChooseCityBean;

import io.github.luckyandyzhang.mentionedittext.MentionEditText;

public class ActivityBindingTestBindingImpl extends ActivityBindingTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array; slots 0, 1 and 2 (the root and the
        // two variable-driven TextViews) have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caixi_et, 3);
        sViewsWithIds.put(R.id.bind_test_tv, 4);
        sViewsWithIds.put(R.id.discovery_lv, 5);
        sViewsWithIds.put(R.id.testProgressLv, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.testPb, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBindingTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindingTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (MentionEditText) bindings[3]
            , (ListView) bindings[5]
            , (RecyclerView) bindings[7]
            , (ProgressBar) bindings[8]
            , (ListView) bindings[6]
            );
        // The two variable-driven TextViews and the root have their tags cleared once mapping is
        // done.
        this.bindTestThreeTv.setTag(null);
        this.bindTestTwoTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidate all. If bindings not already set, then invalidated
        // flags will ensure that bindings gets set during the setRootTag
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid bit 0x4, which both masks in executeBindings (0x5 and
                // 0x6) include, so the next pass refreshes both TextViews.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the two known BR ids and false for any other id; a value of the wrong
        // type makes the cast throw ClassCastException.
        if (com.quasarex.BR.bindingTestWokao == variableId) {
            setBindingTestWokao((ChooseCityBean) variable);
        }
        else if (com.quasarex.BR.bindingTestWokaoTwo == variableId) {
            setBindingTestWokaoTwo((ChooseCityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindingTestWokao(@Nullable ChooseCityBean bindingTestWokao) {
        this.mBindingTestWokao = bindingTestWokao;
        synchronized(this) {
            // OR-ing keeps any bits already set by the other setter or by invalidateAll, so
            // several changes made before one pass are merged.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(com.quasarex.BR.bindingTestWokao);
        super.requestRebind();
    }
    @Override
    public void setBindingTestWokaoTwo(@Nullable ChooseCityBean bindingTestWokaoTwo) {
        this.mBindingTestWokaoTwo = bindingTestWokaoTwo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.quasarex.BR.bindingTestWokaoTwo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseCityBean bindingTestWokao = mBindingTestWokao;
        ChooseCityBean bindingTestWokaoTwo = mBindingTestWokaoTwo;
        String bindingTestWokaoCityName = null;
        String bindingTestWokaoTwoCityName = null;

        // Mask 0x5 is bit 0x1 or the all-invalid bit. For example, after only setBindingTestWokao
        // the flags are 0x1: 0x1 & 0x5 is 1, so bindTestTwoTv is updated, while 0x1 & 0x6 is 0, so
        // bindTestThreeTv is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves the name null, so the TextView is still set, to null text,
                // rather than skipped.
                if (bindingTestWokao != null) {
                    // read bindingTestWokao.cityName
                    bindingTestWokaoCityName = bindingTestWokao.getCityName();
                }
        }
        // Mask 0x6 combines bit 0x2 with the all-invalid bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bindingTestWokaoTwo != null) {
                    // read bindingTestWokaoTwo.cityName
                    bindingTestWokaoTwoCityName = bindingTestWokaoTwo.getCityName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.bindTestThreeTv, bindingTestWokaoTwoCityName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.bindTestTwoTv, bindingTestWokaoCityName);
        }
    }
}
