/*
 * Concrete binding for one variant of the settings layout that declares no data variables: it
 * finds the layout's views once, hands them to the base constructor as typed fields, and
 * afterwards keeps only a dirty flag. The static id table drives the lookup, and invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock. Because
 * nothing is bound to any view, a rebind only clears that flag.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsanor.philo.R;

public class FragmentUserSettingsBindingImpl extends FragmentUserSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so mapBindings looks only at views that carry ids.
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is reserved for
        // the root, so these slots run from 1 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.edit_profiles_button, 3);
        sViewsWithIds.put(R.id.switch_profiles_button, 4);
        sViewsWithIds.put(R.id.sign_in_info_label, 5);
        sViewsWithIds.put(R.id.sign_in_info_phone_number, 6);
        sViewsWithIds.put(R.id.edit_button_mobile_number, 7);
        sViewsWithIds.put(R.id.sign_in_info_email, 8);
        sViewsWithIds.put(R.id.edit_button_email, 9);
        sViewsWithIds.put(R.id.update_account, 10);
        sViewsWithIds.put(R.id.player_settings_label, 11);
        sViewsWithIds.put(R.id.start_at_live_beginning_label, 12);
        sViewsWithIds.put(R.id.start_at_live_beginning_description, 13);
        sViewsWithIds.put(R.id.start_at_live_switch, 14);
        sViewsWithIds.put(R.id.about_philo_header, 15);
        sViewsWithIds.put(R.id.contact_support, 16);
        sViewsWithIds.put(R.id.legal_text, 17);
        sViewsWithIds.put(R.id.signin_container, 18);
        sViewsWithIds.put(R.id.sign_in_prompt, 19);
        sViewsWithIds.put(R.id.sign_in_button, 20);
        sViewsWithIds.put(R.id.sign_out_button, 21);
        sViewsWithIds.put(R.id.device_info, 22);
        sViewsWithIds.put(R.id.guideline_start_margin, 23);
        sViewsWithIds.put(R.id.guideline_end_margin, 24);
        sViewsWithIds.put(R.id.guideline_top_margin, 25);
        sViewsWithIds.put(R.id.guideline_tab_bar_scroll_spacer, 26);
    }
    /**
     * Starts with every bit set so the binding reports pending work until its first
     * executeBindings call.
     */
    private long mDirtyFlags = -1L;
    public FragmentUserSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 27 slots: the 26 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentUserSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, and each cast must match the view's class
        // in the layout or a ClassCastException is thrown here. For example aboutPhiloHeader takes
        // slot 15 because the table maps R.id.about_philo_header to 15. Views this variant lacks,
        // such as fakeBottom and the grid views, get null.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (Button) bindings[9]
            , (Button) bindings[7]
            , (Button) bindings[3]
            , null
            , (View) bindings[0]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (Guideline) bindings[24]
            , null
            , (Guideline) bindings[23]
            , (Guideline) bindings[26]
            , (Guideline) bindings[25]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , null
            , null
            , (Button) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (Button) bindings[21]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , null
            , (SwitchCompat) bindings[14]
            , null
            , (Button) bindings[4]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the plain tag the runtime read to identify the layout, before setRootTag records
        // this binding on the root so it can be found again from the view.
        this.fragmentUserSettings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; requestRebind then asks the runtime to
                // run executeBindings later rather than inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll or construction happened after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable ever reports here, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so executing only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
