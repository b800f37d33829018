package com.valsanor.gql.fragment

/**
 * Every nested block below may be null, so callers must check each one before reading it.
 */
interface TileGroupTileFragment__Node : CompleteTile {
    /**
     * Declared without override, since CompleteTile does not supply __typename.
     */
    val __typename: String

    /**
     * All text fields here may be null.
     */
    override val title: String?

    override val subtitle: String?

    override val description: String?

    override val universalURL: String?

    override val longDescription: String?

    override val durationInSeconds: Int?

    override val isWatched: Boolean

    /**
     * The Boolean flags below are non-null, so no null check is needed.
     */
    override val previewURL: String?

    override val newForUser: Boolean

    override val isDVR: Boolean

    override val hasUpcoming: Boolean

    override val isBlackout: Boolean

    override val hasPlayable: Boolean

    /**
     * The availability and airing times are nullable Strings, not parsed dates.
     */
    override val availabilityEndsAt: String?

    override val playbackPercentage: Int

    /**
     * playbackPercentage above is a non-null Int.
     */
    override val airingTime: String?

    override val playableAssetType: String?

    override val isInPlan: Boolean

    /**
     * The asset id and start time may each be null independently.
     */
    override val availabilityStartsAt: String?

    override val playableAssetId: String?

    override val behaviors: Array<String>?

    override val lastPlayedAt: String?

    val analytics: TileGroupTileFragment__Analytics?

    val accessibility: TileGroupTileFragment__Accessibility?

    val hero: TileGroupTileFragment__Hero?

    val header: TileGroupTileFragment__Header?

    val channel: TileGroupTileFragment__Channel?

    val notInPlanProducts: Array<TileGroupTileFragment__NotInPlanProduct>?

    val show: TileGroupTileFragment__Show?

    val episode: TileGroupTileFragment__Episode?

    val ratings: Array<TileGroupTileFragment__Rating>?

    val collection: TileGroupTileFragment__Collection?

    val collectionGroup: TileGroupTileFragment__CollectionGroup?
}
