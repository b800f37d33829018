package com.valsanor.gql.fragment

/**
 * Broadcast XL image that implements PresentationImage and ShowFields__IconicImageXl, keeping url,
 * size and type non-null.
 */
public interface PlaybackSessionPresentationBroadcast__IconicImageXl1 :
    PresentationImage,
    ShowFields__IconicImageXl {
  override val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
