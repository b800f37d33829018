/*
 * Converts the JSON payload of the userSubscriptionChanged subscription to and from its generated
 * Kotlin model. The outer Data adapter reads the single top-level field and hands its object to
 * the nested UserSubscriptionChanged adapter. That adapter fills seven local slots from the field
 * names it recognises, then builds the model. Both adapters are stateless singletons. The braces
 * around the nested object come from the obj() wrapper, so UserSubscriptionChanged.toJson emits
 * only names and values.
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
import com.valsanor.philo.gen.apollo.UserSubscriptionChangedSubscription
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.FastPlanState
import com.valsanor.philo.gen.apollo.type.SubscriptionProvider
import com.valsanor.philo.gen.apollo.type.SubscriptionState
import com.valsanor.philo.gen.apollo.type.adapter.FastPlanState_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.SubscriptionProvider_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.SubscriptionState_ResponseAdapter
import java.util.Date

object UserSubscriptionChangedSubscription_ResponseAdapter {
  object Data: Adapter<UserSubscriptionChangedSubscription.Data> {
    /**
     * selectName returns a position in this list, so the when branch below depends on this exact
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("userSubscriptionChanged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserSubscriptionChangedSubscription.Data {
      var userSubscriptionChanged:
          UserSubscriptionChangedSubscription.UserSubscriptionChanged? = null
      // Reads names until selectName yields an index with no branch below, which ends the scan of
      // this object's fields.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userSubscriptionChanged =
              UserSubscriptionChanged.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without userSubscriptionChanged is passed to missingField, so no Data is built
      // around a null child.
      return UserSubscriptionChangedSubscription.Data(
        userSubscriptionChanged = userSubscriptionChanged ?: missingField(reader,
            "userSubscriptionChanged")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserSubscriptionChangedSubscription.Data
    ) {
      // There is no beginObject here, because the obj() wrapper around UserSubscriptionChanged
      // opens and closes that nested object around its writes.
      writer.name("userSubscriptionChanged")
      UserSubscriptionChanged.obj().toJson(writer, customScalarAdapters,
          value.userSubscriptionChanged)
    }
  }

  object UserSubscriptionChanged:
      Adapter<UserSubscriptionChangedSubscription.UserSubscriptionChanged> {
    /**
     * Indexes 0 to 6 in this order match the when branches in fromJson; for example, "trialEndsAt"
     * is index 4 and "productGeneration" is index 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("canBillExternal", "state", "hasContentAccess",
        "subscriptionProvider", "trialEndsAt", "fastPlanState", "productGeneration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserSubscriptionChangedSubscription.UserSubscriptionChanged {
      // Each slot stays null until its name is read. A null afterwards means the field was absent
      // or, for the three nullable fields, arrived as JSON null.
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
          // trialEndsAt is a DateTime custom scalar, so its Date adapter is taken from
          // customScalarAdapters on each read rather than from a fixed import. nullable() turns a
          // JSON null into a null Date.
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
      // Four fields are required. If "state" never appeared, state is still null and missingField
      // is called with that name. subscriptionProvider, trialEndsAt and productGeneration pass
      // through as null.
      return UserSubscriptionChangedSubscription.UserSubscriptionChanged(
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
      value: UserSubscriptionChangedSubscription.UserSubscriptionChanged
    ) {
      // Writes all seven fields in RESPONSE_NAMES order. The nullable ones go through nullable()
      // or NullableIntAdapter writers, so a null value is written as an explicit JSON null rather
      // than left out.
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
