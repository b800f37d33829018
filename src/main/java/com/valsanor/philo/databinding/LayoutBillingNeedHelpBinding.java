/*
 * Wraps the root of the billing help layout and binds no child views, so the binding carries only
 * the view returned by getRoot.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsanor.philo.R;

public final class LayoutBillingNeedHelpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutBillingNeedHelpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so this method controls attachment below; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_billing_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingNeedHelpBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with a NullPointerException naming the parameter, since
    // no child lookup would touch it otherwise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBillingNeedHelpBinding(rootView);
  }
}
