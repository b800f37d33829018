package com.valsanor.gql.type

/**
 * One name/value pair that a player reports about itself when it registers.
 */
data class PlayerProperty(
  val name: String,
  val `value`: String,
)
