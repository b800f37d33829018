/*
 * Holds the schema description of the GraphQL root Query type: its ObjectType and one argument
 * definition per field argument. Each property name joins a field and an argument, as in
 * __page_filterId for the filterId argument of the page field. The string passed to the builder is
 * the argument name alone.
 */
package com.valsanor.gql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Query {
  companion object {
    val __node_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    val __nodes_ids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()

    val __preferences_playerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("playerId").build()

    /**
     * presentationId appears on both nextPresentation and previousPresentation, and each field
     * keeps its own definition object even though the names match.
     */
    val __nextPresentation_presentationId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("presentationId").build()

    val __nextPresentation_includeOtherShows: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeOtherShows").build()

    val __previousPresentation_presentationId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("presentationId").build()

    /**
     * The page field takes six arguments, defined here and in the five properties after it.
     */
    val __page_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    val __page_typeId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("typeId").build()

    val __page_filterId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filterId").build()

    val __page_filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    val __page_sorterId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sorterId").build()

    val __page_capabilities: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("capabilities").build()

    /**
     * The tiles field's five arguments follow: first, after, last, before and initialCursor.
     */
    val __tiles_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    val __tiles_after: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    val __tiles_last: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("last").build()

    val __tiles_before: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("before").build()

    val __tiles_initialCursor: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("initialCursor").build()

    /**
     * Built with no interfaces, unlike Show or TileGroup.
     */
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
