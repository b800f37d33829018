/*
 * Wraps an inflated fragment_search view tree in typed fields: the tile list, plus an optional
 * keypad, search box, clear icon, source text and spacer. bind looks each child up once by ID, and
 * when tile_groups is missing it throws a NullPointerException naming it. The optional fields stay
 * null when their IDs are absent. One binding class therefore serves layouts that include or omit
 * those views, and callers must null-check them before use.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.philo.R;
import com.valsanor.philo.page.view.TilePageRecyclerView;
import com.valsanor.philo.ui.view.KeypadView;

public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    private final CustomFocusConstraintLayout rootView;

    @Nullable
    public final ImageView clearIcon;

    /**
     * Refers to the root itself, the same object as rootView and getRoot.
     */
    @NonNull
    public final CustomFocusConstraintLayout fragmentSearch;

    @Nullable
    public final KeypadView keypad;

    @Nullable
    public final EditText searchBox;

    @Nullable
    public final TextView searchSrcText;

    /**
     * The one required child: bind throws instead of building a binding without it.
     */
    @NonNull
    public final TilePageRecyclerView tileGroups;

    @Nullable
    public final Space topSpace;

    /**
     * Private, so instances come only from bind.
     */
    private FragmentSearchBinding(@NonNull CustomFocusConstraintLayout rootView,
            @Nullable ImageView clearIcon, @NonNull CustomFocusConstraintLayout fragmentSearch,
            @Nullable KeypadView keypad, @Nullable EditText searchBox,
            @Nullable TextView searchSrcText, @NonNull TilePageRecyclerView tileGroups,
            @Nullable Space topSpace) {
        this.rootView = rootView;
        this.clearIcon = clearIcon;
        this.fragmentSearch = fragmentSearch;
        this.keypad = keypad;
        this.searchBox = searchBox;
        this.searchSrcText = searchSrcText;
        this.tileGroups = tileGroups;
        this.topSpace = topSpace;
    }

    @Override
    @NonNull
    public CustomFocusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a parent, if any, still supplies
        // layout params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Set only for the required lookup, so after a break it holds the ID of tile_groups.
        int id;
        missingId: {
            // Only tile_groups is required; the other views are optional
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, R.id.clear_icon);

            // The cast runs before tile_groups is checked, so a root of the wrong type fails with
            // a ClassCastException rather than the missing-view error.
            CustomFocusConstraintLayout fragmentSearch = (CustomFocusConstraintLayout) rootView;

            KeypadView keypad = ViewBindings.findChildViewById(rootView, R.id.keypad);

            EditText searchBox = ViewBindings.findChildViewById(rootView, R.id.search_box);

            TextView searchSrcText = ViewBindings.findChildViewById(rootView, R.id.search_src_text);

            // A miss here breaks out of the block to the throw; the optional lookups around it
            // never do.
            id = R.id.tile_groups;
            TilePageRecyclerView tileGroups = ViewBindings.findChildViewById(rootView, id);
            if (tileGroups == null) {
                break missingId;
            }

            Space topSpace = ViewBindings.findChildViewById(rootView, R.id.top_space);

            // Reached whenever tile_groups exists; any of the five optional fields may be null.
            return new FragmentSearchBinding((CustomFocusConstraintLayout) rootView, clearIcon,
                    fragmentSearch, keypad, searchBox, searchSrcText, tileGroups, topSpace);
        }
        // The message names the resource, e.g. "com.valsanor.philo:id/tile_groups".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout without tile_groups fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
