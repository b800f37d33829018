/*
 * Holds the schema object type descriptor UpdatePlayerSettingsResult, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class UpdatePlayerSettingsResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UpdatePlayerSettingsResult").build()
  }
}
