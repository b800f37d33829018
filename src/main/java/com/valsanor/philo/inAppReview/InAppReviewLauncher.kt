/*
 * Bundles an Activity with a context string, and launchReview takes a listener for
 * InAppReviewUiEvent values.
 */
package com.valsanor.philo.inAppReview

import android.app.Activity
import com.valsanor.core.inAppReview.InAppReviewUiEvent

class InAppReviewLauncher(
    val activity: Activity,
    val context: String
) {

    fun launchReview(listener: (InAppReviewUiEvent) -> Unit) {
    }
}
