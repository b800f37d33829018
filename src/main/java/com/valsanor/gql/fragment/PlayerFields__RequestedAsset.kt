/*
 * Identifies the asset a shared session was asked to play, by id.
 */
package com.valsanor.gql.fragment

public interface PlayerFields__RequestedAsset {
  public val id: String
}
