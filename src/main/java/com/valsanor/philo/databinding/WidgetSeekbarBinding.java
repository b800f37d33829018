/*
 * Wraps the seekbar widget layout: a ConstraintLayout root holding a custom SeekBar3. The root is
 * exposed both through getRoot and as seekbarRoot. inflate creates the tree and defers to bind,
 * which resolves the one child or throws with its resource name.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;
import com.valsanor.philo.playerCranston.ui.SeekBar3;

public final class WidgetSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout seekbarRoot;

  @NonNull
  public final SeekBar3 seekbarSeekbar3;

  private WidgetSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout seekbarRoot, @NonNull SeekBar3 seekbarSeekbar3) {
    this.rootView = rootView;
    this.seekbarRoot = seekbarRoot;
    this.seekbarSeekbar3 = seekbarSeekbar3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for its layout params. A true attachToParent with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.widget_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as seekbarRoot, and it is cast before the child lookup. So a root that is
      // not a ConstraintLayout fails with ClassCastException even when the seekbar child exists.
      ConstraintLayout seekbarRoot = (ConstraintLayout) rootView;

      id = R.id.seekbar_seekbar3;
      SeekBar3 seekbarSeekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSeekbar3 == null) {
        break missingId;
      }

      return new WidgetSeekbarBinding((ConstraintLayout) rootView, seekbarRoot, seekbarSeekbar3);
    }
    // Reached only through the break above, with id equal to R.id.seekbar_seekbar3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
