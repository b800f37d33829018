/*
 * Holds the schema object type descriptor Preference, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class Preference {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Preference").build()
  }
}
