package com.valsanor.core.data.apollo

/** The buttons a hero tile shows: an optional navigation button and the action buttons. */
data class PromotionalHeroButtons(
    val primaryNavButton: NavigationButton?,
    val hasSaveShowButton: Boolean,
    val hasFavoriteChannelButton: Boolean,
    val hasPlayButton: Boolean,
    val heroAssetType: String?
)
