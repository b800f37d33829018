/*
 * Binds the billing layout to typed fields: containers, guidelines, a host frame for an error
 * fragment, message text views and buttons, under a CustomFocusConstraintLayout root. Either
 * inflate overload builds the tree from the layout and gives it to bind. bind checks each required
 * id in turn and either throws, naming the first one it cannot find, or builds the binding through
 * the private constructor. Each field is final and non-null once built, and it belongs to the tree
 * passed to bind.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.philo.R;

public final class FragmentBillingConsumptionOnlyBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; it is the same object as fragmentBilling, because bind casts
   * the one root for both.
   */
  @NonNull
  private final CustomFocusConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout billingBottomButtonsContainer;

  @NonNull
  public final Guideline billingBottomGuideline;

  @NonNull
  public final FrameLayout billingErrorFragmentHost;

  @NonNull
  public final TextView billingErrorMessageTextView;

  @NonNull
  public final Guideline billingHorizontalPricingTopGuideline;

  @NonNull
  public final FrameLayout billingMsgContainer;

  @NonNull
  public final TextView billingMsgPrimary;

  @NonNull
  public final Button billingSignOutButton;

  @NonNull
  public final TextView billingVersionLabel;

  @NonNull
  public final Guideline billingVerticalPricingEndGuideline;

  @NonNull
  public final Guideline billingVerticalPricingStartGuideline;

  @NonNull
  public final CustomFocusConstraintLayout fragmentBilling;

  @NonNull
  public final Button secondaryActionButton;

  /**
   * Private, so the only way to get an instance is bind, which checks every view before calling
   * this.
   */
  private FragmentBillingConsumptionOnlyBinding(@NonNull CustomFocusConstraintLayout rootView,
      @NonNull ConstraintLayout billingBottomButtonsContainer,
      @NonNull Guideline billingBottomGuideline, @NonNull FrameLayout billingErrorFragmentHost,
      @NonNull TextView billingErrorMessageTextView,
      @NonNull Guideline billingHorizontalPricingTopGuideline,
      @NonNull FrameLayout billingMsgContainer, @NonNull TextView billingMsgPrimary,
      @NonNull Button billingSignOutButton, @NonNull TextView billingVersionLabel,
      @NonNull Guideline billingVerticalPricingEndGuideline,
      @NonNull Guideline billingVerticalPricingStartGuideline,
      @NonNull CustomFocusConstraintLayout fragmentBilling, @NonNull Button secondaryActionButton) {
    this.rootView = rootView;
    this.billingBottomButtonsContainer = billingBottomButtonsContainer;
    this.billingBottomGuideline = billingBottomGuideline;
    this.billingErrorFragmentHost = billingErrorFragmentHost;
    this.billingErrorMessageTextView = billingErrorMessageTextView;
    this.billingHorizontalPricingTopGuideline = billingHorizontalPricingTopGuideline;
    this.billingMsgContainer = billingMsgContainer;
    this.billingMsgPrimary = billingMsgPrimary;
    this.billingSignOutButton = billingSignOutButton;
    this.billingVersionLabel = billingVersionLabel;
    this.billingVerticalPricingEndGuideline = billingVerticalPricingEndGuideline;
    this.billingVerticalPricingStartGuideline = billingVerticalPricingStartGuideline;
    this.fragmentBilling = fragmentBilling;
    this.secondaryActionButton = secondaryActionButton;
  }

  @Override
  @NonNull
  public CustomFocusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingConsumptionOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingConsumptionOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, which bind then expects
    // to be a CustomFocusConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_billing_consumption_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingConsumptionOnlyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names the error thrown below.
    int id;
    // The order of the checks decides which id is reported when several are missing. For example,
    // if both billing_msg_primary and secondary_action_button are absent, the break happens at
    // billing_msg_primary, and that is the name in the message.
    missingId: {
      id = R.id.billing_bottom_buttons_container;
      // The inferred type is cast on assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout billingBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingBottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.billing_bottom_guideline;
      Guideline billingBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (billingBottomGuideline == null) {
        break missingId;
      }

      id = R.id.billing_error_fragment_host;
      FrameLayout billingErrorFragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (billingErrorFragmentHost == null) {
        break missingId;
      }

      id = R.id.billing_error_message_text_view;
      TextView billingErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (billingErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.billing_horizontal_pricing_top_guideline;
      Guideline billingHorizontalPricingTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (billingHorizontalPricingTopGuideline == null) {
        break missingId;
      }

      id = R.id.billing_msg_container;
      FrameLayout billingMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingMsgContainer == null) {
        break missingId;
      }

      id = R.id.billing_msg_primary;
      TextView billingMsgPrimary = ViewBindings.findChildViewById(rootView, id);
      if (billingMsgPrimary == null) {
        break missingId;
      }

      id = R.id.billing_sign_out_button;
      Button billingSignOutButton = ViewBindings.findChildViewById(rootView, id);
      if (billingSignOutButton == null) {
        break missingId;
      }

      id = R.id.billing_version_label;
      TextView billingVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingVersionLabel == null) {
        break missingId;
      }

      id = R.id.billing_vertical_pricing_end_guideline;
      Guideline billingVerticalPricingEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (billingVerticalPricingEndGuideline == null) {
        break missingId;
      }

      id = R.id.billing_vertical_pricing_start_guideline;
      Guideline billingVerticalPricingStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (billingVerticalPricingStartGuideline == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException
      // before secondary_action_button is ever checked.
      CustomFocusConstraintLayout fragmentBilling = (CustomFocusConstraintLayout) rootView;

      id = R.id.secondary_action_button;
      Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and rootView is passed again alongside
      // fragmentBilling, which is the same view.
      return new FragmentBillingConsumptionOnlyBinding((CustomFocusConstraintLayout) rootView,
          billingBottomButtonsContainer, billingBottomGuideline, billingErrorFragmentHost,
          billingErrorMessageTextView, billingHorizontalPricingTopGuideline, billingMsgContainer,
          billingMsgPrimary, billingSignOutButton, billingVersionLabel,
          billingVerticalPricingEndGuideline, billingVerticalPricingStartGuideline, fragmentBilling,
          secondaryActionButton);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, and it
    // becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so a layout without any of these ids fails the whole bind
    // or inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
