package com.valsanor.core.userprofiles.model

import com.google.gson.annotations.SerializedName

/** One profile of the account; loggedIn when this session uses it. */
data class UserProfile(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("primary") val primary: Boolean,
    @SerializedName("loggedIn") val loggedIn: Boolean,
    @SerializedName("avatar") val avatar: Avatar?
) {
    data class Avatar(
        @SerializedName("id") val id: String,
        @SerializedName("imageUri") val imageUri: String?,
        @SerializedName("largeImageUri") val largeImageUri: String?
    )
}

/** The account's profiles. */
data class AvailableUserProfiles(
    @SerializedName("profiles") val profiles: List<UserProfile>
)
