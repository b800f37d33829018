/*
 * Fills the four view fields of the base binding from the land-television options layout and keeps
 * a single dirty flag. Slot 0 of the array from mapBindings holds the FrameLayout root, and slots
 * 1 to 4 hold the ids in the static table. The constructor reads those slots back, so any change
 * to the table must match its casts. A rebind writes no views and only clears the flag.
 */
package com.valsanor.philo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsanor.philo.R;

/**
 * Variant for layout-land-television: the options as a side panel. The root has no id, so it is
 * kept in mboundView0 only.
 */
public class FragmentPlayerOptionsBindingLandTelevisionImpl extends FragmentPlayerOptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_options_panel, 1);
    sViewsWithIds.put(R.id.player_back_icon, 2);
    sViewsWithIds.put(R.id.captions_on, 3);
    sViewsWithIds.put(R.id.captions_off, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public FragmentPlayerOptionsBindingLandTelevisionImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentPlayerOptionsBindingLandTelevisionImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields; views are passed from slot 4 down to slot 1, the base constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageButton) bindings[2]
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag is what hasPendingBindings reports as pending; only executeBindings
        // resets it.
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
      // Every id is reported as set although nothing is stored; there are no variable fields.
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
