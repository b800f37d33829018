/*
 * Writes the variables of GuideChannelsScheduleQuery as JSON names and values for the request. The
 * optional first and after are written only when they are Optional.Present, so an absent value
 * leaves the name out, while a present null writes null. initialTime and order are always written,
 * initialTime through the DateTime scalar adapter registered in customScalarAdapters and order
 * through ChannelSortOrder_ResponseAdapter.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valsanor.philo.gen.apollo.GuideChannelsScheduleQuery
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.adapter.ChannelSortOrder_ResponseAdapter
import java.util.Date

public object GuideChannelsScheduleQuery_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, value: GuideChannelsScheduleQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    if (value.first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Optional before the nullable Int adapter writes the value.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    writer.name("initialTime")
    customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.initialTime)
    writer.name("order")
    ChannelSortOrder_ResponseAdapter.toJson(writer, customScalarAdapters, value.order)
  }
}
