package com.valsanor.gql.fragment

/**
 * Sparse counterpart of TileGroupFragment__Node: analytics, ratings and notInPlanProducts are
 * non-null, and so are their array entries.
 */
public interface SparseTileGroupFragment__Node : CompleteTile, TileGroupTileFragment__Node {
  override val __typename: String

  override val airingTime: String?

  override val lastPlayedAt: String?

  override val availabilityEndsAt: String?

  override val availabilityStartsAt: String?

  override val description: String?

  public
      /**
   * Determine if Tile represents a black card or not
   */
  override val isBlackout: Boolean

  public
      /**
   * Is asset in a DVR
   */
  override val isDVR: Boolean

  public
      /**
   * Does the user have access to asset in current plan
   */
  override val isInPlan: Boolean

  public
      /**
   * Has the asset been watched
   */
  override val isWatched: Boolean

  public
      /**
   * Does internal playable exist for this tile
   */
  override val hasPlayable: Boolean

  public
      /**
   * Does tile have content that is upcoming
   */
  override val hasUpcoming: Boolean

  /**
   * Nullable, so a missing duration stays distinct from zero seconds.
   */
  override val durationInSeconds: Int?

  override val previewURL: String?

  override val longDescription: String?

  override val newForUser: Boolean

  override val playableAssetId: String?

  override val playableAssetType: String?

  override val subtitle: String?

  override val title: String

  override val universalURL: String?

  /**
   * Episode, collection group, show, header, collection, channel and hero stay nullable even in
   * this sparse fragment.
   */
  override val episode: SparseTileGroupFragment__Episode?

  public override val notInPlanProducts: Array<out SparseTileGroupFragment__NotInPlanProduct>

  override val playbackPercentage: Int

  override val collectionGroup: SparseTileGroupFragment__CollectionGroup?

  override val ratings: Array<out SparseTileGroupFragment__Rating>

  override val show: SparseTileGroupFragment__Show?

  override val behaviors: Array<String>

  override val header: SparseTileGroupFragment__Header1?

  override val collection: SparseTileGroupFragment__Collection?

  override val channel: SparseTileGroupFragment__Channel1?

  override val hero: SparseTileGroupFragment__Hero?

  override val accessibility: SparseTileGroupFragment__Accessibility?

  override val analytics: SparseTileGroupFragment__Analytics
}
