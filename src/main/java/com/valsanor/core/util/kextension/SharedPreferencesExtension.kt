package com.valsanor.core.util.kextension

import android.content.SharedPreferences

/**
 * Returns the string stored under [key]; when none is stored, stores [value] first and returns it.
 */
fun SharedPreferences.ensureString(key: String, value: String): String =
    getString(key, null) ?: value.also { edit().putString(key, it).apply() }
