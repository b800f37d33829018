/*
 * Describes the query that loads shows by id through the nodes field: the showIds variable
 * supplies the ids, and each returned node selects __typename plus the fields of the show
 * fragment.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.fragment.selections.ShowFieldsSelections
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Node
import com.valsanor.philo.gen.apollo.type.Query

object ShowsQuerySelections {
  /**
   * The fragment applies only to nodes whose __typename is Show; a node of any other type yields
   * just its typename.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(ShowFieldsSelections.__root).build()
  )

  /**
   * The list itself is non-null but its entries are nullable, so any entry may be null in the
   * response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Node.type.list().notNull()
    ).selections(__nodes).arguments(listOf(
      CompiledArgument.Builder(Query.__nodes_ids)
        .value(CompiledVariable("showIds")).build()
    )).build()
  )
}
