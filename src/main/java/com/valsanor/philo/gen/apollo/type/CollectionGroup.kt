/*
 * Holds the schema metadata for the GraphQL `CollectionGroup` object type. It also works as a
 * `BuilderFactory` for `CollectionGroupBuilder`. There are six argument definitions, three each
 * for the `tileImage` and `backdropImage` fields, all named `maxSize`, `orientation` and
 * `preferredType`. The `__tileImage_` or `__backdropImage_` prefix keeps them as distinct objects.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CollectionGroup {
  public companion object : BuilderFactory<CollectionGroupBuilder> {
    /**
     * The argument name is just `maxSize`, so callers select the right definition by property
     * name, not by the argument string.
     */
    public val __tileImage_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize")
        .build()

    public val __tileImage_orientation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orientation")
        .build()

    public val __tileImage_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType")
        .build()

    /**
     * This repeats the `tileImage` argument names for `backdropImage`.
     */
    public val __backdropImage_maxSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxSize")
        .build()

    public val __backdropImage_orientation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orientation")
        .build()

    public val __backdropImage_preferredType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredType")
        .build()

    /**
     * Declares no interfaces, unlike `Channel`.
     */
    public val type: ObjectType = ObjectType.Builder("CollectionGroup")
        .build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CollectionGroupBuilder = CollectionGroupBuilder(customScalarAdapters)
  }
}
