package com.valsanor.core.userprofiles.repository

import android.app.Application
import com.valsanor.core.util.DelegatedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/** The profile chosen on this device, kept across launches; empty when none is chosen. */
@Singleton
class UserProfilesSelectionRepository @Inject constructor(application: Application) {
    var selectedProfileId: String by DelegatedPreferences(application, KEY_SELECTED_PROFILE_ID, "")

    fun clear() {
        selectedProfileId = ""
    }

    private companion object {
        const val KEY_SELECTED_PROFILE_ID = "com.valsanor.core.userprofiles.selected_profile_id"
    }
}
