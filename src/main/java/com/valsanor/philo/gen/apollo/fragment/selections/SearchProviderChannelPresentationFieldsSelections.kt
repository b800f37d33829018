/*
 * Describes, as runtime data, the single non-null Boolean field isInPlan selected on a channel.
 * The VOD selections nest this list under their channel field.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean

public object SearchProviderChannelPresentationFieldsSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isInPlan",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )
}
