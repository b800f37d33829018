/*
 * Reads and writes the JSON response of the playhead mutation. Data holds the single
 * updatePlayhead field, and UpdatePlayhead chooses a concrete shape by its __typename. On reading,
 * UpdatePlayhead reads the typename first and hands it to the Recording, VOD, Broadcast or Other
 * reader. That reader seeds its __typename with it and fills the remaining fields from a loop over
 * its RESPONSE_NAMES. On writing, the Kotlin class of the value chooses the writer, and a required
 * field still null after a read loop fails through missingField.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.UpdatePlayheadMutation

@OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class)
object UpdatePlayheadMutation_ResponseAdapter {

  /**
   * Adapter for the top-level data object; a response without updatePlayhead throws through
   * missingField rather than producing a partial Data.
   */
  object Data : com.apollographql.apollo3.api.Adapter<UpdatePlayheadMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UpdatePlayheadMutation.Data {
      var _updatePlayhead: UpdatePlayheadMutation.UpdatePlayhead? = null
      while (true) {
        // selectName gives the index of a field in RESPONSE_NAMES, and any other result ends the
        // loop, so the case numbers in this when must match the list order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the polymorphic adapter so the nested object's opening and closing braces
          // are consumed around the field reads that UpdatePlayhead does.
          0 -> _updatePlayhead = UpdatePlayhead.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePlayheadMutation.Data(
        updatePlayhead = _updatePlayhead ?: com.apollographql.apollo3.api.missingField(reader, "updatePlayhead")
      )
    }

    /**
     * Writes only the field name and the nested object, so the braces around Data itself are left
     * to the caller of this adapter.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdatePlayheadMutation.Data) {
      writer.name("updatePlayhead")
      UpdatePlayhead.obj().toJson(writer, customScalarAdapters, value.updatePlayhead)
    }

    val RESPONSE_NAMES: List<String> = listOf("updatePlayhead")
  }

  /**
   * Reader and writer for the Recording shape; it is not an Adapter because its fromJson needs the
   * typename that UpdatePlayhead has already read.
   */
  object RecordingUpdatePlayhead {

    fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    __typename: String): UpdatePlayheadMutation.RecordingUpdatePlayhead {
      var _id: String? = null
      // Seeded with the typename read up front, so the result keeps a __typename even when the
      // loop does not meet that field again; if it does appear, case 0 overwrites it.
      var _0__typename: String? = __typename

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // id is required here, so an object typed Recording that has no id throws through
          // missingField once the loop ends.
          1 -> _id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePlayheadMutation.RecordingUpdatePlayhead(
        __typename = _0__typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
        id = _id ?: com.apollographql.apollo3.api.missingField(reader, "id")
      )
    }

    /**
     * Writes __typename before id, in the same order as RESPONSE_NAMES.
     */
    fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdatePlayheadMutation.RecordingUpdatePlayhead) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
  }

  /**
   * Mirrors RecordingUpdatePlayhead field for field, for objects whose typename is VOD.
   */
  object VODUpdatePlayhead {

    fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    __typename: String): UpdatePlayheadMutation.VODUpdatePlayhead {
      var _id: String? = null
      var _0__typename: String? = __typename

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePlayheadMutation.VODUpdatePlayhead(
        __typename = _0__typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
        id = _id ?: com.apollographql.apollo3.api.missingField(reader, "id")
      )
    }

    fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdatePlayheadMutation.VODUpdatePlayhead) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
  }

  /**
   * Mirrors the Recording reader and writer, for objects whose typename is Broadcast.
   */
  object BroadcastUpdatePlayhead {

    fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    __typename: String): UpdatePlayheadMutation.BroadcastUpdatePlayhead {
      var _id: String? = null
      var _0__typename: String? = __typename

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePlayheadMutation.BroadcastUpdatePlayhead(
        __typename = _0__typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
        id = _id ?: com.apollographql.apollo3.api.missingField(reader, "id")
      )
    }

    fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdatePlayheadMutation.BroadcastUpdatePlayhead) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
  }

  /**
   * Fallback for any typename not matched in UpdatePlayhead. It selects only __typename, so an id
   * sent for such a type is not kept, and an unknown type such as "Clip" still parses into an
   * object that carries that name.
   */
  object OtherUpdatePlayhead {

    fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    __typename: String): UpdatePlayheadMutation.OtherUpdatePlayhead {
      var _0__typename: String? = __typename

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePlayheadMutation.OtherUpdatePlayhead(
        __typename = _0__typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename")
      )
    }

    fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdatePlayheadMutation.OtherUpdatePlayhead) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object UpdatePlayhead : com.apollographql.apollo3.api.Adapter<UpdatePlayheadMutation.UpdatePlayhead> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UpdatePlayheadMutation.UpdatePlayhead {
       // The typename must be known before any other field is read, because it decides which
       // reader consumes the rest of the object.
       val __typename = reader.readTypename()
       // Example: a typename of "VOD" goes to VODUpdatePlayhead, while "vod" or any unlisted value
       // goes to OtherUpdatePlayhead, because these are exact string matches.
       return when(__typename) {
          "Recording" -> RecordingUpdatePlayhead.fromJson(reader, customScalarAdapters, __typename)
          "VOD" -> VODUpdatePlayhead.fromJson(reader, customScalarAdapters, __typename)
          "Broadcast" -> BroadcastUpdatePlayhead.fromJson(reader, customScalarAdapters, __typename)
        else -> OtherUpdatePlayhead.fromJson(reader, customScalarAdapters, __typename)
       }
    }

    /**
     * Dispatch is by the Kotlin class of the value, not by its __typename string, so an
     * OtherUpdatePlayhead whose __typename is "Recording" is still written with only __typename.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdatePlayheadMutation.UpdatePlayhead) {
     when (value) {
       is UpdatePlayheadMutation.RecordingUpdatePlayhead -> RecordingUpdatePlayhead.toJson(writer, customScalarAdapters, value)
       is UpdatePlayheadMutation.VODUpdatePlayhead -> VODUpdatePlayhead.toJson(writer, customScalarAdapters, value)
       is UpdatePlayheadMutation.BroadcastUpdatePlayhead -> BroadcastUpdatePlayhead.toJson(writer, customScalarAdapters, value)
       is UpdatePlayheadMutation.OtherUpdatePlayhead -> OtherUpdatePlayhead.toJson(writer, customScalarAdapters, value)
     }
    }
  }
}
