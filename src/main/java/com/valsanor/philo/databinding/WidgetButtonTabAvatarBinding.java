/*
 * Wraps the tab-avatar layout so callers get its root ConstraintLayout and its single ImageView as
 * typed fields. Callers either inflate the layout through inflate or bind an existing view tree
 * through bind. Both paths end in bind, which looks the image up by id and throws at once if it is
 * absent.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;

public final class WidgetButtonTabAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconTab;

  private WidgetButtonTabAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconTab) {
    this.rootView = rootView;
    this.iconTab = iconTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonTabAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonTabAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent applies the parent's layout params to the root without
    // attaching it. Attachment happens below only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_button_tab_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonTabAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_tab;
      ImageView iconTab = ViewBindings.findChildViewById(rootView, id);
      if (iconTab == null) {
        break missingId;
      }

      return new WidgetButtonTabAvatarBinding((ConstraintLayout) rootView, iconTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
