package com.valsanor.philo.app.repository

import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.rails.gen.apollo.EnsureAccessToFastAssetMutation
import com.valsanor.rails.gen.apollo.type.DeviceType
import javax.inject.Inject
import javax.inject.Named

/**
 * The free (FAST) plan's access to assets: asking for an asset makes this device's FAST user, if
 * there is none yet, and gives it access to the asset when the plan holds it.
 */
class FastRepository @Inject constructor(
    @Named("Rails") private val apolloClientContextProvider: ApolloClientContextProvider
) {
    /**
     * The server's answer for [assetId] on this device, or null without an asset. A failed request
     * throws its ApolloException.
     */
    suspend fun ensureAccessToFastAsset(
        assetId: String?,
        deviceType: DeviceType,
        deviceId: String
    ): EnsureAccessToFastAssetMutation.EnsureAccessToFastAsset? {
        if (assetId == null) return null
        return apolloClientContextProvider.get()
            .mutation(EnsureAccessToFastAssetMutation(assetId, deviceId, deviceType))
            .execute()
            .dataOrThrow()
            .ensureAccessToFastAsset
    }
}
