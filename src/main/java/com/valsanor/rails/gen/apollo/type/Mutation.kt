/*
 * Describes the GraphQL Mutation root type: definitions for the arguments of its two fields
 * (enrollInFastPlan takes reason; ensureAccessToFastAsset takes assetId and device), its type
 * name, and a factory that returns a new MutationBuilder on each call.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("CLASS_IN_INFERENCE_TYPE", "CLASS_NAME_CODING_CONVENTION")
class Mutation {
  companion object : BuilderFactory<MutationBuilder> {
    /**
     * Each argument definition is built from the argument's name alone.
     */
    val __enrollInFastPlan_reason: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("reason").build()

    val __ensureAccessToFastAsset_assetId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("assetId").build()

    val __ensureAccessToFastAsset_device: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("device").build()

    val type: ObjectType = ObjectType.Builder("Mutation").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = MutationBuilder(customScalarAdapters)
  }
}
