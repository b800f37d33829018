/*
 * Holds the schema object type descriptor RequestPlayStateUpdateResult, built once in its
 * companion object.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class RequestPlayStateUpdateResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RequestPlayStateUpdateResult").build()
  }
}
