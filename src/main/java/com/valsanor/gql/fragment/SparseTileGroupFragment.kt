package com.valsanor.gql.fragment

/**
 * Tile group whose tiles are always present, while header, channel, link, title and iconURL may be
 * null.
 */
public interface SparseTileGroupFragment : TileGroupInfoFragment {
  public val __typename: String

  public override val id: String

  public override val type: String

  public override val title: String?

  public override val iconURL: String?

  public override val layout: String

  public override val behaviors: Array<String>

  public override val channel: SparseTileGroupFragment__Channel?

  public override val header: SparseTileGroupFragment__Header?

  /**
   * A single object, not an array of tiles.
   */
  public val tiles: SparseTileGroupFragment__Tiles

  public override val link: SparseTileGroupFragment__Link?
}
