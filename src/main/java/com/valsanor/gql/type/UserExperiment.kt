/*
 * Holds the schema object type descriptor UserExperiment, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class UserExperiment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserExperiment").build()
  }
}
