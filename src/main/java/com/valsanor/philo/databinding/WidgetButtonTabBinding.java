/*
 * Gives typed access to widget_button_tab: an icon ImageView and a label TextView under a
 * LinearLayout root. Both inflate overloads pass the inflated root to bind, which finds the icon
 * and then the label by id and fails on the first one absent. Setting the icon or text is left to
 * callers.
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
 * Holds the views of widget_button_tab, a tab of the tab bar: its icon and label under a
 * LinearLayout root.
 */
public final class WidgetButtonTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTab;

  @NonNull
  public final TextView labelTab;

  private WidgetButtonTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconTab,
      @NonNull TextView labelTab) {
    this.rootView = rootView;
    this.iconTab = iconTab;
    this.labelTab = labelTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate hand back the layout root instead of the parent; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_button_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonTabBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it names the missing view; for
    // example, a layout lacking icon_tab fails on icon_tab before label_tab is looked up.
    missingId: {
      id = R.id.icon_tab;
      ImageView iconTab = ViewBindings.findChildViewById(rootView, id);
      if (iconTab == null) {
        break missingId;
      }

      id = R.id.label_tab;
      TextView labelTab = ViewBindings.findChildViewById(rootView, id);
      if (labelTab == null) {
        break missingId;
      }

      return new WidgetButtonTabBinding((LinearLayout) rootView, iconTab, labelTab);
    }
    // The resource name gives the message a readable package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
