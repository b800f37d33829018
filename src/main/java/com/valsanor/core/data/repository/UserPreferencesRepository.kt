/*
 * Keeps the signed-in user's preferences in memory and publishes them as a StateFlow and as
 * main-thread Rx observables. fetchUserPreferences waits for the first auth token from the shared
 * UI state flow, loads preferences through the helper, and asks the helper to sign up for each
 * listed experiment whose key is absent; only then is the result cached and emitted. Local edits
 * go through setPreference, which changes the cached object and re-emits, while updatePreference
 * also queues a remote update and rolls back if it fails. Signing out emits null. The experiment
 * getters read "experiment_" keys and compare them with "treatment".
 */
package com.valsanor.core.data.repository

import com.apollographql.apollo3.api.Operation
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.data.apollo.ApolloAuthStateRepository
import com.valsanor.core.landingpage.AssignAnonymousExperimentResult
import com.valsanor.core.landingpage.ExperimentApiService
import com.valsanor.core.landingpage.ExperimentName
import com.valsanor.core.login.api.UserPreferencesHelper
import com.valsanor.core.login.model.UserPreferences
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Optional
import com.valsanor.core.util.filterIsPresent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxObservable
import okhttp3.Cookie
import philo.connect.PhiloConnectUiState
import retrofit2.Response

@Singleton
class UserPreferencesRepository @Inject constructor(
    private val userPreferencesHelper: UserPreferencesHelper,
    apolloAuthStateRepository: ApolloAuthStateRepository,
    @Named("Philo") apolloClientContextProvider: ApolloClientContextProvider,
    val deviceInfo: DeviceInfo,
    private val experimentApiService: ExperimentApiService,
    private val analytics: Analytics,
    private val philoConnectUiStateFlo: MutableSharedFlow<PhiloConnectUiState>,
) : AuthAwareRepository<Operation.Data>(apolloClientContextProvider, apolloAuthStateRepository) {
    /**
     * The cache that every getter reads; it holds the copy() result of the last value passed to
     * updateUserPreferencesFlow, and setPreference changes this object in place.
     */
    private var mUserPreferences: UserPreferences? = null
    /**
     * Starts as null, so collectors see null until the first fetch completes, and again after
     * sign-out.
     */
    private val _userPreferencesFlow = MutableStateFlow<UserPreferences?>(null)
    val userPreferenceFlow: StateFlow<UserPreferences?> = _userPreferencesFlow.asStateFlow()

    suspend fun fetchUserPreferences(): UserPreferences {
        // Suspends until some emitted state carries a non-null authToken; take(1).single() returns
        // that first token and stops collecting.
        val auth = philoConnectUiStateFlo.map { it.authToken }.filterNotNull().take(1).single()
        val userPrefs = userPreferencesHelper.getUserPreferences(auth)
        // Runs before the flow update, so collectors only see the preferences after the experiment
        // sign-up calls have returned.
        checkForExperiments(userPrefs)
        updateUserPreferencesFlow(userPrefs)
        return userPrefs
    }

    private suspend fun assignAnonymousExperiment(experiment: String): Boolean {
        val cookieValue = Cookie.Builder()
            .name(ANONYMOUS_ID_KEY)
            .value(analytics.getAnonymousId())
            .domain("www.app.example")
            .build()

        val response: Response<AssignAnonymousExperimentResult>
        return try {
            response = experimentApiService.assignAnonymousExperiment(
                cookieValue.toString(),
                ExperimentName(experiment),
            )
            val result = response.body()
            if (result?.wasAssigned == true) {
                val isTreatment = result.assignedVariant.isTreatment()
                setPreference(experiment, if (isTreatment) TREATMENT else "control")
                isTreatment
            } else {
                false
            }
        } catch (e: IOException) {
            false
        }
    }

    private suspend fun checkForExperiments(userPreferences: UserPreferences) {
        // Each check enrols only when the key is null, so users who already have a value are left
        // alone; the billing experiment is skipped on any device where isFire() is true.
        if (!deviceInfo.isFire() && userPreferences.getPreference("experiment_androidGoogleBilling") == null) {
            signUpForExperiment("androidGoogleBilling", userPreferences)
        }
        if (userPreferences.getPreference("experiment_androidPlayerIgnoreColorInfo-2024-08-28") == null) {
            signUpForExperiment("androidPlayerIgnoreColorInfo-2024-08-28", userPreferences)
        }
        if (userPreferences.getPreference("experiment_androidExtendedRetryOnDecoderException2024-10-11") == null) {
            signUpForExperiment("androidExtendedRetryOnDecoderException2024-10-11", userPreferences)
        }
        if (userPreferences.getPreference("experiment_androidIncrementVideoDecoderDelayOnError2024-11-08") == null) {
            signUpForExperiment("androidIncrementVideoDecoderDelayOnError2024-11-08", userPreferences)
        }
        if (userPreferences.getPreference("experiment_androidCompatibleColorInfos2024-12-04") == null) {
            signUpForExperiment("androidCompatibleColorInfos2024-12-04", userPreferences)
        }
    }

    private suspend fun signUpForExperiment(experiment: String, userPreferences: UserPreferences) {
        userPreferencesHelper.signUpForExperiment(experiment, userPreferences)
    }

    private fun updateUserPreferencesFlow(userPreferences: UserPreferences?) {
        mUserPreferences = userPreferences?.copy()
        // tryEmit on a MutableStateFlow always succeeds without suspending; a value equal to the
        // current one does not reach collectors again.
        _userPreferencesFlow.tryEmit(userPreferences)
    }

    internal fun setPreference(name: String, value: String?) {
        // Creates empty preferences when nothing is loaded yet, for example before a fetch or
        // after sign-out, so a local value is kept rather than dropped.
        if (mUserPreferences == null) {
            mUserPreferences = UserPreferences()
        }

        mUserPreferences?.setPreference(name, value)
        updateUserPreferencesFlow(mUserPreferences)
    }

    fun updatePreference(name: String, value: String?) {
        // Read before the overwrite so a failed remote update can restore it; null if the key was
        // unset or no preferences exist.
        val oldValue = mUserPreferences?.getPreference(name)
        setPreference(name, value)

        val listener = object : UserPreferencesHelper.UpdateListener {
            override fun onUpdateFailed() {
                // Roll back the local value unless it was changed again meanwhile
                if (mUserPreferences?.getPreference(name) == value) {
                    setPreference(name, oldValue)
                }
            }
        }
        // The remote update is queued asynchronously, so the local change is already visible when
        // this returns. Example: changing "a" to "b" and then failing restores "a" only if the key
        // still reads "b".
        coroutineScope.launch {
            userPreferencesHelper.enqeueUpdate(name, value, listener)
        }
    }

    val userPreferences: UserPreferences?
        get() = mUserPreferences

    fun isRemoteLogLevelDebug(): Boolean =
        mUserPreferences?.getPreference("remote_log_level") == "debug"

    /**
     * Created once per repository; each subscriber starts its own collection of the StateFlow,
     * gets the current value first, and the stream never completes. Null is wrapped in Optional
     * rather than dropped.
     */
    private val mUserPreferencesObservable: Observable<Optional<UserPreferences>> = rxObservable {
        userPreferenceFlow.collect { userPreferences ->
            send(Optional(userPreferences))
        }
    }

    fun getUserPreferencesObservable(): Observable<UserPreferences> {
        // Absent values are filtered out, so these subscribers see only loaded preferences and get
        // nothing on sign-out.
        return mUserPreferencesObservable.filterIsPresent().map(Optional<UserPreferences>::get)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getOptionalUserPreferencesObservable(): Observable<Optional<UserPreferences>> {
        // Unlike the method above, this passes the empty Optional through, so subscribers can
        // react to sign-out.
        return mUserPreferencesObservable.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Nothing happens on sign-in; preferences load only when fetchUserPreferences is called.
     */
    override fun handleSignIn() {}

    override fun handleSignOut() {
        super.handleSignOut()
        // Runs after the base sign-out handling; clears the cache and emits null to all
        // collectors.
        updateUserPreferencesFlow(null)
    }

    /**
     * Exact, case-sensitive match; "control" or any other value counts as not treatment.
     */
    private fun String.isTreatment(): Boolean {
        return this == TREATMENT
    }

    /**
     * False when no preferences are loaded, the key is absent, or the value is anything other than
     * "treatment".
     */
    fun isIgnoreColorInfoExperiment(): Boolean {
        return mUserPreferences
            ?.getPreference("experiment_androidPlayerIgnoreColorInfo-2024-08-28")
            ?.isTreatment() == true
    }

    fun isExtendedPlayerRetryExperiment(): Boolean {
        return mUserPreferences
            ?.getPreference("experiment_androidExtendedRetryOnDecoderException2024-10-11")
            ?.isTreatment() == true
    }

    fun isIncrementDecoderRecreationDelayExperiment(): Boolean {
        return mUserPreferences
            ?.getPreference("experiment_androidIncrementVideoDecoderDelayOnError2024-11-08")
            ?.isTreatment() == true
    }

    fun isCompatibleColorInfoExperiment(): Boolean {
        return mUserPreferences
            ?.getPreference("experiment_androidCompatibleColorInfos2024-12-04")
            ?.isTreatment() == true
    }

    /**
     * Returns an empty string when no preferences are loaded or the flag is unset.
     */
    fun getDecoderRecreateDelayConfig(): String {
        return mUserPreferences
            ?.getPreference("featureFlag_androidVideoDecoderDelayConf")
            ?: ""
    }

    companion object {
        const val ANONYMOUS_ID_KEY = "ajs_anonymous_id"
        /**
         * The variant value that the experiment getters treat as enrolment in the treatment group.
         */
        const val TREATMENT = "treatment"
    }
}
