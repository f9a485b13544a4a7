package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

/**
 * This layout has no variables, so binding consists only of wiring the eight views.
 */
public class ViewVedioBindingImpl extends ViewVedioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot indexes used by the constructor. The root is not listed because it always occupies slot
    // 0.
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.imgProfileFun, 2);
    sViewsWithIds.put(R.id.txvEditProfile, 3);
    sViewsWithIds.put(R.id.txvSkip, 4);
    sViewsWithIds.put(R.id.layoutConvery, 5);
    sViewsWithIds.put(R.id.imgTitle, 6);
    sViewsWithIds.put(R.id.imgArrow, 7);
  }

  public ViewVedioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is 8: the root plus the seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewVedioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root RelativeLayout and becomes viewVideoIntruduce. Every other slot follows
    // the id table above.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // The root's tag is cleared through its field before setRootTag stores this binding on it.
    this.viewVideoIntruduce.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables to track.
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
        // Taken under the lock so that an invalidateAll during this call still leaves a pending
        // rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
