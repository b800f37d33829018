/*
 * Reads and writes the response of the remove-from-recent-presentations mutation, whose data holds
 * one required Boolean. fromJson scans keys until selectName stops matching, then fails through
 * missingField if the Boolean never appeared; toJson writes it back under the same key.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.gql.RemoveFromRecentPresentationMutation

public object RemoveFromRecentPresentationMutation_ResponseAdapter {
  /**
   * The type-specific data for the operation's result
   */
  public object Data : Adapter<RemoveFromRecentPresentationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("removeFromRecentPresentations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFromRecentPresentationMutation.Data {
      var _removeFromRecentPresentations: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this one key is kept from the response, and a repeated key overwrites the earlier
          // value.
          0 -> _removeFromRecentPresentations =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is typed Nothing, so a response without the flag throws here instead of
      // returning a Data.
      return RemoveFromRecentPresentationMutation.Data(
        removeFromRecentPresentations = _removeFromRecentPresentations
            ?: missingField(reader, "removeFromRecentPresentations")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveFromRecentPresentationMutation.Data,
    ) {
      // Writes only the field name and value; opening and closing the object is left to the
      // caller.
      writer.name("removeFromRecentPresentations")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.removeFromRecentPresentations)
    }
  }
}
