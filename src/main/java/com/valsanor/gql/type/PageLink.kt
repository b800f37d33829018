/*
 * Holds the schema object type descriptor PageLink, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class PageLink {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PageLink").build()
  }
}
