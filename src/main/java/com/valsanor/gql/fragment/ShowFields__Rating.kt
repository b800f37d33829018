/*
 * Base rating with required classification and value; every rating variant extends it.
 */
package com.valsanor.gql.fragment

public interface ShowFields__Rating {
  public val classification: String

  public val value: String
}
