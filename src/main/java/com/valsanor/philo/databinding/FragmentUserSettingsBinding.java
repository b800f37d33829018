/*
 * Declares the typed view holder for the user settings screen: one public final field for each
 * view id found in any variant of the fragment_user_settings layout, plus static factories that
 * inflate or attach that layout. The inflate and bind factories hand the layout id to the data
 * binding runtime, which builds the concrete subclass matching the inflated variant. That
 * subclass's constructor fills every field through the protected constructor here. Which fields
 * end up null depends on the subclass that was built, since each one passes null for views its
 * variant of the layout lacks.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsanor.philo.R;

public abstract class FragmentUserSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutPhiloHeader;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView deviceInfo;

  @NonNull
  public final Button editButtonEmail;

  @NonNull
  public final Button editButtonMobileNumber;

  @NonNull
  public final Button editProfilesButton;

  /**
   * Only the grid-based subclass fills this; the other subclass passes null, so callers must check
   * it before use.
   */
  @NonNull
  public final View fakeBottom;

  /**
   * Root view of the inflated layout: both subclasses pass slot 0 of the mapped views, which is
   * where the runtime puts the root.
   */
  @NonNull
  public final View fragmentUserSettings;

  @NonNull
  public final View gridLeft;

  @NonNull
  public final View gridRightBottom;

  @NonNull
  public final View gridRightTop;

  @NonNull
  public final Guideline guidelineAboutEnd;

  @NonNull
  public final Guideline guidelineAboutStart;

  @NonNull
  public final Guideline guidelineBottomGrid;

  @NonNull
  public final Guideline guidelineCenterGrid;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartLeftGrid;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final Guideline guidelineTabBarScrollSpacer;

  @NonNull
  public final Guideline guidelineTopMargin;

  /**
   * Filled by both subclasses, from slot 17 in one and slot 24 in the other, so it is one of the
   * views every variant provides.
   */
  @NonNull
  public final TextView legalText;

  @NonNull
  public final TextView playerSettingsLabel;

  @NonNull
  public final Barrier profileImageBottom;

  @NonNull
  public final TextView settingsHelpText;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView signInInfoEmail;

  @NonNull
  public final TextView signInInfoLabel;

  @NonNull
  public final TextView signInInfoPhoneNumber;

  @NonNull
  public final TextView signInPrompt;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final LinearLayout signinContainer;

  @NonNull
  public final TextView startAtLiveBeginningDescription;

  @NonNull
  public final TextView startAtLiveBeginningLabel;

  /**
   * The grid-based subclass fills this button and passes null for startAtLiveSwitch, while the
   * other subclass does the reverse, so code that changes the start-at-live setting has to handle
   * whichever control exists.
   */
  @NonNull
  public final Button startAtLiveButton;

  @NonNull
  public final SwitchCompat startAtLiveSwitch;

  @NonNull
  public final Barrier switchProfileBottom;

  @NonNull
  public final Button switchProfilesButton;

  @NonNull
  public final TextView updateAccount;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  protected FragmentUserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutPhiloHeader, TextView contactSupport, TextView deviceInfo,
      Button editButtonEmail, Button editButtonMobileNumber, Button editProfilesButton,
      View fakeBottom, View fragmentUserSettings, View gridLeft, View gridRightBottom,
      View gridRightTop, Guideline guidelineAboutEnd, Guideline guidelineAboutStart,
      Guideline guidelineBottomGrid, Guideline guidelineCenterGrid, Guideline guidelineEndMargin,
      Guideline guidelineStartLeftGrid, Guideline guidelineStartMargin,
      Guideline guidelineTabBarScrollSpacer, Guideline guidelineTopMargin, TextView legalText,
      TextView playerSettingsLabel, Barrier profileImageBottom, TextView settingsHelpText,
      Button signInButton, TextView signInInfoEmail, TextView signInInfoLabel,
      TextView signInInfoPhoneNumber, TextView signInPrompt, Button signOutButton,
      LinearLayout signinContainer, TextView startAtLiveBeginningDescription,
      TextView startAtLiveBeginningLabel, Button startAtLiveButton, SwitchCompat startAtLiveSwitch,
      Barrier switchProfileBottom, Button switchProfilesButton, TextView updateAccount,
      ImageView userAvatar, TextView userName) {
    // _localFieldCount sizes the runtime's table of observed fields; both subclasses pass 0
    // because they observe nothing, and the assignments below just keep the references the
    // subclass found.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutPhiloHeader = aboutPhiloHeader;
    this.contactSupport = contactSupport;
    this.deviceInfo = deviceInfo;
    this.editButtonEmail = editButtonEmail;
    this.editButtonMobileNumber = editButtonMobileNumber;
    this.editProfilesButton = editProfilesButton;
    this.fakeBottom = fakeBottom;
    this.fragmentUserSettings = fragmentUserSettings;
    this.gridLeft = gridLeft;
    this.gridRightBottom = gridRightBottom;
    this.gridRightTop = gridRightTop;
    this.guidelineAboutEnd = guidelineAboutEnd;
    this.guidelineAboutStart = guidelineAboutStart;
    this.guidelineBottomGrid = guidelineBottomGrid;
    this.guidelineCenterGrid = guidelineCenterGrid;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartLeftGrid = guidelineStartLeftGrid;
    this.guidelineStartMargin = guidelineStartMargin;
    this.guidelineTabBarScrollSpacer = guidelineTabBarScrollSpacer;
    this.guidelineTopMargin = guidelineTopMargin;
    this.legalText = legalText;
    this.playerSettingsLabel = playerSettingsLabel;
    this.profileImageBottom = profileImageBottom;
    this.settingsHelpText = settingsHelpText;
    this.signInButton = signInButton;
    this.signInInfoEmail = signInInfoEmail;
    this.signInInfoLabel = signInInfoLabel;
    this.signInInfoPhoneNumber = signInInfoPhoneNumber;
    this.signInPrompt = signInPrompt;
    this.signOutButton = signOutButton;
    this.signinContainer = signinContainer;
    this.startAtLiveBeginningDescription = startAtLiveBeginningDescription;
    this.startAtLiveBeginningLabel = startAtLiveBeginningLabel;
    this.startAtLiveButton = startAtLiveButton;
    this.startAtLiveSwitch = startAtLiveSwitch;
    this.switchProfileBottom = switchProfileBottom;
    this.switchProfilesButton = switchProfilesButton;
    this.updateAccount = updateAccount;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Exists only to supply the default binding component; root and attachToRoot keep their
    // LayoutInflater meaning, and with attachToRoot false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and asks the binding mapper for the concrete
    // subclass that matches the inflated root; the explicit type argument only fixes the return
    // type of that generic call.
    return ViewDataBinding.<FragmentUserSettingsBinding>inflateInternal(inflater, R.layout.fragment_user_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to resolve against, the layout's root layout attributes are not applied, so
    // the caller must give the view layout params when adding it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag return the view detached from any hierarchy.
    return ViewDataBinding.<FragmentUserSettingsBinding>inflateInternal(inflater, R.layout.fragment_user_settings, null, false, component);
  }

  public static FragmentUserSettingsBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_user_settings and performs no inflation
    // itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type, hence the cast; the layout
    // id lets the runtime choose the subclass for this view.
    return (FragmentUserSettingsBinding)bind(component, view, R.layout.fragment_user_settings);
  }
}
