/*
 * Selects the three image fields, all required: a url string plus size and type enums, which the
 * PresentationImage interface exposes as strings.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.ImageSize
import com.valsanor.gql.type.ImageType

object PresentationImageSelections {
  /**
   * These names line up with PresentationImage's url, size and type properties, so renaming a
   * field here breaks that match.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "size",
      type = ImageSize.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = ImageType.type.notNull()
    )
    .build()
  )
}
