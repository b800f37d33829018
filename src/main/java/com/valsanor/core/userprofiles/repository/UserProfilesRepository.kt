/*
 * Caches the account's profile list from the last successful refresh and drops it on sign-out.
 * switchProfile goes straight to the API, so the cached currentProfile stays as last fetched until
 * refresh runs again.
 */
package com.valsanor.core.userprofiles.repository

import com.valsanor.core.data.repository.ClearableRepository
import com.valsanor.core.userprofiles.api.UserProfilesApiService
import com.valsanor.core.userprofiles.model.AvailableUserProfiles
import com.valsanor.core.userprofiles.model.UserProfile
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in account's profiles, as last fetched. */
@Singleton
class UserProfilesRepository @Inject constructor(
    private val userProfilesApiService: UserProfilesApiService
) : ClearableRepository {
    var availableUserProfiles: AvailableUserProfiles? = null
        private set

    /**
     * Nothing is stored until the Single is subscribed and succeeds; an error leaves the previous
     * list in place.
     */
    fun refresh(): Single<AvailableUserProfiles> =
        userProfilesApiService.getAvailableProfiles().doOnSuccess { availableUserProfiles = it }

    /** Makes the profile [profileId] the one this session uses. */
    fun switchProfile(profileId: String): Single<UserProfile> = userProfilesApiService.switchProfile(profileId)

    override fun handleSignOut() {
        availableUserProfiles = null
    }
}
