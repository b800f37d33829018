/*
 * Builds a TileGroupMap by writing each field into the inherited __fields map, then wrapping that
 * map in build(). The enum fields layout, type and behaviors pass through their response adapters,
 * while the other fields are stored as given. Init stamps __typename when the builder is
 * constructed.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.apollographql.apollo3.api.list
import com.valsanor.philo.gen.apollo.type.adapter.TileGroupBehaviorType_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.TileGroupLayout_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.TileGroupType_ResponseAdapter

public class TileGroupBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TileGroupMap>(customScalarAdapters) {
  /**
   * Every xDelegate is __fields itself, so Kotlin map delegation keys values by property name.
   * Getting an unset one, nullable or not, throws NoSuchElementException.
   */
  private val idDelegate: MutableMap<String, Any?> = __fields

  private val headerDelegate: MutableMap<String, Any?> = __fields

  private val titleDelegate: MutableMap<String, Any?> = __fields

  public var layout: TileGroupLayout by
      BuilderProperty(TileGroupLayout_ResponseAdapter)

  public var type: TileGroupType by
      BuilderProperty(TileGroupType_ResponseAdapter)

  private val iconURLDelegate: MutableMap<String, Any?> = __fields

  private val linkDelegate: MutableMap<String, Any?> = __fields

  private val channelDelegate: MutableMap<String, Any?> = __fields

  private val tilesDelegate: MutableMap<String, Any?> = __fields

  /**
   * list() lifts the element adapter so that every item goes through
   * TileGroupBehaviorType_ResponseAdapter.
   */
  public var behaviors: List<TileGroupBehaviorType> by
      BuilderProperty(TileGroupBehaviorType_ResponseAdapter.list())

  public var id: String by idDelegate

  public var header: TileGroupHeaderMap? by headerDelegate

  public var title: String? by titleDelegate

  public var iconURL: String? by iconURLDelegate

  public var link: PageLinkMap? by linkDelegate

  public var channel: ChannelTileMap? by channelDelegate

  public var tiles: TileConnectionMap by tilesDelegate

  init {
    __typename = "TileGroup"
  }

  override fun build(): TileGroupMap = TileGroupMap(__fields)
}
