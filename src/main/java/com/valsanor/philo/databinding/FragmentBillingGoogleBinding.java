/*
 * Gives typed access to the views of the fragment_billing_google layout through one object. Both
 * inflate overloads inflate that layout and hand its root to bind. bind finds each child by
 * resource id, wraps included sub-layouts in their own binding objects and passes everything to
 * the private constructor. Views declared @Nullable may be absent and are stored as null. Views
 * declared @NonNull are required, and a missing one makes bind throw a NullPointerException naming
 * that id instead of returning a binding. The root must be a CustomFocusFrameLayout, since bind
 * casts it to that type and getRoot returns it.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.customfocus.CustomFocusFrameLayout;
import com.valsanor.customviews.InlineProgressImageView;
import com.valsanor.philo.R;

/**
 * Instances come only from bind, so any instance a caller holds has passed every required-view
 * check. All fields are final and set once in the constructor, so the binding never changes after
 * bind returns.
 */
public final class FragmentBillingGoogleBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object as fragmentBilling; getRoot returns it.
   */
  @NonNull
  private final CustomFocusFrameLayout rootView;

  @Nullable
  public final Guideline billingActionButtonsTopGuideline;

  @NonNull
  public final FrameLayout billingActionsContainer;

  @NonNull
  public final ConstraintLayout billingBottomButtonsContainer;

  @NonNull
  public final Guideline billingBottomGuideline;

  @NonNull
  public final FrameLayout billingErrorFragmentHost;

  @NonNull
  public final TextView billingErrorMessageTextView;

  @Nullable
  public final Guideline billingErrorTextEndGuideline;

  @Nullable
  public final Guideline billingErrorTextStartGuideline;

  @Nullable
  public final Guideline billingHorizontalCenterGuideline;

  @Nullable
  public final Guideline billingHorizontalDisclaimerBottomGuideline;

  @Nullable
  public final Guideline billingHorizontalDisclaimerTopGuideline;

  @Nullable
  public final Guideline billingHorizontalMessageTopGuideline;

  @Nullable
  public final Guideline billingHorizontalTopGuideline;

  @NonNull
  public final LinearLayout billingMsgContainer;

  @NonNull
  public final TextView billingMsgPrimary;

  @NonNull
  public final TextView billingMsgSecondary;

  @NonNull
  public final TextView billingMsgTertiary;

  /**
   * Binding of an included need-help layout rather than a plain view. billingNeedHelpButton2 is a
   * second, separate binding of the same layout type, found under its own id.
   */
  @NonNull
  public final LayoutBillingNeedHelpBinding billingNeedHelpButton;

  @NonNull
  public final LayoutBillingNeedHelpBinding billingNeedHelpButton2;

  @NonNull
  public final LayoutPricingDetailsTableBinding billingPricingDetailsTable;

  @NonNull
  public final Button billingSignOutButton;

  @NonNull
  public final TextView billingVersionLabel;

  @NonNull
  public final Guideline billingVerticalEndGuideline;

  @Nullable
  public final Guideline billingVerticalMessageEndGuideline;

  @Nullable
  public final Guideline billingVerticalMessageStartGuideline;

  @Nullable
  public final Guideline billingVerticalPricingEndGuideline;

  @Nullable
  public final Guideline billingVerticalPricingStartGuideline;

  @NonNull
  public final Guideline billingVerticalStartGuideline;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Taken by casting the root itself rather than by lookup, so it is the same object as rootView.
   */
  @NonNull
  public final CustomFocusFrameLayout fragmentBilling;

  @NonNull
  public final Guideline helpBottomGuideline;

  @NonNull
  public final TextView inprogressText;

  @Nullable
  public final Guideline layoutActionButtonsCenterGuideline;

  @NonNull
  public final CustomFocusConstraintLayout paywall;

  /**
   * Binding of the included purchase-button widget, built from the view found under
   * primary_action_button. secondaryActionButton, by contrast, is a plain Button.
   */
  @NonNull
  public final WidgetGooglePurchaseButtonBinding primaryActionButton;

  @NonNull
  public final Button secondaryActionButton;

  @NonNull
  public final InlineProgressImageView splashLoading;

  @NonNull
  public final ConstraintLayout validatingSubscriptionUi;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final Guideline welcomeTopGuideline;

  /**
   * Private, so only bind creates instances. Its parameter order must match the positional
   * arguments bind passes. Runs of neighbouring parameters share a type, such as several Guideline
   * or TextView in a row, so a swap would still compile and silently bind the wrong view.
   */
  private FragmentBillingGoogleBinding(@NonNull CustomFocusFrameLayout rootView,
      @Nullable Guideline billingActionButtonsTopGuideline,
      @NonNull FrameLayout billingActionsContainer,
      @NonNull ConstraintLayout billingBottomButtonsContainer,
      @NonNull Guideline billingBottomGuideline, @NonNull FrameLayout billingErrorFragmentHost,
      @NonNull TextView billingErrorMessageTextView,
      @Nullable Guideline billingErrorTextEndGuideline,
      @Nullable Guideline billingErrorTextStartGuideline,
      @Nullable Guideline billingHorizontalCenterGuideline,
      @Nullable Guideline billingHorizontalDisclaimerBottomGuideline,
      @Nullable Guideline billingHorizontalDisclaimerTopGuideline,
      @Nullable Guideline billingHorizontalMessageTopGuideline,
      @Nullable Guideline billingHorizontalTopGuideline, @NonNull LinearLayout billingMsgContainer,
      @NonNull TextView billingMsgPrimary, @NonNull TextView billingMsgSecondary,
      @NonNull TextView billingMsgTertiary,
      @NonNull LayoutBillingNeedHelpBinding billingNeedHelpButton,
      @NonNull LayoutBillingNeedHelpBinding billingNeedHelpButton2,
      @NonNull LayoutPricingDetailsTableBinding billingPricingDetailsTable,
      @NonNull Button billingSignOutButton, @NonNull TextView billingVersionLabel,
      @NonNull Guideline billingVerticalEndGuideline,
      @Nullable Guideline billingVerticalMessageEndGuideline,
      @Nullable Guideline billingVerticalMessageStartGuideline,
      @Nullable Guideline billingVerticalPricingEndGuideline,
      @Nullable Guideline billingVerticalPricingStartGuideline,
      @NonNull Guideline billingVerticalStartGuideline, @NonNull TextView disclaimerText,
      @NonNull CustomFocusFrameLayout fragmentBilling, @NonNull Guideline helpBottomGuideline,
      @NonNull TextView inprogressText, @Nullable Guideline layoutActionButtonsCenterGuideline,
      @NonNull CustomFocusConstraintLayout paywall,
      @NonNull WidgetGooglePurchaseButtonBinding primaryActionButton,
      @NonNull Button secondaryActionButton, @NonNull InlineProgressImageView splashLoading,
      @NonNull ConstraintLayout validatingSubscriptionUi, @NonNull TextView welcomeText,
      @NonNull Guideline welcomeTopGuideline) {
    // Plain copies with no checks; the non-null guarantee of the @NonNull fields rests entirely on
    // bind.
    this.rootView = rootView;
    this.billingActionButtonsTopGuideline = billingActionButtonsTopGuideline;
    this.billingActionsContainer = billingActionsContainer;
    this.billingBottomButtonsContainer = billingBottomButtonsContainer;
    this.billingBottomGuideline = billingBottomGuideline;
    this.billingErrorFragmentHost = billingErrorFragmentHost;
    this.billingErrorMessageTextView = billingErrorMessageTextView;
    this.billingErrorTextEndGuideline = billingErrorTextEndGuideline;
    this.billingErrorTextStartGuideline = billingErrorTextStartGuideline;
    this.billingHorizontalCenterGuideline = billingHorizontalCenterGuideline;
    this.billingHorizontalDisclaimerBottomGuideline = billingHorizontalDisclaimerBottomGuideline;
    this.billingHorizontalDisclaimerTopGuideline = billingHorizontalDisclaimerTopGuideline;
    this.billingHorizontalMessageTopGuideline = billingHorizontalMessageTopGuideline;
    this.billingHorizontalTopGuideline = billingHorizontalTopGuideline;
    this.billingMsgContainer = billingMsgContainer;
    this.billingMsgPrimary = billingMsgPrimary;
    this.billingMsgSecondary = billingMsgSecondary;
    this.billingMsgTertiary = billingMsgTertiary;
    this.billingNeedHelpButton = billingNeedHelpButton;
    this.billingNeedHelpButton2 = billingNeedHelpButton2;
    this.billingPricingDetailsTable = billingPricingDetailsTable;
    this.billingSignOutButton = billingSignOutButton;
    this.billingVersionLabel = billingVersionLabel;
    this.billingVerticalEndGuideline = billingVerticalEndGuideline;
    this.billingVerticalMessageEndGuideline = billingVerticalMessageEndGuideline;
    this.billingVerticalMessageStartGuideline = billingVerticalMessageStartGuideline;
    this.billingVerticalPricingEndGuideline = billingVerticalPricingEndGuideline;
    this.billingVerticalPricingStartGuideline = billingVerticalPricingStartGuideline;
    this.billingVerticalStartGuideline = billingVerticalStartGuideline;
    this.disclaimerText = disclaimerText;
    this.fragmentBilling = fragmentBilling;
    this.helpBottomGuideline = helpBottomGuideline;
    this.inprogressText = inprogressText;
    this.layoutActionButtonsCenterGuideline = layoutActionButtonsCenterGuideline;
    this.paywall = paywall;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.splashLoading = splashLoading;
    this.validatingSubscriptionUi = validatingSubscriptionUi;
    this.welcomeText = welcomeText;
    this.welcomeTopGuideline = welcomeTopGuideline;
  }

  /**
   * Narrows the View return type of ViewBinding to CustomFocusFrameLayout, so callers can use the
   * focus layout's own methods without a cast.
   */
  @Override
  @NonNull
  public CustomFocusFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentBillingGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentBillingGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, and bind needs that root. A given parent still supplies layout params for the
    // root. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_billing_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Fails on the first missing required view in lookup order, so the message names only that view
   * even if several are missing.
   */
  @NonNull
  public static FragmentBillingGoogleBinding bind(@NonNull View rootView) {
    // Guidelines that are not present in every layout variant are looked up without a null check.
    int id;
    // Every failed required lookup leaves this labelled block with break, skipping the return and
    // landing on the throw below. At that point id holds the resource id of the view just looked
    // up.
    missingId: {
      // This optional guideline is looked up with R.id directly and does not touch id. Its absence
      // neither stops binding nor changes the id reported on a later failure.
      Guideline billingActionButtonsTopGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_action_buttons_top_guideline);

      // Each required lookup first stores its resource id in id and then checks for null. For
      // example, if billing_msg_container is missing, id equals R.id.billing_msg_container when
      // the break runs, even though seven optional guidelines were looked up in between.
      id = R.id.billing_actions_container;
      FrameLayout billingActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingActionsContainer == null) {
        break missingId;
      }

      id = R.id.billing_bottom_buttons_container;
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

      // This starts a run of seven optional guideline lookups, each stored as found, null or not,
      // without updating id.
      Guideline billingErrorTextEndGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_error_text_end_guideline);

      Guideline billingErrorTextStartGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_error_text_start_guideline);

      Guideline billingHorizontalCenterGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_horizontal_center_guideline);

      Guideline billingHorizontalDisclaimerBottomGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_horizontal_disclaimer_bottom_guideline);

      Guideline billingHorizontalDisclaimerTopGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_horizontal_disclaimer_top_guideline);

      Guideline billingHorizontalMessageTopGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_horizontal_message_top_guideline);

      Guideline billingHorizontalTopGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_horizontal_top_guideline);

      id = R.id.billing_msg_container;
      LinearLayout billingMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingMsgContainer == null) {
        break missingId;
      }

      id = R.id.billing_msg_primary;
      TextView billingMsgPrimary = ViewBindings.findChildViewById(rootView, id);
      if (billingMsgPrimary == null) {
        break missingId;
      }

      id = R.id.billing_msg_secondary;
      TextView billingMsgSecondary = ViewBindings.findChildViewById(rootView, id);
      if (billingMsgSecondary == null) {
        break missingId;
      }

      id = R.id.billing_msg_tertiary;
      TextView billingMsgTertiary = ViewBindings.findChildViewById(rootView, id);
      if (billingMsgTertiary == null) {
        break missingId;
      }

      id = R.id.billing_need_help_button;
      View billingNeedHelpButtonView = ViewBindings.findChildViewById(rootView, id);
      if (billingNeedHelpButtonView == null) {
        break missingId;
      }
      // The included layout's root is handed to LayoutBillingNeedHelpBinding.bind, so the field
      // exposes that layout's typed children instead of a bare View.
      LayoutBillingNeedHelpBinding billingNeedHelpButtonBinding = LayoutBillingNeedHelpBinding.bind(billingNeedHelpButtonView);

      // The second need-help include has a different id, so the two bindings wrap two distinct
      // views of the same layout type.
      id = R.id.billing_need_help_button_2;
      View billingNeedHelpButton2View = ViewBindings.findChildViewById(rootView, id);
      if (billingNeedHelpButton2View == null) {
        break missingId;
      }
      LayoutBillingNeedHelpBinding billingNeedHelpButton2Binding = LayoutBillingNeedHelpBinding.bind(billingNeedHelpButton2View);

      id = R.id.billing_pricing_details_table;
      View billingPricingDetailsTableView = ViewBindings.findChildViewById(rootView, id);
      if (billingPricingDetailsTableView == null) {
        break missingId;
      }
      // Same pattern for the pricing table include: the found view is wrapped in its own binding
      // before being stored.
      LayoutPricingDetailsTableBinding billingPricingDetailsTableBinding = LayoutPricingDetailsTableBinding.bind(billingPricingDetailsTableView);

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

      id = R.id.billing_vertical_end_guideline;
      Guideline billingVerticalEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (billingVerticalEndGuideline == null) {
        break missingId;
      }

      // Four more optional guidelines, looked up like the earlier ones without updating id.
      Guideline billingVerticalMessageEndGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_vertical_message_end_guideline);

      Guideline billingVerticalMessageStartGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_vertical_message_start_guideline);

      Guideline billingVerticalPricingEndGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_vertical_pricing_end_guideline);

      Guideline billingVerticalPricingStartGuideline = ViewBindings.findChildViewById(rootView, R.id.billing_vertical_pricing_start_guideline);

      id = R.id.billing_vertical_start_guideline;
      Guideline billingVerticalStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (billingVerticalStartGuideline == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root itself is taken by a
      // cast. A root of another type fails here with ClassCastException rather than the
      // missing-view message.
      CustomFocusFrameLayout fragmentBilling = (CustomFocusFrameLayout) rootView;

      id = R.id.help_bottom_guideline;
      Guideline helpBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (helpBottomGuideline == null) {
        break missingId;
      }

      id = R.id.inprogress_text;
      TextView inprogressText = ViewBindings.findChildViewById(rootView, id);
      if (inprogressText == null) {
        break missingId;
      }

      // The last optional lookup; like the others, it leaves id unchanged.
      Guideline layoutActionButtonsCenterGuideline = ViewBindings.findChildViewById(rootView, R.id.layout_action_buttons_center_guideline);

      id = R.id.paywall;
      CustomFocusConstraintLayout paywall = ViewBindings.findChildViewById(rootView, id);
      if (paywall == null) {
        break missingId;
      }

      id = R.id.primary_action_button;
      View primaryActionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButtonView == null) {
        break missingId;
      }
      // Wraps the found view in the purchase-button widget's binding, as with the need-help
      // includes.
      WidgetGooglePurchaseButtonBinding primaryActionButtonBinding = WidgetGooglePurchaseButtonBinding.bind(primaryActionButtonView);

      id = R.id.secondary_action_button;
      Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.splash_loading;
      InlineProgressImageView splashLoading = ViewBindings.findChildViewById(rootView, id);
      if (splashLoading == null) {
        break missingId;
      }

      id = R.id.validating_subscription_ui;
      ConstraintLayout validatingSubscriptionUi = ViewBindings.findChildViewById(rootView, id);
      if (validatingSubscriptionUi == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The last required check. After it, every @NonNull argument below is known to be non-null.
      id = R.id.welcome_top_guideline;
      Guideline welcomeTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTopGuideline == null) {
        break missingId;
      }

      // Reached only when no break ran. The arguments are positional and must follow the
      // constructor order. fragmentBilling and the cast rootView are the same object, so getRoot
      // and fragmentBilling return one view.
      return new FragmentBillingGoogleBinding((CustomFocusFrameLayout) rootView,
          billingActionButtonsTopGuideline, billingActionsContainer,
          billingBottomButtonsContainer, billingBottomGuideline, billingErrorFragmentHost,
          billingErrorMessageTextView, billingErrorTextEndGuideline,
          billingErrorTextStartGuideline, billingHorizontalCenterGuideline,
          billingHorizontalDisclaimerBottomGuideline, billingHorizontalDisclaimerTopGuideline,
          billingHorizontalMessageTopGuideline, billingHorizontalTopGuideline,
          billingMsgContainer, billingMsgPrimary, billingMsgSecondary, billingMsgTertiary,
          billingNeedHelpButtonBinding, billingNeedHelpButton2Binding,
          billingPricingDetailsTableBinding, billingSignOutButton, billingVersionLabel,
          billingVerticalEndGuideline, billingVerticalMessageEndGuideline,
          billingVerticalMessageStartGuideline, billingVerticalPricingEndGuideline,
          billingVerticalPricingStartGuideline, billingVerticalStartGuideline, disclaimerText,
          fragmentBilling, helpBottomGuideline, inprogressText, layoutActionButtonsCenterGuideline,
          paywall, primaryActionButtonBinding, secondaryActionButton, splashLoading,
          validatingSubscriptionUi, welcomeText, welcomeTopGuideline);
    }
    // The resource name comes back as package, type and entry. A missing paywall, for example,
    // gives "Missing required view with ID: com.valsanor.philo:id/paywall". A NullPointerException is
    // thrown instead of returning a partial binding, so no @NonNull field is ever null.
    String missingId = rootView.getResources().getResourceName(id);
    // Every break follows an assignment to id, which Java's definite-assignment rule requires
    // before this read. getResourceName turns the integer id into the readable name used in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
