/*
 * Maps the views of the default error layout into the base class's fields and tracks one dirty
 * flag. mapBindings fills an array of six slots, with the root in slot 0 and each id in the static
 * table at its listed slot. The private constructor reads the slots back by the same numbers. With
 * no variables or observed fields, a rebind changes no views and only clears the flag.
 */
package com.valsanor.philo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsanor.philo.R;

/**
 * Variant for the default layout (phones and tablets). The root has no id, so it is kept in
 * mboundView0 only.
 */
public class FragmentPlayerErrorCranstonBindingImpl extends FragmentPlayerErrorCranstonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices the constructor casts; for example, player_error_panel
    // in slot 1 becomes the ConstraintLayout field playerErrorPanel.
    sViewsWithIds.put(R.id.player_error_panel, 1);
    sViewsWithIds.put(R.id.player_error_icon, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.contact_link, 4);
    sViewsWithIds.put(R.id.button_playback_error_dismiss, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentPlayerErrorCranstonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root plus the five ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPlayerErrorCranstonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending in hasPendingBindings; executeBindings sets it back
        // to zero.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
