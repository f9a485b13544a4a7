/*
 * Concrete binding for the review layout. Slot 0 is the root LinearLayout, slots 1 and 2 hold the
 * first-reviewer row and the name text that carry bound values, and slots 3 to 7 come from the id
 * table. setReviewInfo sets bit 0x1 and schedules a rebind. executeBindings then reads the first
 * reviewer from the bean, hides the row when there is no reviewer or the name is empty, and writes
 * the name text. Bit 0x2 means invalidate all, and bits 0x4 to 0x20 only record which branch of a
 * condition a pass took.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class FragmentResFourReviewBindingImpl extends FragmentResFourReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resReviewTitleTv, 3);
        sViewsWithIds.put(R.id.resReviewRv, 4);
        sViewsWithIds.put(R.id.resReviewSeeAllTv, 5);
        sViewsWithIds.put(R.id.resReviewPostForEmptyLl, 6);
        sViewsWithIds.put(R.id.resReviewPostForEmptyTv, 7);
    }

    public FragmentResFourReviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, two views that are not in the id table, and the five ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResFourReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the three views placed by tag rather than through the id table, once
        // mapBindings has used them.
        this.llResDetailReview.setTag(null);
        this.resReviewFirstUserRl.setTag(null);
        this.resReviewNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit falls under the 0x3 mask in executeBindings, so a full pass runs
                // even when no bean was set. The bean is then null and the row is hidden.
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
        // Only BR.reviewInfo is recognised; other ids return false and leave the bean alone.
        boolean variableSet = true;
            // 6: id of the reviewInfo variable
            if (com.quasarex.BR.reviewInfo == variableId) {
                setReviewInfo((com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setReviewInfo(@Nullable com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean ReviewInfo) {
        // The field is set before the dirty bit, so the pass scheduled below reads the new bean.
        // Changes made inside the bean later are not seen until this is called again.
        this.mReviewInfo = ReviewInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.quasarex.BR.reviewInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one bean.
        com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean reviewInfo = mReviewInfo;
        int firstUserRlVisibility = 0;
        boolean userNameEmpty = false;
        com.quasarex.ui.activity.find.findModel.CreateDinerBean firstReviewer = null;
        boolean firstReviewerNull = false;
        boolean hideFirstUser = false;
        java.lang.String userName = null;

        // Runs when the bean was set (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (reviewInfo != null) {
                    // read reviewInfo.firstReviewer
                    firstReviewer = reviewInfo.getFirstReviewer();
                }

                if (firstReviewer != null) {
                    // read reviewInfo.firstReviewer.userName
                    userName = firstReviewer.getUserName();
                }

                // read (reviewInfo.firstReviewer) == (null)
                firstReviewerNull = ((firstReviewer) == (null));
            // Records the branch of the null test: 0x20 for no reviewer, 0x10 otherwise. Only with
            // 0x10 is the name checked below.
            if((dirtyFlags & 0x3L) != 0) {
                if(firstReviewerNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // With no reviewer this is skipped and userNameEmpty stays false, which has no effect
        // because the condition below then yields true without reading it.
        if ((dirtyFlags & 0x10L) != 0) {

                // read core.util.StringUtil.isEmpty(reviewInfo.firstReviewer.getUserName())
                userNameEmpty = core.util.StringUtil.isEmpty(userName);
        }
        // Traced: a null bean gives a null reviewer, so hideFirstUser is true and the row is GONE.
        // A reviewer whose name StringUtil.isEmpty rejects also hides it, and a reviewer with a
        // non-empty name makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (reviewInfo.firstReviewer) == (null) ? true : core.util.StringUtil.isEmpty(reviewInfo.firstReviewer.getUserName())
                hideFirstUser = firstReviewerNull ? true : userNameEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x4 mark the hidden and shown branches; this method reads neither bit
                // afterwards.
                if(hideFirstUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (reviewInfo.firstReviewer) == (null) ? true : core.util.StringUtil.isEmpty(reviewInfo.firstReviewer.getUserName()) ? View.GONE : View.VISIBLE
                firstUserRlVisibility = ((hideFirstUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.resReviewFirstUserRl.setVisibility(firstUserRlVisibility);
            // The name is written even when the row is hidden, and becomes null when there is no
            // reviewer.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resReviewNameTv, userName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are watched, so only setReviewInfo or invalidateAll
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
