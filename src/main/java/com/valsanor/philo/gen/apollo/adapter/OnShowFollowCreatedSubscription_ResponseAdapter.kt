/*
 * Converts showFollowCreated payloads between JSON and Kotlin objects. Data handles the root key
 * and passes the nested object to ShowFollowCreated through obj(). ShowFollowCreated reads an id
 * string and a hasFollow boolean from it. Both fromJson methods collect values by their index in
 * RESPONSE_NAMES and build a result only when each required key has been seen. Both toJson methods
 * write the keys in list order.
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
import com.valsanor.philo.gen.apollo.OnShowFollowCreatedSubscription

public object OnShowFollowCreatedSubscription_ResponseAdapter {
  public object Data : Adapter<OnShowFollowCreatedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("showFollowCreated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnShowFollowCreatedSubscription.Data {
      var showFollowCreated: OnShowFollowCreatedSubscription.ShowFollowCreated? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps ShowFollowCreated so that the reader enters the nested JSON object before
          // its fields are read and leaves it afterwards.
          0 -> showFollowCreated =
              ShowFollowCreated.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return OnShowFollowCreatedSubscription.Data(
        showFollowCreated = showFollowCreated ?: missingField(reader, "showFollowCreated")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnShowFollowCreatedSubscription.Data,
    ) {
      writer.name("showFollowCreated")
      ShowFollowCreated.obj().toJson(writer, customScalarAdapters, value.showFollowCreated)
    }
  }

  public object ShowFollowCreated : Adapter<OnShowFollowCreatedSubscription.ShowFollowCreated> {
    /**
     * In fromJson, index 0 fills id and index 1 fills hasFollow, so the list order and the
     * branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "hasFollow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnShowFollowCreatedSubscription.ShowFollowCreated {
      var id: String? = null
      var hasFollow: Boolean? = null
      // Keys may arrive in any order, and each matched value overwrites its variable, so a
      // repeated key keeps its last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, {"id":"s1"} without hasFollow leaves hasFollow null, and missingField raises
      // an error instead of returning a half-filled object.
      return OnShowFollowCreatedSubscription.ShowFollowCreated(
        id = id ?: missingField(reader, "id"),
        hasFollow = hasFollow ?: missingField(reader, "hasFollow")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnShowFollowCreatedSubscription.ShowFollowCreated,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
    }
  }
}
