/*
 * Reads and writes the Data of RemoveFromRecentPresentationsMutation, whose only field is the
 * Boolean removeFromRecentPresentations. fromJson scans object names with selectName against
 * RESPONSE_NAMES, and toJson writes the one name/value pair back. The caller opens and closes the
 * enclosing object.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.philo.gen.apollo.RemoveFromRecentPresentationsMutation

object RemoveFromRecentPresentationsMutation_ResponseAdapter {

  object Data : Adapter<RemoveFromRecentPresentationsMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveFromRecentPresentationsMutation.Data {
      // This stays nullable so that an absent field can be told apart from false until the loop
      // finishes.
      var _removeFromRecentPresentations: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeFromRecentPresentations = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the loop ends without index 0 having been seen, missingField is reached instead of
      // building Data.
      return RemoveFromRecentPresentationsMutation.Data(
        removeFromRecentPresentations = _removeFromRecentPresentations ?: missingField(reader,
            "removeFromRecentPresentations")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveFromRecentPresentationsMutation.Data,
    ) {
      writer.name("removeFromRecentPresentations")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.removeFromRecentPresentations)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "removeFromRecentPresentations"
    )
  }
}
