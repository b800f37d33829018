package com.valsanor.gql.fragment

/**
 * Most nested objects are nullable here, including accessibility; analytics is always present.
 */
public interface TileGroupFragment__Node : CompleteTile, TileGroupTileFragment__Node {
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
   * Nullable, unlike notInPlanProducts and ratings below, which are never null.
   */
  override val episode: TileGroupFragment__Episode?

  public override val notInPlanProducts: Array<out TileGroupFragment__NotInPlanProduct>

  public
      /**
   * Degree to which the tile has been consumed
   */
  override val playbackPercentage: Int

  override val collectionGroup: TileGroupFragment__CollectionGroup?

  public override val ratings: Array<out TileGroupFragment__Rating>

  public override val show: TileGroupFragment__Show?

  public
      /**
   * Indicates unique tile behaviors, such as autoplay
   */
  override val behaviors: Array<String>

  public override val header: TileGroupFragment__Header1?

  public override val collection: TileGroupFragment__Collection?

  override val channel: TileGroupFragment__Channel1?

  public override val hero: TileGroupFragment__Hero?

  public override val accessibility: TileGroupFragment__Accessibility?

  public override val analytics: TileGroupFragment__Analytics
}
