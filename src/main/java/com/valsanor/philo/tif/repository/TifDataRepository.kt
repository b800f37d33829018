package com.valsanor.philo.tif.repository

import android.app.Application
import com.valsanor.core.util.DelegatedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Which profile the channels and programs the app publishes to the TV provider belong to: the
 * signed-in profile ([profileId]) and the one last published ([publishedProfileId]), kept across
 * launches.
 */
@Singleton
class TifDataRepository @Inject constructor(application: Application) {
    var profileId: String by DelegatedPreferences(application, PREFS_FILE, KEY_PROFILE_ID, "")
        private set

    var publishedProfileId: String by DelegatedPreferences(application, PREFS_FILE, KEY_PUBLISHED_PROFILE_ID, "")

    /** Records the signed-in profile; true when it changed, so the published data must follow it. */
    fun updateProfile(profileId: String): Boolean {
        if (this.profileId == profileId) return false
        this.profileId = profileId
        return true
    }

    private companion object {
        const val PREFS_FILE = "TifDataRepository"
        const val KEY_PROFILE_ID = "profile_id"
        const val KEY_PUBLISHED_PROFILE_ID = "published_profile_id"
    }
}
