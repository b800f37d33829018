@file:JvmName("CacheModuleKt")

package philo.cache

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.cache.ClientApplicationCacheInternalImpl
import com.valsanor.clientcommon.cache.ExternalClientApplicationCacheImpl
import com.valsanor.clientcommon.cache.buildkonfig.BuildKonfig
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.koin.checkVersion
import org.koin.dsl.module
import philo.shared.AppConfig

/**
 * The version of the Cache module
 */
val version: String = BuildKonfig.VERSION_CACHE

/**
 * Add the [ApplicationCache] to the [ClientCommonCoreKoinContext]
 * @param clientApplicationCache the optional external [ClientApplicationCache] to integrate
 * @param expectedVersion optional expected version, checked against the actual version
 */
fun addCacheModule(clientApplicationCache: ClientApplicationCache<String, Any>?, expectedVersion: String? = null) {
    println("Add Client Common Cache Module Version: $version")
    checkVersion(expectedVersion, version, "Cache")
    ClientCommonCoreKoinContext.addModule(module {
        // Built once when the module is declared, so every lookup of the single ApplicationCache
        // shares this one instance.
        val internalCache = if (clientApplicationCache != null) {
            ExternalClientApplicationCacheImpl(clientApplicationCache)
        } else {
            // Only read when no external cache is given. AppConfig must already be registered in
            // the Koin context, or this lookup fails.
            val cacheSize = ClientCommonCoreKoinContext.koin.get<AppConfig>().cacheSizeMb
            ClientApplicationCacheInternalImpl(cacheSize)
        }
        single {
            ApplicationCache(internalCache)
        }
    }) {}
}
