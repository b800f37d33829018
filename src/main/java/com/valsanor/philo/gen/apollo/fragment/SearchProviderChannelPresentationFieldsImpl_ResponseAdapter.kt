/*
 * Converts the isInPlan fragment between JSON and its Kotlin class. fromJson reads the fields of
 * an object the caller has already opened, and toJson writes the single field. A response without
 * isInPlan fails rather than getting a default value.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

// AUTO-GENERATED FILE. DO NOT MODIFY.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SearchProviderChannelPresentationFieldsImpl_ResponseAdapter {
  object SearchProviderChannelPresentationFields :
      Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelPresentationFields> {
    val RESPONSE_NAMES: List<String> = listOf("isInPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelPresentationFields {
      var isInPlan: Boolean? = null
      while(true) {
        // selectName answers with the position of the matched key in RESPONSE_NAMES, so 0 means
        // isInPlan; any other answer ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isInPlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, which is what lets isInPlan be passed below as a non-null
      // Boolean.
      if (isInPlan == null) {
        missingField(reader, "isInPlan")
      }
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelPresentationFields(
        isInPlan = isInPlan
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.SearchProviderChannelPresentationFields
    ) {
      writer.name("isInPlan")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInPlan)
    }
  }
}
