/*
 * Describes userSubscriptionQuery, a variable-free GraphQL query that fetches the current user's
 * subscription flags. The response adapter from adapter() turns the reply into Data. rootField()
 * gives the selection tree rooted at the schema's Query type. The document spreads the
 * UserSubscriptionFields fragment, and the nested UserSubscription class implements that
 * fragment's interface so its fields can be read through either type.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.UserSubscriptionQuery_ResponseAdapter
import com.valsanor.gql.fragment.UserSubscriptionFields
import com.valsanor.gql.selections.UserSubscriptionQuerySelections

class UserSubscriptionQuery : Query<UserSubscriptionQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is written whatever withDefaultValues is.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }

  public override fun adapter(): Adapter<Data> = UserSubscriptionQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.valsanor.gql.type.Query.type
    ).selections(UserSubscriptionQuerySelections.__root)
    .build()
  }

  public override val ignoreErrors: Boolean = false

  public companion object {
    public const val OPERATION_ID: String =
        "1db3c4ba9104f69dcc32db0aa9422db7e98cc3df9add34140abc9a308cce64db"

    /**
     * The fragment definition is appended after the query text because the query spreads it, and
     * __typename is requested beside the spread.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query userSubscriptionQuery { userSubscription { __typename ...UserSubscriptionFields } }  fragment UserSubscriptionFields on UserSubscription { hasContentAccess canBillExternal subscriptionProvider fastPlanState }"

    public const val OPERATION_NAME: String = "userSubscriptionQuery"
  }

  public data class Data(
    public val userSubscription: UserSubscription,
  ) : Query.Data

  /**
   * Besides __typename, these four properties are exactly the fields the fragment selects.
   * subscriptionProvider is the only nullable one, so callers must handle its absence.
   */
  public data class UserSubscription(
    public val __typename: String,
    public override val hasContentAccess: Boolean,
    public override val canBillExternal: Boolean,
    public override val subscriptionProvider: String?,
    public override val fastPlanState: String,
  ) : UserSubscriptionFields
}
