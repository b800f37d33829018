/*
 * Holds the schema interface type descriptor PageFilter, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.InterfaceType

class PageFilter {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "PageFilter").build()
  }
}
