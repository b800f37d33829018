/*
 * Describes the preferences query: the playerId variable selects whose preferences are returned,
 * and each entry reads a non-null name and a nullable value.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Preference
import com.valsanor.philo.gen.apollo.type.Query

public object UserPreferencesQuerySelections {
  private val __preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The type is a non-null list of non-null Preference entries: the list may be empty, but neither
   * it nor any entry is null, and only value inside an entry may be.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferences",
      type = Preference.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.__preferences_playerId
      ).value(CompiledVariable("playerId")).build()
    ))
    .selections(__preferences).build()
  )
}
