/*
 * Converts the JSON response of TopPlayableByChannelQuery to and from its Kotlin data classes,
 * with one adapter object per selection level. Reading starts at Data and descends through
 * AvailableChannels into its summary, page info and edge list. Each edge's node holds a nested
 * topPlayable, whose own edges lead to nodes that are split by __typename into presentation
 * fragments. PageInfo, Node and Node1 rewind the reader to read a fragment from the same object,
 * so their callers wrap them with obj(true), which buffers the object and makes the rewind
 * possible. Absent required fields end reading with an error through missingField or check, while
 * nullable fields simply stay null.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.valsanor.philo.gen.apollo.TopPlayableByChannelQuery
import com.valsanor.philo.gen.apollo.fragment.ChannelFields
import com.valsanor.philo.gen.apollo.fragment.ChannelFieldsImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.PaginationPageInfoFragment
import com.valsanor.philo.gen.apollo.fragment.PaginationPageInfoFragmentImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastComplete
import com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastCompleteImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.PresentationRecordingComplete
import com.valsanor.philo.gen.apollo.fragment.PresentationRecordingCompleteImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.PresentationVodComplete
import com.valsanor.philo.gen.apollo.fragment.PresentationVodCompleteImpl_ResponseAdapter

/**
 * Every adapter here except Data is called through obj(...), which opens and closes the JSON
 * object, so each fromJson starts inside its own object and only reads field names and values.
 */
object TopPlayableByChannelQuery_ResponseAdapter {
  object Data : Adapter<TopPlayableByChannelQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns and the when branches
     * test for.
     */
    val RESPONSE_NAMES: List<String> =
        listOf(
          "availableChannels",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPlayableByChannelQuery.Data {
      var _availableChannels: TopPlayableByChannelQuery.AvailableChannels? = null
      // Reads fields until selectName gives anything other than a listed index, which ends the
      // loop. If a name appears twice in the JSON, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableChannels = AvailableChannels.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The value is copied to a val so that the null check can smart-cast it. Because
      // missingField never returns normally, the value is non-null past this check.
      val __availableChannels = _availableChannels
      if (__availableChannels == null) {
        missingField(reader, "availableChannels")
      }
      return TopPlayableByChannelQuery.Data(
        availableChannels = __availableChannels
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopPlayableByChannelQuery.Data
    ) {
      // Only the field name and value are written here; the enclosing braces come from the obj()
      // wrapper used by the caller.
      writer.name("availableChannels")
      AvailableChannels.obj().toJson(writer, customScalarAdapters, value.availableChannels)
    }
  }

  /**
   * pageInfo and summary are required, while edges may be absent or null.
   */
  object AvailableChannels : Adapter<TopPlayableByChannelQuery.AvailableChannels> {
    val RESPONSE_NAMES: List<String> =
        listOf(
          "pageInfo",
          "summary",
          "edges",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPlayableByChannelQuery.AvailableChannels {
      var _pageInfo: TopPlayableByChannelQuery.PageInfo? = null
      var _summary: TopPlayableByChannelQuery.Summary? = null
      var _edges: List<TopPlayableByChannelQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageInfo object, because PageInfo.fromJson rewinds the reader to
          // read its fragment.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _summary = Summary.obj().fromJson(reader, customScalarAdapters)
          // Reads a list that may itself be null and whose items may each be null. For example,
          // [null, {"node": null}] gives a two-item list with a null first entry and an Edge with
          // a null node second.
          2 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __pageInfo = _pageInfo
      if (__pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      val __summary = _summary
      if (__summary == null) {
        missingField(reader, "summary")
      }
      // edges is passed through as read, so a response without it yields edges = null instead of
      // an error.
      return TopPlayableByChannelQuery.AvailableChannels(
        pageInfo = __pageInfo,
        summary = __summary,
        edges = _edges
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TopPlayableByChannelQuery.AvailableChannels,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(
              writer = writer,
              customScalarAdapters = customScalarAdapters,
              value = value.pageInfo)
      writer.name("summary")
      Summary.obj().toJson(
              writer = writer,
              customScalarAdapters = customScalarAdapters,
              value = value.summary)
      // Writes the three fields in a fixed order. A null edges list is still written, as JSON
      // null, through the outer nullable().
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(
              writer = writer,
              customScalarAdapters = customScalarAdapters,
              value = value.edges)
    }
  }

  object Summary : Adapter<TopPlayableByChannelQuery.Summary> {
    val RESPONSE_NAMES: List<String> =
        listOf(
          "totalCount",
        )

    /**
     * A summary object without totalCount fails: for example, {} ends in missingField for
     * "totalCount".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPlayableByChannelQuery.Summary {
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __totalCount = _totalCount
      if (__totalCount == null) {
        missingField(reader, "totalCount")
      }
      return TopPlayableByChannelQuery.Summary(
        totalCount = __totalCount
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TopPlayableByChannelQuery.Summary,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(
              writer = writer,
              customScalarAdapters = customScalarAdapters,
              value = value.totalCount)
    }
  }

  /**
   * Reads only __typename itself. The rest of the page info comes from PaginationPageInfoFragment,
   * which is read from the same JSON object.
   */
  object PageInfo : Adapter<TopPlayableByChannelQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> =
        listOf(
          "__typename",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPlayableByChannelQuery.PageInfo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // After the rewind, the fragment adapter reads the whole object again from its start, and
      // that object includes __typename.
      val _paginationPageInfoFragment: PaginationPageInfoFragment =
          PaginationPageInfoFragmentImpl_ResponseAdapter.PaginationPageInfoFragment.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment is read, so an error inside the fragment surfaces
      // before a missing __typename does.
      val __typename = _typename
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return TopPlayableByChannelQuery.PageInfo(
        __typename = __typename,
        paginationPageInfoFragment = _paginationPageInfoFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TopPlayableByChannelQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's output becomes further fields of
      // the same pageInfo object, following __typename.
      PaginationPageInfoFragmentImpl_ResponseAdapter.PaginationPageInfoFragment.toJson(
              writer = writer,
              customScalarAdapters = customScalarAdapters,
              value = value.paginationPageInfoFragment)
    }
  }

  /**
   * node is neither required nor checked. Both {} and {"node": null} give Edge(node = null).
   */
  object Edge : Adapter<TopPlayableByChannelQuery.Edge> {
    val RESPONSE_NAMES: List<String> =
        listOf(
          "node",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPlayableByChannelQuery.Edge {
      var _node: TopPlayableByChannelQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required here because Node.fromJson rewinds to read ChannelFields from
          // the same object.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopPlayableByChannelQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TopPlayableByChannelQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(
              writer = writer,
              customScalarAdapters = customScalarAdapters,
              value = value.node)
    }
  }

  /**
   * Represents a channel node. It reads __typename and topPlayable itself, then reads the
   * ChannelFields fragment from the same object.
   */
  object Node : Adapter<TopPlayableByChannelQuery.Node> {
    val RESPONSE_NAMES: List<String> =
        listOf(
          "__typename",
          "topPlayable",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPlayableByChannelQuery.Node {
      var _typename: String? = null
      var _topPlayable: TopPlayableByChannelQuery.TopPlayable? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // topPlayable is nullable and has no missingField check, so it stays null when absent.
          1 -> _topPlayable = TopPlayable.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // This read is unconditional and does not depend on __typename, so every Node gets a
      // ChannelFields value.
      val _channelFields: ChannelFields =
          ChannelFieldsImpl_ResponseAdapter.ChannelFields.fromJson(reader, customScalarAdapters)
      val __typename = _typename
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return TopPlayableByChannelQuery.Node(
        __typename = __typename,
        topPlayable = _topPlayable,
        channelFields = _channelFields
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TopPlayableByChannelQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("topPlayable")
      TopPlayable.obj().nullable().toJson(
              writer = writer,
              customScalarAdapters = customScalarAdapters,
              value = value.topPlayable)
      // ChannelFields is written last, after topPlayable, as further fields of the same object
      // rather than as a nested one.
      ChannelFieldsImpl_ResponseAdapter.ChannelFields.toJson(
              writer = writer,
              customScalarAdapters = customScalarAdapters,
              value = value.channelFields)
    }
  }

  /**
   * Wraps the second-level edge list. No field is required, so {} gives TopPlayable(edges = null).
   */
  object TopPlayable : Adapter<TopPlayableByChannelQuery.TopPlayable> {
    val RESPONSE_NAMES: List<String> =
        listOf(
          "edges",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPlayableByChannelQuery.TopPlayable {
      var _edges: List<TopPlayableByChannelQuery.Edge1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the same shape as AvailableChannels.edges (a nullable list of nullable items),
          // but its items are Edge1, whose nodes are presentations rather than channels.
          0 -> _edges = Edge1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopPlayableByChannelQuery.TopPlayable(
        edges = _edges
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TopPlayableByChannelQuery.TopPlayable,
    ) {
      writer.name("edges")
      Edge1.obj().nullable().list().nullable().toJson(
              writer = writer,
              customScalarAdapters = customScalarAdapters,
              value = value.edges)
    }
  }

  object Edge1 : Adapter<TopPlayableByChannelQuery.Edge1> {
    val RESPONSE_NAMES: List<String> =
        listOf(
          "node",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPlayableByChannelQuery.Edge1 {
      var _node: TopPlayableByChannelQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed because Node1.fromJson may rewind the reader before reading a
          // fragment.
          0 -> _node = Node1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopPlayableByChannelQuery.Edge1(
        node = _node
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TopPlayableByChannelQuery.Edge1,
    ) {
      writer.name("node")
      Node1.obj(true).nullable().toJson(
              writer = writer,
              customScalarAdapters = customScalarAdapters,
              value = value.node)
    }
  }

  /**
   * Reads __typename first. Based on its value, it then reads the matching presentation fragment
   * from the same object.
   */
  object Node1 : Adapter<TopPlayableByChannelQuery.Node1> {
    val RESPONSE_NAMES: List<String> =
        listOf(
          "__typename",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TopPlayableByChannelQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters here, this one fails through check (an IllegalStateException)
      // when __typename is absent, because the type tests below need its value.
      check(__typename != null) {
        "__typename was not found"
      }

      var presentationRecordingComplete:
          PresentationRecordingComplete? = null
      // Each test names a single type, and the three names differ. So for one __typename at most
      // one fragment is read and the other two stay null; for example, "VOD" reads only
      // PresentationVodComplete.
      if (possibleTypes("Recording").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already moved the reader past the fields it scanned, so the fragment
        // must start again from the beginning of the object.
        reader.rewind()
        presentationRecordingComplete = PresentationRecordingCompleteImpl_ResponseAdapter.PresentationRecordingComplete.fromJson(reader, customScalarAdapters)
      }

      var presentationBroadcastComplete:
          PresentationBroadcastComplete? = null
      if (possibleTypes("Broadcast").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        presentationBroadcastComplete = PresentationBroadcastCompleteImpl_ResponseAdapter.PresentationBroadcastComplete.fromJson(reader, customScalarAdapters)
      }

      var presentationVodComplete:
          PresentationVodComplete? = null
      if (possibleTypes("VOD").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        presentationVodComplete = PresentationVodCompleteImpl_ResponseAdapter.PresentationVodComplete.fromJson(reader, customScalarAdapters)
      }

      // A __typename that matches none of the three types still yields a Node1, with all three
      // fragments null.
      return TopPlayableByChannelQuery.Node1(
        __typename = __typename,
        presentationRecordingComplete = presentationRecordingComplete,
        presentationBroadcastComplete = presentationBroadcastComplete,
        presentationVodComplete = presentationVodComplete
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopPlayableByChannelQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the fragment that was read is written, as fields that follow __typename in the same
      // object. Because __typename is written too, reading this output selects the fragment again
      // by that value.
      if (value.presentationRecordingComplete != null) {
        PresentationRecordingCompleteImpl_ResponseAdapter.PresentationRecordingComplete.toJson(writer, customScalarAdapters, value.presentationRecordingComplete)
      }
      if (value.presentationBroadcastComplete != null) {
        PresentationBroadcastCompleteImpl_ResponseAdapter.PresentationBroadcastComplete.toJson(writer, customScalarAdapters, value.presentationBroadcastComplete)
      }
      if (value.presentationVodComplete != null) {
        PresentationVodCompleteImpl_ResponseAdapter.PresentationVodComplete.toJson(writer, customScalarAdapters, value.presentationVodComplete)
      }
    }
  }
}
