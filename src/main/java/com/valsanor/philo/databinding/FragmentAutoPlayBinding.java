/*
 * Wraps the auto-play layout, whose root is a CustomFocusConstraintLayout containing an
 * AutoPlayView, in a binding with typed access to both. Either inflate overload builds the tree
 * and passes it to bind, which finds the AutoPlayView by id under the root and throws, naming the
 * id, if it is absent.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.philo.R;
import com.valsanor.philo.playerCranston.ui.AutoPlayView;

public final class FragmentAutoPlayBinding implements ViewBinding {
  @NonNull
  private final CustomFocusConstraintLayout rootView;

  @NonNull
  public final AutoPlayView autoPlayView;

  /**
   * The same object as rootView; both come from the cast of the one root in bind.
   */
  @NonNull
  public final CustomFocusConstraintLayout autoPlayViewRoot;

  private FragmentAutoPlayBinding(@NonNull CustomFocusConstraintLayout rootView,
      @NonNull AutoPlayView autoPlayView,
      @NonNull CustomFocusConstraintLayout autoPlayViewRoot) {
    this.rootView = rootView;
    this.autoPlayView = autoPlayView;
    this.autoPlayViewRoot = autoPlayViewRoot;
  }

  @Override
  @NonNull
  public CustomFocusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is attached only on the next line, and only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_auto_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names the error thrown below.
    int id;
    // A null lookup breaks here to the error lines, so the return is reached only when the
    // AutoPlayView was found.
    missingId: {
      id = R.id.auto_play_view;
      AutoPlayView autoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayView == null) {
        break missingId;
      }

      // The root must itself be a CustomFocusConstraintLayout, or this cast throws
      // ClassCastException.
      CustomFocusConstraintLayout autoPlayViewRoot = (CustomFocusConstraintLayout) rootView;

      return new FragmentAutoPlayBinding((CustomFocusConstraintLayout) rootView, autoPlayView,
          autoPlayViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
