package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quasarex.R;

/**
 * The layout declares no variables, so this binding only wires views and has nothing to evaluate.
 */
public class ViewSelectProfileImagetBindingImpl extends ViewSelectProfileImagetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot in the bindings array that the private constructor reads. Slot 0 is
    // reserved for the root LinearLayout.
    sViewsWithIds.put(R.id.titleTransView, 1);
    sViewsWithIds.put(R.id.profileEditCancelTv, 2);
    sViewsWithIds.put(R.id.profileEditSaveTv, 3);
    sViewsWithIds.put(R.id.dragSquare, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ViewSelectProfileImagetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 5: the root in slot 0 plus four views with ids in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewSelectProfileImagetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed, and onFieldChange never reports a
    // change.
    super(bindingComponent, root, 0
        , (com.quasarex.ui.widget.draggableSquareView.DraggableSquareView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared first and then this binding is stored on it. That lets the view be
    // mapped back to this binding later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever used, since no variable needs its own dirty bit.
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
      // Accepts any id and stores nothing, because there are no variables to hold.
      return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are read and reset under the lock so that an invalidateAll racing with this call
        // is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
