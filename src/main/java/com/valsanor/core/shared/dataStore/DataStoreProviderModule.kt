/*
 * Provides the app's DataStore singletons to Dagger: two Preferences stores, told apart by a name
 * qualifier, and a proto store for captions settings. The captions store runs a SharedPreferences
 * migration on first access. A legacy captions string is turned into a CaptionsSettings message
 * and written to the proto file before any data is served.
 */
package com.valsanor.core.shared.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.valsanor.core.CaptionsSettings
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
object DataStoreProviderModule {
    /**
     * Injection sites must use this qualifier to get the decoder store instead of the unqualified
     * in-app review store.
     */
    internal const val DECODER_CONFIGURATION_PREFERENCES = "DecoderPrefs"
    private const val CAPTION_STATE_SETTINGS_KEY = "CAPTIONS"
    private const val LEGACY_PREFERENCES_NAME = "APP_SETTINGS"
    private const val IN_APP_REVIEW_FILE_NAME = "InAppReview"
    private const val DATA_STORE_FILE_NAME = "captionsSettings.pb"

    /**
     * Singleton keeps one DataStore per file, because DataStore must not have two active instances
     * on the same file within one process.
     */
    @Singleton
    @Provides
    fun provideInAppReviewDataStore(appContext: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(produceFile = { appContext.preferencesDataStoreFile(IN_APP_REVIEW_FILE_NAME) })

    @Named(DECODER_CONFIGURATION_PREFERENCES)
    @Singleton
    @Provides
    fun provideDecoderPreferencesDataStore(appContext: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(produceFile = { appContext.preferencesDataStoreFile("DecoderPrefs") })


    @Singleton
    @Provides
    fun provideClosedCaptioningDataStore(
        context: Context,
        sharedPrefsMigration: SharedPreferencesMigration<CaptionsSettings>
    ): DataStore<CaptionsSettings> {
        return DataStoreFactory.create(
            serializer = CaptionsSettingsSerializer,
            migrations = listOf(sharedPrefsMigration),
            produceFile = { context.dataStoreFile(DATA_STORE_FILE_NAME) }
        )
    }

    @Singleton
    @Provides
    fun provideCaptioningSharedPrefsMigration(
        context: Context
    ): SharedPreferencesMigration<CaptionsSettings> {
        // The shouldRunMigration lambda always answers true, so the library's own check for the
        // CAPTIONS key decides whether to migrate. After migrating, the library removes that key
        // from the legacy file.
        return SharedPreferencesMigration(
            { context.getSharedPreferences(LEGACY_PREFERENCES_NAME, Context.MODE_PRIVATE) },
            setOf(CAPTION_STATE_SETTINGS_KEY),
            shouldRunMigration = { true },
            migrate = migrateFunction()
        )
    }

    // Converts the legacy captions preference value into the proto settings.
    private fun migrateFunction(): suspend (SharedPreferencesView, CaptionsSettings) -> CaptionsSettings =
        { sharedPrefs, _ ->
            sharedPrefs.getString(CAPTION_STATE_SETTINGS_KEY).orEmpty().migrateToCaptionsSettings()
        }

    /**
     * Matching is case-sensitive. "ON" sets enabledByApp true and enabledBySystem false, "OFF"
     * does the reverse, and any other text sets both false.
     */
    internal fun String.migrateToCaptionsSettings(): CaptionsSettings = when (this) {
        "ON" -> provideCaptionsSettings(
            enabledByApp = true,
            enabledBySystem = false
        )

        "OFF" -> provideCaptionsSettings(
            enabledByApp = false,
            enabledBySystem = true
        )

        else -> provideCaptionsSettings(
            enabledByApp = false,
            enabledBySystem = false
        )
    }

    /**
     * Builds a new message with only these two flags set.
     */
    private fun provideCaptionsSettings(
        enabledByApp: Boolean,
        enabledBySystem: Boolean
    ): CaptionsSettings = CaptionsSettings.newBuilder()
        .setEnabledByApp(enabledByApp)
        .setEnabledBySystem(enabledBySystem)
        .build()
}
