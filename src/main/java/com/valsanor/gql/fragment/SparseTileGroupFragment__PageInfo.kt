package com.valsanor.gql.fragment

/**
 * Cursors may be null; hasNextPage and hasPreviousPage mark the ends of the data set.
 */
public interface SparseTileGroupFragment__PageInfo : PaginationPageInfoFragment,
    TileGroupTileFragment__PageInfo {
  override val __typename: String

  public
      /**
   * Show whether there is a next page in the query or not
   */
  override val hasNextPage: Boolean

  public
      /**
   * Show whether there is a previous page in the query or not
   */
  override val hasPreviousPage: Boolean

  public
      /**
   * Indicates when we reached the beginning of the data set
   */
  override val startCursor: String?

  public
      /**
   * Indicates when we reached the end of the data set
   */
  override val endCursor: String?
}
