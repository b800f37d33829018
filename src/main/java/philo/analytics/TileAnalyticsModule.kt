/*
 * Prints and checks the analytics version, then adds a Koin module to the shared client-common
 * context that binds one TileAnalytics singleton, but only if none is bound yet. getTileAnalytics
 * resolves that binding, so addTileAnalyticsModule must run first.
 */
package philo.analytics

import com.valsanor.clientcommon.analytics.buildkonfig.BuildKonfig
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.koin.LambdaQualifier
import com.valsanor.clientcommon.koin.checkVersion
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import philo.shared.SegmentTrack

val version = BuildKonfig.VERSION_ANALYTICS

fun addTileAnalyticsModule(expectedVersion: String? = null) {
    println("Add Client Common Tile Analytics Module Version: $version")
    checkVersion(expectedVersion, version, "Tile Analytics")
    ClientCommonCoreKoinContext.addModule(
        module {
            // Register only when no TileAnalytics is bound in the root scope yet
            if (ClientCommonCoreKoinContext.koin.getOrNull<TileAnalytics>() == null) {
                single<TileAnalytics> {
                    val jsonHttpClient: JsonHttpClient = get()
                    // The singleton is built lazily on first lookup, so a function bound under the
                    // SEGMENT_TRACK qualifier must exist by then.
                    val track: (SegmentTrack) -> Unit = get(
                        qualifier = LambdaQualifier.SEGMENT_TRACK.qualifier
                    )
                    TileAnalyticsImpl(
                        jsonHttpClient = jsonHttpClient,
                        sendTrackEvent = track,
                    )
                }
            }
        },
    ) {}
}

/**
 * Koin's get throws when no TileAnalytics binding exists.
 */
fun getTileAnalytics(): TileAnalytics = ClientCommonCoreKoinContext.koin.get()
