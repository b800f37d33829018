/*
 * Describes a subscription's selection set holding one top-level field, displayTimeUpdated, which
 * is declared as a non-null DateTime scalar.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.DateTime

object OnDisplayTimeUpdatedSubscriptionSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayTimeUpdated",
      type = DateTime.type.notNull()
    ).build()
  )
}
