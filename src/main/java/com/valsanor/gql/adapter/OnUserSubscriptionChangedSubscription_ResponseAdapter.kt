/*
 * Converts a user-subscription-change payload between Apollo's streaming JSON reader or writer and
 * typed Kotlin objects. Data handles the single top-level field and hands the nested object to
 * UserSubscriptionChanged through obj(). Each fromJson loops on selectName, storing values in
 * nullable locals, and checks required fields only after the loop ends. Each toJson writes the
 * same fields back in a fixed order, matching what fromJson reads.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.OnUserSubscriptionChangedSubscription

object OnUserSubscriptionChangedSubscription_ResponseAdapter {
    object Data : Adapter<OnUserSubscriptionChangedSubscription.Data> {
        /**
         * selectName returns a position in this list, so the when branches in fromJson depend on
         * this exact order.
         */
        val RESPONSE_NAMES: List<String> = listOf("userSubscriptionChanged")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            OnUserSubscriptionChangedSubscription.Data {
            var userSubscriptionChanged: OnUserSubscriptionChangedSubscription.UserSubscriptionChanged? =
                null
            while (true) {
                // Branch 0 matches the only listed key, and any other result ends the loop,
                // leaving the reader after the last field read.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        userSubscriptionChanged = UserSubscriptionChanged.obj()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    else -> break
                }
            }
            // If the key never appeared, missingField throws, so a Data is never built with a null
            // nested object.
            return OnUserSubscriptionChangedSubscription.Data(
                userSubscriptionChanged = userSubscriptionChanged ?: missingField(
                    reader,
                    "userSubscriptionChanged"
                )
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnUserSubscriptionChangedSubscription.Data
        ) {
            writer.name("userSubscriptionChanged")
            // obj() makes the nested fields come out inside their own JSON object, which is the
            // shape UserSubscriptionChanged.fromJson reads back.
            UserSubscriptionChanged.obj().toJson(
                writer,
                customScalarAdapters,
                value.userSubscriptionChanged
            )
        }
    }

    object UserSubscriptionChanged : Adapter<OnUserSubscriptionChangedSubscription.UserSubscriptionChanged> {
        /**
         * Index 0 through 4 here matches branches 0 through 4 in fromJson, and reordering either
         * side would store values in the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "hasContentAccess", "canBillExternal", "subscriptionProvider", "fastPlanState")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnUserSubscriptionChangedSubscription.UserSubscriptionChanged {
            // Every local starts as null to mean "not seen yet", and a key that appears twice
            // keeps its last value.
            var __typename: String? = null
            var hasContentAccess: Boolean? = null
            var canBillExternal: Boolean? = null
            var subscriptionProvider: String? = null
            var fastPlanState: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    1 -> hasContentAccess = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    2 -> canBillExternal = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // This is the only field read with nullable(), so a JSON null is accepted here
                    // and stored as null.
                    3 -> subscriptionProvider = StringAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                    4 -> fastPlanState = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            // Four fields are required. For example, a payload holding every field except
            // canBillExternal fails in missingField, while one without subscriptionProvider still
            // builds an object with subscriptionProvider set to null.
            return OnUserSubscriptionChangedSubscription.UserSubscriptionChanged(
                __typename = __typename ?: missingField(reader, "__typename"),
                hasContentAccess = hasContentAccess ?: missingField(reader, "hasContentAccess"),
                canBillExternal = canBillExternal ?: missingField(reader, "canBillExternal"),
                subscriptionProvider = subscriptionProvider,
                fastPlanState = fastPlanState ?: missingField(reader, "fastPlanState")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnUserSubscriptionChangedSubscription.UserSubscriptionChanged
        ) {
            // Each writer.name call must come right before its value, and the field order here
            // matches RESPONSE_NAMES.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("hasContentAccess")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasContentAccess)
            writer.name("canBillExternal")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canBillExternal)
            writer.name("subscriptionProvider")
            // nullable() lets this call write a JSON null when subscriptionProvider is null, where
            // the plain StringAdapter used for the other strings takes only a non-null String.
            StringAdapter.nullable().toJson(
                writer,
                customScalarAdapters,
                value.subscriptionProvider
            )
            writer.name("fastPlanState")
            StringAdapter.toJson(writer, customScalarAdapters, value.fastPlanState)
        }
    }
}
