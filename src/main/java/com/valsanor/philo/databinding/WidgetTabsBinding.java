/*
 * Binds the tab bar: a focus-aware constraint layout holding six tab buttons and an optional
 * spacer. Each tab is its own WidgetButtonTabBinding layout, so bind finds the tab's view and then
 * binds it in turn, nesting one binding per tab inside this one. The root is exposed both through
 * getRoot and as widgetTabs. Callers reach bind either directly with an existing tree or through
 * inflate.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.philo.R;

public final class WidgetTabsBinding implements ViewBinding {
  @NonNull
  private final CustomFocusConstraintLayout rootView;

  /**
   * Null when the current layout variant has no flexible_space view, so check it before use.
   */
  @Nullable
  public final View flexibleSpace;

  /**
   * Each tab field holds the nested binding for that tab's layout, not the raw view.
   */
  @NonNull
  public final WidgetButtonTabBinding tabGuide;

  @NonNull
  public final WidgetButtonTabBinding tabHome;

  @NonNull
  public final WidgetButtonTabBinding tabProfile;

  @NonNull
  public final WidgetButtonTabBinding tabSaved;

  @NonNull
  public final WidgetButtonTabBinding tabSearch;

  @NonNull
  public final WidgetButtonTabBinding tabTop;

  @NonNull
  public final CustomFocusConstraintLayout widgetTabs;

  private WidgetTabsBinding(@NonNull CustomFocusConstraintLayout rootView,
      @Nullable View flexibleSpace, @NonNull WidgetButtonTabBinding tabGuide,
      @NonNull WidgetButtonTabBinding tabHome, @NonNull WidgetButtonTabBinding tabProfile,
      @NonNull WidgetButtonTabBinding tabSaved, @NonNull WidgetButtonTabBinding tabSearch,
      @NonNull WidgetButtonTabBinding tabTop,
      @NonNull CustomFocusConstraintLayout widgetTabs) {
    this.rootView = rootView;
    this.flexibleSpace = flexibleSpace;
    this.tabGuide = tabGuide;
    this.tabHome = tabHome;
    this.tabProfile = tabProfile;
    this.tabSaved = tabSaved;
    this.tabSearch = tabSearch;
    this.tabTop = tabTop;
    this.widgetTabs = widgetTabs;
  }

  @Override
  @NonNull
  public CustomFocusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params to the root without attaching it. The
    // addView below attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: it may be absent from some layout variants.
      View flexibleSpace = ViewBindings.findChildViewById(rootView, R.id.flexible_space);

      // Required tabs are checked in the order guide, home, profile, saved, search, top. The first
      // absent one breaks out with id naming it, and later tabs are not checked.
      id = R.id.tab_guide;
      View tabGuide = ViewBindings.findChildViewById(rootView, id);
      if (tabGuide == null) {
        break missingId;
      }
      // The nested bind runs right after each tab is found and before the next tab is looked up.
      // Whatever it throws propagates from here.
      WidgetButtonTabBinding binding_tabGuide = WidgetButtonTabBinding.bind(tabGuide);

      id = R.id.tab_home;
      View tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }
      WidgetButtonTabBinding binding_tabHome = WidgetButtonTabBinding.bind(tabHome);

      id = R.id.tab_profile;
      View tabProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabProfile == null) {
        break missingId;
      }
      WidgetButtonTabBinding binding_tabProfile = WidgetButtonTabBinding.bind(tabProfile);

      id = R.id.tab_saved;
      View tabSaved = ViewBindings.findChildViewById(rootView, id);
      if (tabSaved == null) {
        break missingId;
      }
      WidgetButtonTabBinding binding_tabSaved = WidgetButtonTabBinding.bind(tabSaved);

      id = R.id.tab_search;
      View tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }
      WidgetButtonTabBinding binding_tabSearch = WidgetButtonTabBinding.bind(tabSearch);

      id = R.id.tab_top;
      View tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }
      WidgetButtonTabBinding binding_tabTop = WidgetButtonTabBinding.bind(tabTop);

      // widgetTabs and the rootView field end up as the same object. Both casts fail if the root
      // is not a CustomFocusConstraintLayout.
      CustomFocusConstraintLayout widgetTabs = (CustomFocusConstraintLayout) rootView;

      return new WidgetTabsBinding((CustomFocusConstraintLayout) rootView, flexibleSpace,
          binding_tabGuide, binding_tabHome, binding_tabProfile, binding_tabSaved, binding_tabSearch,
          binding_tabTop, widgetTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
