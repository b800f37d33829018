/*
 * Reads and writes the JSON response of the user subscription query: Data carries one
 * userSubscription object, which UserSubscription fills field by field. Reading loops over
 * selectName against RESPONSE_NAMES and stores each value in a nullable local. It then builds the
 * result, failing through missingField for any required field still null. Writing emits the same
 * five fields in list order, and subscriptionProvider is the only one allowed to be null.
 */
package com.valsanor.gql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.UserSubscriptionQuery

@OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class)
object UserSubscriptionQuery_ResponseAdapter {

  /**
   * Top-level adapter; a response that lacks userSubscription throws instead of yielding a Data.
   */
  object Data : com.apollographql.apollo3.api.Adapter<UserSubscriptionQuery.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UserSubscriptionQuery.Data {
      var _userSubscription: UserSubscriptionQuery.UserSubscription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps UserSubscription so the nested object's braces are read around its field
          // loop.
          0 -> _userSubscription = UserSubscription.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSubscriptionQuery.Data(
        userSubscription = _userSubscription ?: com.apollographql.apollo3.api.missingField(reader, "userSubscription")
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UserSubscriptionQuery.Data) {
      writer.name("userSubscription")
      UserSubscription.obj().toJson(writer, customScalarAdapters, value.userSubscription)
    }

    val RESPONSE_NAMES: List<String> = listOf("userSubscription")
  }

  object UserSubscription : com.apollographql.apollo3.api.Adapter<UserSubscriptionQuery.UserSubscription> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UserSubscriptionQuery.UserSubscription {
      // Each field starts null so the code after the loop can tell an absent field from one that
      // was read.
      var _hasContentAccess: Boolean? = null
      var _canBillExternal: Boolean? = null
      var _subscriptionProvider: String? = null
      var _fastPlanState: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Cases 0 to 4 follow RESPONSE_NAMES order; reordering that list without renumbering
          // these cases would store values in the wrong fields.
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasContentAccess = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _canBillExternal = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // subscriptionProvider goes through the nullable adapter, so a JSON null is accepted
          // here, while a null in any other field would reach the non-null String or Boolean
          // adapter.
          3 -> _subscriptionProvider = com.apollographql.apollo3.api.StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _fastPlanState = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example:
      // {"__typename":"T","hasContentAccess":true,"canBillExternal":false,"fastPlanState":"s"}
      // builds a result with subscriptionProvider null, because that field has no missingField
      // fallback; leaving out hasContentAccess instead makes missingField throw.
      return UserSubscriptionQuery.UserSubscription(
        __typename = __typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
        hasContentAccess = _hasContentAccess ?: com.apollographql.apollo3.api.missingField(reader, "hasContentAccess"),
        canBillExternal = _canBillExternal ?: com.apollographql.apollo3.api.missingField(reader, "canBillExternal"),
        subscriptionProvider = _subscriptionProvider,
        fastPlanState = _fastPlanState ?: com.apollographql.apollo3.api.missingField(reader, "fastPlanState")
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UserSubscriptionQuery.UserSubscription) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("hasContentAccess")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasContentAccess)
      writer.name("canBillExternal")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.canBillExternal)
      writer.name("subscriptionProvider")
      // nullable() writes JSON null when subscriptionProvider is null; the other fields are
      // non-null and use the plain adapters.
      com.apollographql.apollo3.api.StringAdapter.nullable().toJson(writer, customScalarAdapters, value.subscriptionProvider)
      writer.name("fastPlanState")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.fastPlanState)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "hasContentAccess", "canBillExternal", "subscriptionProvider", "fastPlanState")
  }
}
