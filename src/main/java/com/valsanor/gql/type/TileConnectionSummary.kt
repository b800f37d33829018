/*
 * Holds the schema object type descriptor TileConnectionSummary, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class TileConnectionSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TileConnectionSummary").build()
  }
}
