/*
 * Sends the setDeviceToken mutation, which registers a device token for a device identified by
 * ident and type, together with a token state input object. The answer is whether the server now
 * holds a token. The constructor arguments are the four required variables, written by the
 * variables adapter. The response is parsed by adapter() into Data. As a data class, two instances
 * are equal only when all four values match. The companion Data(...) builds a response without a
 * server through the same adapter and selections.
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
import com.valsanor.philo.gen.apollo.adapter.SetDeviceTokenMutation_ResponseAdapter
import com.valsanor.philo.gen.apollo.adapter.SetDeviceTokenMutation_VariablesAdapter
import com.valsanor.philo.gen.apollo.schema.__Schema
import com.valsanor.philo.gen.apollo.selections.SetDeviceTokenMutationSelections
import com.valsanor.philo.gen.apollo.type.DeviceTokenStateInput
import com.valsanor.philo.gen.apollo.type.DeviceType
import com.valsanor.philo.gen.apollo.type.MutationBuilder
import com.valsanor.philo.gen.apollo.type.__CustomScalarAdapters

/**
 * All four variables are required, matching String!, String!, DeviceType! and
 * DeviceTokenStateInput! in the document. deviceTokenState is an input object, so its own fields
 * are written as a nested JSON object.
 */
data class SetDeviceTokenMutation(
  val deviceToken: String,
  val deviceIdent: String,
  val deviceType: DeviceType,
  val deviceTokenState: DeviceTokenStateInput,
) : Mutation<SetDeviceTokenMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which writes the four variables, including the nested
    // input object, as JSON; withDefaultValues is forwarded unchanged.
    SetDeviceTokenMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so it reads the response as one JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = SetDeviceTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.philo.gen.apollo.type.Mutation.type
  )
  .selections(selections = SetDeviceTokenMutationSelections.__root)
  .build()

  data class Data(
    val setDeviceToken: SetDeviceToken,
  ) : Mutation.Data

  /**
   * Only hasDeviceToken is selected, so this flag is the whole result the caller gets back from
   * the mutation.
   */
  data class SetDeviceToken(
    val hasDeviceToken: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "e3fc06ff29d83c8ccbbd61260e5c4c6383a1555d696a67c6f4260dab4746f452"

    /**
     * ${'$'} produces a literal dollar sign, keeping $deviceToken and the other names as GraphQL
     * variables. The field arguments are written in a different order from the variable
     * declarations, which is harmless because GraphQL matches them by name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation setDeviceToken(${'$'}deviceToken: String!, ${'$'}deviceIdent: String!, ${'$'}deviceType: DeviceType!, ${'$'}deviceTokenState: DeviceTokenStateInput!) { setDeviceToken(deviceIdent: ${'$'}deviceIdent, deviceToken: ${'$'}deviceToken, deviceTokenState: ${'$'}deviceTokenState, deviceType: ${'$'}deviceType) { hasDeviceToken } }"

    const val OPERATION_NAME: String = "setDeviceToken"

    /**
     * Builds Data without a server. The block sets fields through MutationBuilder, and the
     * resolver supplies hasDeviceToken when it is left unset.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.valsanor.philo.gen.apollo.type.Mutation, block, SetDeviceTokenMutation_ResponseAdapter.Data,
        SetDeviceTokenMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
