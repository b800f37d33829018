/*
 * Reads and writes the JSON result of CreateFollowMutation, a Data object holding one createFollow
 * object with an id and a hasFollow flag. Data.fromJson passes the nested object to CreateFollow
 * through obj(), which wraps CreateFollow's field loop in the object's opening and closing, and
 * toJson follows the same path in reverse. Neither reader depends on key order: values go into
 * locals, and the object is built only after the loop.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.CreateFollowMutation

public object CreateFollowMutation_ResponseAdapter {

  public object Data : Adapter<CreateFollowMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createFollow")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFollowMutation.Data {
      var createFollow: CreateFollowMutation.CreateFollow? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createFollow = CreateFollow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateFollowMutation.Data(
        createFollow = createFollow ?: missingField(reader, "createFollow")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateFollowMutation.Data,
    ) {
      writer.name("createFollow")
      CreateFollow.obj().toJson(writer, customScalarAdapters, value.createFollow)
    }
  }

  public object CreateFollow : Adapter<CreateFollowMutation.CreateFollow> {
    /**
     * Index order matters: a selectName result of 0 means id and 1 means hasFollow in the when
     * below, so reordering this list without also changing the branches would swap the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "hasFollow")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFollowMutation.CreateFollow {
      var id: String? = null
      var hasFollow: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; e.g. {"id":"a"} with no hasFollow ends the loop with hasFollow
      // still null and fails through missingField.
      return CreateFollowMutation.CreateFollow(
        id = id ?: missingField(reader, "id"),
        hasFollow = hasFollow ?: missingField(reader, "hasFollow")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateFollowMutation.CreateFollow,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
    }
  }
}
