/*
 * Collects TileConnection fields into the inherited __fields map and wraps that map as a
 * TileConnectionMap in build(). Status is converted through ConnectionStatus_ResponseAdapter
 * rather than stored directly.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.valsanor.philo.gen.apollo.type.adapter.ConnectionStatus_ResponseAdapter

public class TileConnectionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TileConnectionMap>(customScalarAdapters) {
  /**
   * All three delegates alias __fields, so Kotlin map delegation keys each property by its own
   * name. Reading one that was never set throws NoSuchElementException, even for the nullable
   * edges.
   */
  private val pageInfoDelegate: MutableMap<String, Any?> = __fields

  private val edgesDelegate: MutableMap<String, Any?> = __fields

  public var status: ConnectionStatus by BuilderProperty(ConnectionStatus_ResponseAdapter)

  private val summaryDelegate: MutableMap<String, Any?> = __fields

  public var pageInfo: PageInfoMap by pageInfoDelegate

  public var edges: List<TileEdgeMap>? by edgesDelegate

  public var summary: TileConnectionSummaryMap by summaryDelegate

  init {
    __typename = "TileConnection"
  }

  override fun build(): TileConnectionMap = TileConnectionMap(__fields)
}
