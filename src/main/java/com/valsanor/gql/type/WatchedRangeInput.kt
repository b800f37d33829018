package com.valsanor.gql.type

/**
 * One watched span of a presentation, in seconds from its start.
 */
data class WatchedRangeInput(
  val start: Int,
  val end: Int,
)
