/*
 * Binds the views of the activity_player_cranston layout to typed fields so callers reach them
 * without repeated lookups. inflate always inflates detached, optionally adds the root to the
 * parent, then finishes in bind. bind looks up each required child by ID and either returns a
 * complete binding or throws, so a returned binding never holds a null view field. The layout's
 * root also serves as playerActivityRoot, so that field and getRoot refer to the same object.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.customfocus.CustomFocusFrameLayout;
import com.valsanor.philo.R;

public final class ActivityPlayerCranstonBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object stored in playerActivityRoot.
   */
  private final CustomFocusConstraintLayout rootView;

  public final CustomFocusFrameLayout fragmentHostOverlay;

  public final CustomFocusFrameLayout modalFragmentHost;

  public final ImageView playPauseButton;

  public final CustomFocusConstraintLayout playerActivityRoot;

  public final CustomFocusFrameLayout playerFragmentHost;

  private ActivityPlayerCranstonBinding(CustomFocusConstraintLayout rootView,
      CustomFocusFrameLayout fragmentHostOverlay,
      CustomFocusFrameLayout modalFragmentHost, ImageView playPauseButton,
      CustomFocusConstraintLayout playerActivityRoot,
      CustomFocusFrameLayout playerFragmentHost) {
    this.rootView = rootView;
    this.fragmentHostOverlay = fragmentHostOverlay;
    this.modalFragmentHost = modalFragmentHost;
    this.playPauseButton = playPauseButton;
    this.playerActivityRoot = playerActivityRoot;
    this.playerFragmentHost = playerFragmentHost;
  }

  @Override
  public CustomFocusConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPlayerCranstonBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root, so this form never touches a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityPlayerCranstonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent, which bind then casts; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_player_cranston, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPlayerCranstonBinding bind(View rootView) {
    // Holds the ID being looked up, so a failed lookup can name exactly that view in the error.
    int id;
    // Each break leaves this labeled block with id still set to the failing lookup; only a full
    // set of views reaches the return inside.
    missingId: {
      id = R.id.fragment_host_overlay;
      CustomFocusFrameLayout fragmentHostOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHostOverlay == null) {
        break missingId;
      }

      id = R.id.modal_fragment_host;
      CustomFocusFrameLayout modalFragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (modalFragmentHost == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      // The root itself is the activity root, so no lookup is needed and this step cannot fail on
      // a missing view; the cast throws ClassCastException if bind receives a view of another
      // type.
      CustomFocusConstraintLayout playerActivityRoot = (CustomFocusConstraintLayout) rootView;

      id = R.id.player_fragment_host;
      CustomFocusFrameLayout playerFragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (playerFragmentHost == null) {
        break missingId;
      }

      return new ActivityPlayerCranstonBinding((CustomFocusConstraintLayout) rootView,
          fragmentHostOverlay, modalFragmentHost, playPauseButton, playerActivityRoot,
          playerFragmentHost);
    }
    // getResourceName turns the numeric ID into its resource name, for example one of the form
    // package:id/play_pause_button when that lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
