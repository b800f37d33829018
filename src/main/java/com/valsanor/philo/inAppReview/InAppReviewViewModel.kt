package com.valsanor.philo.inAppReview

import com.valsanor.core.inAppReview.InAppReviewInteractor
import com.valsanor.core.inAppReview.InAppReviewUiEvent
import com.valsanor.philo.app.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * The review prompt's answers and the review flow's outcome, handed to the interactor that
 * decides when the prompt is shown again.
 */
class InAppReviewViewModel @Inject constructor(
    private val inAppReviewInteractor: InAppReviewInteractor
) : BaseViewModel() {

    fun onUiEvent(event: InAppReviewUiEvent) {
        inAppReviewInteractor.handleUiEvent(event)
    }
}
