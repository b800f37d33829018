package com.valsanor.gql.fragment

/**
 * Entries of Node.notInPlanProducts; here the array and its entries are non-null.
 */
public interface SparseTileGroupFragment__NotInPlanProduct : CompleteTile__NotInPlanProduct,
    TileGroupTileFragment__NotInPlanProduct {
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
