/*
 * Binds the views of the fragment_get_started layout to typed fields so callers can reach them
 * without looking each one up again. A caller can inflate the layout through either inflate
 * method, or pass an already inflated hierarchy to bind. Both paths end in bind, which looks up
 * each id under the root and passes the results to the private constructor. Eight views are
 * required, and bind throws when any of them is absent. The other views are stored as null when
 * the hierarchy lacks them. The resulting object only holds view references and keeps no other
 * state.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.philo.R;
import com.valsanor.philo.ui.view.TileShowcaseView;
import com.valsanor.philo.util.LandingPageChannelsGroupsLayout;

/**
 * Every field is final and set once by the constructor, so a new binding is needed whenever the
 * layout is inflated again or a different root is bound.
 */
public final class FragmentGetStartedBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which getRoot returns; selectLoginActionLayout refers to this
   * same object.
   */
  @NonNull
  private final View rootView;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it, so code using
   * this or any other nullable field must test for null before touching it.
   */
  @Nullable
  public final TextView authCredentialsDisclaimer;

  @Nullable
  public final CustomFocusConstraintLayout authCredentialsLogoSoupsContainer;

  @Nullable
  public final Button authCredentialsNeedHelpButton;

  @Nullable
  public final CustomFocusConstraintLayout authCredentialsProductInfoContainer;

  @Nullable
  public final TileShowcaseView authCredentialsShowTilesContainer;

  @Nullable
  public final CustomFocusConstraintLayout authCredentialsShowsTvContainer;

  @Nullable
  public final TextView authCredentialsTitle;

  @Nullable
  public final Guideline authCredentialsTopGuideline;

  @Nullable
  public final View authCredentialsTvBackground;

  /**
   * One of the eight required views: bind throws before the constructor runs if it is missing, so
   * this field is never null on a binding that bind built.
   */
  @NonNull
  public final LandingPageChannelsGroupsLayout channelsGroupsLayout;

  @Nullable
  public final Guideline ctaContainerLeftGuideline;

  @Nullable
  public final Guideline ctaContainerRightGuideline;

  @Nullable
  public final Guideline ctaTopGuideline;

  /**
   * Required, like getStartedSignInButton, signupForFast and the four left and right text views
   * below.
   */
  @NonNull
  public final Button getStartedButton;

  @Nullable
  public final Guideline getStartedRightGuideline;

  @NonNull
  public final Button getStartedSignInButton;

  @Nullable
  public final TextView headerText;

  @Nullable
  public final ImageView heroImage;

  @Nullable
  public final Guideline heroImageBottomGuideline;

  @Nullable
  public final Guideline heroImageTopGuideline;

  @Nullable
  public final Barrier landingPageImageBottom;

  @Nullable
  public final ImageView landingPageImageView;

  @Nullable
  public final CustomFocusConstraintLayout landingScreenPage1;

  @Nullable
  public final CustomFocusConstraintLayout landingScreenPage2;

  @NonNull
  public final TextView leftTextBottom;

  @Nullable
  public final Guideline leftTextRightGuideline;

  @NonNull
  public final TextView leftTextTop;

  @Nullable
  public final AppCompatImageView logo;

  @Nullable
  public final Guideline logoBottomGuideline;

  @Nullable
  public final Guideline logosLeftGuideline;

  @Nullable
  public final Guideline logosRightGuideline;

  @Nullable
  public final Guideline page2CtaContainerLeftGuideline;

  @Nullable
  public final Guideline page2CtaContainerRightGuideline;

  @Nullable
  public final Guideline page2CtaTopGuideline;

  /**
   * The page-2 buttons are all nullable, unlike their first-page counterparts getStartedButton,
   * getStartedSignInButton and signupForFast, which bind requires.
   */
  @Nullable
  public final Button page2GetStartedButton;

  @Nullable
  public final Guideline page2GetStartedRightGuideline;

  @Nullable
  public final Button page2GetStartedSignInButton;

  @Nullable
  public final Guideline page2SignInLeftGuideline;

  @Nullable
  public final Button page2SignupForFast;

  @Nullable
  public final ImageView philoLogo;

  @Nullable
  public final Guideline rightGuideline;

  @NonNull
  public final TextView rightTextBottom;

  @Nullable
  public final Guideline rightTextLeftGuideline;

  @NonNull
  public final TextView rightTextTop;

  @Nullable
  public final TextView seeLess;

  @Nullable
  public final TextView seeMore;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns and it cannot be null.
   */
  @NonNull
  public final View selectLoginActionLayout;

  @Nullable
  public final Guideline signInLeftGuideline;

  @NonNull
  public final Button signupForFast;

  /**
   * Declared as a plain View rather than a Guideline, so Guideline methods need a cast when
   * reached through this field.
   */
  @Nullable
  public final View textLineDividerGuideline;

  @Nullable
  public final Guideline topGuideline;

  @Nullable
  public final TextView versionLabel;

  /**
   * Private, so bind is the only way to build a binding; each argument is assigned to the field of
   * the same name with no checks, leaving the required-view rules entirely to bind.
   */
  private FragmentGetStartedBinding(@NonNull View rootView,
      @Nullable TextView authCredentialsDisclaimer,
      @Nullable CustomFocusConstraintLayout authCredentialsLogoSoupsContainer,
      @Nullable Button authCredentialsNeedHelpButton,
      @Nullable CustomFocusConstraintLayout authCredentialsProductInfoContainer,
      @Nullable TileShowcaseView authCredentialsShowTilesContainer,
      @Nullable CustomFocusConstraintLayout authCredentialsShowsTvContainer,
      @Nullable TextView authCredentialsTitle, @Nullable Guideline authCredentialsTopGuideline,
      @Nullable View authCredentialsTvBackground, @NonNull LandingPageChannelsGroupsLayout channelsGroupsLayout,
      @Nullable Guideline ctaContainerLeftGuideline, @Nullable Guideline ctaContainerRightGuideline,
      @Nullable Guideline ctaTopGuideline, @NonNull Button getStartedButton,
      @Nullable Guideline getStartedRightGuideline, @NonNull Button getStartedSignInButton,
      @Nullable TextView headerText, @Nullable ImageView heroImage,
      @Nullable Guideline heroImageBottomGuideline, @Nullable Guideline heroImageTopGuideline,
      @Nullable Barrier landingPageImageBottom, @Nullable ImageView landingPageImageView,
      @Nullable CustomFocusConstraintLayout landingScreenPage1,
      @Nullable CustomFocusConstraintLayout landingScreenPage2, @NonNull TextView leftTextBottom,
      @Nullable Guideline leftTextRightGuideline, @NonNull TextView leftTextTop,
      @Nullable AppCompatImageView logo, @Nullable Guideline logoBottomGuideline,
      @Nullable Guideline logosLeftGuideline, @Nullable Guideline logosRightGuideline,
      @Nullable Guideline page2CtaContainerLeftGuideline,
      @Nullable Guideline page2CtaContainerRightGuideline, @Nullable Guideline page2CtaTopGuideline,
      @Nullable Button page2GetStartedButton, @Nullable Guideline page2GetStartedRightGuideline,
      @Nullable Button page2GetStartedSignInButton, @Nullable Guideline page2SignInLeftGuideline,
      @Nullable Button page2SignupForFast, @Nullable ImageView philoLogo,
      @Nullable Guideline rightGuideline, @NonNull TextView rightTextBottom,
      @Nullable Guideline rightTextLeftGuideline, @NonNull TextView rightTextTop,
      @Nullable TextView seeLess, @Nullable TextView seeMore, @NonNull View selectLoginActionLayout,
      @Nullable Guideline signInLeftGuideline, @NonNull Button signupForFast,
      @Nullable View textLineDividerGuideline, @Nullable Guideline topGuideline,
      @Nullable TextView versionLabel) {
    this.rootView = rootView;
    this.authCredentialsDisclaimer = authCredentialsDisclaimer;
    this.authCredentialsLogoSoupsContainer = authCredentialsLogoSoupsContainer;
    this.authCredentialsNeedHelpButton = authCredentialsNeedHelpButton;
    this.authCredentialsProductInfoContainer = authCredentialsProductInfoContainer;
    this.authCredentialsShowTilesContainer = authCredentialsShowTilesContainer;
    this.authCredentialsShowsTvContainer = authCredentialsShowsTvContainer;
    this.authCredentialsTitle = authCredentialsTitle;
    this.authCredentialsTopGuideline = authCredentialsTopGuideline;
    this.authCredentialsTvBackground = authCredentialsTvBackground;
    this.channelsGroupsLayout = channelsGroupsLayout;
    this.ctaContainerLeftGuideline = ctaContainerLeftGuideline;
    this.ctaContainerRightGuideline = ctaContainerRightGuideline;
    this.ctaTopGuideline = ctaTopGuideline;
    this.getStartedButton = getStartedButton;
    this.getStartedRightGuideline = getStartedRightGuideline;
    this.getStartedSignInButton = getStartedSignInButton;
    this.headerText = headerText;
    this.heroImage = heroImage;
    this.heroImageBottomGuideline = heroImageBottomGuideline;
    this.heroImageTopGuideline = heroImageTopGuideline;
    this.landingPageImageBottom = landingPageImageBottom;
    this.landingPageImageView = landingPageImageView;
    this.landingScreenPage1 = landingScreenPage1;
    this.landingScreenPage2 = landingScreenPage2;
    this.leftTextBottom = leftTextBottom;
    this.leftTextRightGuideline = leftTextRightGuideline;
    this.leftTextTop = leftTextTop;
    this.logo = logo;
    this.logoBottomGuideline = logoBottomGuideline;
    this.logosLeftGuideline = logosLeftGuideline;
    this.logosRightGuideline = logosRightGuideline;
    this.page2CtaContainerLeftGuideline = page2CtaContainerLeftGuideline;
    this.page2CtaContainerRightGuideline = page2CtaContainerRightGuideline;
    this.page2CtaTopGuideline = page2CtaTopGuideline;
    this.page2GetStartedButton = page2GetStartedButton;
    this.page2GetStartedRightGuideline = page2GetStartedRightGuideline;
    this.page2GetStartedSignInButton = page2GetStartedSignInButton;
    this.page2SignInLeftGuideline = page2SignInLeftGuideline;
    this.page2SignupForFast = page2SignupForFast;
    this.philoLogo = philoLogo;
    this.rightGuideline = rightGuideline;
    this.rightTextBottom = rightTextBottom;
    this.rightTextLeftGuideline = rightTextLeftGuideline;
    this.rightTextTop = rightTextTop;
    this.seeLess = seeLess;
    this.seeMore = seeMore;
    this.selectLoginActionLayout = selectLoginActionLayout;
    this.signInLeftGuideline = signInLeftGuideline;
    this.signupForFast = signupForFast;
    this.textLineDividerGuideline = textLineDividerGuideline;
    this.topGuideline = topGuideline;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind; after inflate this is the inflated layout root, whether or
    // not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params generated
    // from a parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true: parent is still
    // passed so LayoutInflater can build the root's layout params, and the call returns the root
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
    // Attachment is done by hand here, so parent must be non-null whenever attachToParent is true,
    // otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing required view throws only after root has already been
    // placed in parent.
    return bind(root);
  }

  /**
   * Looks up each view by id in the same order as the field declarations. Optional lookups never
   * fail, while a missing required view ends in a NullPointerException naming it.
   */
  @NonNull
  public static FragmentGetStartedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned just before each required lookup, and the optional lookups pass their ids
    // directly, so at any break id still holds the id that failed. For example, suppose
    // left_text_top is absent but every earlier required view exists. The break after that lookup
    // leaves id equal to R.id.left_text_top, and the exception names that view.
    missingId: {
      // ViewBindings.findChildViewById returns null when no view with the id is found under
      // rootView, and that null becomes the field value. A view of the wrong class with this id
      // would instead fail with ClassCastException at the typed assignment.
      TextView authCredentialsDisclaimer = ViewBindings.findChildViewById(rootView, R.id.auth_credentials_disclaimer);

      CustomFocusConstraintLayout authCredentialsLogoSoupsContainer = ViewBindings.findChildViewById(rootView, R.id.auth_credentials_logo_soups_container);

      Button authCredentialsNeedHelpButton = ViewBindings.findChildViewById(rootView, R.id.auth_credentials_need_help_button);

      CustomFocusConstraintLayout authCredentialsProductInfoContainer = ViewBindings.findChildViewById(rootView, R.id.auth_credentials_product_info_container);

      TileShowcaseView authCredentialsShowTilesContainer = ViewBindings.findChildViewById(rootView, R.id.auth_credentials_show_tiles_container);

      CustomFocusConstraintLayout authCredentialsShowsTvContainer = ViewBindings.findChildViewById(rootView, R.id.auth_credentials_shows_tv_container);

      TextView authCredentialsTitle = ViewBindings.findChildViewById(rootView, R.id.auth_credentials_title);

      Guideline authCredentialsTopGuideline = ViewBindings.findChildViewById(rootView, R.id.auth_credentials_top_guideline);

      View authCredentialsTvBackground = ViewBindings.findChildViewById(rootView, R.id.auth_credentials_tv_background);

      // This is the first required check. Checks run in lookup order, so when several required
      // views are missing only the earliest one is reported. For example, channels_groups_layout
      // is reported ahead of get_started_button.
      id = R.id.channels_groups_layout;
      LandingPageChannelsGroupsLayout channelsGroupsLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelsGroupsLayout == null) {
        break missingId;
      }

      Guideline ctaContainerLeftGuideline = ViewBindings.findChildViewById(rootView, R.id.cta_container_left_guideline);

      Guideline ctaContainerRightGuideline = ViewBindings.findChildViewById(rootView, R.id.cta_container_right_guideline);

      Guideline ctaTopGuideline = ViewBindings.findChildViewById(rootView, R.id.cta_top_guideline);

      id = R.id.get_started_button;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      Guideline getStartedRightGuideline = ViewBindings.findChildViewById(rootView, R.id.get_started_right_guideline);

      id = R.id.get_started_sign_in_button;
      Button getStartedSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedSignInButton == null) {
        break missingId;
      }

      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);

      ImageView heroImage = ViewBindings.findChildViewById(rootView, R.id.hero_image);

      Guideline heroImageBottomGuideline = ViewBindings.findChildViewById(rootView, R.id.hero_image_bottom_guideline);

      Guideline heroImageTopGuideline = ViewBindings.findChildViewById(rootView, R.id.hero_image_top_guideline);

      Barrier landingPageImageBottom = ViewBindings.findChildViewById(rootView, R.id.landing_page_image_bottom);

      ImageView landingPageImageView = ViewBindings.findChildViewById(rootView, R.id.landing_page_image_view);

      // Both landing screen pages are optional, so a layout containing neither still binds as long
      // as the eight required views are present.
      CustomFocusConstraintLayout landingScreenPage1 = ViewBindings.findChildViewById(rootView, R.id.landing_screen_page_1);

      CustomFocusConstraintLayout landingScreenPage2 = ViewBindings.findChildViewById(rootView, R.id.landing_screen_page_2);

      id = R.id.left_text_bottom;
      TextView leftTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftTextBottom == null) {
        break missingId;
      }

      Guideline leftTextRightGuideline = ViewBindings.findChildViewById(rootView, R.id.left_text_right_guideline);

      id = R.id.left_text_top;
      TextView leftTextTop = ViewBindings.findChildViewById(rootView, id);
      if (leftTextTop == null) {
        break missingId;
      }

      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);

      Guideline logoBottomGuideline = ViewBindings.findChildViewById(rootView, R.id.logo_bottom_guideline);

      Guideline logosLeftGuideline = ViewBindings.findChildViewById(rootView, R.id.logos_left_guideline);

      Guideline logosRightGuideline = ViewBindings.findChildViewById(rootView, R.id.logos_right_guideline);

      Guideline page2CtaContainerLeftGuideline = ViewBindings.findChildViewById(rootView, R.id.page_2_cta_container_left_guideline);

      Guideline page2CtaContainerRightGuideline = ViewBindings.findChildViewById(rootView, R.id.page_2_cta_container_right_guideline);

      Guideline page2CtaTopGuideline = ViewBindings.findChildViewById(rootView, R.id.page_2_cta_top_guideline);

      Button page2GetStartedButton = ViewBindings.findChildViewById(rootView, R.id.page_2_get_started_button);

      Guideline page2GetStartedRightGuideline = ViewBindings.findChildViewById(rootView, R.id.page_2_get_started_right_guideline);

      Button page2GetStartedSignInButton = ViewBindings.findChildViewById(rootView, R.id.page_2_get_started_sign_in_button);

      Guideline page2SignInLeftGuideline = ViewBindings.findChildViewById(rootView, R.id.page_2_sign_in_left_guideline);

      Button page2SignupForFast = ViewBindings.findChildViewById(rootView, R.id.page_2_signup_for_fast);

      ImageView philoLogo = ViewBindings.findChildViewById(rootView, R.id.philo_logo);

      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, R.id.right_guideline);

      id = R.id.right_text_bottom;
      TextView rightTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightTextBottom == null) {
        break missingId;
      }

      Guideline rightTextLeftGuideline = ViewBindings.findChildViewById(rootView, R.id.right_text_left_guideline);

      id = R.id.right_text_top;
      TextView rightTextTop = ViewBindings.findChildViewById(rootView, id);
      if (rightTextTop == null) {
        break missingId;
      }

      TextView seeLess = ViewBindings.findChildViewById(rootView, R.id.see_less);

      TextView seeMore = ViewBindings.findChildViewById(rootView, R.id.see_more);

      // The only field not searched for: the root itself is used, so no null check is needed.
      View selectLoginActionLayout = rootView;

      Guideline signInLeftGuideline = ViewBindings.findChildViewById(rootView, R.id.sign_in_left_guideline);

      id = R.id.signup_for_fast;
      Button signupForFast = ViewBindings.findChildViewById(rootView, id);
      if (signupForFast == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class carrying this id is accepted, whereas the
      // typed lookups above reject a view of another class with a ClassCastException.
      View textLineDividerGuideline = ViewBindings.findChildViewById(rootView, R.id.text_line_divider_guideline);

      Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.top_guideline);

      TextView versionLabel = ViewBindings.findChildViewById(rootView, R.id.version_label);

      // Reached only after all eight required checks passed, so every @NonNull argument here holds
      // a real view.
      return new FragmentGetStartedBinding(rootView, authCredentialsDisclaimer,
          authCredentialsLogoSoupsContainer, authCredentialsNeedHelpButton,
          authCredentialsProductInfoContainer, authCredentialsShowTilesContainer,
          authCredentialsShowsTvContainer, authCredentialsTitle, authCredentialsTopGuideline,
          authCredentialsTvBackground, channelsGroupsLayout, ctaContainerLeftGuideline,
          ctaContainerRightGuideline, ctaTopGuideline, getStartedButton, getStartedRightGuideline,
          getStartedSignInButton, headerText, heroImage, heroImageBottomGuideline,
          heroImageTopGuideline, landingPageImageBottom, landingPageImageView, landingScreenPage1,
          landingScreenPage2, leftTextBottom, leftTextRightGuideline, leftTextTop, logo,
          logoBottomGuideline, logosLeftGuideline, logosRightGuideline,
          page2CtaContainerLeftGuideline, page2CtaContainerRightGuideline, page2CtaTopGuideline,
          page2GetStartedButton, page2GetStartedRightGuideline, page2GetStartedSignInButton,
          page2SignInLeftGuideline, page2SignupForFast, philoLogo, rightGuideline, rightTextBottom,
          rightTextLeftGuideline, rightTextTop, seeLess, seeMore, selectLoginActionLayout,
          signInLeftGuideline, signupForFast, textLineDividerGuideline, topGuideline, versionLabel);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, for example one ending in id/left_text_top. If the id has no name in
    // the root's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying that name, and it
    // propagates out of bind and out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
