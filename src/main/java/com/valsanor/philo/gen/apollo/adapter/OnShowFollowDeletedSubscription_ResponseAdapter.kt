/*
 * Converts showFollowDeleted payloads between JSON and Kotlin objects. The Data adapter reads the
 * single root key and passes the nested object to ShowFollowDeleted, which is wrapped by obj().
 * ShowFollowDeleted pulls out an id string and a hasFollow boolean. On reading, values are
 * gathered by their RESPONSE_NAMES index, and any required key left unseen raises an error through
 * missingField. On writing, the same keys are emitted in the order of the list.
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
import com.valsanor.philo.gen.apollo.OnShowFollowDeletedSubscription

public object OnShowFollowDeletedSubscription_ResponseAdapter {
  public object Data : Adapter<OnShowFollowDeletedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("showFollowDeleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnShowFollowDeletedSubscription.Data {
      var showFollowDeleted: OnShowFollowDeletedSubscription.ShowFollowDeleted? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through obj(), ShowFollowDeleted's fields are read inside the nested JSON object
          // rather than at the root.
          0 -> showFollowDeleted =
              ShowFollowDeleted.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return OnShowFollowDeletedSubscription.Data(
        showFollowDeleted = showFollowDeleted ?: missingField(reader, "showFollowDeleted")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnShowFollowDeletedSubscription.Data,
    ) {
      writer.name("showFollowDeleted")
      ShowFollowDeleted.obj().toJson(writer, customScalarAdapters, value.showFollowDeleted)
    }
  }

  public object ShowFollowDeleted : Adapter<OnShowFollowDeletedSubscription.ShowFollowDeleted> {
    /**
     * The position of each name must match the when branches in fromJson below: 0 for id and 1 for
     * hasFollow.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "hasFollow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnShowFollowDeletedSubscription.ShowFollowDeleted {
      var id: String? = null
      var hasFollow: Boolean? = null
      // Field order in the JSON does not matter, because each key is matched by name; if a key
      // repeats, the later value wins.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, {"hasFollow":false} with no id makes missingField raise an error for "id",
      // even though hasFollow was read.
      return OnShowFollowDeletedSubscription.ShowFollowDeleted(
        id = id ?: missingField(reader, "id"),
        hasFollow = hasFollow ?: missingField(reader, "hasFollow")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnShowFollowDeletedSubscription.ShowFollowDeleted,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
    }
  }
}
