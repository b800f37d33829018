/*
 * Holds the schema object type descriptor TargetPlayerResult, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class TargetPlayerResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TargetPlayerResult").build()
  }
}
