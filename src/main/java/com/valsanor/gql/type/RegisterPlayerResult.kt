/*
 * Holds the schema object type descriptor RegisterPlayerResult, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class RegisterPlayerResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RegisterPlayerResult").build()
  }
}
