/*
 * Concrete binding for the fans list item: it locates the views, then copies the user name and
 * nation from the CreateDinerBean variable into two TextViews. Setting the variable records bit
 * 0x1 and schedules a rebind; invalidateAll records bit 0x2. executeBindings takes and clears the
 * flags under the lock, then on either bit reads both strings from the variable, which may be
 * null, and pushes them to the views through TextViewBindingAdapter.setText.
 */
package com.quasarex.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.CreateDinerBean;

public class ViewFindFansItemBindingImpl extends ViewFindFansItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with no expression are listed here, in slots 3 to 9; slots 0, 1 and 2 are the
        // root and the two bound TextViews, which the mapper finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.find_people_item_ll, 3);
        sViewsWithIds.put(R.id.find_people_item_avatar_iv, 4);
        sViewsWithIds.put(R.id.find_people_item_comment_ll, 5);
        sViewsWithIds.put(R.id.find_people_item_comment_num_ll, 6);
        sViewsWithIds.put(R.id.find_people_item_comment_num_tv, 7);
        sViewsWithIds.put(R.id.find_people_item_comment_country_ll, 8);
        sViewsWithIds.put(R.id.sendVoucherTv, 9);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFindFansItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Ten slots: the root, two tagged TextViews and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFindFansItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quasarex.ui.activity.account.widget.AvatarView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Both bound TextViews were located through tags, which are cleared once mapping is done.
        this.findPeopleItemCommentCountryTv.setTag(null);
        this.findPeopleItemUserNameTv.setTag(null);
        // The root is kept in a private field since the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; bit 0x1 is kept for a change of the variable
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of peopleSearchVariable
        if (com.quasarex.BR.peopleSearchVariable == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setPeopleSearchVariable((CreateDinerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeopleSearchVariable(@Nullable CreateDinerBean PeopleSearchVariable) {
        this.mPeopleSearchVariable = PeopleSearchVariable;
        synchronized(this) {
            // Only bit 0x1 is set, so a pending full rebind (0x2) is kept rather than replaced.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding that the variable changed, then schedules the pass
        // that updates the views.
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
        com.quasarex.ui.activity.find.findModel.CreateDinerBean peopleSearchVariable = mPeopleSearchVariable;
        java.lang.String peopleSearchVariableNation = null;
        java.lang.String peopleSearchVariableUserName = null;

        // Mask 0x3 covers both bits: right after construction flags are 0x2 and 0x2 & 0x3 = 2, and
        // after a set they are 0x1 and 0x1 & 0x3 = 1, so either case reloads both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null variable both strings stay null and are passed as null to the
                // TextViews.
                if (peopleSearchVariable != null) {
                    // read peopleSearchVariable.userName
                    peopleSearchVariableUserName = peopleSearchVariable.getUserName();
                    // read peopleSearchVariable.nation
                    peopleSearchVariableNation = peopleSearchVariable.getNation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.findPeopleItemCommentCountryTv, peopleSearchVariableNation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.findPeopleItemUserNameTv, peopleSearchVariableUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peopleSearchVariable
        flag 1 (0x2L): null
    flag mapping end*/
}
