package com.valsanor.philo.userprofiles.viewadapter

import com.valsanor.core.userprofiles.model.UserProfile

/**
 * Clicks on the profiles of the profile picker: a click picks the profile, a long click edits
 * it and reports whether it was handled.
 */
interface UserProfileClickListener {
    fun onClickProfile(profile: UserProfile)

    fun onLongClickProfile(profileId: String): Boolean
}
