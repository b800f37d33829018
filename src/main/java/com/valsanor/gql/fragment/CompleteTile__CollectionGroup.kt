package com.valsanor.gql.fragment

/**
 * description, backdropImage and tileImage may be null; title is always present.
 */
public interface CompleteTile__CollectionGroup {
  public val title: String

  public val description: String?

  public val backdropImage: CompleteTile__BackdropImage?

  public val tileImage: CompleteTile__TileImage?
}
