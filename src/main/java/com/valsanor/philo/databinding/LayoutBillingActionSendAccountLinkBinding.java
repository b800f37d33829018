/*
 * Wraps the billing-action layout so callers reach its root ConstraintLayout, two buttons and a
 * text view through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * and bind can also take a root that was inflated elsewhere. bind looks up each child by ID and
 * either returns an instance with every field set or throws.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;

public final class LayoutBillingActionSendAccountLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button billingActionSendAccountLinkButton;

  @NonNull
  public final TextView billingActionSendAccountLinkTextView;

  @NonNull
  public final Button secondaryActionButton;

  private LayoutBillingActionSendAccountLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button billingActionSendAccountLinkButton,
      @NonNull TextView billingActionSendAccountLinkTextView,
      @NonNull Button secondaryActionButton) {
    this.rootView = rootView;
    this.billingActionSendAccountLinkButton = billingActionSendAccountLinkButton;
    this.billingActionSendAccountLinkTextView = billingActionSendAccountLinkTextView;
    this.secondaryActionButton = secondaryActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingActionSendAccountLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingActionSendAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is deferred, so the inflater can build layout
    // params for the root from it. The method then returns the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_billing_action_send_account_link, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingActionSendAccountLinkBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming exactly the view that was
    // absent. Checks run in field order: with both buttons missing, the first button's ID is the
    // one reported.
    missingId: {
      id = R.id.billing_action_send_account_link_button;
      Button billingActionSendAccountLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (billingActionSendAccountLinkButton == null) {
        break missingId;
      }

      id = R.id.billing_action_send_account_link_text_view;
      TextView billingActionSendAccountLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (billingActionSendAccountLinkTextView == null) {
        break missingId;
      }

      id = R.id.secondary_action_button;
      Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new LayoutBillingActionSendAccountLinkBinding((ConstraintLayout) rootView,
          billingActionSendAccountLinkButton, billingActionSendAccountLinkTextView,
          secondaryActionButton);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
