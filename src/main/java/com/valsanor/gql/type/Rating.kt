/*
 * Holds the schema object type descriptor Rating, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class Rating {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Rating").build()
  }
}
