package com.valsanor.gql.fragment

/**
 * Reached through the nullable Hero.navigationAction; its label and url are non-null.
 */
public interface TileGroupFragment__NavigationAction : CompleteTile__NavigationAction, TileGroupTileFragment__NavigationAction {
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
