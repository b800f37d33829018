/*
 * Holds the schema object type descriptor TileGroupConnection, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class TileGroupConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TileGroupConnection").build()
  }
}
