package com.valsanor.gql.fragment

/**
 * One entry of Node.ratings; here the array and its entries are non-null.
 */
public interface SparseTileGroupFragment__Rating : CompleteTile__Rating,
    TileGroupTileFragment__Rating {
  public
      /**
   * Description for the given suggested TV/movie rating
   */
  override val classification: String

  public
      /**
   * Suggested TV/movie rating (such as TV-14 or PG)
   */
  override val value: String
}
