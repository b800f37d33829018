/*
 * Binds a layout whose root is itself the single dismiss TextView, so the binding exposes that one
 * view twice: as the root and as surveyDismiss. SurveyViewBinding also calls bind to wrap this
 * view when it sits inside the survey layout.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsanor.philo.R;

public final class SurveyDismissButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final TextView surveyDismiss;

  private SurveyDismissButtonBinding(@NonNull TextView rootView, @NonNull TextView surveyDismiss) {
    this.rootView = rootView;
    this.surveyDismiss = surveyDismiss;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyDismissButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyDismissButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_dismiss_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyDismissButtonBinding bind(@NonNull View rootView) {
    // Null is rejected here; a non-null view that is not a TextView fails at the cast below with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView surveyDismiss = (TextView) rootView;

    return new SurveyDismissButtonBinding((TextView) rootView, surveyDismiss);
  }
}
