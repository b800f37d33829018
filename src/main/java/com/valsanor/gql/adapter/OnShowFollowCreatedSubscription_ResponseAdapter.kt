/*
 * Converts the showFollowCreated subscription payload to and from Kotlin objects. Data reads the
 * single required showFollowCreated object and hands it to the ShowFollowCreated adapter, which
 * reads an id string and a hasFollow boolean. Both fromJson methods accept keys in any order and
 * fail through missingField when a field never arrives. The toJson methods write names and values
 * only and leave the object brackets to obj().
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
import com.valsanor.gql.OnShowFollowCreatedSubscription

object OnShowFollowCreatedSubscription_ResponseAdapter {
  object ShowFollowCreated : Adapter<OnShowFollowCreatedSubscription.ShowFollowCreated> {
    /**
     * Indices 0 and 1 in fromJson refer to these positions, so the two must stay in the same
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "hasFollow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnShowFollowCreatedSubscription.ShowFollowCreated {
      var id: String? = null
      var hasFollow: Boolean? = null

      // Leaves the loop once selectName returns an index not in this list; a repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A payload such as {"id":"a"} without hasFollow fails here rather than defaulting to false.
      return OnShowFollowCreatedSubscription.ShowFollowCreated(
        id = id ?: missingField(reader, "id"),
        hasFollow = hasFollow ?: missingField(reader, "hasFollow")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnShowFollowCreatedSubscription.ShowFollowCreated) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("hasFollow")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
    }
  }

  object Data : Adapter<OnShowFollowCreatedSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("showFollowCreated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnShowFollowCreatedSubscription.Data {
      var showFollowCreated: OnShowFollowCreatedSubscription.ShowFollowCreated? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the nested JSON object around ShowFollowCreated's field
          // reading.
          0 -> showFollowCreated = ShowFollowCreated.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent showFollowCreated key fails the parse; there is no nullable() wrapper above.
      return OnShowFollowCreatedSubscription.Data(
        showFollowCreated = showFollowCreated ?: missingField(reader, "showFollowCreated")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnShowFollowCreatedSubscription.Data) {
        writer.name("showFollowCreated")
        // obj() writes the braces around the two fields ShowFollowCreated.toJson emits.
        ShowFollowCreated.obj().toJson(writer, customScalarAdapters, value.showFollowCreated)
    }
  }
}
