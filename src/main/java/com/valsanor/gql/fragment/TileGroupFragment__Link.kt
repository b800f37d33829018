/*
 * Group-level link from TileGroupFragment.link, which may be null; only type and __typename are
 * guaranteed here.
 */
package com.valsanor.gql.fragment

public interface TileGroupFragment__Link : PageLinkFragment, TileGroupInfoFragment__Link {
  override val type: String

  override val __typename: String

  override val typeId: String?

  override val filterId: String?

  override val sorterId: String?

  override val filter: String?
}
