/*
 * Declares two nullable strings, smallWhite and largeWhite, that several image interfaces below
 * override without narrowing them.
 */
package com.valsanor.gql.fragment

public interface ChannelFields__Images {
  public val smallWhite: String?

  public val largeWhite: String?
}
