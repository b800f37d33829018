/*
 * Loads go through load, which runs a Single on the io scheduler and posts its data or a network
 * error into a LiveData; changes go through change, which on success calls refresh so
 * availableProfiles is reloaded instead of edited in place. Both keep their subscriptions in one
 * CompositeDisposable, disposed when the view model is cleared. Setting profileId also calls
 * refresh.
 */
package com.valsanor.philo.userprofiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valsanor.core.auth.interactor.AuthInteractor
import com.valsanor.core.data.model.ResultModel
import com.valsanor.core.userprofiles.api.UserProfilesApiService
import com.valsanor.core.userprofiles.model.UserProfile
import com.valsanor.core.userprofiles.repository.UserProfilesRepository
import com.valsanor.core.util.TAG
import com.valsanor.philo.app.viewmodel.BaseViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The account's profiles and the avatars to pick from, with the calls that create, change, delete
 * and switch to a profile. Every change reloads the profiles.
 */
class UserProfilesViewModel @Inject constructor(
    private val userProfilesApiService: UserProfilesApiService,
    private val userProfilesRepository: UserProfilesRepository,
    private val authInteractor: AuthInteractor
) : BaseViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /** The profile being edited, if any; its avatar comes first among the avatars offered, and the profiles load for it. */
    var profileId: String? = null
        set(value) {
            field = value
            // Every assignment reloads, even of the same id or of null.
            refresh()
        }

    private val _availableProfiles = MutableLiveData<ResultModel<List<UserProfile>>>()
    val availableProfiles: LiveData<ResultModel<List<UserProfile>>> = _availableProfiles

    private val _randomizedAvatars = MutableLiveData<ResultModel<List<UserProfile.Avatar>>>()
    val randomizedAvatars: LiveData<ResultModel<List<UserProfile.Avatar>>> = _randomizedAvatars

    fun refresh() {
        load(userProfilesRepository.refresh().map { it.profiles }, _availableProfiles, "error fetching profiles")
    }

    /** The avatars in a new random order each time, the edited profile's own one first. */
    fun refreshAvatars() {
        // Null when no profile is being edited or the cached profiles lack it; then no avatar
        // matches and the shuffled order stands.
        val ownAvatarId = profileId?.let { id ->
            userProfilesRepository.availableUserProfiles?.profiles?.find { it.id == id }?.avatar?.id
        }
        // Shuffle first, then a stable sort on a true/false key: [a, b, c] shuffled to [c, a, b]
        // with own id a sorts to [a, c, b], the others keeping their random order.
        load(
            userProfilesApiService.getAvatars().map { available ->
                available.avatars.shuffled().sortedByDescending { it.id == ownAvatarId }
            },
            _randomizedAvatars,
            "error fetching avatars"
        )
    }

    fun createProfile(name: String, avatarId: String) {
        change(userProfilesApiService.createProfile(name, avatarId), "error creating profile")
    }

    fun updateProfile(profileId: String, name: String, avatarId: String) {
        change(userProfilesApiService.updateProfile(profileId, name, avatarId), "error updating profile")
    }

    fun deleteProfile(profileId: String) {
        change(userProfilesApiService.deleteProfile(profileId), "error deleting profile")
    }

    /** Makes [profile] the one this session uses. */
    fun selectProfile(profile: UserProfile) {
        authInteractor.switchProfile(profile)
    }

    /**
     * Results arrive on an io thread, so they go to the LiveData with postValue rather than
     * setValue.
     */
    private fun <T : Any> load(source: Single<T>, target: MutableLiveData<ResultModel<T>>, errorMessage: String) {
        compositeDisposable.add(
            source.subscribeOn(Schedulers.io())
                .subscribe(
                    { target.postValue(ResultModel.withData(it)) },
                    { target.postValue(ResultModel.withNetworkErrorMessage(TAG, it, errorMessage)) }
                )
        )
    }

    /**
     * A failed change is posted into availableProfiles as an error result, so the profile
     * observers see it; on success the response body is ignored.
     */
    private fun change(request: Single<*>, errorMessage: String) {
        compositeDisposable.add(
            request.subscribeOn(Schedulers.io())
                .subscribe(
                    { refresh() },
                    { _availableProfiles.postValue(ResultModel.withNetworkErrorMessage(TAG, it, errorMessage)) }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the pending subscriptions so none posts after the view model is gone.
        compositeDisposable.dispose()
    }
}
