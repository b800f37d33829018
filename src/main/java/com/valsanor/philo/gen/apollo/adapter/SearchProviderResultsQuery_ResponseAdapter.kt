/*
 * Converts the JSON reply of SearchProviderResultsQuery to and from its Kotlin model, with one
 * adapter object for each level of nesting. Parsing runs down the tree Data → SearchResults →
 * PageInfo and a list of Edge → Node → Channel, Episode or Show. Each level reads only its own
 * keys and hands nested objects to the next adapter through obj(). The three leaf adapters read
 * __typename, rewind, and then let a fragment adapter parse the same object again. Serialization
 * walks the same tree and writes keys in the same order they are listed for reading.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.SearchProviderResultsQuery
import com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelFieldsImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.SearchProviderEpisodeFieldsImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.SearchProviderShowFieldsImpl_ResponseAdapter

public object SearchProviderResultsQuery_ResponseAdapter {
  /**
   * Top level of the reply: searchResults is required, so a reply without it fails instead of
   * yielding an empty result.
   */
  public object Data : Adapter<SearchProviderResultsQuery.Data> {
    /**
     * Positions in this list are the indices matched by the when branches below, so reordering it
     * without changing the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("searchResults")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProviderResultsQuery.Data {
      var searchResults: SearchProviderResultsQuery.SearchResults? = null
      // Runs until selectName gives an index with no branch, which ends reading for this object; a
      // key met twice just overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter consume the braces of the searchResults object as well
          // as its contents.
          0 -> searchResults = SearchResults.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so a null here ends parsing with an error that names the
      // field.
      return SearchProviderResultsQuery.Data(
        searchResults = searchResults ?: missingField(reader, "searchResults")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProviderResultsQuery.Data
    ) {
      writer.name("searchResults")
      SearchResults.obj().toJson(writer, customScalarAdapters, value.searchResults)
    }
  }

  /**
   * pageInfo is required, but edges may be absent or null: {"pageInfo":{"hasNextPage":false}}
   * yields SearchResults with edges = null and no error.
   */
  public object SearchResults : Adapter<SearchProviderResultsQuery.SearchResults> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProviderResultsQuery.SearchResults {
      var pageInfo: SearchProviderResultsQuery.PageInfo? = null
      var edges: List<SearchProviderResultsQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: each element may be null and the array itself may
          // be null, so [null, {"node": null}] gives a two-item list holding null and Edge(node =
          // null).
          1 -> edges =
              Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProviderResultsQuery.SearchResults(
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        edges = edges
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProviderResultsQuery.SearchResults
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // Uses the same adapter chain as fromJson, so a null list or a null element is written back
      // as JSON null.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * hasNextPage is the only key read, and a missing value throws through missingField instead of
   * defaulting to false.
   */
  public object PageInfo : Adapter<SearchProviderResultsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProviderResultsQuery.PageInfo {
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProviderResultsQuery.PageInfo(
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProviderResultsQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Unlike Data, SearchResults and PageInfo, this level treats a missing key as acceptable: node
   * simply stays null.
   */
  public object Edge : Adapter<SearchProviderResultsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProviderResultsQuery.Edge {
      var node: SearchProviderResultsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProviderResultsQuery.Edge(
        node = node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProviderResultsQuery.Edge
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Holds up to three optional sub-objects; any combination is accepted, including none at all,
   * and each absent key stays null.
   */
  public object Node : Adapter<SearchProviderResultsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("channel", "episode", "show")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProviderResultsQuery.Node {
      var channel: SearchProviderResultsQuery.Channel? = null
      var episode: SearchProviderResultsQuery.Episode? = null
      var show: SearchProviderResultsQuery.Show? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets the child adapter call reader.rewind()
          // and read the same object a second time.
          0 -> channel = Channel.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> episode = Episode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> show = Show.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProviderResultsQuery.Node(
        channel = channel,
        episode = episode,
        show = show
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProviderResultsQuery.Node
    ) {
      // Every key is written, so a null channel, episode or show becomes an explicit JSON null
      // rather than an omitted key.
      writer.name("channel")
      Channel.obj(true).nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("episode")
      Episode.obj(true).nullable().toJson(writer, customScalarAdapters, value.episode)
      writer.name("show")
      Show.obj(true).nullable().toJson(writer, customScalarAdapters, value.show)
    }
  }

  /**
   * Reads one JSON object in two passes: first to pick out __typename, then, after the rewind,
   * through the episode fragment adapter.
   */
  public object Episode : Adapter<SearchProviderResultsQuery.Episode> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProviderResultsQuery.Episode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the object from its start so the fragment adapter sees every field
      reader.rewind()
      // The fragment is parsed from the whole object, so it may use keys this adapter never
      // selected; a missing __typename is reported only after this second pass.
      val searchProviderEpisodeFields =
          SearchProviderEpisodeFieldsImpl_ResponseAdapter.SearchProviderEpisodeFields.fromJson(reader,
          customScalarAdapters)

      return SearchProviderResultsQuery.Episode(
        __typename = __typename ?: missingField(reader, "__typename"),
        searchProviderEpisodeFields = searchProviderEpisodeFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProviderResultsQuery.Episode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name call comes before this line, so the fragment adapter writes its fields straight
      // into the object that already holds __typename.
      SearchProviderEpisodeFieldsImpl_ResponseAdapter.SearchProviderEpisodeFields.toJson(writer, customScalarAdapters, value.searchProviderEpisodeFields)
    }
  }

  /**
   * Uses the same two-pass read as Episode, with the channel fragment adapter doing the second
   * pass.
   */
  public object Channel : Adapter<SearchProviderResultsQuery.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProviderResultsQuery.Channel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the object from its start so the fragment adapter sees every field
      reader.rewind()
      val searchProviderChannelFields =
          SearchProviderChannelFieldsImpl_ResponseAdapter.SearchProviderChannelFields.fromJson(reader,
          customScalarAdapters)

      return SearchProviderResultsQuery.Channel(
        __typename = __typename ?: missingField(reader, "__typename"),
        searchProviderChannelFields = searchProviderChannelFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProviderResultsQuery.Channel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields inline next to __typename, as Episode does.
      SearchProviderChannelFieldsImpl_ResponseAdapter.SearchProviderChannelFields.toJson(writer, customScalarAdapters, value.searchProviderChannelFields)
    }
  }

  /**
   * Uses the same two-pass read as Episode, with the show fragment adapter; this depends on Node
   * wrapping it with obj(true).
   */
  public object Show : Adapter<SearchProviderResultsQuery.Show> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProviderResultsQuery.Show {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the object from its start so the fragment adapter sees every field
      reader.rewind()
      val searchProviderShowFields =
          SearchProviderShowFieldsImpl_ResponseAdapter.SearchProviderShowFields.fromJson(reader,
          customScalarAdapters)

      return SearchProviderResultsQuery.Show(
        __typename = __typename ?: missingField(reader, "__typename"),
        searchProviderShowFields = searchProviderShowFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProviderResultsQuery.Show
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields inline next to __typename, as Episode does.
      SearchProviderShowFieldsImpl_ResponseAdapter.SearchProviderShowFields.toJson(writer, customScalarAdapters, value.searchProviderShowFields)
    }
  }
}
