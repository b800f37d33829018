/*
 * Describes what the updatePreference mutation sends and reads back: the name and value variables
 * become the mutation's name and value arguments, and the returned non-null Preference supplies
 * its name and a nullable value. The child set is declared before __root because the object's
 * properties initialize in declaration order.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Mutation
import com.valsanor.philo.gen.apollo.type.Preference

public object UpdatePreferenceMutationSelections {
  /**
   * value is nullable, so the returned preference can have a name but no value.
   */
  private val __updatePreference: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePreference",
      type = Preference.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__updatePreference_name
      ).value(CompiledVariable("name")).build(),
      CompiledArgument.Builder(
        Mutation.__updatePreference_value
      ).value(CompiledVariable("value")).build()
    ))
    .selections(__updatePreference).build()
  )
}
