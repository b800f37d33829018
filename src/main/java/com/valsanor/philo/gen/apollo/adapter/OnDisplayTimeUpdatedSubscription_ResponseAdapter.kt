/*
 * Reads and writes the displayTimeUpdated subscription payload, whose single required field is a
 * DateTime value held as a java.util.Date. Data looks up the Date adapter for DateTime in
 * customScalarAdapters on every call, so the conversion depends on what the caller registered for
 * that type.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valsanor.philo.gen.apollo.OnDisplayTimeUpdatedSubscription
import com.valsanor.philo.gen.apollo.type.DateTime
import java.util.Date

public object OnDisplayTimeUpdatedSubscription_ResponseAdapter {
  public object Data : Adapter<OnDisplayTimeUpdatedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("displayTimeUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnDisplayTimeUpdatedSubscription.Data {
      var displayTimeUpdated: Date? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter registered for DateTime.type decides how the JSON value becomes a Date,
          // and toJson uses the same lookup to write it back.
          0 -> displayTimeUpdated =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the key was absent, missingField raises an error, so Data never holds a null time.
      return OnDisplayTimeUpdatedSubscription.Data(
        displayTimeUpdated = displayTimeUpdated ?: missingField(reader, "displayTimeUpdated")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnDisplayTimeUpdatedSubscription.Data,
    ) {
      writer.name("displayTimeUpdated")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.displayTimeUpdated)
    }
  }
}
