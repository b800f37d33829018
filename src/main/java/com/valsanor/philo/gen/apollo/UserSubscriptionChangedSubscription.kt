/*
 * Describes a GraphQL subscription with no variables that delivers changes to the user's
 * subscription status: billing, state, content access, provider, trial end, plan state and product
 * generation. As with the query, Apollo gets the operation text, id and name from companion
 * constants. The response adapter parses each incoming payload into Data and
 * UserSubscriptionChanged, and the compiled field tree is rooted at the Subscription type.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.UserSubscriptionChangedSubscription_ResponseAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.UserSubscriptionChangedSubscriptionSelections
import com.valsanor.philo.gen.apollo.type.FastPlanState
import com.valsanor.philo.gen.apollo.type.SubscriptionBuilder
import com.valsanor.philo.gen.apollo.type.SubscriptionProvider
import com.valsanor.philo.gen.apollo.type.SubscriptionState
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters
import java.util.Date

class UserSubscriptionChangedSubscription : Subscription<UserSubscriptionChangedSubscription.Data>
    {
  public override val ignoreErrors: Boolean = false

  /**
   * Every instance sends the same document with no arguments, so any two instances are equal and
   * share one hash.
   */
  override fun equals(other: Any?): Boolean = (other != null && other::class == this::class)

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written because the subscription document declares no variables.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
  }

  /**
   * Each payload the server pushes is decoded by this adapter into one Data.
   */
  public override fun adapter(): Adapter<Data> =
      UserSubscriptionChangedSubscription_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.valsanor.philo.gen.apollo.type.Subscription.type
    )
      .selections(UserSubscriptionChangedSubscriptionSelections.__root)
      .build()
  }

  data class Data(
    val userSubscriptionChanged: UserSubscriptionChanged
  ) : Subscription.Data

  /**
   * trialEndsAt is a java.util.Date, which is not a built-in GraphQL scalar, so decoding it
   * depends on a custom scalar adapter. Only the nullable fields here may be absent; the rest are
   * declared non-null.
   */
  data class UserSubscriptionChanged(
    val canBillExternal: Boolean,
    val state: SubscriptionState,
    val hasContentAccess: Boolean,
    val subscriptionProvider: SubscriptionProvider?,
    val trialEndsAt: Date?,
    val fastPlanState: FastPlanState,
    val productGeneration: Int?
  )

  /**
   * Data here is a test factory rather than the constructor. It builds through the Subscription
   * type's builder: the block may set fields, the resolver supplies the rest from the schema, and
   * the custom scalar adapters cover types such as Date.
   */
  companion object {
    public const val OPERATION_ID: String =
        "96e5a60138d75be42f325af717d7ba88559aa50ca91b36620d969d9b7a6e9f97"

    /**
     * The getter returns the same literal on each read. The fields it requests are exactly those
     * held by UserSubscriptionChanged.
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription userSubscriptionChangedSubscription { userSubscriptionChanged { canBillExternal state hasContentAccess subscriptionProvider trialEndsAt fastPlanState productGeneration } }"

    public const val OPERATION_NAME: String = "userSubscriptionChangedSubscription"

    /**
     * Builds fake response data from the schema, for tests.
     **/
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {}
    ): Data = buildData(
      com.valsanor.philo.gen.apollo.type.Subscription,
      block,
      UserSubscriptionChangedSubscription_ResponseAdapter.Data,
      UserSubscriptionChangedSubscriptionSelections.__root,
      "Subscription",
      resolver,
      __CustomScalarAdapters
    )
  }
}
