/*
 * Builds a UserMap: analyticsId, isUncredentialed and hasFastAccess are entries of the builder's
 * field map, which gets the typename User on creation.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

// Type builder class for "User"
class UserBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UserMap>(customScalarAdapters) {
  var analyticsId : String by __fields

  var isUncredentialed : Boolean by __fields

  var hasFastAccess : Boolean by __fields

  init {
    __typename = "User"
  }

  override fun build(): UserMap =
  UserMap(this.__fields)
}
