package com.valsanor.core.data.apollo

import philo.connect.PhiloConnectUiAction
import philo.shared.AssetMetadata

/** The request to play a hero tile's asset, found in the tile group [tileGroupId]. */
fun HeroCarousel.HeroTile.toPlaybackRequestedUiAction(tileGroupId: String?): PhiloConnectUiAction.PlaybackRequestedUiAction =
    PhiloConnectUiAction.PlaybackRequestedUiAction(
        id,
        tileGroupId = tileGroupId,
        assetMetadata = AssetMetadata(
            primaryText,
            secondaryText,
            description,
            channelLogoUrlWhite?.toString(),
            channelName,
            imageUrl?.toString(),
            description ?: "",
            isLive,
            isNew,
            isDvr,
            isVod
        )
    )
