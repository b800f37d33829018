/*
 * Binds SharedPreferences for injection.
 */
package com.valsanor.core.dagger

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides

/** The app's default shared preferences. */
@Module
object SharedPrefsProviderModule {
    /**
     * Without a scope, every injection makes a fresh call to getDefaultSharedPreferences.
     */
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)
}
