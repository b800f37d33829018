/*
 * Binds the views of the fragment_in_app_review layout, whose root must be a
 * CustomFocusFrameLayout, to typed fields. inflate inflates the layout, attaches it if asked, then
 * hands the root to bind. bind checks five child views by id and throws a NullPointerException
 * naming the first one missing; it fills the remaining view field by casting the root. Every field
 * is required, so a binding built by bind holds no nulls.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.customfocus.CustomFocusFrameLayout;
import com.valsanor.philo.R;

/**
 * Every field is final and set once by the constructor, so inflating again needs a new binding.
 */
public final class FragmentInAppReviewBinding implements ViewBinding {
  @NonNull
  private final CustomFocusFrameLayout rootView;

  @NonNull
  public final Button dialogActionButton;

  @NonNull
  public final Button dialogDismissButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button dialogSecondaryActionButton;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final CustomFocusFrameLayout inAppReviewRoot;

  @NonNull
  public final CustomFocusConstraintLayout inAppReviewWrapper;

  private FragmentInAppReviewBinding(@NonNull CustomFocusFrameLayout rootView,
      @NonNull Button dialogActionButton, @NonNull Button dialogDismissButton,
      @NonNull TextView dialogMessage, @NonNull Button dialogSecondaryActionButton,
      @NonNull CustomFocusFrameLayout inAppReviewRoot,
      @NonNull CustomFocusConstraintLayout inAppReviewWrapper) {
    this.rootView = rootView;
    this.dialogActionButton = dialogActionButton;
    this.dialogDismissButton = dialogDismissButton;
    this.dialogMessage = dialogMessage;
    this.dialogSecondaryActionButton = dialogSecondaryActionButton;
    this.inAppReviewRoot = inAppReviewRoot;
    this.inAppReviewWrapper = inAppReviewWrapper;
  }

  @Override
  @NonNull
  public CustomFocusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, the root is inflated unattached and added by hand, so parent must
    // be non-null when attachToParent is true; bind runs after the add.
    View root = inflater.inflate(R.layout.fragment_in_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Required ids are checked in the order action, dismiss, message, secondary action, wrapper.
    // If both dialog_message and in_app_review_wrapper are missing, id stays at
    // R.id.dialog_message and only that view is reported.
    missingId: {
      id = R.id.dialog_action_button;
      Button dialogActionButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionButton == null) {
        break missingId;
      }

      id = R.id.dialog_dismiss_button;
      Button dialogDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismissButton == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_secondary_action_button;
      Button dialogSecondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondaryActionButton == null) {
        break missingId;
      }

      // If rootView is not a CustomFocusFrameLayout, this cast throws ClassCastException rather
      // than the missing-view exception. It runs only after the four dialog views were found.
      CustomFocusFrameLayout inAppReviewRoot = (CustomFocusFrameLayout) rootView;

      id = R.id.in_app_review_wrapper;
      CustomFocusConstraintLayout inAppReviewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (inAppReviewWrapper == null) {
        break missingId;
      }

      return new FragmentInAppReviewBinding((CustomFocusFrameLayout) rootView, dialogActionButton,
          dialogDismissButton, dialogMessage, dialogSecondaryActionButton, inAppReviewRoot,
          inAppReviewWrapper);
    }
    // Reached only through a break; turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
