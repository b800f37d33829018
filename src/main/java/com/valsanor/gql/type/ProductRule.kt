/*
 * Holds the schema object type descriptor ProductRule, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class ProductRule {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProductRule").build()
  }
}
