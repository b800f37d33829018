/*
 * Base image contract of url, size and type strings that the iconic image variants extend.
 */
package com.valsanor.gql.fragment

public interface PresentationImage {
  public val url: String

  public val size: String

  public val type: String
}
