/*
 * Describes the selections of a query for the user. The query reads a non-null User with its id, a
 * nullable displayName, a non-null supportPhoneNumber and a non-null images object, whose s, m and
 * l strings are each nullable. The lists nest innermost-first, with __images inside __user inside
 * __root, which is the order object initialization needs.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.User
import com.valsanor.philo.gen.apollo.type.UserImages

object UserQuerySelections {
  /**
   * Although images itself is non-null, any or all of s, m and l may come back null.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "s",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "m",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "l",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Of these four fields, id, supportPhoneNumber and images are required, while displayName may be
   * absent.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "supportPhoneNumber",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = UserImages.type.notNull()
    ).selections(__images).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build()
  )
}
