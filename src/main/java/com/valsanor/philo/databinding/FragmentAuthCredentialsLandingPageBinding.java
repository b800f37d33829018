/*
 * Turns the credentials landing layout into one object that holds a typed reference to each view
 * it needs, so callers never repeat id lookups. Either inflate overload builds the view tree from
 * the layout and hands it to bind. bind looks up each required id under the root, in a fixed
 * order. It throws at the first id it cannot find; otherwise it passes every found view to the
 * private constructor. The fields are final and set once, so a binding stays tied to the tree it
 * was bound to, and a new tree needs its own call to bind.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;
import com.valsanor.philo.ui.view.ProgressButtonLayout;
import com.valsanor.philo.ui.view.QuietEditText;

/**
 * Implements ViewBinding, so generic code can take this object and reach the layout's top view
 * through getRoot.
 */
public final class FragmentAuthCredentialsLandingPageBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; it is the same object as authCredentialsRoot, because bind
   * casts the one rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView authCredentialsErrorIcon;

  @NonNull
  public final TextView authCredentialsErrorMessageTextView;

  @NonNull
  public final TextView authCredentialsErrorText;

  @NonNull
  public final TextView authCredentialsInputLabel;

  @NonNull
  public final ConstraintLayout authCredentialsRoot;

  @NonNull
  public final ProgressButtonLayout authCredentialsSubmitButtonContainer;

  @NonNull
  public final TextView authCredentialsSubtitle;

  @NonNull
  public final ImageView authCredentialsSuccessIcon;

  @NonNull
  public final QuietEditText authCredentialsTextInput;

  @NonNull
  public final TextView authCredentialsTitle;

  @NonNull
  public final Guideline authCredentialsTopGuideline;

  @NonNull
  public final Barrier barrierErrorAndTerms;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CheckBox termsAndConditionsCheckbox;

  /**
   * Private, so instances come only from bind, which passes the constructor only views it has
   * already checked for null.
   */
  private FragmentAuthCredentialsLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView authCredentialsErrorIcon,
      @NonNull TextView authCredentialsErrorMessageTextView,
      @NonNull TextView authCredentialsErrorText, @NonNull TextView authCredentialsInputLabel,
      @NonNull ConstraintLayout authCredentialsRoot,
      @NonNull ProgressButtonLayout authCredentialsSubmitButtonContainer,
      @NonNull TextView authCredentialsSubtitle, @NonNull ImageView authCredentialsSuccessIcon,
      @NonNull QuietEditText authCredentialsTextInput, @NonNull TextView authCredentialsTitle,
      @NonNull Guideline authCredentialsTopGuideline, @NonNull Barrier barrierErrorAndTerms,
      @NonNull ImageButton closeButton, @NonNull CheckBox termsAndConditionsCheckbox) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.authCredentialsErrorIcon = authCredentialsErrorIcon;
    this.authCredentialsErrorMessageTextView = authCredentialsErrorMessageTextView;
    this.authCredentialsErrorText = authCredentialsErrorText;
    this.authCredentialsInputLabel = authCredentialsInputLabel;
    this.authCredentialsRoot = authCredentialsRoot;
    this.authCredentialsSubmitButtonContainer = authCredentialsSubmitButtonContainer;
    this.authCredentialsSubtitle = authCredentialsSubtitle;
    this.authCredentialsSuccessIcon = authCredentialsSuccessIcon;
    this.authCredentialsTextInput = authCredentialsTextInput;
    this.authCredentialsTitle = authCredentialsTitle;
    this.authCredentialsTopGuideline = authCredentialsTopGuideline;
    this.barrierErrorAndTerms = barrierErrorAndTerms;
    this.closeButton = closeButton;
    this.termsAndConditionsCheckbox = termsAndConditionsCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCredentialsLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the inflated root gets no layout params from a
    // container and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCredentialsLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while it still returns the inflated root itself rather than parent; adding the view is left
    // to the next step.
    View root = inflater.inflate(R.layout.fragment_auth_credentials_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCredentialsLandingPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names the error thrown below.
    int id;
    // Each failed lookup breaks out of this block past the return and lands on the error lines
    // below, with id still holding the id that failed. For example, if close_button is absent,
    // every earlier lookup succeeds, id equals R.id.close_button, and the message names that
    // resource.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.auth_credentials_error_icon;
      ImageView authCredentialsErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsErrorIcon == null) {
        break missingId;
      }

      id = R.id.auth_credentials_error_message_text_view;
      TextView authCredentialsErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.auth_credentials_error_text;
      TextView authCredentialsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsErrorText == null) {
        break missingId;
      }

      id = R.id.auth_credentials_input_label;
      TextView authCredentialsInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsInputLabel == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the lookups search only beneath rootView; a root
      // that is not a ConstraintLayout throws ClassCastException here instead of the missing-view
      // error.
      ConstraintLayout authCredentialsRoot = (ConstraintLayout) rootView;

      id = R.id.auth_credentials_submit_button_container;
      // The lookup's return type is inferred from the declared type, so a view with this id that
      // is not a ProgressButtonLayout fails with ClassCastException on assignment, not with a
      // null.
      ProgressButtonLayout authCredentialsSubmitButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsSubmitButtonContainer == null) {
        break missingId;
      }

      id = R.id.auth_credentials_subtitle;
      TextView authCredentialsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsSubtitle == null) {
        break missingId;
      }

      id = R.id.auth_credentials_success_icon;
      ImageView authCredentialsSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsSuccessIcon == null) {
        break missingId;
      }

      id = R.id.auth_credentials_text_input;
      QuietEditText authCredentialsTextInput = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsTextInput == null) {
        break missingId;
      }

      id = R.id.auth_credentials_title;
      TextView authCredentialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsTitle == null) {
        break missingId;
      }

      id = R.id.auth_credentials_top_guideline;
      Guideline authCredentialsTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (authCredentialsTopGuideline == null) {
        break missingId;
      }

      id = R.id.barrier_error_and_terms;
      Barrier barrierErrorAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (barrierErrorAndTerms == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_checkbox;
      CheckBox termsAndConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCheckbox == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; rootView is cast again here and
      // is the same object passed as authCredentialsRoot.
      return new FragmentAuthCredentialsLandingPageBinding((ConstraintLayout) rootView, actionButton,
          authCredentialsErrorIcon, authCredentialsErrorMessageTextView, authCredentialsErrorText,
          authCredentialsInputLabel, authCredentialsRoot, authCredentialsSubmitButtonContainer,
          authCredentialsSubtitle, authCredentialsSuccessIcon, authCredentialsTextInput,
          authCredentialsTitle, authCredentialsTopGuideline, barrierErrorAndTerms, closeButton,
          termsAndConditionsCheckbox);
    }
    // Turns the int id into its full resource name for the message, so the error names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
