/*
 * Binds the survey layout, whose CustomFocusConstraintLayout root holds a poll-name text view and
 * two included views, each wrapped in its own binding. bind finds each child by ID in a fixed
 * order and hands the included views to SurveyDismissButtonBinding.bind and
 * SurveyViewMiddleBinding.bind. It throws if any required ID is absent. The root is exposed twice,
 * through getRoot and surveyViewRoot.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.customfocus.CustomFocusConstraintLayout;
import com.valsanor.philo.R;

public final class SurveyViewBinding implements ViewBinding {
  @NonNull
  private final CustomFocusConstraintLayout rootView;

  /**
   * Holds a nested binding rather than the view itself; that binding's root is the view found
   * under survey_dismiss.
   */
  @NonNull
  public final SurveyDismissButtonBinding surveyDismiss;

  @NonNull
  public final TextView surveyPollName;

  @NonNull
  public final SurveyViewMiddleBinding surveyViewMiddleContainer;

  @NonNull
  public final CustomFocusConstraintLayout surveyViewRoot;

  private SurveyViewBinding(@NonNull CustomFocusConstraintLayout rootView,
      @NonNull SurveyDismissButtonBinding surveyDismiss, @NonNull TextView surveyPollName,
      @NonNull SurveyViewMiddleBinding surveyViewMiddleContainer,
      @NonNull CustomFocusConstraintLayout surveyViewRoot) {
    this.rootView = rootView;
    this.surveyDismiss = surveyDismiss;
    this.surveyPollName = surveyPollName;
    this.surveyViewMiddleContainer = surveyViewMiddleContainer;
    this.surveyViewRoot = surveyViewRoot;
  }

  @Override
  @NonNull
  public CustomFocusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while deferring attachment lets the inflater derive layout params for the
    // root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.survey_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.survey_dismiss;
      View surveyDismiss = ViewBindings.findChildViewById(rootView, id);
      if (surveyDismiss == null) {
        break missingId;
      }
      // Bound at once, so if the survey_dismiss view is not a TextView the nested bind throws
      // ClassCastException before the poll name or middle container are looked up.
      SurveyDismissButtonBinding binding_surveyDismiss = SurveyDismissButtonBinding.bind(surveyDismiss);

      id = R.id.survey_poll_name;
      TextView surveyPollName = ViewBindings.findChildViewById(rootView, id);
      if (surveyPollName == null) {
        break missingId;
      }

      id = R.id.survey_view_middle_container;
      View surveyViewMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewMiddleContainer == null) {
        break missingId;
      }
      // The middle container view is handed whole to SurveyViewMiddleBinding.bind, and the
      // returned binding, not the view, is stored.
      SurveyViewMiddleBinding binding_surveyViewMiddleContainer = SurveyViewMiddleBinding.bind(surveyViewMiddleContainer);

      // Same object as the root; the root must be a CustomFocusConstraintLayout or this cast
      // throws.
      CustomFocusConstraintLayout surveyViewRoot = (CustomFocusConstraintLayout) rootView;

      return new SurveyViewBinding((CustomFocusConstraintLayout) rootView,
          binding_surveyDismiss, surveyPollName, binding_surveyViewMiddleContainer,
          surveyViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
