/*
 * Builds a ClientCommonCoreManager from ClientCommonCoreModule's providers, wired to the test
 * graph, and checks its lifecycle. Setup is accepted once per live core, and destroy suspends
 * while the player-open flow is true. The same isPlayerOpenFlo instance goes to both the
 * create-player handler and the manager, so setting its value in the test is what holds or lets
 * through the release.
 */
package com.valsanor.core.playerPicker

import android.app.Application
import com.valsanor.core.analytics.SegmentAnalyticsListener
import com.valsanor.core.await
import com.valsanor.core.dagger.CoreGraph
import com.valsanor.core.playerPicker.interactor.ClientCommonCoreManager
import com.valsanor.core.playerPicker.interactor.PlayerDiscoveryProvider
import com.valsanor.core.util.ClientCommonConnectionStateProvider
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The shared client core, built with the app's config by ClientCommonCoreModule's providers, set up
 * once and released only after the player has closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientCommonCoreManagerTest {
    private val graph = CoreGraph()
    private val module = ClientCommonCoreModule
    private val scope = CoroutineScope(Dispatchers.Main)
    private val isPlayerOpenFlo = module.provideIsPlayerOpenFlo()
    private val philoConnectUiStateFlo = module.providePhiloConnectStateFlow()
    private val launchDiscoveredPlayerEventFlo = module.provideLaunchDiscoveredPlayerEventFlow()

    /**
     * The connect-state and launch-event flows are the same instances handed to the manager below,
     * and scope also runs the destroy call in the test.
     */
    private val builder = module.provideClientCommonCoreBuilder(
        module.provideAppConfig(graph.deviceInfo),
        module.provideFullNetworkConfig(graph.deviceInfo, module.provideCookies(graph.cookieJar)),
        module.provideLoggingConfig(),
        module.provideExperimentationConfig(),
        module.provideIdentityCheckFlo(),
        scope,
        Provider { module.providePlayerEnhancedConfigBuilder() },
        philoConnectUiStateFlo,
        launchDiscoveredPlayerEventFlo,
        module.provideCreatePlayerHandler(isPlayerOpenFlo, scope),
        SegmentAnalyticsListener(),
        module.provideGlobalNavigationStateFlow(),
        ClientCommonConnectionStateProvider(graph.application, graph.applicationLifecycleRepository)
    )
    private val manager = ClientCommonCoreManager(
        Provider { builder },
        launchDiscoveredPlayerEventFlo,
        graph.applicationLifecycleRepository,
        Provider { PlayerDiscoveryProvider() },
        module.provideCoroutineDispatcher(),
        philoConnectUiStateFlo,
        isPlayerOpenFlo
    )

    @Test
    fun setUpOnceAndDestroyedWhenThePlayerHasClosed() {
        val deviceId = graph.applicationStateRepository.deviceIdent
        manager.setup(deviceId)
        await("the core") { manager.isClientCommonCoreReady }
        // A second setup while the core is ready throws IllegalStateException instead of building
        // another core.
        assertThrows(IllegalStateException::class.java) { manager.setup(deviceId) }

        isPlayerOpenFlo.value = true
        val destroying = scope.launch { manager.destroy() }
        // destroy is launched rather than run blocking because it suspends on the open player; the
        // job staying active while the core still reports ready shows that it is waiting.
        await("destroy to wait for the player") { destroying.isActive }
        assertTrue(manager.isClientCommonCoreReady)

        isPlayerOpenFlo.value = false
        await("the release") { destroying.isCompleted }
        assertFalse(manager.isClientCommonCoreReady)

        // Once the release is done, setup is accepted again with the same device id.
        manager.setup(deviceId)
        await("the core again") { manager.isClientCommonCoreReady }
    }
}
