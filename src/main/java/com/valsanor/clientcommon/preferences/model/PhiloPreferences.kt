/*
 * Holds name/value preference pairs and looks up values by key, with equality by array contents.
 */
package com.valsanor.clientcommon.preferences.model

data class PhiloPreferences(
    val preferences: Array<Preference> = emptyArray(),
) {
    data class Preference(
        val name: String,
        val value: String?,
    )

    /**
     * Returns the value of the first pair whose name matches, so duplicates resolve to the
     * earliest; no match and a stored null both give null.
     */
    fun getPreferenceValue(pref: PhiloPreference): String? = preferences
        .map { it.name to it.value }
        .firstOrNull { it.first == pref.preferenceName }
        ?.second

    // Arrays need content comparison rather than reference equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhiloPreferences

        return preferences.contentEquals(other.preferences)
    }

    override fun hashCode(): Int {
        return preferences.contentHashCode()
    }
}
