/*
 * Creates the season picker button's binding from a fresh inflation or from a view already in the
 * hierarchy. bind checks the icon first and the label second, so when both are missing the
 * exception names the icon. When both exist it wraps them with the root as a LinearLayout.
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
 * Holds the views of big_tile_widget_button_season_picker, the big tile's button to the season picker: its icon and label
 * under a LinearLayout root.
 */
public final class BigTileWidgetButtonSeasonPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconSeasonPicker;

  @NonNull
  public final TextView labelSeasonPicker;

  private BigTileWidgetButtonSeasonPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconSeasonPicker,
      @NonNull TextView labelSeasonPicker) {
    this.rootView = rootView;
    this.iconSeasonPicker = iconSeasonPicker;
    this.labelSeasonPicker = labelSeasonPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigTileWidgetButtonSeasonPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigTileWidgetButtonSeasonPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater hands back the layout root, not the parent;
    // attaching happens next, by hand.
    View root = inflater.inflate(R.layout.big_tile_widget_button_season_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigTileWidgetButtonSeasonPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every missing view into one exit path, with id holding the lookup
    // that failed.
    missingId: {
      id = R.id.icon_season_picker;
      ImageView iconSeasonPicker = ViewBindings.findChildViewById(rootView, id);
      if (iconSeasonPicker == null) {
        break missingId;
      }

      id = R.id.label_season_picker;
      TextView labelSeasonPicker = ViewBindings.findChildViewById(rootView, id);
      if (labelSeasonPicker == null) {
        break missingId;
      }

      return new BigTileWidgetButtonSeasonPickerBinding((LinearLayout) rootView, iconSeasonPicker, labelSeasonPicker);
    }
    // Looks up the resource name of that id so the NullPointerException message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
