/*
 * Collection link, always present on TileGroupFragment__Collection; type and __typename are
 * required, while typeId, filterId, sorterId and filter may be null.
 */
package com.valsanor.gql.fragment

public interface TileGroupFragment__Link1 : PageLinkFragment, CompleteTile__Link, TileGroupTileFragment__Link {
  override val type: String

  override val __typename: String

  override val typeId: String?

  override val filterId: String?

  override val sorterId: String?

  override val filter: String?
}
