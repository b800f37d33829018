/*
 * Holds the schema object type descriptor PageSorter, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class PageSorter {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PageSorter").build()
  }
}
