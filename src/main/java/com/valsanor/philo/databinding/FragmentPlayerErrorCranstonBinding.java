/*
 * Declares the error panel's five view fields and the static factories for
 * fragment_player_error_cranston. Every inflate and bind overload without a component fills in
 * DataBindingUtil's default component, then defers to ViewDataBinding. ViewDataBinding builds the
 * binding and returns it as this base type, so callers never name a variant class. The fields are
 * final and set once by the subclass constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsanor.philo.R;

/**
 * Abstract base of the two variants of fragment_player_error_cranston. Both layouts hold every view,
 * so each field is set in either variant.
 */
public abstract class FragmentPlayerErrorCranstonBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonPlaybackErrorDismiss;

  @NonNull
  public final TextView contactLink;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView playerErrorIcon;

  @NonNull
  public final ConstraintLayout playerErrorPanel;


  /**
   * _localFieldCount is the count of observed fields handed to ViewDataBinding; both variant
   * classes pass zero.
   */
  protected FragmentPlayerErrorCranstonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonPlaybackErrorDismiss,
      TextView contactLink,
      TextView description,
      ImageView playerErrorIcon,
      ConstraintLayout playerErrorPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlaybackErrorDismiss = buttonPlaybackErrorDismiss;
    this.contactLink = contactLink;
    this.description = description;
    this.playerErrorIcon = playerErrorIcon;
    this.playerErrorPanel = playerErrorPanel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentPlayerErrorCranstonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerErrorCranstonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerErrorCranstonBinding>inflateInternal(inflater, R.layout.fragment_player_error_cranston, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, through the overload below.
   */
  @NonNull
  public static FragmentPlayerErrorCranstonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerErrorCranstonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerErrorCranstonBinding>inflateInternal(inflater, R.layout.fragment_player_error_cranston, null, false, component);
  }

  public static FragmentPlayerErrorCranstonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerErrorCranstonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which layout the view was inflated from; the result is cast
    // to this base type, whichever variant was built.
    return (FragmentPlayerErrorCranstonBinding)bind(component, view, R.layout.fragment_player_error_cranston);
  }
}
