/*
 * Wraps the inflated widget_nine_picture layout and gives typed, direct references to its views.
 * The constructor makes one pass over the view tree through mapBindings, guided by the static
 * id-to-slot table, and casts each slot to a public final field. The views are three
 * RelativeLayout rows of three images, each row followed by a LinearLayout of three TextViews. No
 * variables or observable fields are bound, so the dirty-flag cycle only schedules a rebind and
 * then clears it. Every inflate overload ends either in DataBindingUtil.inflate or in bind, and
 * bind checks the root view's tag before it builds an instance.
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

public class WidgetNinePictureBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are passed to mapBindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. It holds slots 1 to 24, and
     * mapBindings puts the root at slot 0, so 25 slots are used in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout feedItemPicLineOne;
    @NonNull
    public final RelativeLayout feedItemPicLineThree;
    @NonNull
    public final RelativeLayout feedItemPicLineTwo;
    @NonNull
    public final LinearLayout feedItemTvLineOne;
    @NonNull
    public final TextView feedItemTvLineOneOneTv;
    @NonNull
    public final TextView feedItemTvLineOneThreeTv;
    @NonNull
    public final TextView feedItemTvLineOneTwoTv;
    @NonNull
    public final LinearLayout feedItemTvLineThree;
    @NonNull
    public final TextView feedItemTvLineThreeOneTv;
    @NonNull
    public final TextView feedItemTvLineThreeThreeTv;
    @NonNull
    public final TextView feedItemTvLineThreeTwoTv;
    @NonNull
    public final LinearLayout feedItemTvLineTwo;
    @NonNull
    public final TextView feedItemTvLineTwoOneTv;
    @NonNull
    public final TextView feedItemTvLineTwoThreeTv;
    @NonNull
    public final TextView feedItemTvLineTwoTwoTv;
    /**
     * The nine images are mapped by row: one to three under feedItemPicLineOne, four to six under
     * feedItemPicLineTwo, and seven to nine under feedItemPicLineThree.
     */
    @NonNull
    public final ImageView nativeActivityCommentGalleryEightIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryFiveIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryFourIv;
    /**
     * The layout's root view, taken from slot 0 rather than from sViewsWithIds.
     */
    @NonNull
    public final LinearLayout nativeActivityCommentGalleryLl;
    @NonNull
    public final ImageView nativeActivityCommentGalleryNineIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryOneIv;
    @NonNull
    public final ImageView nativeActivityCommentGallerySevenIv;
    @NonNull
    public final ImageView nativeActivityCommentGallerySixIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryThreeIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryTwoIv;
    /**
     * Pending-rebind bits, read and written only under synchronized(this); the value 1 means a
     * full rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_pic_line_one, 1);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_one_iv, 2);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_two_iv, 3);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_three_iv, 4);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_one, 5);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_one_one_tv, 6);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_one_two_tv, 7);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_one_three_tv, 8);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_pic_line_two, 9);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_four_iv, 10);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_five_iv, 11);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_six_iv, 12);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_two, 13);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_two_one_tv, 14);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_two_two_tv, 15);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_two_three_tv, 16);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_pic_line_three, 17);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_seven_iv, 18);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_eight_iv, 19);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_nine_iv, 20);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_three, 21);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_three_one_tv, 22);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_three_two_tv, 23);
        WidgetNinePictureBinding.sViewsWithIds.put(R.id.feed_item_tv_line_three_three_tv, 24);
    }

    /**
     * The 0 passed to super means there are no observable local fields, which is why onFieldChange
     * never has work to do.
     */
    public WidgetNinePictureBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Marks every bit dirty until invalidateAll narrows the flags to 1 at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // The count 25 must cover the highest slot, 24, plus the root at slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 25, WidgetNinePictureBinding.sIncludes, WidgetNinePictureBinding.sViewsWithIds);
        // Each cast throws ClassCastException if the view type in the layout no longer matches the
        // field type.
        this.feedItemPicLineOne = (RelativeLayout) bindings[1];
        this.feedItemPicLineThree = (RelativeLayout) bindings[17];
        this.feedItemPicLineTwo = (RelativeLayout) bindings[9];
        this.feedItemTvLineOne = (LinearLayout) bindings[5];
        this.feedItemTvLineOneOneTv = (TextView) bindings[6];
        this.feedItemTvLineOneThreeTv = (TextView) bindings[8];
        this.feedItemTvLineOneTwoTv = (TextView) bindings[7];
        this.feedItemTvLineThree = (LinearLayout) bindings[21];
        this.feedItemTvLineThreeOneTv = (TextView) bindings[22];
        this.feedItemTvLineThreeThreeTv = (TextView) bindings[24];
        this.feedItemTvLineThreeTwoTv = (TextView) bindings[23];
        this.feedItemTvLineTwo = (LinearLayout) bindings[13];
        this.feedItemTvLineTwoOneTv = (TextView) bindings[14];
        this.feedItemTvLineTwoThreeTv = (TextView) bindings[16];
        this.feedItemTvLineTwoTwoTv = (TextView) bindings[15];
        this.nativeActivityCommentGalleryEightIv = (ImageView) bindings[19];
        this.nativeActivityCommentGalleryFiveIv = (ImageView) bindings[11];
        this.nativeActivityCommentGalleryFourIv = (ImageView) bindings[10];
        this.nativeActivityCommentGalleryLl = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it, so a later bind on this same
        // root sees a null tag and throws.
        this.nativeActivityCommentGalleryLl.setTag(null);
        this.nativeActivityCommentGalleryNineIv = (ImageView) bindings[20];
        this.nativeActivityCommentGalleryOneIv = (ImageView) bindings[2];
        this.nativeActivityCommentGallerySevenIv = (ImageView) bindings[18];
        this.nativeActivityCommentGallerySixIv = (ImageView) bindings[12];
        this.nativeActivityCommentGalleryThreeIv = (ImageView) bindings[4];
        this.nativeActivityCommentGalleryTwoIv = (ImageView) bindings[3];
        // Attaches this binding to the root so DataBindingUtil can find it again from the view.
        this.setRootTag(root);
        // Schedules the first binding pass.
        this.invalidateAll();
    }

    /**
     * Sets the flag under the lock but calls requestRebind outside it, so the rebind scheduling
     * never runs while this lock is held.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Takes a snapshot of the flags and clears them in one locked step. No view is written here,
     * because nothing is bound.
     */
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static WidgetNinePictureBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return WidgetNinePictureBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which looks up the binding class by layout id and attaches
     * the view to root when attachToRoot is true.
     */
    @NonNull
    public static WidgetNinePictureBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WidgetNinePictureBinding>inflate(inflater, R.layout.widget_nine_picture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WidgetNinePictureBinding inflate(@NonNull final LayoutInflater inflater) {
        return WidgetNinePictureBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout params from a container are not applied. The result goes
     * through bind, so the tag check still runs.
     */
    @NonNull
    public static WidgetNinePictureBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_nine_picture, null, false), bindingComponent);
    }

    @NonNull
    public static WidgetNinePictureBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any tag other than the expected layout tag, including null, throws RuntimeException, and the
     * message shows the tag that was found.
     */
    @NonNull
    public static WidgetNinePictureBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/widget_nine_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetNinePictureBinding(bindingComponent, view);
    }

    /**
     * Ignores both arguments and returns true for every variableId.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Always returns false, because no observable fields were registered.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
