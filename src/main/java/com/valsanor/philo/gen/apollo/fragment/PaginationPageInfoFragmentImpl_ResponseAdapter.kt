/*
 * Converts the PaginationPageInfoFragment model to and from JSON. selectName maps each key of the
 * open object to an index into RESPONSE_NAMES, matched values are kept in nullable locals, and the
 * model is built once the loop ends. Both boolean flags are required and both cursors are
 * optional. toJson writes all four keys in list order and leaves opening and closing the object to
 * the caller.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object PaginationPageInfoFragmentImpl_ResponseAdapter {
  object PaginationPageInfoFragment :
      Adapter<com.valsanor.philo.gen.apollo.fragment.PaginationPageInfoFragment> {
    val RESPONSE_NAMES: List<String> = listOf("hasPreviousPage", "hasNextPage", "endCursor",
        "startCursor")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valsanor.philo.gen.apollo.fragment.PaginationPageInfoFragment {
      // Using Boolean? rather than Boolean lets null mark a flag that was never read, which a
      // false default could not tell apart from an explicit false.
      var hasPreviousPage: Boolean? = null
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      var startCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing hasPreviousPage or hasNextPage key throws through missingField, while absent
      // cursors become null; for example, {"hasNextPage": true} fails on hasPreviousPage, which is
      // checked first.
      return com.valsanor.philo.gen.apollo.fragment.PaginationPageInfoFragment(
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        endCursor = endCursor,
        startCursor = startCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PaginationPageInfoFragment
    ) {
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }
}
