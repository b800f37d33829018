/*
 * Holds the schema object type descriptor PlayerSettings, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class PlayerSettings {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PlayerSettings").build()
  }
}
