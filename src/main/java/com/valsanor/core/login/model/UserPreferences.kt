/*
 * Holds a user's preference strings in a mutable map from string to nullable string, together with
 * the key and value constants that callers use to read it. Values are written through
 * setPreference and read back either raw through getPreference or as booleans through hasFeature
 * and playerStartsAtLive, which both count only "true" and "default" as on. The map is shared
 * state, so the no-argument copy gives an independent map for changes that must not reach the
 * original.
 */
package com.valsanor.core.login.model

/**
 * Represents a user's preferences
 */
data class UserPreferences(
    private val mPreferences: MutableMap<String, String?> = mutableMapOf()
) {
    /**
     * Counts keys rather than values, so a key stored with a null value still makes this false.
     */
    val isEmpty: Boolean
        get() = mPreferences.isEmpty()

    /**
     * If the `player_starts_at_live` preference is present and "true" or "default", then it will be the default behavior for the player to start at live
     */
    fun playerStartsAtLive(): Boolean =
        mPreferences[PLAYER_STARTS_AT_LIVE].let { it == TRUE || it == DEFAULT }

    /**
     * Copies the map with toMutableMap, so later setPreference calls on either instance leave the
     * other unchanged; the generated data-class copy would reuse the same map.
     */
    fun copy() =
        UserPreferences(
            mPreferences = mPreferences.toMutableMap()
        )

    /**
     * For example, after setPreference(NOTIFY_ME, "default") this returns true; a missing key, a
     * null value, "false", "control" or "treatment" all give false.
     */
    fun hasFeature(key: String): Boolean {
        val preference = getPreference(key)
        return preference != null && (preference == TRUE || preference == DEFAULT)
    }

    fun setPreference(key: String, value: String?) {
        // Replaces any earlier value for the key, and a null value still leaves the key present in
        // the map.
        mPreferences.put(key, value)
    }

    fun getPreference(key: String): String? {
        return mPreferences[key]
    }

    companion object {
        const val PLAYER_STARTS_AT_LIVE = "player_starts_at_live"
        const val LOG_LEVEL = "remote_log_level"
        const val LOG_LEVEL_DEBUG = "debug"
        const val XDEVICE_AUTO_TARGET_ENABLED = "xdevice_auto_target_enabled"
        const val SUPER_FEATURES = "featureFlag_superFeatures"
        const val ANDROID_GOOGLE_BILLING = "androidGoogleBilling"
        const val EXPERIMENT_GOOGLE_BILLING = "experiment_androidGoogleBilling"
        const val CONTENT_RECOMMENDATIONS = "content_recommendations"
        const val NOTIFY_ME = "notify_me"
        const val FEATURE_CONTENT_RECOMMENDATIONS_PROMPT = "featureFlag_androidContentRecommendationsPrompt"
        const val EXPERIMENT_TILE_ROW_HEADER_POSITION = "experiment_androidTileRowHeaderPosition2022-07-27"
        const val EMAIL_ONLY_SIGN_UP = "androidEmailOnlySignUp"
        const val FEATURE_VIDEO_DECODER_RECREATE_CONF = "featureFlag_androidVideoDecoderDelayConf"
        const val PLAYER_EXTENDED_RETRY = "androidExtendedRetryOnDecoderException2024-10-11"
        const val EXPERIMENT_PLAYER_EXTENDED_RETRY = "experiment_androidExtendedRetryOnDecoderException2024-10-11"
        const val INCREMENT_DECODER_DELAY_BEFORE_RECREATION = "androidIncrementVideoDecoderDelayOnError2024-11-08"
        const val EXPERIMENT_INCREMENT_DECODER_DELAY_BEFORE_RECREATION = "experiment_androidIncrementVideoDecoderDelayOnError2024-11-08"
        const val ANDROID_DISABLE_THUMB_FETCH_ON_REBUFFER = "android_disable_thumb_fetch_on_rebuffer"
        const val PLAYER_IGNORE_COLOR_INFO = "androidPlayerIgnoreColorInfo-2024-08-28"
        const val EXPERIMENT_PLAYER_IGNORE_COLOR_INFO = "experiment_androidPlayerIgnoreColorInfo-2024-08-28"
        const val PLAYER_COMPATIBLE_COLOR_INFO = "androidCompatibleColorInfos2024-12-04"
        const val EXPERIMENT_PLAYER_COMPATIBLE_COLOR_INFO = "experiment_androidCompatibleColorInfos2024-12-04"

        const val CONTROL = "control"
        const val TREATMENT = "treatment"
        const val TRUE = "true"
        const val FALSE = "false"
        const val DEFAULT = "default"
    }
}
