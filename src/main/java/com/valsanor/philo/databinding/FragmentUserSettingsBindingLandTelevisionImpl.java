/*
 * Concrete binding for the grid-based variant of the settings layout, which adds grid panels,
 * barriers and extra guidelines but has no about section, player settings label or start-at-live
 * switch. It finds the views once through the static id table, passes them to the base constructor
 * as typed fields, and afterwards tracks only a dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, and since no variables exist, a
 * rebind just clears it.
 */
package com.valsanor.philo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsanor.philo.R;

public class FragmentUserSettingsBindingLandTelevisionImpl extends FragmentUserSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so only views with ids are collected.
        sIncludes = null;
        // Maps each view id to its slot in the mapped array; slot 0 holds the root, so these slots
        // run from 1 to 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_left, 1);
        sViewsWithIds.put(R.id.grid_right_top, 2);
        sViewsWithIds.put(R.id.grid_right_bottom, 3);
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.profile_image_bottom, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.edit_profiles_button, 7);
        sViewsWithIds.put(R.id.sign_out_button, 8);
        sViewsWithIds.put(R.id.switch_profiles_button, 9);
        sViewsWithIds.put(R.id.switch_profile_bottom, 10);
        sViewsWithIds.put(R.id.fake_bottom, 11);
        sViewsWithIds.put(R.id.signin_container, 12);
        sViewsWithIds.put(R.id.sign_in_prompt, 13);
        sViewsWithIds.put(R.id.sign_in_button, 14);
        sViewsWithIds.put(R.id.start_at_live_beginning_label, 15);
        sViewsWithIds.put(R.id.start_at_live_button, 16);
        sViewsWithIds.put(R.id.sign_in_info_label, 17);
        sViewsWithIds.put(R.id.sign_in_info_phone_number, 18);
        sViewsWithIds.put(R.id.edit_button_mobile_number, 19);
        sViewsWithIds.put(R.id.sign_in_info_email, 20);
        sViewsWithIds.put(R.id.edit_button_email, 21);
        sViewsWithIds.put(R.id.device_info, 22);
        sViewsWithIds.put(R.id.settings_help_text, 23);
        sViewsWithIds.put(R.id.legal_text, 24);
        sViewsWithIds.put(R.id.guideline_start_margin, 25);
        sViewsWithIds.put(R.id.guideline_start_left_grid, 26);
        sViewsWithIds.put(R.id.guideline_center_grid, 27);
        sViewsWithIds.put(R.id.guideline_end_margin, 28);
        sViewsWithIds.put(R.id.guideline_top_margin, 29);
        sViewsWithIds.put(R.id.guideline_bottom_grid, 30);
        sViewsWithIds.put(R.id.guideline_about_start, 31);
        sViewsWithIds.put(R.id.guideline_about_end, 32);
    }
    /**
     * Every bit set at creation, so pending work is reported until the first executeBindings call.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserSettingsBindingLandTelevisionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover the 32 mapped ids plus the root in slot 0; a slot stays null if the
        // layout lacks that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentUserSettingsBindingLandTelevisionImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so a slot swap here silently wires the
        // wrong view. For example gridLeft takes slot 1 because R.id.grid_left maps to 1, and
        // gridRightBottom takes slot 3 while gridRightTop takes 2. aboutPhiloHeader,
        // contactSupport, the tab bar spacer guideline, playerSettingsLabel, the start-at-live
        // description and switch, and updateAccount get null because this variant has no such
        // views.
        super(bindingComponent, root, 0
            , null
            , null
            , (TextView) bindings[22]
            , (Button) bindings[21]
            , (Button) bindings[19]
            , (Button) bindings[7]
            , (View) bindings[11]
            , (View) bindings[0]
            , (View) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
            , (Guideline) bindings[32]
            , (Guideline) bindings[31]
            , (Guideline) bindings[30]
            , (Guideline) bindings[27]
            , (Guideline) bindings[28]
            , (Guideline) bindings[26]
            , (Guideline) bindings[25]
            , null
            , (Guideline) bindings[29]
            , (TextView) bindings[24]
            , null
            , (Barrier) bindings[5]
            , (TextView) bindings[23]
            , (Button) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (Button) bindings[8]
            , (LinearLayout) bindings[12]
            , null
            , (TextView) bindings[15]
            , (Button) bindings[16]
            , null
            , (Barrier) bindings[10]
            , (Button) bindings[9]
            , null
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        // Drops the plain tag the runtime used to identify the layout, then setRootTag stores this
        // binding on the root so the view can lead back to it.
        this.fragmentUserSettings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind schedules executeBindings instead of running
                // it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means construction or an invalidateAll happened since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is kept and every id yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no observable can call this, so it never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
