/*
 * Exposes the schema object type Accessibility as an ObjectType held in a companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class Accessibility {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Accessibility").build()
  }
}
