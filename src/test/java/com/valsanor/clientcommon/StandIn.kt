/*
 * Builds ClientCommonCore instances for tests against the local server started by
 * com.valsanor.standin.StandIn, and tears them down again. The server starts once, on the first
 * core() call, through a lazy property. Each core() call then installs a new single-thread main
 * dispatcher, which release() resets after it releases the core. await polls a supplier until it
 * returns non-null or 60 seconds pass.
 */
package com.valsanor.clientcommon

import com.arkivanov.mvikotlin.core.utils.isAssertOnMainThreadEnabled
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import philo.shared.AppConfig
import philo.shared.DeviceOS
import philo.shared.DeviceType
import philo.shared.ExperimentationConfig
import philo.shared.FormFactor
import philo.shared.FullNetworkConfig
import philo.shared.LoggingConfig

/**
 * The shared client layer against the stand-in server (com.valsanor.standin.StandIn, on
 * localhost:443). The session is the data file's signed-in device.
 */
object StandIn {
    val networkConfig = FullNetworkConfig(
        baseHostname = "localhost",
        userAgent = "clientcommon-test",
        cookies = arrayOf(FullNetworkConfig.Cookie("session", "dev-session-user-1", "localhost")),
    )

    /**
     * Lazy, so the server starts at most once per JVM, however many cores the tests create.
     */
    private val started by lazy { start() }

    /** Starts a ClientCommonCore against the stand-in, with a single thread as the main dispatcher. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun core(): ClientCommonCore {
        // Reading the property is what starts the server.
        started
        // Turns off MVIKotlin's main-thread checks, since store work runs on the executor set as
        // Main rather than on a platform main thread.
        isAssertOnMainThreadEnabled = false
        Dispatchers.setMain(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
        return ClientCommonCore(
            appConfig = AppConfig(
                deviceName = "Living room", deviceType = DeviceType.FIRE_TV, deviceOS = DeviceOS.ANDROID_TV,
                browserType = null, browserName = null, deviceModel = "AFTMM", deviceOsVersion = "9",
                formFactor = FormFactor.TV, philoAppVersion = "4.2.0", cacheSizeMb = null,
            ),
            networkConfig = networkConfig,
            loggingConfig = LoggingConfig(LoggingConfig.LogLevel.INFO),
            experimentationConfig = ExperimentationConfig(emptyArray()),
            segmentTrackActionEventHandler = {},
            segmentScreenEventHandler = {},
            identityHandler = {},
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun release(core: ClientCommonCore) {
        // The core is released while its Main dispatcher is still installed; resetMain then
        // restores the default for the next test.
        core.release()
        Dispatchers.resetMain()
    }

    /** Waits up to 60 seconds (slow machines) for [value] to give non-null. */
    fun <T : Any> await(what: String, value: () -> T?): T {
        // nanoTime is used because it does not jump when the wall clock changes; the supplier is
        // tried every 50 ms until the deadline.
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        while (System.nanoTime() < deadline) {
            value()?.let { return it }
            Thread.sleep(50)
        }
        // what names the awaited value in the failure message.
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The full name is needed because this object is also called StandIn.
     */
    private fun start() = com.valsanor.standin.StandIn.start()
}
