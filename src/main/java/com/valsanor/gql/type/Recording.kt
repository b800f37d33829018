/*
 * Holds the schema object type descriptor Recording, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class Recording {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Recording").build()
  }
}
