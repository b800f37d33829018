/*
 * Bundles the user, preferences, profile list and uncredentialed flag into one immutable value;
 * every field is nullable, and the flag defaults to null.
 */
package com.valsanor.philo.userprofiles.fragment

import com.valsanor.core.login.model.User
import com.valsanor.core.login.model.UserPreferences
import com.valsanor.core.userprofiles.model.UserProfile

data class UserSettingsState(
    val user: User?,
    val userPreferences: UserPreferences?,
    val userProfiles: List<UserProfile>?,
    val isUncredentialed: Boolean? = null
)
