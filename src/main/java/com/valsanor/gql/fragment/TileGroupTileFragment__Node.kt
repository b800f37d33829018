/*
 * One tile node reached through TileGroupTileFragment__Edge.node. It carries text, playback and
 * availability state and nested blocks, each typed to a TileGroupTileFragment interface, so the
 * same object also serves as a CompleteTile.
 */
package com.valsanor.gql.fragment

/**
 * Nested blocks below other than analytics may be null, so callers check each before reading it.
 */
interface TileGroupTileFragment__Node : CompleteTile {
    val __typename: String

    /**
     * title is required; the other text fields here may be null.
     */
    override val title: String

    /**
     * Apart from title, the text and URL fields here may be null, and so may durationInSeconds.
     */
    override val subtitle: String?

    override val description: String?

    override val universalURL: String?

    override val longDescription: String?

    override val durationInSeconds: Int?

    override val isWatched: Boolean

    override val previewURL: String?

    override val newForUser: Boolean

    /**
     * These flags, like isWatched, newForUser and isInPlan, are non-null Booleans, and
     * playbackPercentage is a required Int.
     */
    override val isDVR: Boolean

    override val hasUpcoming: Boolean

    override val isBlackout: Boolean

    override val hasPlayable: Boolean

    /**
     * Availability bounds, airingTime and lastPlayedAt are plain nullable strings, not parsed
     * times.
     */
    override val availabilityEndsAt: String?

    override val playbackPercentage: Int

    override val airingTime: String?

    override val playableAssetType: String?

    override val isInPlan: Boolean

    override val availabilityStartsAt: String?

    override val playableAssetId: String?

    override val behaviors: Array<String>

    override val lastPlayedAt: String?

    override val analytics: TileGroupTileFragment__Analytics

    /**
     * notInPlanProducts and ratings are non-null arrays of non-null elements, so callers iterate
     * without null checks, though the arrays may be empty.
     */
    override val accessibility: TileGroupTileFragment__Accessibility?

    override val hero: TileGroupTileFragment__Hero?

    override val header: TileGroupTileFragment__Header?

    override val channel: TileGroupTileFragment__Channel?

    override val notInPlanProducts: Array<out TileGroupTileFragment__NotInPlanProduct>

    /**
     * show, episode, collection and collectionGroup are each nullable on their own; the type does
     * not require exactly one of them to be set.
     */
    override val show: TileGroupTileFragment__Show?

    override val episode: TileGroupTileFragment__Episode?

    override val ratings: Array<out TileGroupTileFragment__Rating>

    override val collection: TileGroupTileFragment__Collection?

    override val collectionGroup: TileGroupTileFragment__CollectionGroup?
}
