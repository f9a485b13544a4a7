package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ViewFindPeopleItemBindingImpl extends ViewFindPeopleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.find_people_item_avatar_iv, 3);
        sViewsWithIds.put(R.id.find_people_item_comment_country_ll, 4);
        sViewsWithIds.put(R.id.find_people_item_comment_ll, 5);
        sViewsWithIds.put(R.id.find_people_item_comment_num_ll, 6);
        sViewsWithIds.put(R.id.find_people_item_comment_num_tv, 7);
        sViewsWithIds.put(R.id.find_people_item_follow_cb, 8);
        sViewsWithIds.put(R.id.find_people_item_ll, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewFindPeopleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFindPeopleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quasarex.ui.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.findPeopleItemUserNameTv.setTag(null);
        this.findPeopleItemCommentCountryTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.quasarex.BR.peopleSearchVariable == variableId) {
            setPeopleSearchVariable((com.quasarex.model.FindPeopleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPeopleSearchVariable(@Nullable com.quasarex.model.FindPeopleBean PeopleSearchVariable) {
        this.mPeopleSearchVariable = PeopleSearchVariable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.quasarex.BR.peopleSearchVariable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasarex.model.FindPeopleBean peopleSearchVariable = mPeopleSearchVariable;
        java.lang.String peopleSearchVariableUserName = null;
        java.lang.String peopleSearchVariableNation = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (peopleSearchVariable != null) {
                    // read peopleSearchVariable.userName
                    peopleSearchVariableUserName = peopleSearchVariable.getUserName();
                    // read peopleSearchVariable.nation
                    peopleSearchVariableNation = peopleSearchVariable.getNation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.findPeopleItemUserNameTv, peopleSearchVariableUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.findPeopleItemCommentCountryTv, peopleSearchVariableNation);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peopleSearchVariable
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
