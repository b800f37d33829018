/*
 * Holds the schema object type descriptor TileConnection, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class TileConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TileConnection").build()
  }
}
