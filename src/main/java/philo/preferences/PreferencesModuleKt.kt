/*
 * Registers the preferences module with the shared Koin context and offers a helper that passes a
 * player id to the registered preferences monitor. addPreferencesModule prints and checks the
 * version, then adds one module with two singletons: a repository built from the JSON client and
 * the connectivity flow, and a monitor that takes the repository, cache, IO context and scope.
 * updatePlayerId resolves the monitor from the root scope, so the module must be added first.
 */
@file:JvmName("PreferencesModuleKt")

package philo.preferences

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.koin.CoroutineContextQualifier
import com.valsanor.clientcommon.koin.checkVersion
import com.valsanor.clientcommon.preferences.PhiloPreferencesMonitor
import com.valsanor.clientcommon.preferences.PhiloPreferencesMonitorImpl
import com.valsanor.clientcommon.preferences.buildkonfig.BuildKonfig
import com.valsanor.clientcommon.preferences.repository.PreferencesRepository
import com.valsanor.clientcommon.preferences.repository.PreferencesRepositoryImpl
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import kotlin.coroutines.CoroutineContext

val version = BuildKonfig.VERSION_PREFERENCES

fun addPreferencesModule(expectedVersion: String? = null) {
  println("Add Client Common Preferences Module Version: $version")
  checkVersion(expectedVersion, version, "Preferences")
  ClientCommonCoreKoinContext.addModule(
    module {
      single<PreferencesRepository> {
        // The connectivity flow is fetched once, when this singleton is first built.
        PreferencesRepositoryImpl(
          jsonClient = get<JsonHttpClient>(),
          isConnectedFlow = get<ConnectivityStateRepository>().isConnectedFlow()
        )
      }
      // createdAtStart makes Koin build the monitor eagerly rather than on first lookup.
      single<PhiloPreferencesMonitor>(createdAtStart = true) {
        PhiloPreferencesMonitorImpl(
          preferencesRepository = get<PreferencesRepository>(),
          applicationCache = get<ApplicationCache>(),
          ioContext = get<CoroutineContext>(CoroutineContextQualifier.IO.qualifier),
          clientCommonScope = get<CoroutineScope>()
        )
      }
    }
  ) {}
}

fun updatePlayerId(id: String) {
  ClientCommonCoreKoinContext.koin.scopeRegistry.rootScope.get<PhiloPreferencesMonitor>().updatePlayerId(id)
}
