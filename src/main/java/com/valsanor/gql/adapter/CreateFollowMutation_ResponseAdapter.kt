/*
 * Turns the JSON response of the follow mutation into typed data classes and back again. Data
 * covers the top-level "createFollow" field and delegates the nested object to CreateFollow,
 * wrapped in obj() so that the object's braces are read and written. CreateFollow reads and writes
 * id as a string and hasFollow as a boolean. Each fromJson collects values into nullable locals
 * and checks for missing fields only after the reader stops matching names.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.CreateFollowMutation

public object CreateFollowMutation_ResponseAdapter {
  public object Data : Adapter<CreateFollowMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createFollow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFollowMutation.Data {
      var _createFollow: CreateFollowMutation.CreateFollow? = null
      while (true) {
        // Index 0 stands for createFollow. Any other selectName result exits the loop, including
        // the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createFollow = CreateFollow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If createFollow never appeared, missingField throws, so a Data object always has a
      // non-null createFollow.
      return CreateFollowMutation.Data(
        createFollow = _createFollow ?: missingField(reader, "createFollow")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateFollowMutation.Data) {
      writer.name("createFollow")
      // obj() writes the begin and end of the nested object around the fields that CreateFollow
      // emits.
      CreateFollow.obj().toJson(writer, customScalarAdapters, value.createFollow)

    }
  }

  public object CreateFollow : Adapter<CreateFollowMutation.CreateFollow> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "hasFollow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFollowMutation.CreateFollow {
      var _id: String? = null
      var _hasFollow: Boolean? = null
      while (true) {
        // Branch numbers follow the positions in RESPONSE_NAMES, with 0 for id and 1 for
        // hasFollow, so the two must stay in step.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. Whichever one comes first in this argument list and is absent is
      // the one named when missingField throws.
      return CreateFollowMutation.CreateFollow(
        id = _id ?: missingField(reader, "id"),
        hasFollow = _hasFollow ?: missingField(reader, "hasFollow")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateFollowMutation.CreateFollow
    ) {
      // Each field is written as a name followed by its value, in the same order that
      // RESPONSE_NAMES lists them.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)

    }
  }
}
