package com.valsanor.core.data.repository

import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.gen.apollo.DisplayTimeQuery
import com.valsanor.philo.gen.apollo.OnDisplayTimeUpdatedSubscription
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The server's display time: the time schedules and live tiles are shown for. It is read from the
 * server once and then follows the server's display time updates; until the first read it is the
 * device's clock.
 */
@Singleton
class DisplayTimeRepository @Inject constructor(
    @Named("Philo") private val apolloClientContextProvider: ApolloClientContextProvider
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val displayTime = MutableStateFlow<Long?>(null)
    private var started = false
    @Volatile private var serverTimeRead = false

    /** Each display time the server sets, in epoch milliseconds, starting with the current one. */
    val displayTimeFlo: Flow<Long>
        get() {
            start()
            return displayTime.filterNotNull()
        }

    /** The current display time in epoch milliseconds. */
    fun getDisplayTime(): Long {
        start()
        return displayTime.value?.takeIf { serverTimeRead } ?: System.currentTimeMillis()
    }

    @Synchronized
    private fun start() {
        if (started) return
        started = true
        scope.launch {
            runCatching {
                displayTime.value = apolloClientContextProvider.get().query(DisplayTimeQuery()).execute().dataOrThrow().displayTime.time
                serverTimeRead = true
                apolloClientContextProvider.get().subscription(OnDisplayTimeUpdatedSubscription()).toFlow().collect { response ->
                    response.data?.displayTimeUpdated?.let { displayTime.value = it.time }
                }
            }.onFailure {
                Log.w(TAG, "display time unavailable", it)
                if (displayTime.value == null) displayTime.value = System.currentTimeMillis()
                synchronized(this@DisplayTimeRepository) { started = false }
            }
        }
    }
}
