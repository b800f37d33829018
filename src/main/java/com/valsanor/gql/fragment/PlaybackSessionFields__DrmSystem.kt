package com.valsanor.gql.fragment

/**
 * One entry per DRM system. licenseURL is always present; certURL may be null.
 */
public interface PlaybackSessionFields__DrmSystem {
  public val system: String

  public val licenseURL: String

  public val certURL: String?
}
