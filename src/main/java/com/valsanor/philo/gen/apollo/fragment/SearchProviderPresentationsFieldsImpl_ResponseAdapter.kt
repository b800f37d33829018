/*
 * Reads and writes the presentations fragment, whose shape depends on the concrete GraphQL type
 * named by __typename. fromJson first scans the object for __typename. For each of the Broadcast,
 * Recording and VOD type conditions that holds, it rewinds the reader and lets the matching
 * fragment adapter parse the same object again. Fragments whose type does not match stay null.
 * toJson writes __typename and then only the non-null fragments, all into one object.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

// AUTO-GENERATED FILE. DO NOT MODIFY.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SearchProviderPresentationsFieldsImpl_ResponseAdapter {
  object SearchProviderPresentationsFields :
      Adapter<com.valsanor.philo.gen.apollo.fragment.SearchProviderPresentationsFields> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valsanor.philo.gen.apollo.fragment.SearchProviderPresentationsFields {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename
      // check throws IllegalStateException with this message when the key is absent, so each later
      // step can rely on a non-null type name.
      check(__typename != null) {
        "__typename was not found"
      }
      var searchProviderBroadcastFields: SearchProviderBroadcastFields? = null
      var searchProviderRecordingFields: SearchProviderRecordingFields? = null
      var searchProviderVODFields: SearchProviderVODFields? = null
      // Each type condition is tested against this one __typename; for example, "Recording" fills
      // only searchProviderRecordingFields and leaves the other two null.
      if (possibleTypes("Broadcast").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first scan may have moved past other keys, so the reader returns to the start of the
        // object before the fragment adapter reads its fields.
        reader.rewind()
        searchProviderBroadcastFields =
            SearchProviderBroadcastFieldsImpl_ResponseAdapter.SearchProviderBroadcastFields.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("Recording").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        searchProviderRecordingFields =
            SearchProviderRecordingFieldsImpl_ResponseAdapter.SearchProviderRecordingFields.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("VOD").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        searchProviderVODFields =
            SearchProviderVODFieldsImpl_ResponseAdapter.SearchProviderVODFields.fromJson(reader,
            customScalarAdapters)
      }
      return com.valsanor.philo.gen.apollo.fragment.SearchProviderPresentationsFields(
        __typename = __typename,
        searchProviderBroadcastFields = searchProviderBroadcastFields,
        searchProviderRecordingFields = searchProviderRecordingFields,
        searchProviderVODFields = searchProviderVODFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.SearchProviderPresentationsFields
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped; each fragment that is present writes its fields straight into
      // the current object after __typename, with no name of its own.
      if (value.searchProviderBroadcastFields != null) {
        SearchProviderBroadcastFieldsImpl_ResponseAdapter.SearchProviderBroadcastFields.toJson(writer,
            customScalarAdapters, value.searchProviderBroadcastFields)
      }
      if (value.searchProviderRecordingFields != null) {
        SearchProviderRecordingFieldsImpl_ResponseAdapter.SearchProviderRecordingFields.toJson(writer,
            customScalarAdapters, value.searchProviderRecordingFields)
      }
      if (value.searchProviderVODFields != null) {
        SearchProviderVODFieldsImpl_ResponseAdapter.SearchProviderVODFields.toJson(writer,
            customScalarAdapters, value.searchProviderVODFields)
      }
    }
  }
}
