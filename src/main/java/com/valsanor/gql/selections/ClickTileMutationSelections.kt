/*
 * Describes the clickTile mutation as runtime data: one non-null Boolean field with no
 * sub-selections and seven arguments, each bound by name to an operation variable.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.Mutation

object ClickTileMutationSelections {
  /**
   * Most arguments share their variable's name, but type reads from pageType and typeId reads from
   * pageTypeId. Renaming a variable in the operation means changing the matching CompiledVariable
   * string here too.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clickTile",
      type = GraphQLBoolean.type.notNull()
    )
      .arguments(listOf(
      CompiledArgument.Builder(Mutation.__clickTile_filter).value(CompiledVariable("filter")).build(),
      CompiledArgument.Builder(Mutation.__clickTile_filterId).value(CompiledVariable("filterId")).build(),
      CompiledArgument.Builder(Mutation.__clickTile_sorterId).value(CompiledVariable("sorterId")).build(),
      CompiledArgument.Builder(Mutation.__clickTile_tileGroupId).value(CompiledVariable("tileGroupId")).build(),
      CompiledArgument.Builder(Mutation.__clickTile_tileId).value(CompiledVariable("tileId")).build(),
      CompiledArgument.Builder(Mutation.__clickTile_type).value(CompiledVariable("pageType")).build(),
      CompiledArgument.Builder(Mutation.__clickTile_typeId).value(CompiledVariable("pageTypeId")).build()
    )).build()
  )
}
