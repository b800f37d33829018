/*
 * Defines the onUserSubscriptionChanged subscription for the Apollo runtime. The operation object
 * returns its id, name and document text, and adapter() and rootField() tell the client how to
 * read each pushed event into Data. Each event carries one UserSubscriptionChanged object. Apart
 * from __typename, its four properties are the fields that the UserSubscriptionFields fragment
 * selects in OPERATION_DOCUMENT.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.OnUserSubscriptionChangedSubscription_ResponseAdapter
import com.valsanor.gql.fragment.UserSubscriptionFields
import com.valsanor.gql.selections.OnUserSubscriptionChangedSubscriptionSelections

class OnUserSubscriptionChangedSubscription() : Subscription<OnUserSubscriptionChangedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override val ignoreErrors: Boolean = false

  override fun adapter(): Adapter<Data> = OnUserSubscriptionChangedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.valsanor.gql.type.Subscription.type
  ).selections(OnUserSubscriptionChangedSubscriptionSelections.__root).build()

  /**
   * Writes nothing because the subscription document declares no variables, so no variable values
   * are sent with the operation.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  public class Data(
    public val userSubscriptionChanged: UserSubscriptionChanged
  ) : Subscription.Data

  /**
   * __typename is not part of the fragment interface because the document selects it beside the
   * fragment spread. The other properties implement UserSubscriptionFields, so code written
   * against that fragment can read this object without knowing which operation produced it.
   */
  public class UserSubscriptionChanged(
    public val __typename: String,
    public override val hasContentAccess: Boolean,
    public override val canBillExternal: Boolean,
    public override val subscriptionProvider: String?,
    public override val fastPlanState: String
  ) : UserSubscriptionFields

  public companion object {
    public const val OPERATION_ID: String = "1adf32a8b13f12a3be505fd1f598a47c9ead73651a8001a1ab040493b1d72cd6"

    public const val OPERATION_NAME: String = "onUserSubscriptionChanged"

    public val OPERATION_DOCUMENT: String
      get() =
          "subscription onUserSubscriptionChanged { userSubscriptionChanged { __typename ...UserSubscriptionFields } }  fragment UserSubscriptionFields on UserSubscription { hasContentAccess canBillExternal subscriptionProvider fastPlanState }"
  }
}
