package com.valsanor.gql.fragment

/**
 * Label, target and icon are all non-null strings in this fragment.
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
  override val iconURL: String
}
