package com.valsanor.gql.fragment

/**
 * Recording small image that extends the broadcast ...IconicImageSmall1 interface and
 * ShowFields__IconicImageSmall, with non-null url, size and type.
 */
public interface PlaybackSessionPresentationRecording__IconicImageSmall1 :
    PlaybackSessionPresentationBroadcast__IconicImageSmall1,
    PresentationImage,
    ShowFields__IconicImageSmall {
  override val __typename: String

  override val url: String

  override val size: String

  override val type: String
}
