/*
 * Holds the schema object type descriptor PageInfo, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class PageInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PageInfo").build()
  }
}
