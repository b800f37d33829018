/*
 * Both inflate overloads end in bind, which looks up the icon and then the label by id inside the
 * given root. It either returns a binding or throws an exception naming the first id it could not
 * find. Nothing is cached; each call builds a new binding over the views it is given.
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
 * Holds the views of big_tile_widget_button_channel, the big tile's button to the channel page: its icon and label
 * under a LinearLayout root.
 */
public final class BigTileWidgetButtonChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconChannel;

  @NonNull
  public final TextView labelChannel;

  private BigTileWidgetButtonChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconChannel,
      @NonNull TextView labelChannel) {
    this.rootView = rootView;
    this.iconChannel = iconChannel;
    this.labelChannel = labelChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigTileWidgetButtonChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigTileWidgetButtonChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.big_tile_widget_button_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigTileWidgetButtonChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it looked for, so the shared code
    // after the block can name it.
    missingId: {
      id = R.id.icon_channel;
      ImageView iconChannel = ViewBindings.findChildViewById(rootView, id);
      if (iconChannel == null) {
        break missingId;
      }

      id = R.id.label_channel;
      TextView labelChannel = ViewBindings.findChildViewById(rootView, id);
      if (labelChannel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new BigTileWidgetButtonChannelBinding((LinearLayout) rootView, iconChannel, labelChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
