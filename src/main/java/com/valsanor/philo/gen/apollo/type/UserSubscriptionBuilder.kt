/*
 * Collects a UserSubscription's fields in the map inherited from ObjectBuilder and wraps that map
 * in a UserSubscriptionMap on build(). Enum and date fields go through BuilderProperty delegates
 * that hold an adapter, while plain fields delegate straight to the map under their property
 * names.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.apollographql.apollo3.api.nullable
import com.valsanor.philo.gen.apollo.type.adapter.FastPlanState_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.SubscriptionProvider_ResponseAdapter
import com.valsanor.philo.gen.apollo.type.adapter.SubscriptionState_ResponseAdapter
import java.util.Date

public class UserSubscriptionBuilder(customScalarAdapters: CustomScalarAdapters) :
  ObjectBuilder<UserSubscriptionMap>(customScalarAdapters) {
  private val stateProperty = BuilderProperty<SubscriptionState>(SubscriptionState_ResponseAdapter)

  private val subscriptionProviderProperty =
      BuilderProperty<SubscriptionProvider?>(SubscriptionProvider_ResponseAdapter.nullable())

  /**
   * The DateTime adapter is looked up from customScalarAdapters once, when the builder is
   * constructed, and wrapped with nullable() so that null is accepted.
   */
  private val trialEndsAtProperty =
      BuilderProperty<Date?>(customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable())

  /**
   * This aliases the inherited __fields map, so this value and every other *Fields value here are
   * one shared map, keyed by property name.
   */
  private val hasContentAccessFields: MutableMap<String, Any?> = __fields

  private val canBillExternalFields: MutableMap<String, Any?> = __fields

  private val fastPlanStateProperty = BuilderProperty<FastPlanState>(FastPlanState_ResponseAdapter)

  private val productGenerationFields: MutableMap<String, Any?> = __fields

  public var state: SubscriptionState by stateProperty

  public var subscriptionProvider: SubscriptionProvider? by subscriptionProviderProperty

  public var trialEndsAt: Date? by trialEndsAtProperty

  /**
   * Kotlin's map delegate needs the key to be present, so reading this property before it is set
   * throws NoSuchElementException.
   */
  public var hasContentAccess: Boolean by hasContentAccessFields

  public var canBillExternal: Boolean by canBillExternalFields

  public var fastPlanState: FastPlanState by fastPlanStateProperty

  public var productGeneration: Int? by productGenerationFields

  init {
    __typename = "UserSubscription"
  }

  override fun build(): UserSubscriptionMap = UserSubscriptionMap(__fields)
}
