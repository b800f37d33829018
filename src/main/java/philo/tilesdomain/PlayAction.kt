/*
 * Names a playable asset for a tile, with optional group, metadata and play URL.
 */
package philo.tilesdomain

import philo.shared.AssetMetadata

data class PlayAction(
    val playableAssetId: String,
    val tileGroupId: String? = null,
    val assetMetadata: AssetMetadata? = null,
    val playUrl: String?
) : TilePlayAction
