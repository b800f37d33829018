/*
 * Wraps the auth credentials submit button layout, whose root view is also its only bound view.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsanor.philo.R;

/**
 * A view binding class for {@code <layout/layout_auth_credentials_submit_button>}; the root
 * view is the submit button itself.
 */
public final class LayoutAuthCredentialsSubmitButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View authCredentialsSubmitButton;

  private LayoutAuthCredentialsSubmitButtonBinding(@NonNull View rootView,
      @NonNull View authCredentialsSubmitButton) {
    this.rootView = rootView;
    this.authCredentialsSubmitButton = authCredentialsSubmitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthCredentialsSubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthCredentialsSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root itself is returned, while still passing
    // parent so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.layout_auth_credentials_submit_button, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthCredentialsSubmitButtonBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly rather than storing it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Both fields get the same view, since the button is the layout's root.
    return new LayoutAuthCredentialsSubmitButtonBinding((View) rootView,
         (View) rootView);
  }
}
