/*
 * Wraps an inflated fragment_player_ad_overlay view tree and exposes its ad overlay children as
 * typed final fields, such as the remaining-time texts, duration icons and the two Groups. Callers
 * either inflate through an inflate overload, each of which ends in bind, or call bind on a root
 * that is already inflated. bind resolves each child once by ID and throws a NullPointerException
 * naming the first required view it cannot find. It tolerates the absence of requiredAd and
 * resumingMessage, which stay null. After construction the object holds no other state and does no
 * further lookups.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;

public final class FragmentPlayerAdOverlayBinding implements ViewBinding {
    /**
     * Same object as adOverlayRoot, and private, so the ViewBinding interface reaches it only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself, not a child: bind casts rootView to ConstraintLayout and passes
     * it twice.
     */
    @NonNull
    public final ConstraintLayout adOverlayRoot;

    @NonNull
    public final TextView advertisements;

    @NonNull
    public final ImageView iconDuration;

    @NonNull
    public final ImageView iconFfwdDisable;

    /**
     * A ConstraintLayout Group, so the views it references can be shown or hidden together;
     * resumingGroup does the same for the resuming views.
     */
    @NonNull
    public final Group nonResumingTimeGroup;

    @NonNull
    public final TextView remainingTime;

    /**
     * Null when the inflated layout has no required_ad view, because bind does not treat its
     * absence as an error, so callers must null-check it, as with resumingMessage.
     */
    @Nullable
    public final TextView requiredAd;

    @NonNull
    public final Group resumingGroup;

    @NonNull
    public final ImageView resumingIconDuration;

    @Nullable
    public final TextView resumingMessage;

    @NonNull
    public final TextView resumingRemainingTime;

    @NonNull
    public final ImageView resumingThumb;

    /**
     * Private, so instances come only from bind, which has already checked every argument marked
     * non-null.
     */
    private FragmentPlayerAdOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adOverlayRoot, @NonNull TextView advertisements,
            @NonNull ImageView iconDuration, @NonNull ImageView iconFfwdDisable,
            @NonNull Group nonResumingTimeGroup, @NonNull TextView remainingTime,
            @Nullable TextView requiredAd, @NonNull Group resumingGroup,
            @NonNull ImageView resumingIconDuration, @Nullable TextView resumingMessage,
            @NonNull TextView resumingRemainingTime, @NonNull ImageView resumingThumb) {
        this.rootView = rootView;
        this.adOverlayRoot = adOverlayRoot;
        this.advertisements = advertisements;
        this.iconDuration = iconDuration;
        this.iconFfwdDisable = iconFfwdDisable;
        this.nonResumingTimeGroup = nonResumingTimeGroup;
        this.remainingTime = remainingTime;
        this.requiredAd = requiredAd;
        this.resumingGroup = resumingGroup;
        this.resumingIconDuration = resumingIconDuration;
        this.resumingMessage = resumingMessage;
        this.resumingRemainingTime = resumingRemainingTime;
        this.resumingThumb = resumingThumb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerAdOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerAdOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; a parent, when given, still supplies
        // layout params, and attaching happens below with addView. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_player_ad_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerAdOverlayBinding bind(@NonNull View rootView) {
        // Holds the ID of the required view being looked up, so after a break it names the view
        // that was missing.
        int id;
        // Any required lookup that returns null breaks out of this block to the throw below; only
        // a complete set of required views reaches the return.
        missingId: {
            // A root that is not a ConstraintLayout fails here with a ClassCastException before
            // any child lookup.
            ConstraintLayout adOverlayRoot = (ConstraintLayout) rootView;
            // Lookups run in a fixed order, so when several views are missing the error reports
            // only the first: with both icon_duration and remaining_time absent, it names
            // icon_duration.
            id = R.id.advertisements;
            TextView advertisements = ViewBindings.findChildViewById(rootView, id);
            if (advertisements == null) {
                break missingId;
            }
            id = R.id.icon_duration;
            ImageView iconDuration = ViewBindings.findChildViewById(rootView, id);
            if (iconDuration == null) {
                break missingId;
            }
            id = R.id.icon_ffwd_disable;
            ImageView iconFfwdDisable = ViewBindings.findChildViewById(rootView, id);
            if (iconFfwdDisable == null) {
                break missingId;
            }
            id = R.id.non_resuming_time_group;
            Group nonResumingTimeGroup = ViewBindings.findChildViewById(rootView, id);
            if (nonResumingTimeGroup == null) {
                break missingId;
            }
            id = R.id.remaining_time;
            TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
            if (remainingTime == null) {
                break missingId;
            }
            // Optional view, may be absent in some layout variants
            TextView requiredAd = ViewBindings.findChildViewById(rootView, R.id.required_ad);
            // Resumes the required checks; id is set only for required views, because a missing
            // optional view never breaks.
            id = R.id.resuming_group;
            Group resumingGroup = ViewBindings.findChildViewById(rootView, id);
            if (resumingGroup == null) {
                break missingId;
            }
            id = R.id.resuming_icon_duration;
            ImageView resumingIconDuration = ViewBindings.findChildViewById(rootView, id);
            if (resumingIconDuration == null) {
                break missingId;
            }
            // Optional view, may be absent in some layout variants
            TextView resumingMessage = ViewBindings.findChildViewById(rootView, R.id.resuming_message);
            id = R.id.resuming_remaining_time;
            TextView resumingRemainingTime = ViewBindings.findChildViewById(rootView, id);
            if (resumingRemainingTime == null) {
                break missingId;
            }
            id = R.id.resuming_thumb;
            ImageView resumingThumb = ViewBindings.findChildViewById(rootView, id);
            if (resumingThumb == null) {
                break missingId;
            }

            // Reached only when all nine required children were found; requiredAd and
            // resumingMessage may still be null here.
            return new FragmentPlayerAdOverlayBinding((ConstraintLayout) rootView, adOverlayRoot,
                    advertisements, iconDuration, iconFfwdDisable, nonResumingTimeGroup,
                    remainingTime, requiredAd, resumingGroup, resumingIconDuration, resumingMessage,
                    resumingRemainingTime, resumingThumb);
        }
        // getResourceName yields the full name, e.g. "com.valsanor.philo:id/remaining_time", so the
        // message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout mismatch surfaces at bind time instead of as a later null
        // dereference on a field marked non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
