/*
 * Player settings where captions and volume may be absent but version is non-null.
 */
package com.valsanor.gql.fragment

public interface PlayerSettingsFields {
  public val captionsEnabled: Boolean?

  public val volume: Double?

  public val version: Int
}
