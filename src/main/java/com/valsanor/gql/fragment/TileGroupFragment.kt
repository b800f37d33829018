package com.valsanor.gql.fragment

/**
 * Every nested object but tiles is nullable, so a group may arrive with no link, header or channel.
 */
public interface TileGroupFragment : TileGroupInfoFragment {
  public override val link: TileGroupFragment__Link?

  public
      /**
   * identifer for tile group
   */
  override val id: String

  /**
   * Type of container grid, rows or combo
   */
  override val layout: String

  public
      /**
   * Group title for rows, sections, or heroes
   */
  override val title: String?

  public
      /**
   * The icon that is displayed, if applicable, in the right of the header for a tile group. The icon may be an emoji unicode sequence or an assetURL.
   */
  override val iconURL: String?

  public
      /**
   * Descriptor of tile group type (row, hero, grid, etc)
   */
  override val type: String

  public
      /**
   * Indicates unique tile group behaviors, such as autoplay
   */
  override val behaviors: Array<String>

  /**
   * Group-level header and channel, distinct from the per-tile Header1 and Channel1.
   */
  public override val header: TileGroupFragment__Header?

  public override val channel: TileGroupFragment__Channel?

  public val tiles: TileGroupFragment__Tiles

  public val __typename: String
}
