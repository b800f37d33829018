/*
 * Binds the promotional home hero tile, rooted in a CustomFocusConstraintLayout, to typed fields
 * for its explore action, play, favorite and save controls, images, guidelines and text. Unlike
 * TileHeroHomeBinding, every field is required. bind looks up twenty child IDs in a fixed order
 * and throws on the first absent one, so a returned binding never holds null. The root appears
 * twice, through getRoot and tileHeroHomePromotionLayout, and both inflate overloads end in bind.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.philo.R;
import com.valsanor.philo.ui.view.PlayButton;
import com.valsanor.philo.ui.view.ProgressButtonLayout;

public final class TileHeroHomePromotionBinding implements ViewBinding {
  @NonNull
  private final CustomFocusConstraintLayout rootView;

  /**
   * Its icon and label are separate required fields, each searched for from the root, so bind does
   * not check that they sit inside this container.
   */
  @NonNull
  public final LinearLayout actionExplore;

  @NonNull
  public final ImageView actionExploreIcon;

  @NonNull
  public final TextView actionExploreLabel;

  /**
   * Typed as LinearLayout, so the view under actions_flow must be a LinearLayout or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout actionsFlow;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ProgressButtonLayout buttonFavorite;

  /**
   * Required here, whereas the same button_play ID is optional in TileHeroHomeBinding.
   */
  @NonNull
  public final PlayButton buttonPlay;

  @NonNull
  public final ProgressButtonLayout buttonSave;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView gradientBottom;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * This layout uses left and right guidelines instead of start and end ones, and all three of its
   * guidelines are required.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView iconGroup;

  @NonNull
  public final View pressedOverlay;

  @NonNull
  public final ConstraintLayout tileContent;

  /**
   * Same object as rootView, exposed as a public field; it is not looked up by ID.
   */
  @NonNull
  public final CustomFocusConstraintLayout tileHeroHomePromotionLayout;

  @NonNull
  public final TextView tileHeroPromotionDescription;

  @NonNull
  public final TextView tileHeroPromotionLabel;

  @NonNull
  public final TextView title;

  private TileHeroHomePromotionBinding(@NonNull CustomFocusConstraintLayout rootView,
      @NonNull LinearLayout actionExplore, @NonNull ImageView actionExploreIcon,
      @NonNull TextView actionExploreLabel, @NonNull LinearLayout actionsFlow,
      @NonNull ImageView backgroundImage, @NonNull ProgressButtonLayout buttonFavorite,
      @NonNull PlayButton buttonPlay, @NonNull ProgressButtonLayout buttonSave,
      @NonNull ImageView channelLogo, @NonNull ImageView gradient, @NonNull ImageView gradientBottom,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView iconGroup,
      @NonNull View pressedOverlay, @NonNull ConstraintLayout tileContent,
      @NonNull CustomFocusConstraintLayout tileHeroHomePromotionLayout,
      @NonNull TextView tileHeroPromotionDescription, @NonNull TextView tileHeroPromotionLabel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionExplore = actionExplore;
    this.actionExploreIcon = actionExploreIcon;
    this.actionExploreLabel = actionExploreLabel;
    this.actionsFlow = actionsFlow;
    this.backgroundImage = backgroundImage;
    this.buttonFavorite = buttonFavorite;
    this.buttonPlay = buttonPlay;
    this.buttonSave = buttonSave;
    this.channelLogo = channelLogo;
    this.gradient = gradient;
    this.gradientBottom = gradientBottom;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.iconGroup = iconGroup;
    this.pressedOverlay = pressedOverlay;
    this.tileContent = tileContent;
    this.tileHeroHomePromotionLayout = tileHeroHomePromotionLayout;
    this.tileHeroPromotionDescription = tileHeroPromotionDescription;
    this.tileHeroPromotionLabel = tileHeroPromotionLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public CustomFocusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileHeroHomePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileHeroHomePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but attaches separately, so the return value is the
    // inflated root. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.tile_hero_home_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileHeroHomePromotionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported.
    int id;
    // Every lookup sets id first, so the break leaves id at the first absent view in field order.
    // For example, with actions_flow and title both missing, actions_flow is reported and title is
    // never searched for.
    missingId: {
      id = R.id.action_explore;
      // Each result is cast to the field's declared type, so a present view of the wrong class
      // throws ClassCastException instead of being reported as missing.
      LinearLayout actionExplore = ViewBindings.findChildViewById(rootView, id);
      if (actionExplore == null) {
        break missingId;
      }

      id = R.id.action_explore_icon;
      ImageView actionExploreIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionExploreIcon == null) {
        break missingId;
      }

      id = R.id.action_explore_label;
      TextView actionExploreLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionExploreLabel == null) {
        break missingId;
      }

      id = R.id.actions_flow;
      LinearLayout actionsFlow = ViewBindings.findChildViewById(rootView, id);
      if (actionsFlow == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.button_favorite;
      ProgressButtonLayout buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      // button_play must be present in this layout, so a layout lacking it fails bind with that ID
      // in the message.
      id = R.id.button_play;
      PlayButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_save;
      ProgressButtonLayout buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      // gradient_bottom is required here, so both gradient fields are non-null after bind.
      id = R.id.gradient_bottom;
      ImageView gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.icon_group;
      ImageView iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.pressed_overlay;
      View pressedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pressedOverlay == null) {
        break missingId;
      }

      id = R.id.tile_content;
      ConstraintLayout tileContent = ViewBindings.findChildViewById(rootView, id);
      if (tileContent == null) {
        break missingId;
      }

      // The root cast happens partway through the lookups. A root that is not a
      // CustomFocusConstraintLayout throws ClassCastException here, before the description, label
      // and title lookups run, so a missing ID among those is not reported in that case.
      CustomFocusConstraintLayout tileHeroHomePromotionLayout = (CustomFocusConstraintLayout) rootView;

      id = R.id.tile_hero_promotion_description;
      TextView tileHeroPromotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tileHeroPromotionDescription == null) {
        break missingId;
      }

      id = R.id.tile_hero_promotion_label;
      TextView tileHeroPromotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tileHeroPromotionLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded and the root cast passed; the root is cast
      // again for the rootView argument.
      return new TileHeroHomePromotionBinding((CustomFocusConstraintLayout) rootView,
          actionExplore, actionExploreIcon, actionExploreLabel, actionsFlow, backgroundImage,
          buttonFavorite, buttonPlay, buttonSave, channelLogo, gradient, gradientBottom,
          guidelineBottom, guidelineLeft, guidelineRight, iconGroup, pressedOverlay, tileContent,
          tileHeroHomePromotionLayout, tileHeroPromotionDescription, tileHeroPromotionLabel, title);
    }
    // Converts the recorded ID to its resource name for the message. Because the exception is a
    // NullPointerException, callers catching that type also catch a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
