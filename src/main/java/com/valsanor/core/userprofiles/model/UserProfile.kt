package com.valsanor.core.userprofiles.model

import com.google.gson.annotations.SerializedName

/** One profile of the account; loggedIn when this session uses it. */
data class UserProfile(
    @SerializedName("id") @JvmField val id: String,
    @SerializedName("name") @JvmField val name: String,
    @SerializedName("primary") @JvmField val primary: Boolean,
    @SerializedName("loggedIn") @JvmField val loggedIn: Boolean,
    @SerializedName("avatar") val avatar: Avatar?,
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobileNumber") val mobileNumber: String? = null
) {
    /** The avatar's image (the small size), or null without an avatar. */
    val avatarImageUrl: String? get() = avatar?.imageUri

    data class Avatar(
        @SerializedName("id") @JvmField val id: String,
        @SerializedName("imageUri") val imageUri: String?,
        @SerializedName("largeImageUri") @JvmField val largeImageUri: String?
    )
}

/** The account's profiles. */
data class AvailableUserProfiles(
    @SerializedName("profiles") val profiles: List<UserProfile>
) {
    /** The profile this session uses, or null when none is marked logged in. */
    val currentProfile: UserProfile? get() = profiles.firstOrNull { it.loggedIn }
}
