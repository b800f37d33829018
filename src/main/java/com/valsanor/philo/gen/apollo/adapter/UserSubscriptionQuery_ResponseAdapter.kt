/*
 * Maps the JSON result of the userSubscription query to its generated model and back. Data reads
 * the one root field and delegates to the nested UserSubscription adapter. UserSubscription
 * collects up to seven fields by name and constructs the model once the field scan stops. Enum
 * fields go through the imported *_ResponseAdapter objects, and trialEndsAt goes through the Date
 * adapter that customScalarAdapters holds for DateTime. UserSubscription.toJson never opens or
 * closes its object itself, because the obj() wrapper used in Data does that.
 */
package com.valsanor.philo.gen.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.UserSubscriptionQuery
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.FastPlanState
import com.valsanor.philo.gen.apollo.type.SubscriptionProvider
import com.valsanor.philo.gen.apollo.type.SubscriptionState
import com.valsanor.philo.gen.apollo.type.adapter.FastPlanState_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.SubscriptionProvider_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.SubscriptionState_ResponseAdapter
import java.util.Date

object UserSubscriptionQuery_ResponseAdapter {
  object Data: Adapter<UserSubscriptionQuery.Data> {
    /**
     * selectName returns an index into this list, so "userSubscription" is index 0 and matches the
     * single branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("userSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserSubscriptionQuery.Data {
      var userSubscription: UserSubscriptionQuery.UserSubscription? = null
      // Any other result from selectName ends the scan, since the loop has no branch for names
      // outside this list.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userSubscription = UserSubscription.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // If the root field never arrived, missingField is called instead of building Data around a
      // null.
      return UserSubscriptionQuery.Data(
        userSubscription = userSubscription ?: missingField(reader, "userSubscription")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserSubscriptionQuery.Data
    ) {
      writer.name("userSubscription")
      // obj() wraps UserSubscription so that its fields are written inside their own JSON object.
      UserSubscription.obj().toJson(writer, customScalarAdapters, value.userSubscription)
    }
  }

  object UserSubscription: Adapter<UserSubscriptionQuery.UserSubscription> {
    /**
     * Order matters because fromJson's when branches hard-code these positions. For example,
     * "fastPlanState" is index 5, so reordering or inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("canBillExternal", "state", "hasContentAccess",
        "subscriptionProvider", "trialEndsAt", "fastPlanState", "productGeneration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserSubscriptionQuery.UserSubscription {
      var canBillExternal: Boolean? = null
      var state: SubscriptionState? = null
      var hasContentAccess: Boolean? = null
      var subscriptionProvider: SubscriptionProvider? = null
      var trialEndsAt: Date? = null
      var fastPlanState: FastPlanState? = null
      var productGeneration: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canBillExternal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = SubscriptionState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasContentAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 ->
            subscriptionProvider =
                SubscriptionProvider_ResponseAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
          // The Date adapter is read from customScalarAdapters by DateTime.type, so its decoding
          // depends on what that registry holds. nullable() lets a JSON null through as null.
          4 ->
            trialEndsAt =
                customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
                    .nullable().fromJson(reader, customScalarAdapters)
          5 -> fastPlanState = FastPlanState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> productGeneration = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The required fields canBillExternal, state, hasContentAccess and fastPlanState fall back
      // to missingField when still null. The other three may stay null; for example, a payload
      // lacking productGeneration yields productGeneration = null.
      return UserSubscriptionQuery.UserSubscription(
        canBillExternal = canBillExternal ?: missingField(reader, "canBillExternal"),
        state = state ?: missingField(reader, "state"),
        hasContentAccess = hasContentAccess ?: missingField(reader, "hasContentAccess"),
        subscriptionProvider = subscriptionProvider,
        trialEndsAt = trialEndsAt,
        fastPlanState = fastPlanState ?: missingField(reader, "fastPlanState"),
        productGeneration = productGeneration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserSubscriptionQuery.UserSubscription
    ) {
      // Output follows the same seven-name order as RESPONSE_NAMES, and optional fields are
      // written as JSON null when their value is null.
      writer.name("canBillExternal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canBillExternal)
      writer.name("state")
      SubscriptionState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("hasContentAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasContentAccess)
      writer.name("subscriptionProvider")
      SubscriptionProvider_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.subscriptionProvider)
      writer.name("trialEndsAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.trialEndsAt)
      writer.name("fastPlanState")
      FastPlanState_ResponseAdapter.toJson(writer, customScalarAdapters, value.fastPlanState)
      writer.name("productGeneration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productGeneration)
    }
  }
}
