/*
 * Gives typed access to the big tile action button row: bind looks up each child by id under the
 * root, wraps included sub-layouts in their own bindings, and passes everything to the private
 * constructor. The flow helper and the notify button are optional and may be null, while every
 * other child is required, and a missing one ends bind with a NullPointerException naming the
 * resource. The inflate overloads inflate the layout without attaching, optionally add it to the
 * parent, and then go through bind, so both paths apply the same checks.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.philo.R;
import com.valsanor.philo.ui.view.PlayButton;
import com.valsanor.philo.ui.view.ProgressButtonLayout;

/**
 * A view binding class for {@code <layout/layout_big_tile_action_buttons>}.
 */
public final class LayoutBigTileActionButtonsBinding implements ViewBinding {
  @NonNull
  private final CustomFocusConstraintLayout rootView;

  /**
   * Null when the inflated layout has no big_tile_action_buttons_flow view; bind does not treat
   * that as an error.
   */
  @Nullable
  public final Flow bigTileActionButtonsFlow;

  /**
   * Holds the nested binding for the included channel button layout, not the view itself; its root
   * is the view found by id.
   */
  @NonNull
  public final BigTileWidgetButtonChannelBinding buttonChannel;

  @NonNull
  public final BigTileWidgetButtonEpisodesBinding buttonEpisodes;

  /**
   * Null when the layout has no button_notify view, so callers must check before use.
   */
  @Nullable
  public final View buttonNotify;

  @NonNull
  public final PlayButton buttonPlay;

  @NonNull
  public final ProgressButtonLayout buttonSave;

  @NonNull
  public final BigTileWidgetButtonSeasonPickerBinding buttonSeasons;

  @NonNull
  public final BigTileWidgetButtonUpsellBinding buttonUpsell;

  @NonNull
  public final Barrier playUpsellBarrier;

  private LayoutBigTileActionButtonsBinding(@NonNull CustomFocusConstraintLayout rootView,
      @Nullable Flow bigTileActionButtonsFlow,
      @NonNull BigTileWidgetButtonChannelBinding buttonChannel,
      @NonNull BigTileWidgetButtonEpisodesBinding buttonEpisodes, @Nullable View buttonNotify,
      @NonNull PlayButton buttonPlay, @NonNull ProgressButtonLayout buttonSave,
      @NonNull BigTileWidgetButtonSeasonPickerBinding buttonSeasons,
      @NonNull BigTileWidgetButtonUpsellBinding buttonUpsell, @NonNull Barrier playUpsellBarrier) {
    this.rootView = rootView;
    this.bigTileActionButtonsFlow = bigTileActionButtonsFlow;
    this.buttonChannel = buttonChannel;
    this.buttonEpisodes = buttonEpisodes;
    this.buttonNotify = buttonNotify;
    this.buttonPlay = buttonPlay;
    this.buttonSave = buttonSave;
    this.buttonSeasons = buttonSeasons;
    this.buttonUpsell = buttonUpsell;
    this.playUpsellBarrier = playUpsellBarrier;
  }

  @Override
  @NonNull
  public CustomFocusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigTileActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigTileActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned and bound, using parent only to resolve
    // layout params.
    View root = inflater.inflate(R.layout.layout_big_tile_action_buttons, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigTileActionButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Optional lookups leave id untouched, so a missing flow neither breaks out nor changes the
      // reported id.
      Flow bigTileActionButtonsFlow = ViewBindings.findChildViewById(rootView, R.id.big_tile_action_buttons_flow);

      // Assigning id inside the call records which id is being looked up, so a break right after
      // reports exactly this one.
      View buttonChannel = ViewBindings.findChildViewById(rootView, id = R.id.button_channel);
      if (buttonChannel == null) {
        break missingId;
      }
      // Each included layout is found as a plain view and then wrapped by its own binding's bind.
      BigTileWidgetButtonChannelBinding buttonChannelBinding = BigTileWidgetButtonChannelBinding.bind(buttonChannel);

      View buttonEpisodes = ViewBindings.findChildViewById(rootView, id = R.id.button_episodes);
      if (buttonEpisodes == null) {
        break missingId;
      }
      BigTileWidgetButtonEpisodesBinding buttonEpisodesBinding = BigTileWidgetButtonEpisodesBinding.bind(buttonEpisodes);

      // Optional like the flow, so no id assignment and no null check.
      View buttonNotify = ViewBindings.findChildViewById(rootView, R.id.button_notify);

      PlayButton buttonPlay = ViewBindings.findChildViewById(rootView, id = R.id.button_play);
      if (buttonPlay == null) {
        break missingId;
      }

      ProgressButtonLayout buttonSave = ViewBindings.findChildViewById(rootView, id = R.id.button_save);
      if (buttonSave == null) {
        break missingId;
      }

      View buttonSeasons = ViewBindings.findChildViewById(rootView, id = R.id.button_seasons);
      if (buttonSeasons == null) {
        break missingId;
      }
      BigTileWidgetButtonSeasonPickerBinding buttonSeasonsBinding = BigTileWidgetButtonSeasonPickerBinding.bind(buttonSeasons);

      View buttonUpsell = ViewBindings.findChildViewById(rootView, id = R.id.button_upsell);
      if (buttonUpsell == null) {
        break missingId;
      }
      BigTileWidgetButtonUpsellBinding buttonUpsellBinding = BigTileWidgetButtonUpsellBinding.bind(buttonUpsell);

      Barrier playUpsellBarrier = ViewBindings.findChildViewById(rootView, id = R.id.play_upsell_barrier);
      if (playUpsellBarrier == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a
      // CustomFocusConstraintLayout.
      return new LayoutBigTileActionButtonsBinding((CustomFocusConstraintLayout) rootView,
          bigTileActionButtonsFlow, buttonChannelBinding, buttonEpisodesBinding, buttonNotify,
          buttonPlay, buttonSave, buttonSeasonsBinding, buttonUpsellBinding, playUpsellBarrier);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
