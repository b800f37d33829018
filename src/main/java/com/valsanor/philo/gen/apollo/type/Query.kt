/*
 * Describes the root Query type. The companion holds one argument definition for each argument of
 * each Query field, named after the field and the argument, together with the Query ObjectType. It
 * also acts as the BuilderFactory that makes a QueryBuilder from the caller's custom scalar
 * adapters. Each definition carries only its argument name.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Query {
  /**
   * Because the companion implements BuilderFactory, Query itself can be passed wherever a factory
   * for QueryBuilder is expected.
   */
  companion object : BuilderFactory<QueryBuilder> {
    /**
     * Names follow __<field>_<argument>, here the id argument of the node field.
     */
    val __node_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id")
        .build()

    /**
     * first, after and order belong to availableChannels, which takes no last or before, unlike
     * notifications and tiles.
     */
    val __availableChannels_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first")
        .build()

    val __availableChannels_after: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after")
        .build()

    val __availableChannels_order: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("order")
        .build()

    /**
     * Each definition is built once, when the companion is initialized, and is then shared by
     * every use.
     */
    val __device_deviceIdent: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deviceIdent")
        .build()

    val __nodes_ids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids")
        .build()

    /**
     * availableChannels also has a first argument, but searchResults gets its own definition, so
     * each argument stays tied to its field.
     */
    val __searchResults_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first")
        .build()

    val __searchResults_query: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("query")
        .build()

    val __searchResults_types: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("types")
        .build()

    /**
     * notifications takes seven arguments, the most of any field here: first, after, last, before,
     * initialOffset, unacknowledgedOnly and types.
     */
    val __notifications_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first")
        .build()

    val __notifications_after: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after")
        .build()

    val __notifications_last: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("last")
        .build()

    val __notifications_before: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("before")
        .build()

    val __notifications_initialOffset: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("initialOffset")
        .build()

    val __notifications_unacknowledgedOnly: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("unacknowledgedOnly")
        .build()

    val __notifications_types: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("types")
        .build()

    val __preferences_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId")
        .build()

    /**
     * The first five page arguments match the PageLinkBuilder properties type, typeId, filterId,
     * filter and sorterId, and capabilities has no counterpart there.
     */
    val __page_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type")
        .build()

    val __page_typeId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("typeId")
        .build()

    val __page_filterId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filterId")
        .build()

    val __page_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter")
        .build()

    val __page_sorterId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sorterId")
        .build()

    val __page_capabilities: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("capabilities")
        .build()

    val __tiles_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first")
        .build()

    val __tiles_after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after")
        .build()

    val __tiles_last: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("last")
        .build()

    val __tiles_before: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("before")
        .build()

    val __tiles_initialCursor: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("initialCursor")
        .build()

    /**
     * The tif field takes only type and first.
     */
    val __tif_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type")
        .build()

    val __tif_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first")
        .build()

    /**
     * Carries only the name Query, and no interfaces or keys are set on the builder.
     */
    val type: ObjectType = ObjectType.Builder("Query")
        .build()

    /**
     * Each call makes a fresh QueryBuilder, so builders are never shared between callers.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): QueryBuilder =
        QueryBuilder(customScalarAdapters)
  }
}
