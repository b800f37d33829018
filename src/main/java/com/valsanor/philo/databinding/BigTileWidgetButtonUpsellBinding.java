/*
 * Builds the upgrade button's binding: inflate expands big_tile_widget_button_upsell and hands the
 * root to bind, and bind can also be called on a view inflated elsewhere. It requires both the
 * icon and the label inside that root and throws, naming the missing one, if either lookup comes
 * back null.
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
 * Holds the views of big_tile_widget_button_upsell, the big tile's button to the upgrade: its icon and label
 * under a LinearLayout root.
 */
public final class BigTileWidgetButtonUpsellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconUpsell;

  @NonNull
  public final TextView labelUpsell;

  private BigTileWidgetButtonUpsellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconUpsell,
      @NonNull TextView labelUpsell) {
    this.rootView = rootView;
    this.iconUpsell = iconUpsell;
    this.labelUpsell = labelUpsell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigTileWidgetButtonUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view comes back detached, and the caller adds
    // it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigTileWidgetButtonUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the inflated root; the parent
    // argument only lends layout params.
    View root = inflater.inflate(R.layout.big_tile_widget_button_upsell, parent, false);
    if (attachToParent) {
      // addView is reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigTileWidgetButtonUpsellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_upsell;
      ImageView iconUpsell = ViewBindings.findChildViewById(rootView, id);
      if (iconUpsell == null) {
        break missingId;
      }

      id = R.id.label_upsell;
      TextView labelUpsell = ViewBindings.findChildViewById(rootView, id);
      if (labelUpsell == null) {
        break missingId;
      }

      // Reaching here means both children were found; the cast needs a LinearLayout root.
      return new BigTileWidgetButtonUpsellBinding((LinearLayout) rootView, iconUpsell, labelUpsell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
