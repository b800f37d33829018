/*
 * Reads and writes the showFollowDeleted subscription payload. It has the same two-level shape as
 * the follow-created payload: Data requires one showFollowDeleted object, whose adapter reads an
 * id string and a hasFollow boolean. Values are gathered into nullable locals in any key order,
 * and every field is then checked with missingField, so an incomplete object fails rather than
 * being built. The toJson methods emit names and values only and depend on obj() for the
 * surrounding braces.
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
import com.valsanor.gql.OnShowFollowDeletedSubscription

object OnShowFollowDeletedSubscription_ResponseAdapter {
  object ShowFollowDeleted : Adapter<OnShowFollowDeletedSubscription.ShowFollowDeleted> {
    /**
     * The when in fromJson maps index 0 to id and index 1 to hasFollow by position in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "hasFollow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnShowFollowDeletedSubscription.ShowFollowDeleted {
      var id: String? = null
      var hasFollow: Boolean? = null

      // Runs until selectName reports a result outside this list's indices; if a key appears
      // twice, the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are mandatory: for example, {"hasFollow":true} with no id stops here through
      // missingField.
      return OnShowFollowDeletedSubscription.ShowFollowDeleted(
        id = id ?: missingField(reader, "id"),
        hasFollow = hasFollow ?: missingField(reader, "hasFollow")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnShowFollowDeletedSubscription.ShowFollowDeleted) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("hasFollow")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
    }
  }

  object Data : Adapter<OnShowFollowDeletedSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("showFollowDeleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnShowFollowDeletedSubscription.Data {
      var showFollowDeleted: OnShowFollowDeletedSubscription.ShowFollowDeleted? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps ShowFollowDeleted so that the nested object is opened before its fields
          // are read and closed afterwards.
          0 -> showFollowDeleted = ShowFollowDeleted.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing showFollowDeleted key fails the parse, and a JSON null is not accepted, because
      // no nullable() wrapper is applied.
      return OnShowFollowDeletedSubscription.Data(
        showFollowDeleted = showFollowDeleted ?: missingField(reader, "showFollowDeleted")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OnShowFollowDeletedSubscription.Data) {
        writer.name("showFollowDeleted")
        // obj() adds the enclosing braces that ShowFollowDeleted.toJson does not write itself.
        ShowFollowDeleted.obj().toJson(writer, customScalarAdapters, value.showFollowDeleted)
    }
  }
}
