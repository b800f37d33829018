/*
 * Models a group of tiles: required id, type, layout, behaviors and Tiles connection, with an
 * optional title, icon, header, link and channel. Tiles holds a status, page info that wraps
 * PaginationPageInfoFragment, a summary, and nullable edges whose nodes wrap PresentationTile.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.valsanor.philo.gen.apollo.type.ConnectionStatus
import com.valsanor.philo.gen.apollo.type.TileGroupBehaviorType
import com.valsanor.philo.gen.apollo.type.TileGroupLayout
import com.valsanor.philo.gen.apollo.type.TileGroupType

data class TileGroupFragment(
  val id: String,
  val title: String?,
  val iconURL: String?,
  val type: TileGroupType,
  val behaviors: List<TileGroupBehaviorType>,
  val layout: TileGroupLayout,
  val header: Header?,
  val link: Link?,
  val channel: Channel?,
  val tiles: Tiles,
) : Fragment.Data {
  data class Header(
    val id: String,
    val title: String,
    val iconURL: String?,
  )

  /**
   * status, pageInfo and summary are required, while edges, each edge and each node may be null.
   */
  data class Tiles(
    val status: ConnectionStatus,
    val pageInfo: PageInfo,
    val summary: Summary,
    val edges: List<Edge?>?,
  )

  data class PageInfo(
    val __typename: String,
    val paginationPageInfoFragment: PaginationPageInfoFragment,
  )

  /**
   * Both counts are required Ints.
   */
  data class Summary(
    val initialRelativeIndex: Int,
    val totalCount: Int,
  )

  data class Edge(
    val node: Node?,
  )

  data class Node(
    val __typename: String,
    val presentationTile: PresentationTile,
  )

  data class Channel(
    val channelId: String,
  )

  /**
   * Link wraps PageLinkFragment, as Collection.link does in PresentationTile.
   */
  data class Link(
    val __typename: String,
    val pageLinkFragment: PageLinkFragment,
  )
}
