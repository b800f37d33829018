package com.valsanor.gql.fragment

/**
 * All five fields are required. positionInMs is a 32-bit Int, so it cannot go above 2,147,483,647
 * ms, about 24.8 days.
 */
public interface PlayStateFields {
  public val lastUpdatedAt: String

  public val playerStatus: String

  public val positionInMs: Int

  public val serverTime: String

  public val version: Int
}
