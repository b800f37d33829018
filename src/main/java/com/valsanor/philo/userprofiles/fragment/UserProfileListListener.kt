package com.valsanor.philo.userprofiles.fragment

/** The host of the profile list: it opens the screens to add a profile and to edit one. */
interface UserProfileListListener {
    fun onClickAddUserProfile()

    /** True when the edit screen was opened. */
    fun onClickEditProfile(profileId: String): Boolean
}
