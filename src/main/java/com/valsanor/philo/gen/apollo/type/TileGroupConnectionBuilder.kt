/*
 * Collects TileGroupConnection fields into __fields and returns them as a TileGroupConnectionMap
 * from build(). Init fixes __typename, and status is converted through
 * ConnectionStatus_ResponseAdapter.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.valsanor.philo.gen.apollo.type.adapter.ConnectionStatus_ResponseAdapter

public class TileGroupConnectionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TileGroupConnectionMap>(customScalarAdapters) {
  /**
   * Both delegates alias __fields, so pageInfo and edges are stored under their names and throw
   * NoSuchElementException if read while unset.
   */
  private val pageInfoDelegate: MutableMap<String, Any?> = __fields

  private val edgesDelegate: MutableMap<String, Any?> = __fields

  public var status: ConnectionStatus by BuilderProperty(ConnectionStatus_ResponseAdapter)

  public var pageInfo: PageInfoMap by pageInfoDelegate

  public var edges: List<TileGroupEdgeMap>? by edgesDelegate

  init {
    __typename = "TileGroupConnection"
  }

  override fun build(): TileGroupConnectionMap = TileGroupConnectionMap(__fields)
}
