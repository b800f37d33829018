/*
 * Holds the DRM auth token, its expiry and auth URL; drmSystems may be null, but its entries
 * cannot.
 */
package com.valsanor.gql.fragment

public interface PlaybackSessionFields__DrmProvider {
  public val authToken: String

  public val authTokenExpiryMsec: Int

  public val authURL: String

  public val drmSystems: Array<out PlaybackSessionFields__DrmSystem>?
}
