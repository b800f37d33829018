/*
 * Converts the JSON response of GuideChannelsScheduleQuery into its generated Kotlin classes and
 * back, with one adapter object per nested selection. Data reads availableChannels, which holds
 * pageInfo and a list of edges whose nodes are channels. Each channel node carries an optional
 * current broadcast window and a list of broadcast edges whose nodes are read through a fragment.
 * Each fromJson collects fields by name into local variables, then builds the object, and calls
 * missingField for any required field still null. Both node types are read twice, once for their
 * own fields and again after a rewind for their fragment, which relies on their edge adapters
 * wrapping them with obj(true).
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.GuideChannelsScheduleQuery
import com.valsanor.philo.gen.apollo.fragment.ChannelFields
import com.valsanor.philo.gen.apollo.fragment.ChannelFieldsImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.fragment.PresentationBroadcast
import com.valsanor.philo.gen.apollo.fragment.PresentationBroadcastImpl_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.DateTime
import java.util.Date

public object GuideChannelsScheduleQuery_ResponseAdapter {
  public object AvailableChannels : Adapter<GuideChannelsScheduleQuery.AvailableChannels> {
    /**
     * The position of each name here is the index that selectName returns and that the when below
     * matches. Reordering this list without renumbering the branches would put values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GuideChannelsScheduleQuery.AvailableChannels {
      // Fields start as null so that a name absent from the JSON can be detected afterwards;
      // required fields are checked only when the object is built.
      var pageInfo: GuideChannelsScheduleQuery.PageInfo? = null
      var edges: List<GuideChannelsScheduleQuery.Edge?>? = null

      nameLoop@ while (true) {
        // Names are matched one at a time until selectName reports no further name from the list,
        // so the fields may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null. For example, [null, {"node": ...}] gives a
          // two-element list whose first entry is null, and a JSON null gives null for edges.
          1 -> edges =
              Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@nameLoop
        }
      }
      // pageInfo is required, so a response without it fails here; edges has no such check and may
      // stay null.
      return GuideChannelsScheduleQuery.AvailableChannels(
          pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
          edges = edges
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GuideChannelsScheduleQuery.AvailableChannels,
    ) {
      // Only name and value pairs are written here. The surrounding braces come from the obj()
      // wrapper the caller uses, as PageInfo.obj() does on the next line.
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  public object Broadcasts : Adapter<GuideChannelsScheduleQuery.Broadcasts> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GuideChannelsScheduleQuery.Broadcasts {
      var edges: List<GuideChannelsScheduleQuery.Edge1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges =
              Edge1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing in this object is required, so a missing edges key simply leaves edges null.
      return GuideChannelsScheduleQuery.Broadcasts(
          edges = edges
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GuideChannelsScheduleQuery.Broadcasts,
    ) {
      writer.name("edges")
      Edge1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  public object CurrentBroadcast : Adapter<GuideChannelsScheduleQuery.CurrentBroadcast> {
    public val RESPONSE_NAMES: List<String> = listOf("startsAt", "endsAt")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GuideChannelsScheduleQuery.CurrentBroadcast {
      var startsAt: Date? = null
      var endsAt: Date? = null

      nameLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DateTime is a custom scalar, so its conversion to Date comes from the adapter
          // registered in customScalarAdapters rather than a built-in one. toJson uses the same
          // lookup when writing.
          0 -> startsAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> endsAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break@nameLoop
        }
      }
      // Both times are required: an object that has startsAt but no endsAt fails at the endsAt
      // check.
      return GuideChannelsScheduleQuery.CurrentBroadcast(
          startsAt = startsAt ?: missingField(reader, "startsAt"),
          endsAt = endsAt ?: missingField(reader, "endsAt")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GuideChannelsScheduleQuery.CurrentBroadcast,
    ) {
      writer.name("startsAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
    }
  }

  public object Data : Adapter<GuideChannelsScheduleQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("availableChannels")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GuideChannelsScheduleQuery.Data {
      var availableChannels: GuideChannelsScheduleQuery.AvailableChannels? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // availableChannels is the only root field read, and without it the whole response fails
          // through missingField.
          0 -> availableChannels =
              AvailableChannels.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GuideChannelsScheduleQuery.Data(
          availableChannels = availableChannels ?: missingField(reader, "availableChannels")
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GuideChannelsScheduleQuery.Data) {
      writer.name("availableChannels")
      AvailableChannels.obj().toJson(writer, customScalarAdapters, value.availableChannels)
    }
  }

  public object Edge : Adapter<GuideChannelsScheduleQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GuideChannelsScheduleQuery.Edge {
      var node: GuideChannelsScheduleQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node.fromJson can rewind and read it a
          // second time for the ChannelFields fragment; that rewind depends on this buffering.
          0 -> node = Node.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GuideChannelsScheduleQuery.Edge(
          node = node
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GuideChannelsScheduleQuery.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Edge1 : Adapter<GuideChannelsScheduleQuery.Edge1> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GuideChannelsScheduleQuery.Edge1 {
      var node: GuideChannelsScheduleQuery.Node1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses the same buffering as Edge, here so that Node1 can rewind for the
          // PresentationBroadcast fragment.
          0 -> node = Node1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GuideChannelsScheduleQuery.Edge1(
          node = node
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GuideChannelsScheduleQuery.Edge1) {
      writer.name("node")
      Node1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  public object Node : Adapter<GuideChannelsScheduleQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "currentBroadcast", "broadcasts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GuideChannelsScheduleQuery.Node {
      var __typename: String? = null
      var currentBroadcast: GuideChannelsScheduleQuery.CurrentBroadcast? = null
      var broadcasts: GuideChannelsScheduleQuery.Broadcasts? = null
      // This field is filled only after the first pass, from the rewound reader.
      var channelFields: ChannelFields? = null

      // The first pass reads only the query's own fields; fragment fields in the same object are
      // not matched by this list.
      nameLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentBroadcast = CurrentBroadcast.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> broadcasts = Broadcasts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@nameLoop
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again at the beginning of the object and picks out its own
      // fields from the same JSON. It must run after the first loop, because the rewind restores
      // the position that loop consumed.
      channelFields = ChannelFieldsImpl_ResponseAdapter.ChannelFields.fromJson(reader,
          customScalarAdapters)

      // __typename is the only required field. currentBroadcast and broadcasts stay null when they
      // are absent or null in the JSON.
      return GuideChannelsScheduleQuery.Node(
          __typename = __typename ?: missingField(reader, "__typename"),
          currentBroadcast = currentBroadcast,
          broadcasts = broadcasts,
          channelFields = channelFields
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GuideChannelsScheduleQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("currentBroadcast")
      CurrentBroadcast.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentBroadcast)

      writer.name("broadcasts")
      Broadcasts.obj().nullable().toJson(writer, customScalarAdapters,
          value.broadcasts)

      // No name is written before the fragment, because its adapter adds its own fields into this
      // same object after the three fields written above.
      ChannelFieldsImpl_ResponseAdapter.ChannelFields.toJson(writer, customScalarAdapters, value.channelFields)
    }
  }

  public object Node1 : Adapter<GuideChannelsScheduleQuery.Node1> {
    /**
     * __typename is the only field read directly; everything else for this node comes through the
     * PresentationBroadcast fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GuideChannelsScheduleQuery.Node1 {
      var __typename: String? = null
      var presentationBroadcast: PresentationBroadcast? = null

      nameLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@nameLoop
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // As in Node, this second read starts from the rewound object and depends on the obj(true)
      // wrapping in Edge1.
      presentationBroadcast =
          PresentationBroadcastImpl_ResponseAdapter.PresentationBroadcast.fromJson(reader,
          customScalarAdapters)

      return GuideChannelsScheduleQuery.Node1(
          __typename = __typename ?: missingField(reader, "__typename"),
          presentationBroadcast = presentationBroadcast
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GuideChannelsScheduleQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, with no
      // name of their own.
      PresentationBroadcastImpl_ResponseAdapter.PresentationBroadcast.toJson(writer, customScalarAdapters, value.presentationBroadcast)
    }
  }

  public object PageInfo : Adapter<GuideChannelsScheduleQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GuideChannelsScheduleQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null

      nameLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hasNextPage uses the non-null Boolean adapter and is checked by missingField.
          // endCursor accepts null, so a page without a cursor still parses.
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@nameLoop
        }
      }
      return GuideChannelsScheduleQuery.PageInfo(
          hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
          endCursor = endCursor
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GuideChannelsScheduleQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
