/*
 * Gives typed access to survey_view_middle: a LinearLayout root holding the answers container and
 * the question TextView. Both inflate overloads pass the new root to bind, which finds the two
 * children by id in order and fails with the name of the first one absent. The binding holds these
 * references only and adds no answers itself.
 */
package com.valsanor.philo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsanor.philo.R;

/**
 * Holds the views of survey_view_middle: the row that takes the answers and the question.
 */
public final class SurveyViewMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout surveyAnswers;

  @NonNull
  public final TextView surveyQuestion;

  private SurveyViewMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout surveyAnswers,
      @NonNull TextView surveyQuestion) {
    this.rootView = rootView;
    this.surveyAnswers = surveyAnswers;
    this.surveyQuestion = surveyQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyViewMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyViewMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind expects; a true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.survey_view_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyViewMiddleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the missing view; if
    // survey_answers is absent, survey_question is never looked up and the message names
    // survey_answers.
    missingId: {
      id = R.id.survey_answers;
      LinearLayout surveyAnswers = ViewBindings.findChildViewById(rootView, id);
      if (surveyAnswers == null) {
        break missingId;
      }

      id = R.id.survey_question;
      TextView surveyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestion == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast assumes the layout root is a
      // LinearLayout.
      return new SurveyViewMiddleBinding((LinearLayout) rootView, surveyAnswers, surveyQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
