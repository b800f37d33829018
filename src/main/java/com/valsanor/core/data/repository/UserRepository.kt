/*
 * Keeps the signed-in user's state in memory and stores per-profile preferences in DataStore.
 * refresh starts two loads: one fills isUserUncredentialedFlow with retries, and one pushes the
 * queried User into userSubject. The preference helpers wait on userSubject until it holds a
 * profileId, then put that id in front of each key. handleSignOut stops the loads, resets the user
 * and makes a new scope, so refresh can be called again.
 */
package com.valsanor.core.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.login.model.User
import com.valsanor.core.login.model.UserStatus
import com.valsanor.core.userprofiles.api.UserProfilesApiService
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.core.util.apollorx.queryAsRxSingle
import com.valsanor.philo.gen.apollo.UserQuery

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow

import retrofit2.Response

@Singleton
class UserRepository @Inject constructor(
  @Named("Philo")
  private val apolloClientContextProvider: ApolloClientContextProvider,
  val userProfilesApiService: UserProfilesApiService,
  val dataStore: DataStore<Preferences>
) : ClearableRepository {

  /**
   * Kept so handleSignOut can cancel the user query that refresh started most recently.
   */
  private var userQueryDisposable: Disposable? = null
  /**
   * Starts with an empty User, so subscribers and isLoggedIn always get a value before any query
   * ends.
   */
  val userSubject: BehaviorSubject<User> = BehaviorSubject.createDefault(User())
  /**
   * Null means the status is not known yet; refresh sets it to true or false.
   */
  private val _isUserUncredentialedFlow = MutableStateFlow<Boolean?>(null)
  val isUserUncredentialedFlow: StateFlow<Boolean?> = _isUserUncredentialedFlow
  private val MAX_NUMBER_OF_RETRIES = 12L
  private val BACKOFF_DURATION = 2000L

  private var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

  fun refresh() {
    coroutineScope.launch {
      try {
        // Every error is retried, with 2000 ms between tries; after 12 failed retries (24 s of
        // waiting) the catch below runs.
        userProfilesApiService.getUserFlow()
          .asFlow()
          .retry(MAX_NUMBER_OF_RETRIES) { delay(BACKOFF_DURATION); true } // Retry 12 times
          .collect { response: Response<UserStatus> ->
            _isUserUncredentialedFlow.emit(response.body()?.isUserUncredentialed ?: false)
          }
      } catch (e: Exception) {
        // Once retries run out, the status falls back to false instead of staying null.
        _isUserUncredentialedFlow.emit(false)
      }
    }

    // Errors are only logged, so userSubject keeps its last value.
    userQueryDisposable = queryUser().subscribeBy(onError = {
      Log.i(TAG, it.message ?: "User data failed to refresh." + TAG)
    }) {
      userSubject.onNext(it)
    }
  }

  fun isLoggedIn(): Boolean = userSubject.value?.hasData() == true

  override fun handleSignOut() {
    // A cancelled scope cannot launch again, which is why a new scope is made below.
    coroutineScope.cancel()
    userQueryDisposable?.dispose()
    userSubject.onNext(User())
    coroutineScope = CoroutineScope(Dispatchers.IO)
  }

  suspend inline fun <reified T> getProfileAwarePreferenceKey(keySuffix: String): Preferences.Key<T> {
    // Suspends until a User with a non-empty profileId arrives, so callers hang while signed out.
    // With profileId "p1" and suffix "_count", the key is "p1_count".
    val user = userSubject.asFlow().filter { !it.profileId.isNullOrEmpty() }.first()
    val key = "${user.profileId}${keySuffix}"
    // Only Boolean and Int are handled; any other T throws.
    val dataType = when (T::class) {
      Boolean::class -> booleanPreferencesKey(key)
      Int::class -> intPreferencesKey(key)
      else -> throw RuntimeException("Class not supported for ProfileAwarePreferenceKey: ${T::class}")
    }
    @Suppress("UNCHECKED_CAST")
    return dataType as Preferences.Key<T>
  }

  suspend inline fun <reified T> setProfileAwareDataStorePreference(profileAwareKeySuffix: String, value: T) {
    // The key is resolved inside the edit, so the edit waits for a profile.
    dataStore.edit { store ->
      val key = getProfileAwarePreferenceKey<T>(profileAwareKeySuffix)
      store[key] = value
    }
  }

  inline fun <reified T> getProfileAwareDataStoreFlo(
    keySuffix: String,
    defaultValue: T
  ): Flow<T> {
    // The key is resolved again for each emission; a missing value yields defaultValue.
    return dataStore.data.map { preferences ->
      preferences[getProfileAwarePreferenceKey<T>(keySuffix)] ?: defaultValue
    }
  }

  private fun queryUser(): Single<User> {
    return apolloClientContextProvider.get().queryAsRxSingle(UserQuery())
      .map { queryUserMapper(it) }
  }

  suspend fun incrementPlaybackCount(keyPushPlaybackCount: String) {
    dataStore.edit { store ->
      val key = getProfileAwarePreferenceKey<Int>(keyPushPlaybackCount)
      // A missing count is read as 0, so the first call stores 1.
      val currentCount = store[key] ?: 0
      var newCount = currentCount + 1
      store[key] = newCount
      Log.i(TAG, key.name)
      Log.i(TAG, "count: $newCount")
    }
  }
}
