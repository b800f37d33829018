package com.valsanor.core.inAppReview

import android.app.Application
import com.valsanor.core.util.DelegatedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides when the review prompt is shown: never again once the user has answered it; a prompt
 * closed without an answer may come again.
 */
@Singleton
class InAppReviewInteractor @Inject constructor(application: Application) {
    private var isAnswered: Boolean by DelegatedPreferences(application, PREFS_FILE, KEY_ANSWERED, false)

    fun canShowReview(): Boolean = !isAnswered

    fun handleUiEvent(event: InAppReviewUiEvent) {
        when (event) {
            InAppReviewUiEvent.ReviewAccepted, InAppReviewUiEvent.ReviewDeclined -> isAnswered = true
            InAppReviewUiEvent.Dismissed -> Unit
        }
    }

    private companion object {
        const val PREFS_FILE = "com.valsanor.core.inAppReview"
        const val KEY_ANSWERED = "answered"
    }
}
