/*
 * Wraps an inflated fragment_switch_profile view tree in typed fields for a profile picker screen:
 * a top guideline, a header, a title, the profiles recycler view and a hold-to-edit hint. bind
 * looks up the five children in a fixed order and treats each as required. It throws a
 * NullPointerException that names the first missing one. The header is the only child stored as a
 * nested binding rather than a view: the view found for it is handed to HeaderLogoBinding.bind
 * before the remaining lookups continue.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.philo.R;
import com.valsanor.philo.userprofiles.ui.UserProfilesRecyclerView;

public final class FragmentSwitchProfileBinding implements ViewBinding {
    /**
     * Same object as fragmentSwitchProfile; returned by getRoot.
     */
    @NonNull
    private final CustomFocusConstraintLayout rootView;

    @NonNull
    public final CustomFocusConstraintLayout fragmentSwitchProfile;

    @NonNull
    public final Guideline guideTop;

    /**
     * Holds the HeaderLogoBinding built from the header_layout view, not the view itself.
     */
    @NonNull
    public final HeaderLogoBinding headerLayout;

    @NonNull
    public final TextView profilesTitle;

    @NonNull
    public final UserProfilesRecyclerView recyclerView;

    @NonNull
    public final TextView tvHoldToEdit;

    /**
     * Private, so instances come only from bind, after every argument has been checked non-null.
     */
    private FragmentSwitchProfileBinding(@NonNull CustomFocusConstraintLayout rootView,
            @NonNull CustomFocusConstraintLayout fragmentSwitchProfile,
            @NonNull Guideline guideTop, @NonNull HeaderLogoBinding headerLayout,
            @NonNull TextView profilesTitle, @NonNull UserProfilesRecyclerView recyclerView,
            @NonNull TextView tvHoldToEdit) {
        this.rootView = rootView;
        this.fragmentSwitchProfile = fragmentSwitchProfile;
        this.guideTop = guideTop;
        this.headerLayout = headerLayout;
        this.profilesTitle = profilesTitle;
        this.recyclerView = recyclerView;
        this.tvHoldToEdit = tvHoldToEdit;
    }

    @Override
    @NonNull
    public CustomFocusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwitchProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attaching to the addView below while still letting a parent supply
        // layout params; attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.fragment_switch_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSwitchProfileBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved, so the throw can name the first missing view.
        int id;
        missingId: {
            // Casts the root itself; a root of another type fails with a ClassCastException before
            // any lookup.
            CustomFocusConstraintLayout fragmentSwitchProfile = (CustomFocusConstraintLayout) rootView;
            id = R.id.guide_top;
            Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }
            id = R.id.header_layout;
            // Looked up as a plain View because the header is wrapped in its own binding below.
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // Runs before the later lookups, so the header is bound even when a later required
            // view turns out to be missing and this method then throws.
            HeaderLogoBinding binding_headerLayout = HeaderLogoBinding.bind(headerLayout);
            id = R.id.profiles_title;
            TextView profilesTitle = ViewBindings.findChildViewById(rootView, id);
            if (profilesTitle == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            UserProfilesRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_hold_to_edit;
            TextView tvHoldToEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvHoldToEdit == null) {
                break missingId;
            }

            // Reached only when all five children were found.
            return new FragmentSwitchProfileBinding((CustomFocusConstraintLayout) rootView,
                    fragmentSwitchProfile, guideTop, binding_headerLayout, profilesTitle,
                    recyclerView, tvHoldToEdit);
        }
        // The message names the first missing ID in lookup order, e.g.
        // "com.valsanor.philo:id/profiles_title".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout lacking any of the five IDs fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
