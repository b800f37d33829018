/*
 * Describes a GraphQL query named user that takes no variables and reads the current user's id,
 * display name, support phone number and images. Apollo gets the operation text, id and name from
 * companion constants. The response adapter parses the JSON reply into the nested Data, User and
 * Images classes, and a compiled field tree rooted at the Query type describes the same
 * selections.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.UserQuery_ResponseAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.UserQuerySelections
import com.valsanor.philo.gen.apollo.type.QueryBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

class UserQuery : Query<UserQuery.Data> {
  public override val ignoreErrors: Boolean = false

  /**
   * The operation has no variables, so every instance describes the same request; equality goes by
   * class alone and hashCode agrees with it.
   */
  override fun equals(other: Any?): Boolean = (other != null && other::class == this::class)

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so there is nothing to write.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
  }

  /**
   * obj() wraps the response adapter so that it reads Data from a JSON object.
   */
  public override fun adapter(): Adapter<Data> = UserQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as Query, so the selection tree lines up with the top level
   * of the response.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.valsanor.philo.gen.apollo.type.Query.type
    )
      .selections(UserQuerySelections.__root)
      .build()
  }

  data class Data(
    val user: User
  ) : Query.Data

  data class User(
    val id: String,
    val displayName: String?,
    val supportPhoneNumber: String,
    val images: Images
  )

  data class Images(
    val s: String?,
    val m: String?,
    val l: String?
  )

  /**
   * The Data function below is a factory, not the constructor: called with no arguments, a
   * resolver or a builder block, it fills Data with fake values from the schema.
   */
  companion object {
    public const val OPERATION_ID: String =
        "6222f8175de8776260140513479c54e2c4bcbd4988e78da482ac6ce4666feb69"

    public val OPERATION_DOCUMENT: String
      get() = "query user { user { id displayName supportPhoneNumber images { s m l } } }"

    public const val OPERATION_NAME: String = "user"

    /**
     * Builds fake response data from the schema, for tests.
     **/
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
      com.valsanor.philo.gen.apollo.type.Query,
      block,
      UserQuery_ResponseAdapter.Data,
      UserQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
