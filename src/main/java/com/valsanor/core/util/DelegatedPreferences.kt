/*
 * Backs a Kotlin property with one SharedPreferences entry: each read fetches the stored value or
 * the default, and each write is queued with apply. The type is picked at run time, from
 * defaultValue on read and from the new value on write, so only String, Boolean, Int and Long
 * work, and any other type throws IllegalArgumentException.
 */
package com.valsanor.core.util

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in shared preferences under [key]: the default preferences, or the file
 * [fileName] when one is given. Strings, booleans, ints and longs are supported.
 */
class DelegatedPreferences<T>(
    context: Context,
    private val fileName: String?,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    constructor(context: Context, key: String, defaultValue: T) : this(context, null, key, defaultValue)

    /**
     * Keeping the application context stops a delegate from holding on to an activity passed in;
     * the fallback covers a context whose applicationContext is null.
     */
    private val appContext = context.applicationContext ?: context

    /**
     * The preferences are opened on first read or write, not when the delegate is built.
     */
    private val preferences: SharedPreferences by lazy {
        if (fileName == null) {
            PreferenceManager.getDefaultSharedPreferences(appContext)
        } else {
            appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        // A null default matches no branch and throws, so T has to be a non-null type.
        when (defaultValue) {
            is String -> getString(key, defaultValue)
            is Boolean -> getBoolean(key, defaultValue)
            is Int -> getInt(key, defaultValue)
            is Long -> getLong(key, defaultValue)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Editor.apply writes to disk in the background, but reads see the new value at once.
        preferences.edit().apply {
            when (value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                else -> throw IllegalArgumentException("Unsupported preference type for $key")
            }
        }.apply()
    }
}
