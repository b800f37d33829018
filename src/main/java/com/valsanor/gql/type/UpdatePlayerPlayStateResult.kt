/*
 * Holds the schema object type descriptor UpdatePlayerPlayStateResult, built once in its companion
 * object.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class UpdatePlayerPlayStateResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UpdatePlayerPlayStateResult").build()
  }
}
