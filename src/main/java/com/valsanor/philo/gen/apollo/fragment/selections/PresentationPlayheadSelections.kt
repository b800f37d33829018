/*
 * Selects a playhead's required updatedAt time and positionInSeconds as a non-null Int; the
 * broadcast and VOD selections spread it under a Playhead type condition.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.GraphQLInt

object PresentationPlayheadSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "positionInSeconds",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
