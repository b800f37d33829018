/*
 * Describes the GraphQL User object type by name, and its companion makes a new UserBuilder for
 * each call.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("CLASS_IN_INFERENCE_TYPE", "CLASS_NAME_CODING_CONVENTION")
class User {
  companion object : BuilderFactory<UserBuilder> {
    val type: ObjectType = ObjectType.Builder("User").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = UserBuilder(customScalarAdapters)
  }
}
