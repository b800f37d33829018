/*
 * Declares the data-binding type for scene_playerpicker_button and exposes its ImageButton; the
 * concrete subclass fills that field. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.scene_playerpicker_button, and each bind overload
 * reaches ViewDataBinding.bind with the same id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsanor.philo.R;

/**
 * Binding of scene_playerpicker_button, the button that opens the player picker.
 */
public abstract class ScenePlayerpickerButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton playerpickerButton;


  /**
   * Takes the ImageButton already found by the subclass and forwards the remaining arguments to
   * ViewDataBinding.
   */
  protected ScenePlayerpickerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playerpickerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerpickerButton = playerpickerButton;
  }

  @NonNull
  public static ScenePlayerpickerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenePlayerpickerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenePlayerpickerButtonBinding>inflateInternal(inflater, R.layout.scene_playerpicker_button, root, attachToRoot, component);
  }

  @NonNull
  public static ScenePlayerpickerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenePlayerpickerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the layout is inflated with no parent.
    return ViewDataBinding.<ScenePlayerpickerButtonBinding>inflateInternal(inflater, R.layout.scene_playerpicker_button, null, false, component);
  }

  public static ScenePlayerpickerButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenePlayerpickerButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when the view came from scene_playerpicker_button; the layout id
    // decides which binding class is produced.
    return (ScenePlayerpickerButtonBinding)bind(component, view, R.layout.scene_playerpicker_button);
  }
}
