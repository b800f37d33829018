package philo.player.events

import com.valsanor.clientcommon.player.analytics.PlayerAnalyticsAssetType
import com.valsanor.clientcommon.player.analytics.convivaAssetName
import philo.shared.AssetMetadata

fun assetMetadataToConvivaAssetName(assetMetadata: AssetMetadata): String {
    return convivaAssetName(
        assetMetadata.toAssetTypeForConviva(),
        assetMetadata.channelLogoAccessibilityDescription,
        assetMetadata.title,
        assetMetadata.subtitle,
    )
}

/**
 * isLive is checked before isDvr, so an asset flagged both reports as CHANNEL. An asset flagged
 * neither falls back to VOD.
 */
private fun AssetMetadata.toAssetTypeForConviva() = if (isLive) {
    PlayerAnalyticsAssetType.CHANNEL
} else if (isDvr) {
    PlayerAnalyticsAssetType.RECORDING
} else {
    PlayerAnalyticsAssetType.VOD
}
