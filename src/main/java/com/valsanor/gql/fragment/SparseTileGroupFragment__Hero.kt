package com.valsanor.gql.fragment

/**
 * Navigation action and image may be null, as in TileGroupFragment__Hero.
 */
public interface SparseTileGroupFragment__Hero : CompleteTile__Hero, TileGroupTileFragment__Hero {
  public
      /**
   * Linear or VOD
   */
  override val type: String

  override val assetType: String

  public override val navigationAction: SparseTileGroupFragment__NavigationAction?

  public override val image: SparseTileGroupFragment__Image?

  public
      /**
   * Detect if hero has a save show button
   */
  override val shouldHaveSaveShowButton: Boolean

  /**
   * Detect if hero has a favorite channel button
   */
  override val shouldHaveFavoriteChannelButton: Boolean

  public
      /**
   * Detect if hero has a play button
   */
  override val shouldHavePlayButton: Boolean
}
