/*
 * Describes, as a static tree, the click-tile mutation. It is a single required Boolean root field
 * with seven arguments, and each argument is filled from an operation variable. There are no
 * nested selections, so the response carries only that flag.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.Mutation

public object ClickTileMutationSelections {
  /**
   * Most arguments share their variable's name. The type and typeId arguments are the exception:
   * they take the pageType and pageTypeId variables. Renaming a variable therefore means changing
   * this mapping, not just matching names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("clickTile", GraphQLBoolean.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(Mutation.__clickTile_filter).value(CompiledVariable("filter")).build(),
          CompiledArgument.Builder(Mutation.__clickTile_filterId).value(CompiledVariable("filterId")).build(),
          CompiledArgument.Builder(Mutation.__clickTile_sorterId).value(CompiledVariable("sorterId")).build(),
          CompiledArgument.Builder(Mutation.__clickTile_tileGroupId).value(CompiledVariable("tileGroupId")).build(),
          CompiledArgument.Builder(Mutation.__clickTile_tileId).value(CompiledVariable("tileId")).build(),
          CompiledArgument.Builder(Mutation.__clickTile_type).value(CompiledVariable("pageType")).build(),
          CompiledArgument.Builder(Mutation.__clickTile_typeId).value(CompiledVariable("pageTypeId")).build()
        ))
        .build()
  )
}
