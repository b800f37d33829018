/*
 * Holds the schema object type descriptor UntargetPlayerResult, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class UntargetPlayerResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UntargetPlayerResult").build()
  }
}
