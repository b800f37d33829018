/*
 * Selects three text fields of a tile, description, longDescription and previewURL, with no nested
 * selections; none is wrapped in notNull(), so each may be null.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.valsanor.philo.gen.apollo.type.GraphQLString

object PresentationTileDetailsSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "previewURL",
      type = GraphQLString.type
    ).build()
  )
}
