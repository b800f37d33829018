/*
 * Has the same shape as SearchProviderEpisodeFields, but its nested types are separate classes and
 * are not interchangeable.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class SearchProviderShowFields(
  val playablePresentations: PlayablePresentations,
) : Fragment.Data {
  /**
   * The edges list, each edge, and each node can all be null.
   */
  data class PlayablePresentations(
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  data class Node(
    val __typename: String,
    val searchProviderPresentationsFields: SearchProviderPresentationsFields,
  )
}
