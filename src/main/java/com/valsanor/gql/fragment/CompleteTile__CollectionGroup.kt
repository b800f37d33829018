package com.valsanor.gql.fragment

/**
 * Only description may be null. Both backdropImage and tileImage are required.
 */
public interface CompleteTile__CollectionGroup {
  public val title: String

  public val description: String?

  public val backdropImage: CompleteTile__BackdropImage

  public val tileImage: CompleteTile__TileImage
}
