/*
 * Converts the displayTime query's JSON response to and from DisplayTimeQuery.Data, whose only
 * field is a DateTime scalar held as java.util.Date. The conversion is not built in here; it is
 * fetched from customScalarAdapters on each read and write.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.philo.gen.apollo.DisplayTimeQuery
import com.valsanor.philo.gen.apollo.type.DateTime
import java.util.Date

public object DisplayTimeQuery_ResponseAdapter {
  public object Data : Adapter<DisplayTimeQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "displayTime"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisplayTimeQuery.Data {
      var _displayTime: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter registered for the DateTime type must be present in customScalarAdapters;
          // it decides how the JSON value becomes a Date.
          0 -> _displayTime =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DisplayTimeQuery.Data(
        displayTime = _displayTime ?: missingField(reader, "displayTime")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisplayTimeQuery.Data,
    ) {
      writer.name("displayTime")
      // The same registered adapter writes the Date back, so reading and writing share one
      // conversion.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.displayTime)
    }
  }
}
