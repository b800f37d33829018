/*
 * Converts the deleteFollow mutation's JSON response to and from DeleteFollowMutation.Data and its
 * nested DeleteFollowMutation.DeleteFollow. The Data adapter handles the top-level object and
 * hands the nested object to the DeleteFollow adapter through obj(), which reads and writes that
 * object's braces around its fields. Parsing accepts field names in any order and keeps the last
 * value seen for each. The result is built only after the loop ends, so any field absent from the
 * response makes construction fail instead of producing a partial object.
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
import com.valsanor.philo.gen.apollo.DeleteFollowMutation

public object DeleteFollowMutation_ResponseAdapter {
  public object Data : Adapter<DeleteFollowMutation.Data> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches below
     * are keyed on those indexes.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "deleteFollow"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteFollowMutation.Data {
      var _deleteFollow: DeleteFollowMutation.DeleteFollow? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteFollow = DeleteFollow.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response object without deleteFollow produces an error naming
      // that field rather than a Data holding null.
      return DeleteFollowMutation.Data(
        deleteFollow = _deleteFollow ?: missingField(reader, "deleteFollow")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteFollowMutation.Data,
    ) {
      writer.name("deleteFollow")
      DeleteFollow.obj().toJson(writer, customScalarAdapters,
          value.deleteFollow)
    }
  }

  public object DeleteFollow : Adapter<DeleteFollowMutation.DeleteFollow> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "hasFollow"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteFollowMutation.DeleteFollow {
      var _id: String? = null
      var _hasFollow: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasFollow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields must have been read; for example a nested object of {"id":"7"} fails here on
      // hasFollow.
      return DeleteFollowMutation.DeleteFollow(
        id = _id ?: missingField(reader, "id"),
        hasFollow = _hasFollow ?: missingField(reader, "hasFollow")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteFollowMutation.DeleteFollow,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hasFollow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollow)
    }
  }
}
