package com.valsanor.gql.fragment

/**
 * Tile group whose header and tiles are always present, while channel, link and iconURL may be
 * null.
 */
public interface SparseTileGroupFragment : TileGroupInfoFragment {
  public val __typename: String

  public override val id: String

  public override val type: String

  public override val title: String

  public override val iconURL: String?

  public override val layout: String

  public override val behaviors: Array<String>

  public val channel: SparseTileGroupFragment__Channel?

  public val header: SparseTileGroupFragment__Header

  /**
   * A single object, not an array of tiles.
   */
  public val tiles: SparseTileGroupFragment__Tiles

  public val link: SparseTileGroupFragment__Link?
}
