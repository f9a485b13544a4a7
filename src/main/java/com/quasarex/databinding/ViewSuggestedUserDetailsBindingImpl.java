package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quasarex.R;

public class ViewSuggestedUserDetailsBindingImpl extends ViewSuggestedUserDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot numbers here are the indexes the private constructor reads. Slot 0 stays for the
    // untagged root LinearLayout.
    sViewsWithIds.put(R.id.find_people_item_ll, 1);
    sViewsWithIds.put(R.id.find_people_item_avatar_iv, 2);
    sViewsWithIds.put(R.id.suggested_item_user_name_tv, 3);
    sViewsWithIds.put(R.id.suggested_item_comment_country_tv, 4);
    sViewsWithIds.put(R.id.find_people_item_comment_description_tv, 5);
    sViewsWithIds.put(R.id.suggested_item_follow_cb, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ViewSuggestedUserDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is 7: the root plus six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewSuggestedUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers above. For example, slot 2 is the avatar and slot 6 is the
    // follow checkbox.
    super(bindingComponent, root, 0
        , (com.quasarex.ui.activity.account.widget.AvatarView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the root tag is cleared, this binding is stored on the root so it can be found from
    // the view.
    setRootTag(root);
    // Marks everything dirty and schedules a rebind. hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Read and reset happen together under the lock so that a concurrent invalidateAll is not
        // dropped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
