/*
 * Converts the JSON response of PerformNotificationActionMutation into its Data object and back.
 * Data reads the single performNotificationAction field and delegates the nested object to
 * PerformNotificationAction, which reads its id string. Both adapters use the same loop over their
 * own RESPONSE_NAMES list.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.PerformNotificationActionMutation

object PerformNotificationActionMutation_ResponseAdapter {

  object Data : Adapter<PerformNotificationActionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PerformNotificationActionMutation.Data {
      var _performNotificationAction: PerformNotificationActionMutation.PerformNotificationAction?
          = null
      // selectName returns the index of the matching entry in RESPONSE_NAMES. Index 0 is the only
      // field read here, and any other result ends the loop. If the field occurs twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it handles the braces of the inner object,
          // which is why PerformNotificationAction.fromJson starts reading names directly.
          0 -> _performNotificationAction =
              PerformNotificationAction.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without performNotificationAction never yields a Data holding null, because the
      // elvis hands off to missingField with the field name.
      return PerformNotificationActionMutation.Data(
        performNotificationAction = _performNotificationAction ?: missingField(reader,
            "performNotificationAction")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformNotificationActionMutation.Data,
    ) {
      writer.name("performNotificationAction")
      PerformNotificationAction.obj().toJson(writer, customScalarAdapters,
          value.performNotificationAction)
    }

    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches match on.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "performNotificationAction"
    )
  }

  object PerformNotificationAction : Adapter<PerformNotificationActionMutation.PerformNotificationAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PerformNotificationActionMutation.PerformNotificationAction {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Data, a missing id goes to missingField rather than producing an object with a null
      // id.
      return PerformNotificationActionMutation.PerformNotificationAction(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PerformNotificationActionMutation.PerformNotificationAction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }
}
