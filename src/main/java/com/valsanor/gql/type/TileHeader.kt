/*
 * Holds static schema descriptors for the TileHeader object type and for the type and format
 * arguments of its iconURL field.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class TileHeader {
  companion object {
    val __iconURL_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name="type").build()

    val __iconURL_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name="format").build()

    val type: ObjectType = ObjectType.Builder(name = "TileHeader").build()
  }
}
