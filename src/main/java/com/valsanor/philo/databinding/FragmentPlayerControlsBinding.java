/*
 * Declares the typed field set shared by the variants of the fragment_player_controls data binding
 * layout, together with static inflate and bind entry points. Every view field is final and set
 * once through the protected constructor. The concrete subclasses in this package pass the views
 * their layout contains and null for the rest, which is why all fields except seekbar and
 * thumbstream are nullable. The inflate overloads delegate to ViewDataBinding.inflateInternal and
 * the bind overloads to ViewDataBinding.bind; the shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the component. Callers receive the abstract type and
 * must check nullable fields, because which views are present depends on the inflated variant.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.customfocus.CustomFocusFrameLayout;
import com.valsanor.philo.R;
import com.valsanor.philo.playerCranston.ui.AutoPlayView;
import com.valsanor.philo.playerCranston.ui.CurrentPresentationView;
import com.valsanor.philo.playerCranston.ui.PlayerTimeTextView;

public abstract class FragmentPlayerControlsBinding extends ViewDataBinding {
  /**
   * Set only by FragmentPlayerControlsBindingImpl; the land television variant passes null.
   */
  @Nullable
  public final ImageView backgroundImage;

  @Nullable
  public final ImageButton closeIcon;

  /**
   * Only the land television variant supplies this field, along with playerControlsComposeView,
   * playerControlsAdHint and playerControlsCrossDeviceIcon; FragmentPlayerControlsBindingImpl
   * leaves all four null.
   */
  @Nullable
  public final CustomFocusFrameLayout composeViewWrapper;

  @Nullable
  public final PlayerTimeTextView currentTime;

  @Nullable
  public final TextView jumpToLive;

  @Nullable
  public final TextView jumpToStart;

  @Nullable
  public final AutoPlayView nextPresentation;

  @Nullable
  public final ImageView playPauseButton;

  @Nullable
  public final TextView playerControlsAdHint;

  @Nullable
  public final ComposeView playerControlsComposeView;

  @Nullable
  public final ImageButton playerControlsConfigButton;

  @Nullable
  public final ImageView playerControlsCrossDeviceIcon;

  @Nullable
  public final CurrentPresentationView playerControlsCurrentPresentation;

  /**
   * Root of the land television variant; null in FragmentPlayerControlsBindingImpl, whose root is
   * playerOverlay instead.
   */
  @Nullable
  public final CustomFocusConstraintLayout playerControlsRoot;

  @Nullable
  public final ProgressBar playerLoadingLoader;

  /**
   * Root of FragmentPlayerControlsBindingImpl and null in the land television variant, so code
   * that needs the root whatever the variant should use getRoot.
   */
  @Nullable
  public final CustomFocusConstraintLayout playerOverlay;

  @Nullable
  public final FragmentContainerView playerPickerHost;

  @Nullable
  public final PlayerTimeTextView remainingTime;

  /**
   * Non-null because both variants map a seekbar ID; it is typed as plain View, so a caller
   * needing a specific view class must cast.
   */
  @NonNull
  public final View seekbar;

  @NonNull
  public final View thumbstream;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and both subclasses
   * here pass 0. The view arguments are stored unchanged, with no null checks.
   */
  protected FragmentPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageButton closeIcon, CustomFocusFrameLayout composeViewWrapper,
      PlayerTimeTextView currentTime, TextView jumpToLive, TextView jumpToStart,
      AutoPlayView nextPresentation, ImageView playPauseButton, TextView playerControlsAdHint,
      ComposeView playerControlsComposeView, ImageButton playerControlsConfigButton,
      ImageView playerControlsCrossDeviceIcon,
      CurrentPresentationView playerControlsCurrentPresentation,
      CustomFocusConstraintLayout playerControlsRoot, ProgressBar playerLoadingLoader,
      CustomFocusConstraintLayout playerOverlay, FragmentContainerView playerPickerHost,
      PlayerTimeTextView remainingTime, View seekbar, View thumbstream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.closeIcon = closeIcon;
    this.composeViewWrapper = composeViewWrapper;
    this.currentTime = currentTime;
    this.jumpToLive = jumpToLive;
    this.jumpToStart = jumpToStart;
    this.nextPresentation = nextPresentation;
    this.playPauseButton = playPauseButton;
    this.playerControlsAdHint = playerControlsAdHint;
    this.playerControlsComposeView = playerControlsComposeView;
    this.playerControlsConfigButton = playerControlsConfigButton;
    this.playerControlsCrossDeviceIcon = playerControlsCrossDeviceIcon;
    this.playerControlsCurrentPresentation = playerControlsCurrentPresentation;
    this.playerControlsRoot = playerControlsRoot;
    this.playerLoadingLoader = playerLoadingLoader;
    this.playerOverlay = playerOverlay;
    this.playerPickerHost = playerPickerHost;
    this.remainingTime = remainingTime;
    this.seekbar = seekbar;
    this.thumbstream = thumbstream;
  }

  @NonNull
  public static FragmentPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_player_controls and returns the binding that data binding associates with
    // the inflated resource, cast to this abstract type; when attachToRoot is true the new view is
    // added to root.
    return ViewDataBinding.<FragmentPlayerControlsBinding>inflateInternal(inflater, R.layout.fragment_player_controls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerControlsBinding>inflateInternal(inflater, R.layout.fragment_player_controls, null, false, component);
  }

  @NonNull
  public static FragmentPlayerControlsBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, so view is expected to be the root of a
    // fragment_player_controls tree.
    return (FragmentPlayerControlsBinding)bind(component, view, R.layout.fragment_player_controls);
  }
}
