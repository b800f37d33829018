/*
 * Concrete binding for the land television variant of fragment_player_controls, rooted at
 * playerControlsRoot. It is built around a ComposeView inside a focus wrapper, plus the seekbar,
 * thumbstream, ad hint and cross-device icon. It fills only these six base-class view fields
 * besides the root and passes null for the rest, so callers of the shared type must null-check.
 * Binding state works as in FragmentPlayerControlsBindingImpl: invalidateAll sets a single dirty
 * flag, and an executeBindings that updates no views clears it.
 */
package com.valsanor.philo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.customfocus.CustomFocusFrameLayout;
import com.valsanor.philo.R;

public class FragmentPlayerControlsBindingLandTelevisionImpl extends FragmentPlayerControlsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 hold the mapped IDs; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumbstream, 1);
    sViewsWithIds.put(R.id.compose_view_wrapper, 2);
    sViewsWithIds.put(R.id.player_controls_compose_view, 3);
    sViewsWithIds.put(R.id.seekbar, 4);
    sViewsWithIds.put(R.id.playerControls_adHint, 5);
    sViewsWithIds.put(R.id.playerControls_crossDeviceIcon, 6);
  }

  public FragmentPlayerControlsBindingLandTelevisionImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 7 slots, the root plus six IDs; for example, player_controls_compose_view goes to
    // bindings[3] and becomes playerControlsComposeView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPlayerControlsBindingLandTelevisionImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Base constructor order must be kept. Here playerControlsRoot receives bindings[0] and
    // playerOverlay gets null, the reverse of the other variant.
    super(bindingComponent, root, 0
        , null
        , null
        , (CustomFocusFrameLayout) bindings[2]
        , null
        , null
        , null
        , null
        , null
        , (TextView) bindings[5]
        , (ComposeView) bindings[3]
        , null
        , (ImageView) bindings[6]
        , null
        , (CustomFocusConstraintLayout) bindings[0]
        , null
        , null
        , null
        , null
        , (View) bindings[4]
        , (View) bindings[1]
        );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.playerControlsRoot.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable ID and stores nothing.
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
        // No views are written; clearing the flag ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
