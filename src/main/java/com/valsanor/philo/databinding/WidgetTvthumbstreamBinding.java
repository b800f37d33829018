/*
 * Binds the thumbnail-stream widget: fast-forward and fast-rewind labels, a hero image, a
 * focus-aware recycler view and a step indicator image inside a focus-aware constraint root.
 * inflate builds the tree and passes it to bind, which resolves each required child by id. It
 * returns the binding only when all of them are present. The root is exposed both through getRoot
 * and as thumbstreamRoot.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.customfocus.CustomFocusRecyclerView;
import com.valsanor.philo.R;

public final class WidgetTvthumbstreamBinding implements ViewBinding {
  @NonNull
  private final CustomFocusConstraintLayout rootView;

  @NonNull
  public final TextView thumbstreamFastForwardLabel;

  @NonNull
  public final TextView thumbstreamFastRewindLabel;

  @NonNull
  public final ImageView thumbstreamHero;

  @NonNull
  public final CustomFocusRecyclerView thumbstreamRecyclerview;

  @NonNull
  public final CustomFocusConstraintLayout thumbstreamRoot;

  @NonNull
  public final ImageView thumbstreamStepIndicator;

  private WidgetTvthumbstreamBinding(@NonNull CustomFocusConstraintLayout rootView,
      @NonNull TextView thumbstreamFastForwardLabel, @NonNull TextView thumbstreamFastRewindLabel,
      @NonNull ImageView thumbstreamHero,
      @NonNull CustomFocusRecyclerView thumbstreamRecyclerview,
      @NonNull CustomFocusConstraintLayout thumbstreamRoot,
      @NonNull ImageView thumbstreamStepIndicator) {
    this.rootView = rootView;
    this.thumbstreamFastForwardLabel = thumbstreamFastForwardLabel;
    this.thumbstreamFastRewindLabel = thumbstreamFastRewindLabel;
    this.thumbstreamHero = thumbstreamHero;
    this.thumbstreamRecyclerview = thumbstreamRecyclerview;
    this.thumbstreamRoot = thumbstreamRoot;
    this.thumbstreamStepIndicator = thumbstreamStepIndicator;
  }

  @Override
  @NonNull
  public CustomFocusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTvthumbstreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTvthumbstreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only by the addView
    // below. That happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_tvthumbstream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTvthumbstreamBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id left at that child's id. The code after the
    // block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.thumbstream_fastForwardLabel;
      TextView thumbstreamFastForwardLabel = ViewBindings.findChildViewById(rootView, id);
      if (thumbstreamFastForwardLabel == null) {
        break missingId;
      }

      id = R.id.thumbstream_fastRewindLabel;
      TextView thumbstreamFastRewindLabel = ViewBindings.findChildViewById(rootView, id);
      if (thumbstreamFastRewindLabel == null) {
        break missingId;
      }

      id = R.id.thumbstream_hero;
      ImageView thumbstreamHero = ViewBindings.findChildViewById(rootView, id);
      if (thumbstreamHero == null) {
        break missingId;
      }

      id = R.id.thumbstream_recyclerview;
      CustomFocusRecyclerView thumbstreamRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thumbstreamRecyclerview == null) {
        break missingId;
      }

      // The root cast sits between the recycler view and step indicator lookups. A root of the
      // wrong type therefore throws ClassCastException once the first four children are found,
      // before the step indicator is checked.
      CustomFocusConstraintLayout thumbstreamRoot = (CustomFocusConstraintLayout) rootView;

      id = R.id.thumbstream_stepIndicator;
      ImageView thumbstreamStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thumbstreamStepIndicator == null) {
        break missingId;
      }

      return new WidgetTvthumbstreamBinding((CustomFocusConstraintLayout) rootView,
          thumbstreamFastForwardLabel, thumbstreamFastRewindLabel, thumbstreamHero,
          thumbstreamRecyclerview, thumbstreamRoot, thumbstreamStepIndicator);
    }
    // For example, if only the step indicator is absent, id here is R.id.thumbstream_stepIndicator
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
