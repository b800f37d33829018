/*
 * Binds the dialog layout's views into one object that holds typed references, by inflating the
 * layout or by wrapping an existing view tree. Every child field is required, so bind either
 * returns a binding with no null field or throws an exception that names the first absent id. The
 * inflate overloads create the views and then hand the root to bind; the resulting fields are
 * final.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;

public final class FragmentDialogBinding implements ViewBinding {
  /**
   * This is the same object as fragmentDialogRoot, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogActionButton;

  /**
   * This is a ConstraintLayout helper that arranges the action buttons, and it is found by id like
   * any other view.
   */
  @NonNull
  public final Flow dialogActionButtonsFlow;

  @NonNull
  public final ConstraintLayout dialogButtonsContainer;

  @NonNull
  public final CheckBox dialogCheckbox;

  @NonNull
  public final Button dialogDismissButton;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout fragmentDialogRoot;

  private FragmentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogActionButton, @NonNull Flow dialogActionButtonsFlow,
      @NonNull ConstraintLayout dialogButtonsContainer, @NonNull CheckBox dialogCheckbox,
      @NonNull Button dialogDismissButton, @NonNull ImageView dialogIcon,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull ConstraintLayout fragmentDialogRoot) {
    this.rootView = rootView;
    this.dialogActionButton = dialogActionButton;
    this.dialogActionButtonsFlow = dialogActionButtonsFlow;
    this.dialogButtonsContainer = dialogButtonsContainer;
    this.dialogCheckbox = dialogCheckbox;
    this.dialogDismissButton = dialogDismissButton;
    this.dialogIcon = dialogIcon;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.fragmentDialogRoot = fragmentDialogRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the inflated root for bind; any attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup in this block is required. The first null result breaks out with id holding
    // that view's id, and the lines after the block build the exception message from it. The order
    // of the checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.dialog_action_button;
      Button dialogActionButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionButton == null) {
        break missingId;
      }

      id = R.id.dialog_action_buttons_flow;
      Flow dialogActionButtonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionButtonsFlow == null) {
        break missingId;
      }

      id = R.id.dialog_buttons_container;
      ConstraintLayout dialogButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_checkbox;
      CheckBox dialogCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckbox == null) {
        break missingId;
      }

      id = R.id.dialog_dismiss_button;
      Button dialogDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismissButton == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root doubles as this field. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after all the child lookups have passed.
      ConstraintLayout fragmentDialogRoot = (ConstraintLayout) rootView;

      return new FragmentDialogBinding((ConstraintLayout) rootView, dialogActionButton,
          dialogActionButtonsFlow, dialogButtonsContainer, dialogCheckbox, dialogDismissButton,
          dialogIcon, dialogMessage, dialogTitle, fragmentDialogRoot);
    }
    // The stored id is turned into its resource name, so the exception names the missing layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
