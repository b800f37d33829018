/*
 * Identifies the asset a shared session actually played, by id only.
 */
package com.valsanor.gql.fragment

public interface PlayerFields__PlayedAsset {
  public val id: String
}
