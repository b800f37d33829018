/*
 * Reads and writes captions settings through the data store and exposes them, the system
 * captioning state and the player's cues as flows. The stored settings are shared from one eager
 * collection in this class's own scope. System values come from CaptioningManager listeners that
 * are added for each collector.
 */
package com.valsanor.core.playerCranston.repository

import android.content.Context
import android.view.accessibility.CaptioningManager
import androidx.datastore.core.DataStore
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.ui.CaptionStyleCompat
import com.valsanor.core.CaptionsSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The captions settings kept in the captions data store. [sharedCaptionSettingsFlow] holds the
 * latest value (the defaults until the store is read). The system's caption settings come from
 * the CaptioningManager, and the player's cues arrive here as a Player.Listener.
 */
@Singleton
class CaptionsRepository @Inject constructor(
    private val dataStore: DataStore<CaptionsSettings>,
    context: Context,
) : Player.Listener {
    /**
     * The SupervisorJob keeps a failing child from cancelling the shared collection. Nothing here
     * cancels the scope, so the collection lives as long as this singleton.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts reading the store at construction, so a reader first sees the defaults and then the
     * stored value once it is loaded. As a StateFlow it replays only the latest value and skips
     * equal ones.
     */
    val sharedCaptionSettingsFlow: StateFlow<CaptionsSettings> =
        dataStore.data.stateIn(scope, SharingStarted.Eagerly, CaptionsSettings.getDefaultInstance())

    /**
     * Built on the shared settings, so each collector reads the one store collection rather than
     * opening its own.
     */
    val isEnabledAppFlo: Flow<Boolean> = flowOfEnabledByApp()

    private fun flowOfEnabledByApp(): Flow<Boolean> = kotlinx.coroutines.flow.flow {
        sharedCaptionSettingsFlow.collect(CaptionsEnabledCollector<CaptionsSettings>(this))
    }

    /**
     * updateData rewrites the current stored value atomically, so only enabledByApp changes and
     * every other field keeps what the store holds.
     */
    suspend fun updateCaptioningEnabledByApp(enabled: Boolean) {
        dataStore.updateData { it.toBuilder().setEnabledByApp(enabled).build() }
    }

    private val captioningManager = context.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager

    /** What the system setting was when the app last followed it. */
    val isEnabledSystemCachedFlo: Flow<Boolean> =
        sharedCaptionSettingsFlow.map { it.enabledBySystem }.distinctUntilChanged()

    /** The system setting now, and each change of it. */
    val isEnabledSystemChangedFlo: Flow<Boolean> = captioningChanges { captioningManager.isEnabled }

    /**
     * Reads the system font scale on each access; nothing is cached.
     */
    val fontScale: Float
        get() = captioningManager.fontScale

    val captionsFontScaleFlo: Flow<Float> = captioningChanges { captioningManager.fontScale }

    val captionUserStyleFlo: Flow<CaptionStyleCompat> =
        captioningChanges { CaptionStyleCompat.createFromCaptionStyle(captioningManager.userStyle) }

    /**
     * replay = 1 hands a collector that starts mid-playback the current cues at once. The extra
     * buffer lets tryEmit from onCues succeed without suspending.
     */
    private val cuesMutableFlo = MutableSharedFlow<List<Cue>>(replay = 1, extraBufferCapacity = 1)

    val cuesFlo: SharedFlow<List<Cue>> = cuesMutableFlo.asSharedFlow()

    override fun onCues(cueGroup: CueGroup) {
        cuesMutableFlo.tryEmit(cueGroup.cues)
    }

    /** Takes the system setting as the app's, and remembers it as the one followed. */
    suspend fun respectSystemCaptioningEnabled() {
        // Read once, so both fields are written with the same value even if the setting changes
        // during the write.
        val systemEnabled = captioningManager.isEnabled
        dataStore.updateData {
            it.toBuilder().setEnabledBySystem(systemEnabled).setEnabledByApp(systemEnabled).build()
        }
    }

    /**
     * Emits read() once at start and again on any captioning change, whatever its kind. The
     * listener is removed when the collector stops. distinctUntilChanged drops repeats, such as a
     * font scale change seen by a flow that reads isEnabled.
     */
    private fun <T> captioningChanges(read: () -> T): Flow<T> = callbackFlow {
        val listener = object : CaptioningManager.CaptioningChangeListener() {
            override fun onEnabledChanged(enabled: Boolean) { trySend(read()) }
            override fun onFontScaleChanged(fontScale: Float) { trySend(read()) }
            override fun onUserStyleChanged(userStyle: CaptioningManager.CaptionStyle) { trySend(read()) }
        }
        trySend(read())
        captioningManager.addCaptioningChangeListener(listener)
        awaitClose { captioningManager.removeCaptioningChangeListener(listener) }
    }.distinctUntilChanged()
}
