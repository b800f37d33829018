/*
 * Holds the schema object type descriptor Tile, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class Tile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Tile").build()
  }
}
