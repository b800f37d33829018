/*
 * Binds the edit-profile layout's views into one object that holds typed references, by inflating
 * the layout or by wrapping an existing view tree. bind walks the ids in a fixed order. A missing
 * required view throws an exception that names it, while layout-variant views such as the keypad,
 * the center guideline and the spacers are stored as null when absent. The root is kept as a plain
 * View, so bind accepts any root type without a cast.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;
import com.valsanor.philo.ui.view.KeypadView;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Typed as View, so bind does no cast; this is the same object as fragmentEditProfile.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton arrowNext;

  @NonNull
  public final ImageButton arrowPrev;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView buttonPrimary;

  @NonNull
  public final TextView buttonSecondary;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View fragmentEditProfile;

  /**
   * Null when the inflated variant has no center guideline, and the same holds for keypad,
   * spaceMatte and the four spacer fields below.
   */
  @Nullable
  public final Guideline guidelineCenter;

  @NonNull
  public final View iconCancel;

  /**
   * The custom keypad exists only in some variants, so callers must null-check it before wiring
   * input.
   */
  @Nullable
  public final KeypadView keypad;

  @NonNull
  public final View matte;

  @Nullable
  public final Space spaceMatte;

  @Nullable
  public final View spacerBottom;

  @Nullable
  public final View spacerEnd;

  @Nullable
  public final View spacerStart;

  @Nullable
  public final View spacerTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText userName;

  private FragmentEditProfileBinding(@NonNull View rootView, @NonNull ImageButton arrowNext,
      @NonNull ImageButton arrowPrev, @NonNull ImageView avatar, @NonNull TextView buttonPrimary,
      @NonNull TextView buttonSecondary, @NonNull TextView errorText,
      @NonNull View fragmentEditProfile, @Nullable Guideline guidelineCenter,
      @NonNull View iconCancel, @Nullable KeypadView keypad, @NonNull View matte,
      @Nullable Space spaceMatte, @Nullable View spacerBottom, @Nullable View spacerEnd,
      @Nullable View spacerStart, @Nullable View spacerTop, @NonNull TextView title,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.arrowPrev = arrowPrev;
    this.avatar = avatar;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.errorText = errorText;
    this.fragmentEditProfile = fragmentEditProfile;
    this.guidelineCenter = guidelineCenter;
    this.iconCancel = iconCancel;
    this.keypad = keypad;
    this.matte = matte;
    this.spaceMatte = spaceMatte;
    this.spacerBottom = spacerBottom;
    this.spacerEnd = spacerEnd;
    this.spacerStart = spacerStart;
    this.spacerTop = spacerTop;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the root itself reaches bind, then attaches it by hand when asked.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Views that are only present in some layout variants are looked up without a null check.
    int id;
    // Required lookups set id before searching, and a null result breaks out of this block to the
    // throw at the end with that id. Optional lookups use their constants inline, so a missing
    // optional view never changes which id gets reported.
    missingId: {
      id = R.id.arrow_next;
      ImageButton arrowNext = ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.arrow_prev;
      ImageButton arrowPrev = ViewBindings.findChildViewById(rootView, id);
      if (arrowPrev == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button_primary;
      TextView buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      TextView buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root is stored directly with no lookup or cast, so this step cannot fail.
      View fragmentEditProfile = rootView;

      // Optional: no null check, and the binding keeps null if this variant lacks the view.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, R.id.guideline_center);

      id = R.id.icon_cancel;
      View iconCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconCancel == null) {
        break missingId;
      }

      KeypadView keypad = ViewBindings.findChildViewById(rootView, R.id.keypad);

      id = R.id.matte;
      View matte = ViewBindings.findChildViewById(rootView, id);
      if (matte == null) {
        break missingId;
      }

      // These five optional views are looked up in sequence and may each be null independently of
      // one another.
      Space spaceMatte = ViewBindings.findChildViewById(rootView, R.id.space_matte);

      View spacerBottom = ViewBindings.findChildViewById(rootView, R.id.spacer_bottom);

      View spacerEnd = ViewBindings.findChildViewById(rootView, R.id.spacer_end);

      View spacerStart = ViewBindings.findChildViewById(rootView, R.id.spacer_start);

      View spacerTop = ViewBindings.findChildViewById(rootView, R.id.spacer_top);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eleven required child lookups have found their views; nullable
      // fields carry whatever the optional lookups returned.
      return new FragmentEditProfileBinding(rootView, arrowNext, arrowPrev, avatar, buttonPrimary,
          buttonSecondary, errorText, fragmentEditProfile, guidelineCenter, iconCancel, keypad,
          matte, spaceMatte, spacerBottom, spacerEnd, spacerStart, spacerTop, title, userName);
    }
    // Converts the last required id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
