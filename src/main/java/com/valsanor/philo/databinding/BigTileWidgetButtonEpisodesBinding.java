/*
 * Builds a binding for the episodes button either by inflating its layout or by checking an
 * existing view, and in both cases bind does the work. It finds the icon, then the label, by id
 * under the root and throws naming the first one it does not find.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;

/**
 * Holds the views of big_tile_widget_button_episodes, the big tile's button to all episodes: its icon and label
 * under a LinearLayout root.
 */
public final class BigTileWidgetButtonEpisodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEpisodes;

  @NonNull
  public final TextView labelEpisodes;

  private BigTileWidgetButtonEpisodesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconEpisodes,
      @NonNull TextView labelEpisodes) {
    this.rootView = rootView;
    this.iconEpisodes = iconEpisodes;
    this.labelEpisodes = labelEpisodes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigTileWidgetButtonEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigTileWidgetButtonEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root, which
    // bind needs; the parent is passed only so layout params are resolved.
    View root = inflater.inflate(R.layout.big_tile_widget_button_episodes, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigTileWidgetButtonEpisodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_episodes;
      ImageView iconEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (iconEpisodes == null) {
        break missingId;
      }

      id = R.id.label_episodes;
      TextView labelEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (labelEpisodes == null) {
        break missingId;
      }

      return new BigTileWidgetButtonEpisodesBinding((LinearLayout) rootView, iconEpisodes, labelEpisodes);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
