/*
 * Exposes the schema object type AnalyticsV2 as an ObjectType held in a companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class AnalyticsV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AnalyticsV2").build()
  }
}
