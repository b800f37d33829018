/*
 * Adds the global navigation module to the shared Koin context after printing and checking its
 * version. The dispatcher it registers draws its store factory, repositories and coroutine
 * contexts from other modules, and it is destroyed when the module closes.
 */
package philo.globalnavigation

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ActivePlayerRepository
import com.valsanor.clientcommon.connectivity.repository.ActivePlayerRepositoryImpl
import com.valsanor.clientcommon.globalnavigation.buildkonfig.BuildKonfig
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext.singleOrNull
import com.valsanor.clientcommon.koin.CoroutineContextQualifier
import com.valsanor.clientcommon.koin.checkVersion
import com.valsanor.clientcommon.user.dispatcher.GlobalNavigationDispatcherImpl
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepositoryImpl
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

/**
 * Read from the generated build config; printed and compared with expectedVersion.
 */
val version = BuildKonfig.VERSION_GLOBAL_NAVIGATION

/**
 * Registers the global navigation dispatcher, built at once so that [stateHandler] gets the
 * paywall and connectivity state from the start. Release destroys it.
 */
fun addGlobalNavigationModule(
    stateHandler: (GlobalNavigationState) -> Unit,
    expectedVersion: String? = null,
) {
    println("Add Client Common Global Navigation Module Version: $version")
    // Compares the caller's expectedVersion with this module's version under the label "Global
    // Navigation".
    checkVersion(expectedVersion, version, "Global Navigation")
    // onClose fetches the same single dispatcher from the root scope and destroys it.
    ClientCommonCoreKoinContext.addModule(
        module {
            singleOrNull<UserSubscriptionRepository> { UserSubscriptionRepositoryImpl(get(), get()) }
            singleOrNull<ActivePlayerRepository> { ActivePlayerRepositoryImpl() }
            // With createdAtStart, Koin builds this single when the module loads. Every get() must
            // then resolve, or creation fails. Only the application cache uses getOrNull, so it
            // may be absent.
            single<GlobalNavigationDispatcher>(createdAtStart = true) {
                GlobalNavigationDispatcherImpl(
                    stateHandler = stateHandler,
                    storeFactory = get(),
                    mainContext = get(CoroutineContextQualifier.MAIN.qualifier),
                    ioContext = get(CoroutineContextQualifier.IO.qualifier),
                    userSubscriptionRepository = get(),
                    connectivityStateRepository = get(),
                    activePlayerRepository = get(),
                    applicationCache = getOrNull<ApplicationCache>(),
                )
            }
        },
        onClose = {
            scopeRegistry.rootScope.get<GlobalNavigationDispatcher>().destroy()
        },
    )
}
