/*
 * Binds the fragment_auth_credentials layout to fifteen public fields: guidelines, text views, a
 * keypad, a submit button container, a button, an included header logo and the root. Callers
 * either use inflate, which inflates detached, optionally attaches to the parent and then binds,
 * or call bind on a root that is already inflated. bind resolves each required child in turn and
 * throws at the first missing ID, so a returned binding has every field set. The included logo is
 * exposed as its own HeaderLogoBinding rather than as a plain view, and the root serves as both
 * getRoot and authCredentialsRoot.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.philo.R;
import com.valsanor.philo.ui.view.KeypadView;
import com.valsanor.philo.ui.view.ProgressButtonLayout;

public final class FragmentAuthCredentialsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is also exposed as authCredentialsRoot.
   */
  private final CustomFocusConstraintLayout rootView;

  /**
   * Guidelines only position other views, yet bind still requires each one, so removing one from
   * the layout makes bind throw.
   */
  public final Guideline authCredentialsBottomGuideline;

  public final TextView authCredentialsDisclaimer;

  public final Guideline authCredentialsInputGuideline;

  public final TextView authCredentialsInputTextView;

  public final KeypadView authCredentialsKeypad;

  /**
   * Holds the result of HeaderLogoBinding.bind applied to the view with ID auth_credentials_logo,
   * so the logo's children are reached through this nested binding.
   */
  public final HeaderLogoBinding authCredentialsLogo;

  public final Guideline authCredentialsLogoGuideline;

  public final CustomFocusConstraintLayout authCredentialsProductInfoContainer;

  public final CustomFocusConstraintLayout authCredentialsRoot;

  public final ProgressButtonLayout authCredentialsSubmitButtonContainer;

  public final TextView authCredentialsSubtitle;

  public final Button authCredentialsSwitchInputTypeButton;

  public final TextView authCredentialsTitle;

  public final Guideline authCredentialsTvCenterGuideline;

  public final TextView versionLabel;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * succeeded.
   */
  private FragmentAuthCredentialsBinding(CustomFocusConstraintLayout rootView,
      Guideline authCredentialsBottomGuideline,
      TextView authCredentialsDisclaimer,
      Guideline authCredentialsInputGuideline,
      TextView authCredentialsInputTextView, KeypadView authCredentialsKeypad,
      HeaderLogoBinding authCredentialsLogo,
      Guideline authCredentialsLogoGuideline,
      CustomFocusConstraintLayout authCredentialsProductInfoContainer,
      CustomFocusConstraintLayout authCredentialsRoot,
      ProgressButtonLayout authCredentialsSubmitButtonContainer,
      TextView authCredentialsSubtitle,
      Button authCredentialsSwitchInputTypeButton, TextView authCredentialsTitle,
      Guideline authCredentialsTvCenterGuideline, TextView versionLabel) {
    this.rootView = rootView;
    this.authCredentialsBottomGuideline = authCredentialsBottomGuideline;
    this.authCredentialsDisclaimer = authCredentialsDisclaimer;
    this.authCredentialsInputGuideline = authCredentialsInputGuideline;
    this.authCredentialsInputTextView = authCredentialsInputTextView;
    this.authCredentialsKeypad = authCredentialsKeypad;
    this.authCredentialsLogo = authCredentialsLogo;
    this.authCredentialsLogoGuideline = authCredentialsLogoGuideline;
    this.authCredentialsProductInfoContainer = authCredentialsProductInfoContainer;
    this.authCredentialsRoot = authCredentialsRoot;
    this.authCredentialsSubmitButtonContainer = authCredentialsSubmitButtonContainer;
    this.authCredentialsSubtitle = authCredentialsSubtitle;
    this.authCredentialsSwitchInputTypeButton = authCredentialsSwitchInputTypeButton;
    this.authCredentialsTitle = authCredentialsTitle;
    this.authCredentialsTvCenterGuideline = authCredentialsTvCenterGuideline;
    this.versionLabel = versionLabel;
  }

  @Override
  public CustomFocusConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAuthCredentialsBinding inflate(LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static FragmentAuthCredentialsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind casts;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_auth_credentials, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAuthCredentialsBinding bind(View rootView) {
    // Tracks which ID is being resolved; after a break it names the view that was missing.
    int id;
    // Lookups run in field order and stop at the first miss, so when several views are missing
    // only the first in this order is reported, for example the bottom guideline before the
    // disclaimer.
    missingId: {
      id = R.id.auth_credentials_bottom_guideline;
      Guideline authCredentialsBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsBottomGuideline == null) {
        break missingId;
      }

      id = R.id.auth_credentials_disclaimer;
      TextView authCredentialsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsDisclaimer == null) {
        break missingId;
      }

      id = R.id.auth_credentials_input_guideline;
      Guideline authCredentialsInputGuideline = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsInputGuideline == null) {
        break missingId;
      }

      id = R.id.auth_credentials_input_text_view;
      TextView authCredentialsInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsInputTextView == null) {
        break missingId;
      }

      id = R.id.auth_credentials_keypad;
      KeypadView authCredentialsKeypad = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsKeypad == null) {
        break missingId;
      }

      id = R.id.auth_credentials_logo;
      // Fetched as a plain View because only the nested binding knows the types inside the
      // included layout; it wraps this view next.
      View authCredentialsLogo = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsLogo == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, so any exception from
      // HeaderLogoBinding.bind leaves this method before later IDs such as version_label are
      // checked.
      HeaderLogoBinding binding_authCredentialsLogo = HeaderLogoBinding.bind(authCredentialsLogo);

      id = R.id.auth_credentials_logo_guideline;
      Guideline authCredentialsLogoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsLogoGuideline == null) {
        break missingId;
      }

      id = R.id.auth_credentials_product_info_container;
      CustomFocusConstraintLayout authCredentialsProductInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsProductInfoContainer == null) {
        break missingId;
      }

      // The root is the auth credentials root, so this needs no lookup; the cast throws
      // ClassCastException if bind receives a view of another type.
      CustomFocusConstraintLayout authCredentialsRoot = (CustomFocusConstraintLayout) rootView;

      id = R.id.auth_credentials_submit_button_container;
      ProgressButtonLayout authCredentialsSubmitButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsSubmitButtonContainer == null) {
        break missingId;
      }

      id = R.id.auth_credentials_subtitle;
      TextView authCredentialsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsSubtitle == null) {
        break missingId;
      }

      id = R.id.auth_credentials_switch_input_type_button;
      Button authCredentialsSwitchInputTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsSwitchInputTypeButton == null) {
        break missingId;
      }

      id = R.id.auth_credentials_title;
      TextView authCredentialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsTitle == null) {
        break missingId;
      }

      id = R.id.auth_credentials_tv_center_guideline;
      Guideline authCredentialsTvCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsTvCenterGuideline == null) {
        break missingId;
      }

      id = R.id.version_label;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is passed twice, once as
      // rootView and once as authCredentialsRoot.
      return new FragmentAuthCredentialsBinding((CustomFocusConstraintLayout) rootView,
          authCredentialsBottomGuideline, authCredentialsDisclaimer, authCredentialsInputGuideline,
          authCredentialsInputTextView, authCredentialsKeypad, binding_authCredentialsLogo,
          authCredentialsLogoGuideline, authCredentialsProductInfoContainer, authCredentialsRoot,
          authCredentialsSubmitButtonContainer, authCredentialsSubtitle,
          authCredentialsSwitchInputTypeButton, authCredentialsTitle,
          authCredentialsTvCenterGuideline, versionLabel);
    }
    // Turns the failing numeric ID into its resource name so the NullPointerException names the
    // missing view, such as one ending in version_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
