/*
 * Sealed event hierarchy for the landing screen. ExpandLandingPage stands alone, while the three
 * button clicks share StartAuthVerificationUiEvent, which the view model checks to decide whether
 * to navigate. Each click carries isPageExpanded for analytics.
 */
package com.valsanor.philo.auth.viewmodel

internal sealed interface GetStartedUiEvent {

    object ExpandLandingPage : GetStartedUiEvent

    sealed interface StartAuthVerificationUiEvent : GetStartedUiEvent {
        data class SignInButtonClickedUiEvent(val isPageExpanded: Boolean) :
            StartAuthVerificationUiEvent

        data class GetStartedButtonClickedUiEvent(val isPageExpanded: Boolean) :
            StartAuthVerificationUiEvent

        data class GetStartedWithFastButtonClickedUiEvent(val isPageExpanded: Boolean) :
            StartAuthVerificationUiEvent
    }
}
