package com.valsanor.gql.fragment

/**
 * One entry per DRM system. licenseURL and certURL are both non-null strings.
 */
public interface PlaybackSessionFields__DrmSystem {
  public val system: String

  public val licenseURL: String

  public val certURL: String
}
