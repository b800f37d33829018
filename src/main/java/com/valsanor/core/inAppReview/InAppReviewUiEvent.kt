package com.valsanor.core.inAppReview

/** The user's answer to the review prompt. */
sealed class InAppReviewUiEvent {
    /** The user agreed to review the app. */
    data object ReviewAccepted : InAppReviewUiEvent()

    /** The user declined to review the app. */
    data object ReviewDeclined : InAppReviewUiEvent()

    /** The prompt was closed without an answer. */
    data object Dismissed : InAppReviewUiEvent()
}
