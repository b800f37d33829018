/*
 * Holds the schema metadata for the GraphQL `Channel` object type. It also serves as the factory
 * for `ChannelBuilder`. The argument definitions name the arguments of the `broadcasts` and
 * `topPlayable` fields. The property name carries the field prefix, so the two `first` arguments
 * are separate objects.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Channel {
  public companion object : BuilderFactory<ChannelBuilder> {
    public val __broadcasts_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first")
        .build()

    public val __broadcasts_last: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("last")
        .build()

    public val __broadcasts_initialTime: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("initialTime")
        .build()

    public val __topPlayable_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first")
        .build()

    /**
     * `Channel` declares that it implements the `ChannelShared` and `Node` interfaces.
     */
    public val type: ObjectType = ObjectType.Builder("Channel")
        .interfaces(listOf(
          ChannelShared.type,
          Node.type
        ))
        .build()

    /**
     * Each call returns a new builder tied to the given scalar adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ChannelBuilder =
        ChannelBuilder(customScalarAdapters)
  }
}
