/*
 * Turns landing-screen events into analytics events and, for the three buttons that start
 * authentication, into navigation to the credentials destination. onUiEvent always tracks first
 * and then launches navigation in viewModelScope only for StartAuthVerificationUiEvent, so
 * ExpandLandingPage is tracked but never navigates. toVerificationAction chooses the
 * VerificationAction that the destination receives.
 */
package com.valsanor.philo.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.analytics.events.InteractAnalyticsEvent
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.nav.AppNavDestination
import com.valsanor.philo.app.interactor.AppNavInteractor
import com.valsanor.philo.app.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class GetStartedLiveEventViewModel @Inject constructor(
    private val analytics: Analytics,
    private val appNavInteractor: AppNavInteractor
) : BaseViewModel() {

    fun onUiEvent(uiEvent: GetStartedUiEvent) {
        // The when is exhaustive over the sealed interface, so a new event subtype will not
        // compile until it is given an analytics mapping here.
        analytics.track(
            when (uiEvent) {
                is GetStartedUiEvent.StartAuthVerificationUiEvent.GetStartedWithFastButtonClickedUiEvent -> {
                    InteractAnalyticsEvent.getStartedWithFastButton(uiEvent.isPageExpanded)
                }
                is GetStartedUiEvent.StartAuthVerificationUiEvent.GetStartedButtonClickedUiEvent -> {
                    InteractAnalyticsEvent.getStartedButton(uiEvent.isPageExpanded)
                }
                is GetStartedUiEvent.StartAuthVerificationUiEvent.SignInButtonClickedUiEvent -> {
                    InteractAnalyticsEvent.signInButton(uiEvent.isPageExpanded)
                }
                GetStartedUiEvent.ExpandLandingPage -> {
                    InteractAnalyticsEvent.expandLandingPage()
                }
            }
        )

        // Tracking runs synchronously before this launch, so the event is recorded even if
        // navigation never completes.
        if (uiEvent is GetStartedUiEvent.StartAuthVerificationUiEvent) {
            // viewModelScope cancels the navigate call if the view model is cleared before it
            // finishes.
            viewModelScope.launch {
                appNavInteractor.navigate(
                    AppNavDestination.AuthNavDestination.AuthCredentialsNavDestination(
                        uiEvent.toVerificationAction()
                    )
                )
            }
        }
    }
}

/**
 * Both get-started buttons map to Register, and only the fast one passes true. isPageExpanded is
 * not used here and reaches analytics only. For example,
 * GetStartedButtonClickedUiEvent(isPageExpanded = true) becomes Register() with its default
 * arguments.
 */
internal fun GetStartedUiEvent.StartAuthVerificationUiEvent.toVerificationAction(): VerificationAction {
    return when (this) {
        is GetStartedUiEvent.StartAuthVerificationUiEvent.GetStartedWithFastButtonClickedUiEvent -> {
            VerificationAction.Register(true)
        }
        is GetStartedUiEvent.StartAuthVerificationUiEvent.GetStartedButtonClickedUiEvent -> {
            VerificationAction.Register()
        }
        is GetStartedUiEvent.StartAuthVerificationUiEvent.SignInButtonClickedUiEvent -> {
            VerificationAction.Login()
        }
    }
}
