/*
 * Identifies an asset to play, with optional tile group, metadata and URL.
 */
package philo.tilesdomain

import philo.shared.AssetMetadata

data class OpenPlayerEvent(
    val assetId: String,
    val tileGroupId: String?,
    val assetMetadata: AssetMetadata?,
    val playUrl: String?,
)
