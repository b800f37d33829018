/*
 * Binds the billing upsell layout's views into one object that holds typed references to them,
 * either by inflating the layout or by wrapping a view tree that is already inflated. Both inflate
 * overloads end in bind, which looks up each view by id beneath the root. A missing required view
 * stops bind with an exception that names its id. Optional views are stored as null when the
 * current layout variant lacks them. The two included sub-layouts are wrapped in their own binding
 * types, and every field is final once the constructor has run.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.customfocus.CustomFocusFrameLayout;
import com.valsanor.philo.R;

public final class FragmentBillingGoogleUpsellBinding implements ViewBinding {
  /**
   * This is the same object as fragmentBilling, because bind passes the cast root for both, and
   * getRoot returns it.
   */
  @NonNull
  private final CustomFocusFrameLayout rootView;

  /**
   * Each Nullable field is null when the inflated layout variant has no view with that id, so
   * callers must check it before use.
   */
  @Nullable
  public final ImageView amcPlusLogo;

  @NonNull
  public final FrameLayout billingErrorFragmentHost;

  @Nullable
  public final Button billingNeedHelpButton;

  /**
   * Holds a nested binding for the included pricing table rather than the bare view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutPricingDetailsTableBinding billingPricingDetailsTable;

  @Nullable
  public final ImageButton closeIcon;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final CustomFocusFrameLayout fragmentBilling;

  @NonNull
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineFirstHalfEnd;

  @Nullable
  public final Guideline guidelineLogoEnd;

  @Nullable
  public final Guideline guidelineSecondHalfStart;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @Nullable
  public final TextView helpText;

  @Nullable
  public final TextView notIncludingTaxes;

  @NonNull
  public final CustomFocusConstraintLayout paywall;

  /**
   * Also a nested binding; it wraps the included purchase button layout found under
   * primary_action_button.
   */
  @NonNull
  public final WidgetGooglePurchaseButtonBinding primaryActionButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upsellBenefits;

  @Nullable
  public final TextView upsellNotice;

  @Nullable
  public final ImageView whiteLogo;

  private FragmentBillingGoogleUpsellBinding(@NonNull CustomFocusFrameLayout rootView,
      @Nullable ImageView amcPlusLogo, @NonNull FrameLayout billingErrorFragmentHost,
      @Nullable Button billingNeedHelpButton,
      @NonNull LayoutPricingDetailsTableBinding billingPricingDetailsTable,
      @Nullable ImageButton closeIcon, @NonNull TextView disclaimerText,
      @NonNull CustomFocusFrameLayout fragmentBilling, @NonNull Guideline guidelineEnd,
      @Nullable Guideline guidelineFirstHalfEnd, @Nullable Guideline guidelineLogoEnd,
      @Nullable Guideline guidelineSecondHalfStart, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @Nullable TextView helpText,
      @Nullable TextView notIncludingTaxes, @NonNull CustomFocusConstraintLayout paywall,
      @NonNull WidgetGooglePurchaseButtonBinding primaryActionButton, @NonNull TextView title,
      @NonNull TextView upsellBenefits, @Nullable TextView upsellNotice, @Nullable ImageView whiteLogo) {
    this.rootView = rootView;
    this.amcPlusLogo = amcPlusLogo;
    this.billingErrorFragmentHost = billingErrorFragmentHost;
    this.billingNeedHelpButton = billingNeedHelpButton;
    this.billingPricingDetailsTable = billingPricingDetailsTable;
    this.closeIcon = closeIcon;
    this.disclaimerText = disclaimerText;
    this.fragmentBilling = fragmentBilling;
    this.guidelineEnd = guidelineEnd;
    this.guidelineFirstHalfEnd = guidelineFirstHalfEnd;
    this.guidelineLogoEnd = guidelineLogoEnd;
    this.guidelineSecondHalfStart = guidelineSecondHalfStart;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.helpText = helpText;
    this.notIncludingTaxes = notIncludingTaxes;
    this.paywall = paywall;
    this.primaryActionButton = primaryActionButton;
    this.title = title;
    this.upsellBenefits = upsellBenefits;
    this.upsellNotice = upsellNotice;
    this.whiteLogo = whiteLogo;
  }

  @Override
  @NonNull
  public CustomFocusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingGoogleUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingGoogleUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the inflated root itself comes back and can go to
    // bind; when attach is true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_billing_google_upsell, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingGoogleUpsellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Views that are only present in some layout variants are looked up without a null check.
    int id;
    // Each required lookup stores its id in id before searching, and a break from this labeled
    // block jumps to the throw below with id still naming the view that failed. Optional lookups
    // pass the R.id constant straight in, so they never overwrite id. If several required views
    // are absent, only the first one checked in this order is reported.
    missingId: {
      ImageView amcPlusLogo = ViewBindings.findChildViewById(rootView, R.id.amc_plus_logo);

      id = R.id.billing_error_fragment_host;
      FrameLayout billingErrorFragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (billingErrorFragmentHost == null) {
        break missingId;
      }

      Button billingNeedHelpButton = ViewBindings.findChildViewById(rootView, R.id.billing_need_help_button);

      id = R.id.billing_pricing_details_table;
      // Fetched as a plain View because it is the root of an included layout; the nested bind then
      // resolves that layout's own children and can throw for them.
      View billingPricingDetailsTable = ViewBindings.findChildViewById(rootView, id);
      if (billingPricingDetailsTable == null) {
        break missingId;
      }
      LayoutPricingDetailsTableBinding binding_billingPricingDetailsTable = LayoutPricingDetailsTableBinding.bind(billingPricingDetailsTable);

      ImageButton closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      // The root itself fills this field. If bind is handed a root of another type, this cast
      // throws ClassCastException before the later required views are checked.
      CustomFocusFrameLayout fragmentBilling = (CustomFocusFrameLayout) rootView;

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      Guideline guidelineFirstHalfEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_first_half_end);

      Guideline guidelineLogoEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_logo_end);

      Guideline guidelineSecondHalfStart = ViewBindings.findChildViewById(rootView, R.id.guideline_second_half_start);

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      TextView helpText = ViewBindings.findChildViewById(rootView, R.id.help_text);

      TextView notIncludingTaxes = ViewBindings.findChildViewById(rootView, R.id.not_including_taxes);

      id = R.id.paywall;
      CustomFocusConstraintLayout paywall = ViewBindings.findChildViewById(rootView, id);
      if (paywall == null) {
        break missingId;
      }

      id = R.id.primary_action_button;
      View primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }
      WidgetGooglePurchaseButtonBinding binding_primaryActionButton = WidgetGooglePurchaseButtonBinding.bind(primaryActionButton);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upsell_benefits;
      TextView upsellBenefits = ViewBindings.findChildViewById(rootView, id);
      if (upsellBenefits == null) {
        break missingId;
      }

      TextView upsellNotice = ViewBindings.findChildViewById(rootView, R.id.upsell_notice);

      ImageView whiteLogo = ViewBindings.findChildViewById(rootView, R.id.white_logo);

      // Reached only when every required lookup has succeeded. Optional views are passed through
      // as found, null or not.
      return new FragmentBillingGoogleUpsellBinding((CustomFocusFrameLayout) rootView, amcPlusLogo,
          billingErrorFragmentHost, billingNeedHelpButton, binding_billingPricingDetailsTable,
          closeIcon, disclaimerText, fragmentBilling, guidelineEnd, guidelineFirstHalfEnd,
          guidelineLogoEnd, guidelineSecondHalfStart, guidelineStart, guidelineTop, helpText,
          notIncludingTaxes, paywall, binding_primaryActionButton, title, upsellBenefits,
          upsellNotice, whiteLogo);
    }
    // getResourceName turns the stored numeric id into its full resource name, so the message
    // names the layout id that is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
