/*
 * Describes a query for one player's preferences, picked by the playerId variable, returned as a
 * list of name and value pairs.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Preference
import com.valsanor.gql.type.Query

public object PreferencesQuerySelections {
  /**
   * name is required but value is nullable, so a preference can be present without a value.
   */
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
   * With notNull on both the list and its items, an empty list is possible, but neither the list
   * nor any element may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferences",
      type =
        Preference.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__preferences_playerId
      ).value(CompiledVariable("playerId")).build()
    )).selections(__preferences).build()
  )
}
