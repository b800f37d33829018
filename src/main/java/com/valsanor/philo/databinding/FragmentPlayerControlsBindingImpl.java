/*
 * Concrete binding for the fragment_player_controls variant rooted at playerOverlay, which holds
 * the playback controls such as play/pause, the jump buttons, the time labels and the seekbar. Its
 * static table maps view IDs to slots of the array that mapBindings fills. The private constructor
 * casts those slots into the base-class fields and passes null for the views this variant lacks.
 * No variables or observable fields are bound, so the dirty-flag methods only track whether a
 * rebind was requested, and executeBindings just clears that flag.
 */
package com.valsanor.philo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.philo.R;
import com.valsanor.philo.playerCranston.ui.AutoPlayView;
import com.valsanor.philo.playerCranston.ui.CurrentPresentationView;
import com.valsanor.philo.playerCranston.ui.PlayerTimeTextView;

public class FragmentPlayerControlsBindingImpl extends FragmentPlayerControlsBinding {

  /**
   * Null: no included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are indices into the bindings array; slot 0 is left for the root, so the fourteen IDs
    // take slots 1 through 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_image, 1);
    sViewsWithIds.put(R.id.player_controls_current_presentation, 2);
    sViewsWithIds.put(R.id.jump_to_start, 3);
    sViewsWithIds.put(R.id.jump_to_live, 4);
    sViewsWithIds.put(R.id.next_presentation, 5);
    sViewsWithIds.put(R.id.play_pause_button, 6);
    sViewsWithIds.put(R.id.thumbstream, 7);
    sViewsWithIds.put(R.id.current_time, 8);
    sViewsWithIds.put(R.id.seekbar, 9);
    sViewsWithIds.put(R.id.remaining_time, 10);
    sViewsWithIds.put(R.id.close_icon, 11);
    sViewsWithIds.put(R.id.player_picker_host, 12);
    sViewsWithIds.put(R.id.player_controls_config_button, 13);
    sViewsWithIds.put(R.id.player_loading_loader, 14);
  }

  public FragmentPlayerControlsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 15 slots, the root in slot 0 plus the fourteen mapped IDs; for example, close_icon
    // lands in bindings[11] and becomes closeIcon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentPlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match the base constructor exactly; a wrong slot index would fail with a
    // ClassCastException or bind the wrong view to a field.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageButton) bindings[11]
        , null
        , (PlayerTimeTextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (AutoPlayView) bindings[5]
        , (ImageView) bindings[6]
        , null
        , null
        , (ImageButton) bindings[13]
        , null
        , (CurrentPresentationView) bindings[2]
        , null
        , (ProgressBar) bindings[14]
        , (CustomFocusConstraintLayout) bindings[0]
        , (FragmentContainerView) bindings[12]
        , (PlayerTimeTextView) bindings[10]
        , (View) bindings[9]
        , (View) bindings[7]
        );
    // Clears the root's tag, then setRootTag stores this binding on root; invalidateAll then
    // schedules the first bind pass, which writes nothing.
    this.playerOverlay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; 0x1 is the one flag this binding sets.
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
    // Reports every variable ID as accepted and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass: no views are updated, and afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
