/*
 * Binds the home hero tile layout, rooted in a CustomFocusFrameLayout, to typed fields for its
 * images, text labels, guidelines and overlays. The fields fall into two groups. Those marked
 * @NonNull must exist in the inflated layout or bind throws. Those marked @Nullable are looked up
 * without any check and hold null when their ID is absent. Callers must null-check buttonPlay,
 * flagEnd, flagFlow, gradientBottom, guidelineEnd, iconPlayRadial and spacerTile before use; the
 * other fields are present once bind returns.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusFrameLayout;
import com.valsanor.philo.R;
import com.valsanor.philo.page.view.PlayRadialView;
import com.valsanor.philo.ui.view.PlayButton;

public final class TileHeroHomeBinding implements ViewBinding {
  @NonNull
  private final CustomFocusFrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @Nullable
  public final PlayButton buttonPlay;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView description;

  /**
   * Typed only as View, so callers needing a specific widget must cast it themselves.
   */
  @Nullable
  public final View flagEnd;

  /**
   * Flow is a ConstraintLayout virtual helper, so when present it arranges referenced views rather
   * than drawing content of its own.
   */
  @Nullable
  public final Flow flagFlow;

  @NonNull
  public final TextView flagLive;

  @NonNull
  public final TextView flagNew;

  @NonNull
  public final ImageView gradient;

  @Nullable
  public final ImageView gradientBottom;

  @NonNull
  public final Guideline guidelineBottom;

  @Nullable
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView iconGroup;

  @Nullable
  public final PlayRadialView iconPlayRadial;

  @NonNull
  public final TextView labelGroup;

  @NonNull
  public final View pressedOverlay;

  @Nullable
  public final Space spacerTile;

  @NonNull
  public final TextView subtitle;

  /**
   * The inner ConstraintLayout under the root frame; it is found by ID, unlike the root, which
   * comes from getRoot.
   */
  @NonNull
  public final ConstraintLayout tileContent;

  @NonNull
  public final TextView title;

  private TileHeroHomeBinding(@NonNull CustomFocusFrameLayout rootView,
      @NonNull ImageView backgroundImage, @Nullable PlayButton buttonPlay,
      @NonNull ImageView channelLogo, @NonNull TextView description, @Nullable View flagEnd,
      @Nullable Flow flagFlow, @NonNull TextView flagLive, @NonNull TextView flagNew,
      @NonNull ImageView gradient, @Nullable ImageView gradientBottom,
      @NonNull Guideline guidelineBottom, @Nullable Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView iconGroup, @Nullable PlayRadialView iconPlayRadial,
      @NonNull TextView labelGroup, @NonNull View pressedOverlay, @Nullable Space spacerTile,
      @NonNull TextView subtitle, @NonNull ConstraintLayout tileContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.buttonPlay = buttonPlay;
    this.channelLogo = channelLogo;
    this.description = description;
    this.flagEnd = flagEnd;
    this.flagFlow = flagFlow;
    this.flagLive = flagLive;
    this.flagNew = flagNew;
    this.gradient = gradient;
    this.gradientBottom = gradientBottom;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.iconGroup = iconGroup;
    this.iconPlayRadial = iconPlayRadial;
    this.labelGroup = labelGroup;
    this.pressedOverlay = pressedOverlay;
    this.spacerTile = spacerTile;
    this.subtitle = subtitle;
    this.tileContent = tileContent;
    this.title = title;
  }

  @Override
  @NonNull
  public CustomFocusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileHeroHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileHeroHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, then adds the root itself
    // when asked. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tile_hero_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileHeroHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported;
    // views that only some layout variants contain may stay null.
    int id;
    // Required lookups set id before searching, so the break reports the first missing required
    // view in field order. For example, with channel_logo and title both absent, channel_logo is
    // named.
    missingId: {
      id = R.id.background_image;
      // The lookup result is cast to the declared field type, so a view of the wrong class under a
      // valid ID throws ClassCastException instead of being reported as missing.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // Optional lookups pass their ID directly and leave id alone. A missing optional view
      // therefore never triggers the break and cannot change which ID a later failure reports.
      PlayButton buttonPlay = ViewBindings.findChildViewById(rootView, R.id.button_play);

      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Both flag views here are optional and stay null when absent; flag_live and flag_new below
      // are still required.
      View flagEnd = ViewBindings.findChildViewById(rootView, R.id.flag_end);

      Flow flagFlow = ViewBindings.findChildViewById(rootView, R.id.flag_flow);

      id = R.id.flag_live;
      TextView flagLive = ViewBindings.findChildViewById(rootView, id);
      if (flagLive == null) {
        break missingId;
      }

      id = R.id.flag_new;
      TextView flagNew = ViewBindings.findChildViewById(rootView, id);
      if (flagNew == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      // Optional, unlike gradient just above, which must exist.
      ImageView gradientBottom = ViewBindings.findChildViewById(rootView, R.id.gradient_bottom);

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // Only the end guideline is optional; the start, top and bottom guidelines are required.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_end);

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.icon_group;
      ImageView iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      // Optional, but if a view of another class carries this ID, the assignment to PlayRadialView
      // throws ClassCastException.
      PlayRadialView iconPlayRadial = ViewBindings.findChildViewById(rootView, R.id.icon_play_radial);

      id = R.id.label_group;
      TextView labelGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.pressed_overlay;
      View pressedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pressedOverlay == null) {
        break missingId;
      }

      // Optional Space, null when the inflated layout leaves it out.
      Space spacerTile = ViewBindings.findChildViewById(rootView, R.id.spacer_tile);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tile_content;
      ConstraintLayout tileContent = ViewBindings.findChildViewById(rootView, id);
      if (tileContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fifteen required views were found. The root cast throws
      // ClassCastException if the layout's root is not a CustomFocusFrameLayout.
      return new TileHeroHomeBinding((CustomFocusFrameLayout) rootView, backgroundImage, buttonPlay,
          channelLogo, description, flagEnd, flagFlow, flagLive, flagNew, gradient, gradientBottom,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, iconGroup, iconPlayRadial,
          labelGroup, pressedOverlay, spacerTile, subtitle, tileContent, title);
    }
    // getResourceName turns the recorded numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
