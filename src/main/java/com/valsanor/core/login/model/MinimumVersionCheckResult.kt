package com.valsanor.core.login.model

import com.google.gson.annotations.SerializedName

/** Whether the app must be upgraded, and the oldest version still supported. */
data class MinimumVersionCheckResult(
    @SerializedName("upgradeRequired") val upgradeRequired: Boolean?,
    @SerializedName("minimumVersion") val minimumVersion: String?
)
