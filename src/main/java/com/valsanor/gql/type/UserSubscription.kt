/*
 * Holds the schema object type descriptor UserSubscription, built once in its companion.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.ObjectType

class UserSubscription {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserSubscription").build()
  }
}
