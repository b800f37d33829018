/*
 * Parses and writes the episode fragment as a chain of nested adapters. The root reads
 * playablePresentations, which holds an optional list of edges, each with an optional node, and
 * each node hands off to the presentations fragment adapter. Only playablePresentations and a
 * node's __typename are required. The node's JSON object is read twice, first for __typename and
 * then again after a rewind by the fragment adapter, which is why Edge opens it with obj(true).
 * toJson follows the same order and merges the fragment's fields into the node's object.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// AUTO-GENERATED FILE. DO NOT MODIFY.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SearchProviderEpisodeFieldsImpl_ResponseAdapter {
  object SearchProviderEpisodeFields :
      Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields> {
    val RESPONSE_NAMES: List<String> = listOf("playablePresentations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields {
      var playablePresentations:
          com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.PlayablePresentations? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it begins and ends the inner JSON object
          // itself.
          0 -> playablePresentations =
              PlayablePresentations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required field: missingField does not return, so a response without playablePresentations
      // fails here.
      if (playablePresentations == null) {
        missingField(reader, "playablePresentations")
      }
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields(
        playablePresentations = playablePresentations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields
    ) {
      writer.name("playablePresentations")
      PlayablePresentations.obj().toJson(writer, customScalarAdapters,
          value.playablePresentations)
    }
  }

  object PlayablePresentations :
      Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.PlayablePresentations> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.PlayablePresentations {
      var edges: List<com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.Edge?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the outside in: the field may be null, otherwise it is a list whose entries
          // may each be null, and each non-null entry is an Edge object; for example [null,
          // {"node": null}] gives a two-entry list whose second entry is an Edge with a null node.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no presence check here, so a missing edges key leaves edges null, exactly as an
      // explicit null does.
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.PlayablePresentations(
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.PlayablePresentations
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.Edge {
      var node: com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that the rewind in Node.fromJson can read it
          // again from its start.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.Edge(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the node object so that the presentations fragment adapter reads
      // all of its own fields, __typename included, from the beginning.
      reader.rewind()
      val searchProviderPresentationsFields =
          SearchProviderPresentationsFieldsImpl_ResponseAdapter.SearchProviderPresentationsFields.fromJson(reader,
          customScalarAdapters)
      // This check runs only after the fragment has been read, and that adapter's own check throws
      // first when __typename is absent.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.Node(
        __typename = __typename,
        searchProviderPresentationsFields = searchProviderPresentationsFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFields.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call; the fragment adapter writes its fields into the same
      // node object that already holds __typename.
      SearchProviderPresentationsFieldsImpl_ResponseAdapter.SearchProviderPresentationsFields.toJson(writer,
          customScalarAdapters, value.searchProviderPresentationsFields)
    }
  }
}
