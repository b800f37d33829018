/*
 * Gives typed access to the three TextViews of layout_pricing_details_table, under a TableLayout
 * root. Both inflate overloads lead to bind, which looks up each child by id in a fixed order and
 * stops at the first one absent. The resulting object only holds the view references; it never
 * reads or sets any text.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;

/**
 * Holds the views of layout_pricing_details_table: the label and price due each month and the
 * price due today.
 */
public final class LayoutPricingDetailsTableBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView dueEachMonthPrice;

  @NonNull
  public final TextView dueEachMonthText;

  @NonNull
  public final TextView dueTodayPrice;

  private LayoutPricingDetailsTableBinding(@NonNull TableLayout rootView,
      @NonNull TextView dueEachMonthPrice,
      @NonNull TextView dueEachMonthText,
      @NonNull TextView dueTodayPrice) {
    this.rootView = rootView;
    this.dueEachMonthPrice = dueEachMonthPrice;
    this.dueEachMonthText = dueEachMonthText;
    this.dueTodayPrice = dueTodayPrice;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPricingDetailsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPricingDetailsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the inflated root instead of the parent, so bind gets the
    // TableLayout; with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_pricing_details_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPricingDetailsTableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing. For
    // example, if due_each_month_text is absent, the due_today_price lookup is never reached and
    // the message names due_each_month_text.
    missingId: {
      id = R.id.due_each_month_price;
      TextView dueEachMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (dueEachMonthPrice == null) {
        break missingId;
      }

      id = R.id.due_each_month_text;
      TextView dueEachMonthText = ViewBindings.findChildViewById(rootView, id);
      if (dueEachMonthText == null) {
        break missingId;
      }

      id = R.id.due_today_price;
      TextView dueTodayPrice = ViewBindings.findChildViewById(rootView, id);
      if (dueTodayPrice == null) {
        break missingId;
      }

      return new LayoutPricingDetailsTableBinding((TableLayout) rootView, dueEachMonthPrice, dueEachMonthText, dueTodayPrice);
    }
    // getResourceName turns the int id into its package:type/entry name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
