/*
 * Wraps one inflated feed item layout and exposes its root LinearLayout and thirteen child views
 * as typed final fields, along with one settable FeedBean. Every inflate and bind factory ends in
 * the constructor, either directly or through DataBindingUtil, and bind first checks that the root
 * carries this layout's tag. The constructor maps the view tree once into a 14-slot array, clears
 * the root's tag, stores the binding on the root and requests a rebind. The only state that
 * invalidateAll, hasPendingBindings and executeBindings share is mDirtyFlags, which they read and
 * write under the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.widget.CircleImageView;

public class ViewFeedGoingMeetItemBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings resolves only the root and the views in the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view's resource id to its slot in the bindings array. Slots run from 1 to
     * 13, which leaves slot 0 for the root, and mapBindings finds the root by its tag, not by an
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout feedItemAllLl;
    @NonNull
    public final ImageView feedItemQipaIv;
    @NonNull
    public final RelativeLayout feedItemQipaRl;
    @NonNull
    public final ImageView feedItemQipaTypeIv;
    @NonNull
    public final TextView meetPositionTv;
    @NonNull
    public final CircleImageView nativeActivityCommentAvatarQipaIv;
    @NonNull
    public final TextView nativeActivityCommentCityQipaTv;
    @NonNull
    public final View nativeActivityCommentCityQipaView;
    @NonNull
    public final TextView nativeActivityCommentNameQipaTv;
    @NonNull
    public final TextView nativeActivityCommentTimeQipaTv;
    @NonNull
    public final TextView nativeActivityHeadDetailQipaTv;
    @NonNull
    public final TextView nativeActivityHeadLabelTwoQipaTv;
    @NonNull
    public final ImageView nativeActivityPowerUserQipaIv;
    @NonNull
    public final TextView resIdTv;
    /**
     * Only getFeedAdapterVariable reads this field, and executeBindings does not, so assigning it
     * leaves every view unchanged.
     */
    private FeedBean mFeedAdapterVariable;
    /**
     * A nonzero value means a rebind is pending, and every access to it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_item_qipa_rl, 1);
        sViewsWithIds.put(R.id.feed_item_qipa_iv, 2);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_qipa_iv, 3);
        sViewsWithIds.put(R.id.native_activity_power_user_qipa_iv, 4);
        sViewsWithIds.put(R.id.native_activity_comment_name_qipa_tv, 5);
        sViewsWithIds.put(R.id.feed_item_qipa_type_iv, 6);
        sViewsWithIds.put(R.id.native_activity_head_detail_qipa_tv, 7);
        sViewsWithIds.put(R.id.native_activity_head_label_two_qipa_tv, 8);
        sViewsWithIds.put(R.id.native_activity_comment_time_qipa_tv, 9);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_view, 10);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_tv, 11);
        sViewsWithIds.put(R.id.res_id_tv, 12);
        sViewsWithIds.put(R.id.meet_position_tv, 13);
    }

    public ViewFeedGoingMeetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // This value does not last: invalidateAll, at the end of this constructor, sets the field
        // to 2.
        this.mDirtyFlags = -1L;
        // The size 14 is one more than the highest slot in sViewsWithIds, which is 13, so every
        // mapped index fits in the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, ViewFeedGoingMeetItemBinding.sIncludes, ViewFeedGoingMeetItemBinding.sViewsWithIds);
        this.feedItemAllLl = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to put the root at slot 0. After this,
        // passing the same root to bind again fails the tag check and throws.
        this.feedItemAllLl.setTag(null);
        this.feedItemQipaIv = (ImageView) bindings[2];
        this.feedItemQipaRl = (RelativeLayout) bindings[1];
        this.feedItemQipaTypeIv = (ImageView) bindings[6];
        this.meetPositionTv = (TextView) bindings[13];
        this.nativeActivityCommentAvatarQipaIv = (CircleImageView) bindings[3];
        this.nativeActivityCommentCityQipaTv = (TextView) bindings[11];
        this.nativeActivityCommentCityQipaView = (View) bindings[10];
        this.nativeActivityCommentNameQipaTv = (TextView) bindings[5];
        this.nativeActivityCommentTimeQipaTv = (TextView) bindings[9];
        this.nativeActivityHeadDetailQipaTv = (TextView) bindings[7];
        this.nativeActivityHeadLabelTwoQipaTv = (TextView) bindings[8];
        this.nativeActivityPowerUserQipaIv = (ImageView) bindings[4];
        this.resIdTv = (TextView) bindings[12];
        // Stores this binding on the root view so the data binding library can later find it from
        // that view.
        this.setRootTag(root);
        // Requests a rebind right away, so executeBindings runs once even if no FeedBean is ever
        // set.
        this.invalidateAll();
    }

    public static ViewFeedGoingMeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return ViewFeedGoingMeetItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedGoingMeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach flag and then
        // builds the binding through its own lookup.
        return DataBindingUtil.<ViewFeedGoingMeetItemBinding>inflate(inflater, R.layout.view_feed_going_meet_item, root, attachToRoot, bindingComponent);
    }

    public static ViewFeedGoingMeetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewFeedGoingMeetItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedGoingMeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and with attach set to false, so the root gets no layout
        // parameters from a parent. The result then goes through the tag check in bind.
        return ViewFeedGoingMeetItemBinding.bind(inflater.inflate(R.layout.view_feed_going_meet_item, null, false), bindingComponent);
    }

    public static ViewFeedGoingMeetItemBinding bind(@NonNull View view) {
        return ViewFeedGoingMeetItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedGoingMeetItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag fails the check instead of throwing
        // NullPointerException.
        if (!"layout/view_feed_going_meet_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ViewFeedGoingMeetItemBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing it in, and requestRebind below runs only after the lock
            // is released.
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
        // Only variable id 8 is accepted, and any other id returns false with nothing changed. A
        // null value passes the cast, but a non-FeedBean object sent with id 8 throws
        // ClassCastException.
        if (8 == variableId) {
            this.setFeedAdapterVariable((FeedBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeedAdapterVariable(@Nullable FeedBean FeedAdapterVariable) {
        // Stores the reference only: it neither updates mDirtyFlags nor calls requestRebind.
        this.mFeedAdapterVariable = FeedAdapterVariable;
    }

    public FeedBean getFeedAdapterVariable() {
        return this.mFeedAdapterVariable;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field. The superclass was built with zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags and writes no view property, so hasPendingBindings returns
            // false afterwards.
            this.mDirtyFlags = 0L;
        }
    }
}
