package com.valsanor.gql.fragment

/**
 * Label and target are non-null strings in this fragment; the icon may be null.
 */
public interface SparseTileGroupFragment__NavigationAction : CompleteTile__NavigationAction,
    TileGroupTileFragment__NavigationAction {
  public
      /**
   * Action button text
   */
  override val label: String

  public
      /**
   * Action button navigation target
   */
  override val url: String

  public
      /**
   * Action button icon
   */
  override val iconURL: String?
}
