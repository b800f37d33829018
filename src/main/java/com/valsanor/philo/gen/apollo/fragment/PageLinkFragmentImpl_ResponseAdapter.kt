/*
 * Reads and writes the PageLinkFragment model as JSON, matching each key of the open object
 * against RESPONSE_NAMES by index and holding values in nullable locals until the loop ends. Only
 * type is required, and the four string fields may be absent or null. The PageType value is
 * converted in both directions by PageType_ResponseAdapter, so this adapter itself does not check
 * which enum names are valid.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.gen.apollo.type.adapter.PageType_ResponseAdapter

object PageLinkFragmentImpl_ResponseAdapter {
  object PageLinkFragment : Adapter<com.valsanor.philo.gen.apollo.fragment.PageLinkFragment> {
    val RESPONSE_NAMES: List<String> = listOf("filter", "filterId", "type", "typeId",
        "sorterId")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valsanor.philo.gen.apollo.fragment.PageLinkFragment {
      var filter: String? = null
      var filterId: String? = null
      // type is read without a nullable() wrapper, so a JSON null for it goes straight to
      // PageType_ResponseAdapter; only a missing key leaves this local null.
      var type: PageType? = null
      var typeId: String? = null
      var sorterId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> filter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> filterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> typeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> sorterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the type key never appeared, missingField throws, so an object such as {"filter": "x"}
      // fails instead of producing a link without a page type.
      return com.valsanor.philo.gen.apollo.fragment.PageLinkFragment(
        filter = filter,
        filterId = filterId,
        type = type ?: missingField(reader, "type"),
        typeId = typeId,
        sorterId = sorterId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valsanor.philo.gen.apollo.fragment.PageLinkFragment
    ) {
      // Every key is written, nulls included, in RESPONSE_NAMES order, and the enclosing object is
      // left for the caller to open and close.
      writer.name("filter")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("filterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filterId)
      writer.name("type")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("typeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeId)
      writer.name("sorterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sorterId)
    }
  }
}
