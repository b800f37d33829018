/*
 * Holds typed references to one picker item row: two icons, two text views and a constraint
 * Barrier, all children of a ConstraintLayout root. Callers either inflate the layout, which then
 * runs bind, or pass an existing row view straight to bind. bind looks up all five children in a
 * fixed order and yields a binding only when every one exists.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;

public final class WidgetPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPlayerState;

  @NonNull
  public final ImageView icPlayerType;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerType;

  @NonNull
  public final Barrier playerTypeBarrier;

  private WidgetPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPlayerState, @NonNull ImageView icPlayerType,
      @NonNull TextView playerName, @NonNull TextView playerType,
      @NonNull Barrier playerTypeBarrier) {
    this.rootView = rootView;
    this.icPlayerState = icPlayerState;
    this.icPlayerType = icPlayerType;
    this.playerName = playerName;
    this.playerType = playerType;
    this.playerTypeBarrier = playerTypeBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params. Attachment waits
    // for the addView below, so the row stays detached when attachToParent is false.
    View root = inflater.inflate(R.layout.widget_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPickerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the block with id still set to that
    // child. For example, a row missing both player_name and player_type reports only player_name.
    missingId: {
      id = R.id.ic_player_state;
      ImageView icPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (icPlayerState == null) {
        break missingId;
      }

      id = R.id.ic_player_type;
      ImageView icPlayerType = ViewBindings.findChildViewById(rootView, id);
      if (icPlayerType == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_type;
      TextView playerType = ViewBindings.findChildViewById(rootView, id);
      if (playerType == null) {
        break missingId;
      }

      id = R.id.player_type_barrier;
      // A Barrier is a non-drawing ConstraintLayout helper, but it is still a View with an id. So
      // it is resolved and required like the visible children.
      Barrier playerTypeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (playerTypeBarrier == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root of another type therefore
      // fails with ClassCastException rather than with the missing-id message.
      return new WidgetPickerItemBinding((ConstraintLayout) rootView, icPlayerState, icPlayerType,
          playerName, playerType, playerTypeBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
