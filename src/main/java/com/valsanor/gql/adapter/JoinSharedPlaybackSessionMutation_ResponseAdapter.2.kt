package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.JoinSharedPlaybackSessionMutation
import com.valsanor.gql.type.PositiveInt
import java.io.IOException

object JoinSharedPlaybackSessionMutation_ResponseAdapter {

  object Channel2 : Adapter<JoinSharedPlaybackSessionMutation.Channel2> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Channel2 {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: JoinSharedPlaybackSessionMutation.Images2? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null
      while(true) {
        // selectName returns an index into RESPONSE_NAMES, so each branch number must match that
        // list's order. Reordering or inserting a name without renumbering the branches routes
        // values into the wrong fields. If a key repeats, the last value read wins.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = Images2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Non-null fields that never appeared fail through missingField instead of being built as
      // null. displayName and images are nullable, so they may stay null.
      return JoinSharedPlaybackSessionMutation.Channel2(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        isInPlan = isInPlan ?: missingField(reader, "isInPlan"),
        displayName = displayName,
        callsign = callsign ?: missingField(reader, "callsign"),
        images = images,
        isFavorite = isFavorite ?: missingField(reader, "isFavorite"),
        isStartOverDisabled = isStartOverDisabled ?: missingField(reader, "isStartOverDisabled")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Channel2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("callsign")
      StringAdapter.toJson(writer, customScalarAdapters, value.callsign)

      writer.name("images")
      Images2.obj().nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

      writer.name("isStartOverDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStartOverDisabled)
    }

    /**
     * The order of this list defines the branch numbers used in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName", "callsign", "images", "isFavorite", "isStartOverDisabled")
  }

  object ChannelNode {
    @Throws(IOException::class)
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): JoinSharedPlaybackSessionMutation.ChannelNode {
      var __typename: String? = typename
      var broadcasts: JoinSharedPlaybackSessionMutation.Broadcasts? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> broadcasts = Broadcasts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinSharedPlaybackSessionMutation.ChannelNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        broadcasts = broadcasts
      )
    }

    /**
     * Writes only the fields. The surrounding object braces are the caller's job, matching
     * fromJson, which reads from an object the caller has already opened.
     */
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.ChannelNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("broadcasts")
      Broadcasts.obj().nullable().toJson(writer, customScalarAdapters, value.broadcasts)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "broadcasts")
  }

  object Data : Adapter<JoinSharedPlaybackSessionMutation.Data> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Data {
      var joinSharedPlaybackSession: JoinSharedPlaybackSessionMutation.JoinSharedPlaybackSession? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // No nullable() here, so a null joinSharedPlaybackSession fails while reading instead of
          // producing Data.
          0 -> joinSharedPlaybackSession = JoinSharedPlaybackSession.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The whole mutation payload is rejected when this root field is missing.
      return JoinSharedPlaybackSessionMutation.Data(
        joinSharedPlaybackSession = joinSharedPlaybackSession ?: missingField(reader, "joinSharedPlaybackSession")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Data) {
      writer.name("joinSharedPlaybackSession")
      JoinSharedPlaybackSession.obj().toJson(writer, customScalarAdapters, value.joinSharedPlaybackSession)
    }

    val RESPONSE_NAMES: List<String> = listOf("joinSharedPlaybackSession")
  }

  object DrmProvider : Adapter<JoinSharedPlaybackSessionMutation.DrmProvider> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.DrmProvider {
      var authURL: String? = null
      var authToken: String? = null
      var authTokenExpiryMsec: Int? = null
      var drmSystems: Array<JoinSharedPlaybackSessionMutation.DrmSystem>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> authURL = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> authToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // PositiveInt is a custom scalar, decoded as Int by whatever adapter is registered for
          // its type in customScalarAdapters. toJson must use the same lookup so the value
          // round-trips.
          2 -> authTokenExpiryMsec = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null for the whole list. Inside the list, DrmSystem.obj() is
          // not nullable, so a null element fails rather than being dropped.
          3 -> drmSystems = drmSystemArrayAdapter(DrmSystem.obj()).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // drmSystems may be null, meaning the key was absent or null. The auth fields are required.
      return JoinSharedPlaybackSessionMutation.DrmProvider(
        authURL = authURL ?: missingField(reader, "authURL"),
        authToken = authToken ?: missingField(reader, "authToken"),
        authTokenExpiryMsec = authTokenExpiryMsec ?: missingField(reader, "authTokenExpiryMsec"),
        drmSystems = drmSystems
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.DrmProvider) {
      writer.name("authURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.authURL)

      writer.name("authToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.authToken)

      writer.name("authTokenExpiryMsec")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.authTokenExpiryMsec)

      writer.name("drmSystems")
      drmSystemArrayAdapter(DrmSystem.obj()).nullable().toJson(writer, customScalarAdapters, value.drmSystems)
    }

    // Reads and writes a JSON array of DRM systems using the given element adapter.
    private fun drmSystemArrayAdapter(
      adapter: Adapter<JoinSharedPlaybackSessionMutation.DrmSystem>
    ): Adapter<Array<JoinSharedPlaybackSessionMutation.DrmSystem>> =
      object : Adapter<Array<JoinSharedPlaybackSessionMutation.DrmSystem>> {
        // An empty JSON array yields an empty array, not null, and element order is kept.
        // beginArray and endArray must stay paired around the loop so the reader ends just past
        // the array.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Array<JoinSharedPlaybackSessionMutation.DrmSystem> {
          val list = mutableListOf<JoinSharedPlaybackSessionMutation.DrmSystem>()
          reader.beginArray()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return list.toTypedArray()
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Array<JoinSharedPlaybackSessionMutation.DrmSystem>) {
          writer.beginArray()
          value.forEach { adapter.toJson(writer, customScalarAdapters, it) }
          writer.endArray()
        }
      }

    val RESPONSE_NAMES: List<String> = listOf("authURL", "authToken", "authTokenExpiryMsec", "drmSystems")
  }

  object DrmSystem : Adapter<JoinSharedPlaybackSessionMutation.DrmSystem> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.DrmSystem {
      var system: String? = null
      var licenseURL: String? = null
      var certURL: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> system = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> licenseURL = StringAdapter.fromJson(reader, customScalarAdapters)
          // certURL is the only optional field of a DRM system. system and licenseURL are required
          // below.
          2 -> certURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinSharedPlaybackSessionMutation.DrmSystem(
        system = system ?: missingField(reader, "system"),
        licenseURL = licenseURL ?: missingField(reader, "licenseURL"),
        certURL = certURL
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.DrmSystem) {
      writer.name("system")
      StringAdapter.toJson(writer, customScalarAdapters, value.system)

      writer.name("licenseURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.licenseURL)

      writer.name("certURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.certURL)
    }

    val RESPONSE_NAMES: List<String> = listOf("system", "licenseURL", "certURL")
  }

  object Edge : Adapter<JoinSharedPlaybackSessionMutation.Edge> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinSharedPlaybackSessionMutation.Edge {
      var node: JoinSharedPlaybackSessionMutation.Node1? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // node is nullable, so an edge with no node key, or with node set to null, still builds.
      return JoinSharedPlaybackSessionMutation.Edge(
        node = node
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinSharedPlaybackSessionMutation.Edge) {
      writer.name("node")
      Node1.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
  }
}
