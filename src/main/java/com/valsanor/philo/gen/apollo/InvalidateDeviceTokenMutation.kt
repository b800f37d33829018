/*
 * Represents the invalidateDeviceToken mutation, which takes a device identifier string and reads
 * back only hasDeviceToken. The runtime writes deviceIdent with
 * InvalidateDeviceTokenMutation_VariablesAdapter, sends the document or its id, and parses the
 * reply with InvalidateDeviceTokenMutation_ResponseAdapter.
 * InvalidateDeviceTokenMutationSelections.__root describes the reply for rootField and the
 * fake-data builder.
 */
package com.valsanor.philo.gen.apollo

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.philo.gen.apollo.adapter.InvalidateDeviceTokenMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.InvalidateDeviceTokenMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.InvalidateDeviceTokenMutationSelections
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * deviceIdent is typed String! in the document, not ID!, so it is written as a plain string
 * variable.
 */
data class InvalidateDeviceTokenMutation(
  val deviceIdent: String,
) : Mutation<InvalidateDeviceTokenMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates the writing of deviceIdent, and of any defaults when withDefaultValues is true, to
    // the generated variables adapter.
    InvalidateDeviceTokenMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = InvalidateDeviceTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = InvalidateDeviceTokenMutationSelections.__root)
  .build()

  /**
   * The reply has one non-null invalidateDeviceToken object under data.
   */
  data class Data(
    val invalidateDeviceToken: InvalidateDeviceToken,
  ) : Mutation.Data

  /**
   * Only the flag is selected and no id, so the result object carries just hasDeviceToken.
   */
  data class InvalidateDeviceToken(
    val hasDeviceToken: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "d65883dcadd73411593ad4d551d59c8a391ecba75d555a7d6099b9626c88a041"

    /**
     * Rebuilt on each access; ${'$'} yields the literal $ in $deviceIdent, which would otherwise
     * be a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation invalidateDeviceToken(${'$'}deviceIdent: String!) { invalidateDeviceToken(deviceIdent: ${'$'}deviceIdent) { hasDeviceToken } }"

    const val OPERATION_NAME: String = "invalidateDeviceToken"

    /**
     * Returns fake Data for tests: block sets fields through MutationBuilder and the schema-based
     * resolver supplies any left unset.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, InvalidateDeviceTokenMutation_ResponseAdapter.Data,
        InvalidateDeviceTokenMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
