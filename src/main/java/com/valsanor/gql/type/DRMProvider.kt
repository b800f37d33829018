/*
 * Defines the schema object type DRMProvider, with no interfaces.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class DRMProvider {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "DRMProvider").build()
  }
}
