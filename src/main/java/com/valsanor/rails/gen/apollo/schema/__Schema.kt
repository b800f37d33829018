/*
 * Collects the compiled named types of the schema into one list. It answers which object types can
 * stand for a given type by filtering that list.
 */
package com.valsanor.rails.gen.apollo.schema

import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.PossibleTypes
import com.valsanor.rails.gen.apollo.type.Asset
import com.valsanor.rails.gen.apollo.type.DeviceType
import com.valsanor.rails.gen.apollo.type.EnrollInFastPlanResult
import com.valsanor.rails.gen.apollo.type.EnsureAccessToFastAssetResult
import com.valsanor.rails.gen.apollo.type.FastEnrollReason
import com.valsanor.rails.gen.apollo.type.FastPlanState
import com.valsanor.rails.gen.apollo.type.Mutation
import com.valsanor.rails.gen.apollo.type.User

internal object __Schema {
    /**
     * Only types in this list can come back from possibleTypes, so a type left out here is never
     * reported as possible.
     */
    val all: List<CompiledNamedType> = listOf(
        Asset.type,
        DeviceType.type,
        EnrollInFastPlanResult.type,
        EnsureAccessToFastAssetResult.type,
        FastEnrollReason.type,
        FastPlanState.type,
        Mutation.type,
        User.type,
    )

    fun possibleTypes(type: CompiledNamedType): List<ObjectType> =
        PossibleTypes.possibleTypes(all, type)
}
