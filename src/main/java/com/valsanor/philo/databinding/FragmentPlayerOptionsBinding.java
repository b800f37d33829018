/*
 * Declares the player options panel's four view fields and the static ways to create its binding.
 * Every overload without a component passes DataBindingUtil's default one. All of them go through
 * ViewDataBinding, which inflates or binds fragment_player_options and returns the result typed as
 * this base class. Fields are final and set only by the subclass constructor.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsanor.philo.R;

/**
 * Abstract base of the two variants of fragment_player_options. Both layouts hold every view, so
 * each field is set in either variant.
 */
public abstract class FragmentPlayerOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionsOff;

  @NonNull
  public final TextView captionsOn;

  @NonNull
  public final ImageButton playerBackIcon;

  @NonNull
  public final LinearLayout playerOptionsPanel;


  /**
   * Subclasses pass the views in this parameter order together with the count of observed fields,
   * which is zero in both subclasses.
   */
  protected FragmentPlayerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionsOff,
      TextView captionsOn,
      ImageButton playerBackIcon,
      LinearLayout playerOptionsPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionsOff = captionsOff;
    this.captionsOn = captionsOn;
    this.playerBackIcon = playerBackIcon;
    this.playerOptionsPanel = playerOptionsPanel;
  }

  @NonNull
  public static FragmentPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent: nothing is attached and the root element's layout params are
    // not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerOptionsBinding>inflateInternal(inflater, R.layout.fragment_player_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerOptionsBinding>inflateInternal(inflater, R.layout.fragment_player_options, null, false, component);
  }

  public static FragmentPlayerOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_player_options; the layout id tells the binder
    // which layout to expect, and the result is cast to this base type.
    return (FragmentPlayerOptionsBinding)bind(component, view, R.layout.fragment_player_options);
  }
}
