package com.valsanor.gql.fragment

/**
 * Entries of Node.notInPlanProducts, and each entry may itself be null.
 */
public interface TileGroupFragment__NotInPlanProduct : CompleteTile__NotInPlanProduct, TileGroupTileFragment__NotInPlanProduct {
  public
      /**
   * The identifier for the product
   */
  override val id: String

  public
      /**
   * The type of product
   */
  override val type: String
}
