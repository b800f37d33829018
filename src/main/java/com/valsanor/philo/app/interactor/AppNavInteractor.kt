package com.valsanor.philo.app.interactor

import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.auth.interactor.AuthInteractor
import com.valsanor.core.auth.repository.AuthRepository
import com.valsanor.core.auth.repository.GeoStatusRepository
import com.valsanor.core.nav.AppNavDestination
import com.valsanor.core.shared.repo.NavigationRepository
import com.valsanor.core.util.DeviceInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Where the launch flow goes: the splash while the login status is unknown, then browsing when
 * signed in and the landing page when not; an error screen when the status cannot be had or the
 * app is not offered where the device is. Destinations asked for elsewhere (NavigationRepository)
 * are followed as well.
 */
@Singleton
class AppNavInteractor @Inject constructor(
    private val authRepository: AuthRepository,
    private val geoStatusRepository: GeoStatusRepository,
    private val applicationStateRepository: ApplicationStateRepository,
    navigationRepository: NavigationRepository,
    private val deviceInfo: DeviceInfo,
    private val authInteractor: AuthInteractor,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val _appNavDestination = MutableStateFlow<AppNavDestination>(AppNavDestination.AppLoading)
    val appNavDestination: StateFlow<AppNavDestination> = _appNavDestination.asStateFlow()

    /** True each time a sign-in succeeds. */
    val loginSuccessfulFlow: Flow<Boolean> = authRepository.getLoginSuccessfulObservable().asFlow()

    init {
        scope.launch {
            navigationRepository.navDestinationFlo.collect { _appNavDestination.value = it }
        }
    }

    /** Asks the server for the login status in [scope] (or this interactor's own) and goes on from it. */
    fun checkLoginStatus(scope: CoroutineScope?) {
        (scope ?: this.scope).launch {
            _appNavDestination.value = AppNavDestination.AppLoading
            val geoStatus = runCatching { geoStatusRepository.provideGeoStatusObservable().awaitFirst() }.getOrNull()
            if (geoStatus?.isAllowed == false) {
                _appNavDestination.value = AppNavDestination.GeoLocationErrorNavDestination
                return@launch
            }
            val result = authRepository.checkLoginStatusObservable().awaitFirst()
            val error = result.error
            if (result.isErrored && error != null) {
                _appNavDestination.value = AppNavDestination.AuthNavDestination.LoginStatusErrorNavDestination(error)
                return@launch
            }
            val isLoggedIn = result.data?.isLoggedIn() == true
            applicationStateRepository.loginStatus(isLoggedIn)
            if (isLoggedIn) authInteractor.onSessionVerified()
            navigateForLoginStatus(isLoggedIn)
        }
    }

    /** Goes to [destination], as a screen of the launch flow asks. */
    suspend fun navigate(destination: AppNavDestination) {
        _appNavDestination.emit(destination)
    }

    suspend fun navigateForLoginStatus(isSignedIn: Boolean) {
        _appNavDestination.emit(
            when {
                isSignedIn -> AppNavDestination.BrowseNavDestination
                deviceInfo.isTv -> AppNavDestination.AuthNavDestination.LandingPageTvNavDestination
                else -> AppNavDestination.AuthNavDestination.LandingPageMobileNavDestination
            }
        )
    }
}
