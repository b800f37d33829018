package com.valsanor.gql.fragment

/**
 * Nullable on TileGroupFragment__Node, so this text may be absent entirely.
 */
public interface TileGroupFragment__Accessibility : CompleteTile__Accessibility,
    TileGroupTileFragment__Accessibility {
  public
      /**
   * Descriptive text for the large image
   */
  override val descriptiveText: String
}
