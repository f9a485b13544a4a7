/*
 * Concrete binding for the same layout. A static table gives each of the seventeen view ids a slot
 * from 1 to 17, mapBindings fills an 18-slot array from the root view, and the private constructor
 * casts each slot into the matching parent parameter, with slot 0 the root LinearLayout. The
 * layout binds nothing to the item, so the setter only stores it, executeBindings just clears the
 * dirty flags, and no field is observed. The dirty flags are read and written inside
 * synchronized(this).
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class FragmentResFiveBottomRecommendBindingImpl extends FragmentResFiveBottomRecommendBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; changing a slot here needs
        // the same change in the cast list of the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resAboutLl, 1);
        sViewsWithIds.put(R.id.resAboutPicIv, 2);
        sViewsWithIds.put(R.id.resAboutTitleTv, 3);
        sViewsWithIds.put(R.id.resAboutContentTv, 4);
        sViewsWithIds.put(R.id.resAboutReadMoreTv, 5);
        sViewsWithIds.put(R.id.resDetailsBottomSimilarTv, 6);
        sViewsWithIds.put(R.id.resDetailsBottomSimilarRv, 7);
        sViewsWithIds.put(R.id.resDetailsBottomSimilarLine, 8);
        sViewsWithIds.put(R.id.resDetailsBottomListTv, 9);
        sViewsWithIds.put(R.id.resDetailsBottomListRv, 10);
        sViewsWithIds.put(R.id.resDetailsBottomListLine, 11);
        sViewsWithIds.put(R.id.resNearByLL, 12);
        sViewsWithIds.put(R.id.iv_near_by, 13);
        sViewsWithIds.put(R.id.tv_near_by, 14);
        sViewsWithIds.put(R.id.resNearByRecycler, 15);
        sViewsWithIds.put(R.id.resDetailsBottomClaimLl, 16);
        sViewsWithIds.put(R.id.resDetailsBottomClaimTv, 17);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentResFiveBottomRecommendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the seventeen id slots; any slot in the table above 17 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentResFiveBottomRecommendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, ivNearBy
        // comes first and reads slot 13, the slot given to iv_near_by above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.quasarex.ui.widget.BonTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then requests the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value of mDirtyFlags with only the 0x2 bit, so
                // hasPendingBindings stays true until executeBindings clears it.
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
        // Returns false for any other id, so a caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
            // 22: id of the bindingAdapterItemTest variable
            if (com.quasarex.BR.bindingAdapterItemTest == variableId) {
                // A value of another type fails this cast with a ClassCastException.
                setBindingAdapterItemTest((com.quasarex.core.bean.vo.BonappChoiceMenuVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBindingAdapterItemTest(@Nullable com.quasarex.core.bean.vo.BonappChoiceMenuVo BindingAdapterItemTest) {
        // No dirty bit is set and no rebind is requested, since nothing in the layout reads the
        // item.
        this.mBindingAdapterItemTest = BindingAdapterItemTest;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with zero local fields and so has nothing to
        // react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
