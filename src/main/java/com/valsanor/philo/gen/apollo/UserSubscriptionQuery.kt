/*
 * Declares a GraphQL query with no variables that reads the userSubscription object's subscription
 * and access fields. Apollo sends it using id(), document() and name(), then parses the response
 * through adapter(), which hands the JSON to the generated response adapter to build Data and its
 * nested UserSubscription. rootField() supplies the same selection tree, rooted at the Query type,
 * for walking the response. The companion's Data factory builds a response without a network call,
 * using that adapter and selection set.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.valsanor.philo.gen.apollo.adapter.UserSubscriptionQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.UserSubscriptionQuerySelections
import com.valsanor.philo.gen.apollo.type.FastPlanState
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.SubscriptionProvider
import com.valsanor.philo.gen.apollo.type.SubscriptionState
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "PropertyName",
    "RemoveRedundantQualifierName")
class UserSubscriptionQuery : Query<UserSubscriptionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override val ignoreErrors: Boolean = false

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query has no variables, so every instance is interchangeable; equality and hash depend
   * only on the runtime class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = Adapters._obj(UserSubscriptionQuery_ResponseAdapter.Data)

  /**
   * Names the root "data" and types it as the schema's Query, attaching the generated selections
   * so the response is matched field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Query.type
  )
  .selections(UserSubscriptionQuerySelections.__root)
  .build()

  /**
   * Left empty because the operation declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  data class Data(
    val userSubscription: UserSubscription
  ) : Query.Data

  /**
   * Properties with nullable types may come back null in the response; the rest must be present to
   * build the object.
   */
  data class UserSubscription(
    val canBillExternal: Boolean,
    val state: SubscriptionState,
    val hasContentAccess: Boolean,
    val subscriptionProvider: SubscriptionProvider?,
    val trialEndsAt: Date?,
    val fastPlanState: FastPlanState,
    val productGeneration: Int?
  )

  companion object {
    /**
     * Returned by id() as the operation's identifier alongside the document text.
     */
    const val OPERATION_ID: String =
        "b3fd194a5a83352151a67f14f7b764583ee22845b337c9fce319c5390f296117"

    const val OPERATION_NAME: String = "userSubscription"

    val OPERATION_DOCUMENT: String
      get() = "query userSubscription { userSubscription { canBillExternal state hasContentAccess subscriptionProvider trialEndsAt fastPlanState productGeneration } }"

    /**
     * Builds a Data value from the fields set in block, letting the resolver fill the rest from
     * the schema's types. It runs through the same response adapter and root selections as real
     * parsing, so the result matches what a server reply would produce.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
      com.valsanor.philo.gen.apollo.type.Query,
      block,
      UserSubscriptionQuery_ResponseAdapter.Data,
      UserSubscriptionQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
