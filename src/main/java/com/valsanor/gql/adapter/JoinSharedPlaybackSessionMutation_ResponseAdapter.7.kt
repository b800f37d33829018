package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.JoinSharedPlaybackSessionMutation
import com.valsanor.gql.type.DateTime

/**
 * Each nested object is the adapter for one response type. The numbered copies (Playhead1,
 * Rating2, Recording1 and the rest) share a field layout but bind to distinct classes, so one
 * cannot stand in for another.
 */
public object JoinSharedPlaybackSessionMutation_ResponseAdapter {
  /**
   * Format: __typename positionInSeconds updatedAt watchedRanges
   */
  public object Playhead : Adapter<JoinSharedPlaybackSessionMutation.Playhead> {
    /**
     * The position of each name in this list is the index that selectName returns and the when
     * branches below match on. Reordering or inserting a name without renumbering the branches
     * puts values into the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds",
        "updatedAt", "watchedRanges")

    /**
     * The reader must already be inside the JSON object. Names are read until selectName yields an
     * index outside 0..3, and closing the object is left to the caller. Fields may arrive in any
     * order, and a repeated name overwrites the value read earlier.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Playhead {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<JoinSharedPlaybackSessionMutation.WatchedRange?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // updatedAt is read through whatever adapter is registered for the DateTime scalar, with
          // the result typed as String. toJson writes through the same lookup, so reading and
          // writing use one representation.
          2 -> updatedAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> {
            // A null entry inside the array is kept as a null element, while a null or absent
            // array fails the watchedRanges check below. An empty JSON array gives an empty,
            // non-null array, which passes that check.
            val adapter = WatchedRange.obj(false).nullable()
            // The watched ranges are a JSON array read into a typed array.
            watchedRanges = object :
                Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange?>> {
              override fun fromJson(reader: JsonReader,
                  customScalarAdapters: CustomScalarAdapters):
                  Array<JoinSharedPlaybackSessionMutation.WatchedRange?> {
                val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return items.toTypedArray()
              }

              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                  value: Array<JoinSharedPlaybackSessionMutation.WatchedRange?>) {
                writer.beginArray()
                for (item in value) {
                  adapter.toJson(writer, customScalarAdapters, item)
                }
                writer.endArray()
              }
            }.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Presence is checked only after the loop so that field order in the response does not
      // matter. missingField throws, so the object below is built only when all four fields were
      // read.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (positionInSeconds == null) {
        missingField(reader, "positionInSeconds")
      }
      if (updatedAt == null) {
        missingField(reader, "updatedAt")
      }
      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }
      return JoinSharedPlaybackSessionMutation.Playhead(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order into an object the caller has already opened;
     * no beginObject or endObject is written here.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Playhead) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("watchedRanges")
      // This array adapter mirrors the one in fromJson, so a value written here reads back element
      // for element. Each element is written in turn, and a null element goes out as JSON null.
      val adapter = WatchedRange.obj(false).nullable()
      object : Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<JoinSharedPlaybackSessionMutation.WatchedRange?> {
          val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Array<JoinSharedPlaybackSessionMutation.WatchedRange?>) {
          writer.beginArray()
          for (item in value) {
            adapter.toJson(writer, customScalarAdapters, item)
          }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Format: __typename positionInSeconds updatedAt watchedRanges
   */
  public object Playhead1 : Adapter<JoinSharedPlaybackSessionMutation.Playhead1> {
    /**
     * Same index contract as in Playhead: list position must match the when branch numbers in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds",
        "updatedAt", "watchedRanges")

    /**
     * Same reading rules as Playhead, but elements are WatchedRange1, so the element adapter must
     * be WatchedRange1 to match the array type.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Playhead1 {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<JoinSharedPlaybackSessionMutation.WatchedRange1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> {
            // Null elements are kept and an empty array is accepted; only a missing or null array
            // is rejected below.
            val adapter = WatchedRange1.obj(false).nullable()
            // The watched ranges are a JSON array read into a typed array.
            watchedRanges = object :
                Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange1?>> {
              override fun fromJson(reader: JsonReader,
                  customScalarAdapters: CustomScalarAdapters):
                  Array<JoinSharedPlaybackSessionMutation.WatchedRange1?> {
                val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange1?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return items.toTypedArray()
              }

              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                  value: Array<JoinSharedPlaybackSessionMutation.WatchedRange1?>) {
                writer.beginArray()
                for (item in value) {
                  adapter.toJson(writer, customScalarAdapters, item)
                }
                writer.endArray()
              }
            }.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // missingField throws, so Playhead1 is built only when every field was present in the
      // response.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (positionInSeconds == null) {
        missingField(reader, "positionInSeconds")
      }
      if (updatedAt == null) {
        missingField(reader, "updatedAt")
      }
      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }
      return JoinSharedPlaybackSessionMutation.Playhead1(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    /**
     * The caller must have opened the object; the fields are written in the same order they are
     * listed in RESPONSE_NAMES.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Playhead1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("watchedRanges")
      val adapter = WatchedRange1.obj(false).nullable()
      object : Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange1?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<JoinSharedPlaybackSessionMutation.WatchedRange1?> {
          val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange1?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Array<JoinSharedPlaybackSessionMutation.WatchedRange1?>) {
          writer.beginArray()
          for (item in value) {
            adapter.toJson(writer, customScalarAdapters, item)
          }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Format: __typename positionInSeconds updatedAt watchedRanges
   */
  public object Playhead2 : Adapter<JoinSharedPlaybackSessionMutation.Playhead2> {
    /**
     * Same index contract as in Playhead: list position must match the when branch numbers in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "positionInSeconds",
        "updatedAt", "watchedRanges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Playhead2 {
      var __typename: String? = null
      var positionInSeconds: Int? = null
      var updatedAt: String? = null
      var watchedRanges: Array<JoinSharedPlaybackSessionMutation.WatchedRange2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt =
              customScalarAdapters.responseAdapterFor<String>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> {
            // WatchedRange2 must be used here, matching the element type of this array; null
            // elements are kept and an empty array is accepted.
            val adapter = WatchedRange2.obj(false).nullable()
            // The watched ranges are a JSON array read into a typed array.
            watchedRanges = object :
                Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange2?>> {
              override fun fromJson(reader: JsonReader,
                  customScalarAdapters: CustomScalarAdapters):
                  Array<JoinSharedPlaybackSessionMutation.WatchedRange2?> {
                val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange2?>()
                reader.beginArray()
                while (reader.hasNext()) {
                  items.add(adapter.fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
                return items.toTypedArray()
              }

              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                  value: Array<JoinSharedPlaybackSessionMutation.WatchedRange2?>) {
                writer.beginArray()
                for (item in value) {
                  adapter.toJson(writer, customScalarAdapters, item)
                }
                writer.endArray()
              }
            }.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // missingField throws, so Playhead2 is built only when every field was present in the
      // response.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (positionInSeconds == null) {
        missingField(reader, "positionInSeconds")
      }
      if (updatedAt == null) {
        missingField(reader, "updatedAt")
      }
      if (watchedRanges == null) {
        missingField(reader, "watchedRanges")
      }
      return JoinSharedPlaybackSessionMutation.Playhead2(
        __typename = __typename,
        positionInSeconds = positionInSeconds,
        updatedAt = updatedAt,
        watchedRanges = watchedRanges
      )
    }

    /**
     * The caller must have opened the object; the fields are written in the same order they are
     * listed in RESPONSE_NAMES.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Playhead2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("positionInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.positionInSeconds)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<String>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("watchedRanges")
      val adapter = WatchedRange2.obj(false).nullable()
      object : Adapter<Array<JoinSharedPlaybackSessionMutation.WatchedRange2?>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Array<JoinSharedPlaybackSessionMutation.WatchedRange2?> {
          val items = mutableListOf<JoinSharedPlaybackSessionMutation.WatchedRange2?>()
          reader.beginArray()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          return items.toTypedArray()
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Array<JoinSharedPlaybackSessionMutation.WatchedRange2?>) {
          writer.beginArray()
          for (item in value) {
            adapter.toJson(writer, customScalarAdapters, item)
          }
          writer.endArray()
        }
      }.toJson(writer, customScalarAdapters, value.watchedRanges)
    }
  }

  /**
   * Format: classification value
   */
  public object Rating : Adapter<JoinSharedPlaybackSessionMutation.Rating> {
    /**
     * Index 0 is classification and index 1 is value; the when branches in fromJson depend on this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    /**
     * Both fields are required strings; the local named value is passed by name to the constructor
     * property of the same name.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Rating {
      var classification: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a Rating is built only when both strings were read.
      if (classification == null) {
        missingField(reader, "classification")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return JoinSharedPlaybackSessionMutation.Rating(
        classification = classification,
        `value` = value
      )
    }

    /**
     * Here value is the Rating being written, so value.value is its value property; the caller
     * opens and closes the enclosing object.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Rating) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Format: classification value
   */
  public object Rating1 : Adapter<JoinSharedPlaybackSessionMutation.Rating1> {
    /**
     * Index 0 is classification and index 1 is value; the when branches in fromJson depend on this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Rating1 {
      var classification: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a Rating1 is built only when both strings were read.
      if (classification == null) {
        missingField(reader, "classification")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return JoinSharedPlaybackSessionMutation.Rating1(
        classification = classification,
        `value` = value
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Rating1) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Format: classification value
   */
  public object Rating2 : Adapter<JoinSharedPlaybackSessionMutation.Rating2> {
    /**
     * Index 0 is classification and index 1 is value; the when branches in fromJson depend on this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("classification", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Rating2 {
      var classification: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a Rating2 is built only when both strings were read.
      if (classification == null) {
        missingField(reader, "classification")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return JoinSharedPlaybackSessionMutation.Rating2(
        classification = classification,
        `value` = value
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Rating2) {
      writer.name("classification")
      StringAdapter.toJson(writer, customScalarAdapters, value.classification)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Format: id type
   */
  public object Recording : Adapter<JoinSharedPlaybackSessionMutation.Recording> {
    /**
     * Index 0 is id and index 1 is type; the when branches in fromJson depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    /**
     * Both id and type are read as plain strings; a repeated name in the response overwrites the
     * earlier value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Recording {
      var id: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a Recording is built only when both id and type were read.
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.Recording(
        id = id,
        type = type
      )
    }

    /**
     * The caller opens and closes the enclosing object; only the two named fields are written
     * here.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Recording) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Format: id type
   */
  public object Recording1 : Adapter<JoinSharedPlaybackSessionMutation.Recording1> {
    /**
     * Index 0 is id and index 1 is type; the when branches in fromJson depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinSharedPlaybackSessionMutation.Recording1 {
      var id: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a Recording1 is built only when both id and type were read.
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return JoinSharedPlaybackSessionMutation.Recording1(
        id = id,
        type = type
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: JoinSharedPlaybackSessionMutation.Recording1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
