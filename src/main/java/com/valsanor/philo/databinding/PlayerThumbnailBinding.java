/*
 * Declares the data-binding type for player_thumbnail with its single ImageView field; the
 * concrete subclass does the view mapping. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.player_thumbnail, and both bind overloads end in
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsanor.philo.R;

/**
 * Binding of player_thumbnail, one thumbnail of the seek strip.
 */
public abstract class PlayerThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;


  /**
   * Receives the ImageView already found by the subclass; the other arguments go unchanged to
   * ViewDataBinding.
   */
  protected PlayerThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static PlayerThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerThumbnailBinding>inflateInternal(inflater, R.layout.player_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerThumbnailBinding>inflateInternal(inflater, R.layout.player_thumbnail, null, false, component);
  }

  public static PlayerThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view laid out from player_thumbnail, since the layout id selects
    // which binding ViewDataBinding builds.
    return (PlayerThumbnailBinding)bind(component, view, R.layout.player_thumbnail);
  }
}
