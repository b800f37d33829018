/*
 * Binds the purchase-button layout, whose root ConstraintLayout also serves as the primary action,
 * and exposes the logo image and label text as typed fields. inflate builds the view tree and
 * hands it to bind. bind checks each required child in order and either returns the binding or
 * throws an exception naming the first missing id.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;

public final class WidgetGooglePurchaseButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView billerLogo;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final ConstraintLayout primaryActionButton;

  private WidgetGooglePurchaseButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView billerLogo, @NonNull TextView buttonLabel,
      @NonNull ConstraintLayout primaryActionButton) {
    this.rootView = rootView;
    this.billerLogo = billerLogo;
    this.buttonLabel = buttonLabel;
    this.primaryActionButton = primaryActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGooglePurchaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGooglePurchaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_google_purchase_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGooglePurchaseButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early on the first missing child, and id still holds that child's
    // id. So if only the label is absent, the message names R.id.button_label rather than the
    // logo.
    missingId: {
      id = R.id.biller_logo;
      ImageView billerLogo = ViewBindings.findChildViewById(rootView, id);
      if (billerLogo == null) {
        break missingId;
      }

      id = R.id.button_label;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      // The primary action button is the root itself, not a child, so it is never looked up and
      // can't be reported missing. It is the same object that getRoot returns.
      ConstraintLayout primaryActionButton = (ConstraintLayout) rootView;

      return new WidgetGooglePurchaseButtonBinding((ConstraintLayout) rootView, billerLogo,
          buttonLabel, primaryActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
