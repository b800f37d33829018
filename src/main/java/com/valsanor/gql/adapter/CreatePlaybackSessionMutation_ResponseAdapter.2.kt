package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.array
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.CreatePlaybackSessionMutation
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.PositiveInt

/**
 * Each nested object converts one JSON object of the mutation response to its data class and back.
 */
object CreatePlaybackSessionMutation_ResponseAdapter {

  object Channel2 : Adapter<CreatePlaybackSessionMutation.Channel2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Channel2 {
      var __typename: String? = null
      var id: String? = null
      var isInPlan: Boolean? = null
      var displayName: String? = null
      var callsign: String? = null
      var images: CreatePlaybackSessionMutation.Images2? = null
      var isFavorite: Boolean? = null
      var isStartOverDisabled: Boolean? = null
      // Fields are read in whatever order the JSON gives them. The loop ends once selectName
      // returns a value that matches no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // displayName and images have no check below, so an absent or null value stays null.
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callsign = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = Images2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isStartOverDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so any required field still null here aborts parsing. Past these
      // checks the compiler treats the variables as non-null in the constructor call.
      if (__typename == null) missingField(reader, "__typename")

      if (id == null) missingField(reader, "id")

      if (isInPlan == null) missingField(reader, "isInPlan")

      if (callsign == null) missingField(reader, "callsign")

      if (isFavorite == null) missingField(reader, "isFavorite")

      if (isStartOverDisabled == null) missingField(reader, "isStartOverDisabled")

      return CreatePlaybackSessionMutation.Channel2(
        __typename = __typename,
        id = id,
        isInPlan = isInPlan,
        displayName = displayName,
        callsign = callsign,
        images = images,
        isFavorite = isFavorite,
        isStartOverDisabled = isStartOverDisabled
      )
    }

    /**
     * Optional fields are written as explicit nulls rather than left out, so the output always has
     * all eight names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Channel2) {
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
     * selectName returns a position in this list, so the order must match the when branches above.
     * For example "callsign" sits at index 4 and is handled by branch 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isInPlan", "displayName", "callsign", "images", "isFavorite", "isStartOverDisabled")
  }

  /**
   * This is not an Adapter. fromJson takes the typename as an extra argument, so it is only
   * reachable from a caller that already knows that typename.
   */
  object ChannelNode {
    fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        typename: String
    ): CreatePlaybackSessionMutation.ChannelNode {
      // Starts from the typename the caller passes in rather than null, so the check below passes
      // even when the remaining JSON has no "__typename" entry. A "__typename" entry read here
      // replaces the passed value.
      var __typename: String? = typename
      var broadcasts: CreatePlaybackSessionMutation.Broadcasts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> broadcasts = Broadcasts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) missingField(reader, "__typename")

      return CreatePlaybackSessionMutation.ChannelNode(
        __typename = __typename,
        broadcasts = broadcasts
      )
    }

    /**
     * Writes __typename from the value, so the typename given to fromJson is carried into the
     * output.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.ChannelNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("broadcasts")
      Broadcasts.obj().nullable().toJson(writer, customScalarAdapters, value.broadcasts)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "broadcasts")
  }

  object CreatePlaybackSessionV2 : Adapter<CreatePlaybackSessionMutation.CreatePlaybackSessionV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.CreatePlaybackSessionV2 {
      var __typename: String? = null
      var pid: String? = null
      var node: CreatePlaybackSessionMutation.Node? = null
      var checkAt: String? = null
      var startAtLive: Boolean? = null
      var reportingIntervalInMs: Int? = null
      var meta: String? = null
      var dashURL: String? = null
      var hlsURL: String? = null
      var dashJSONURL: String? = null
      var thumbsURL: String? = null
      var metaURL: String? = null
      var sharedPlaybackSession: CreatePlaybackSessionMutation.SharedPlaybackSession? = null
      var drmProvider: CreatePlaybackSessionMutation.DrmProvider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pid = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike sharedPlaybackSession, node has no nullable() wrapper, so the field must hold a
          // JSON object.
          2 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar. Its adapter is looked up in customScalarAdapters and must
          // yield a String, because String is the type requested here.
          3 -> checkAt = customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> startAtLive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The value is taken as a plain Int with no range check here, so zero or a negative
          // interval passes through unchanged.
          5 -> reportingIntervalInMs = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> meta = StringAdapter.fromJson(reader, customScalarAdapters)
          // None of the three stream URLs is checked below. A session can therefore come back with
          // dashURL, hlsURL and dashJSONURL all null.
          7 -> dashURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> hlsURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> dashJSONURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> thumbsURL = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> metaURL = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> sharedPlaybackSession = SharedPlaybackSession.obj().nullable().fromJson(reader, customScalarAdapters)
          // drmProvider is read as a required object and is checked by missingField below.
          13 -> drmProvider = DrmProvider.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) missingField(reader, "__typename")

      if (pid == null) missingField(reader, "pid")

      if (node == null) missingField(reader, "node")

      if (checkAt == null) missingField(reader, "checkAt")

      if (startAtLive == null) missingField(reader, "startAtLive")

      if (reportingIntervalInMs == null) missingField(reader, "reportingIntervalInMs")

      if (meta == null) missingField(reader, "meta")

      if (thumbsURL == null) missingField(reader, "thumbsURL")

      if (metaURL == null) missingField(reader, "metaURL")

      if (drmProvider == null) missingField(reader, "drmProvider")

      return CreatePlaybackSessionMutation.CreatePlaybackSessionV2(
        __typename = __typename,
        pid = pid,
        node = node,
        checkAt = checkAt,
        startAtLive = startAtLive,
        reportingIntervalInMs = reportingIntervalInMs,
        meta = meta,
        dashURL = dashURL,
        hlsURL = hlsURL,
        dashJSONURL = dashJSONURL,
        thumbsURL = thumbsURL,
        metaURL = metaURL,
        sharedPlaybackSession = sharedPlaybackSession,
        drmProvider = drmProvider
      )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES, so output from this
     * method parses back through fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.CreatePlaybackSessionV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("pid")
      StringAdapter.toJson(writer, customScalarAdapters, value.pid)

      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)

      writer.name("checkAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer, customScalarAdapters, value.checkAt)

      writer.name("startAtLive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.startAtLive)

      writer.name("reportingIntervalInMs")
      IntAdapter.toJson(writer, customScalarAdapters, value.reportingIntervalInMs)

      writer.name("meta")
      StringAdapter.toJson(writer, customScalarAdapters, value.meta)

      writer.name("dashURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dashURL)

      writer.name("hlsURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hlsURL)

      writer.name("dashJSONURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dashJSONURL)

      writer.name("thumbsURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbsURL)

      writer.name("metaURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.metaURL)

      writer.name("sharedPlaybackSession")
      SharedPlaybackSession.obj().nullable().toJson(writer, customScalarAdapters, value.sharedPlaybackSession)

      writer.name("drmProvider")
      DrmProvider.obj().toJson(writer, customScalarAdapters, value.drmProvider)
    }

    /**
     * These indices drive the fourteen when branches above. Inserting a name anywhere but the end
     * shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "pid", "node", "checkAt", "startAtLive", "reportingIntervalInMs", "meta", "dashURL", "hlsURL", "dashJSONURL", "thumbsURL", "metaURL", "sharedPlaybackSession", "drmProvider")
  }

  /**
   * Adapter for the root data object. createPlaybackSessionV2 is required, so a response without
   * it fails in missingField.
   */
  object Data : Adapter<CreatePlaybackSessionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.Data {
      var createPlaybackSessionV2: CreatePlaybackSessionMutation.CreatePlaybackSessionV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createPlaybackSessionV2 = CreatePlaybackSessionV2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (createPlaybackSessionV2 == null) missingField(reader, "createPlaybackSessionV2")

      return CreatePlaybackSessionMutation.Data(
        createPlaybackSessionV2 = createPlaybackSessionV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.Data) {
      writer.name("createPlaybackSessionV2")
      CreatePlaybackSessionV2.obj().toJson(writer, customScalarAdapters, value.createPlaybackSessionV2)
    }

    val RESPONSE_NAMES: List<String> = listOf("createPlaybackSessionV2")
  }

  /**
   * authURL, authToken and authTokenExpiryMsec are required; only drmSystems may be absent.
   */
  object DrmProvider : Adapter<CreatePlaybackSessionMutation.DrmProvider> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaybackSessionMutation.DrmProvider {
      var authURL: String? = null
      var authToken: String? = null
      var authTokenExpiryMsec: Int? = null
      var drmSystems: Array<CreatePlaybackSessionMutation.DrmSystem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authURL = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> authToken = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // PositiveInt is read through its registered adapter as an Int. The expiry is therefore
          // capped at Int.MAX_VALUE ms: 2,147,483,647 ms, about 24.8 days.
          2 -> authTokenExpiryMsec = customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).fromJson(reader, customScalarAdapters)
          // drmSystems may be a JSON array or null. It is the only DrmProvider field without a
          // missingField check.
          3 -> drmSystems =
              DrmSystem.obj().array().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      if (authURL == null) missingField(reader, "authURL")

      if (authToken == null) missingField(reader, "authToken")

      if (authTokenExpiryMsec == null) missingField(reader, "authTokenExpiryMsec")

      return CreatePlaybackSessionMutation.DrmProvider(
        authURL = authURL,
        authToken = authToken,
        authTokenExpiryMsec = authTokenExpiryMsec,
        drmSystems = drmSystems
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaybackSessionMutation.DrmProvider) {
      writer.name("authURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.authURL)

      writer.name("authToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.authToken)

      writer.name("authTokenExpiryMsec")
      customScalarAdapters.responseAdapterFor<Int>(PositiveInt.type).toJson(writer, customScalarAdapters, value.authTokenExpiryMsec)

      writer.name("drmSystems")
      DrmSystem.obj().array().nullable().toJson(writer, customScalarAdapters, value.drmSystems)
    }

    val RESPONSE_NAMES: List<String> = listOf("authURL", "authToken", "authTokenExpiryMsec", "drmSystems")
  }

}
