/*
 * Describes, as compiled selections, the shape of the ensureAccessToFastAsset mutation. The root
 * field takes assetId directly and folds deviceId and deviceType into one input object under the
 * keys ident and type. Its result nests two sets, one for the asset and one for the user, each
 * built from a private list declared above it.
 */
package com.valsanor.rails.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.rails.gen.apollo.type.Asset
import com.valsanor.rails.gen.apollo.type.EnsureAccessToFastAssetResult
import com.valsanor.rails.gen.apollo.type.GraphQLBoolean
import com.valsanor.rails.gen.apollo.type.GraphQLString
import com.valsanor.rails.gen.apollo.type.Mutation
import com.valsanor.rails.gen.apollo.type.User

internal object EnsureAccessToFastAssetMutationSelections {
    /**
     * Kotlin initializes object properties in declaration order, and __ensureAccessToFastAsset
     * reads this list, so it must stay declared above that property.
     */
    private val __asset: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "fastAccess",
            type = GraphQLBoolean.type.notNull()
        )
        .build()
    )

    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "analyticsId",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "isUncredentialed",
            type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "hasFastAccess",
            type = GraphQLBoolean.type.notNull()
        )
        .build()
    )

    /**
     * Unlike the root field, asset and user are not wrapped in notNull, so either may be null in
     * the result.
     */
    private val __ensureAccessToFastAsset: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "asset",
            type = Asset.type
        )
        .selections(__asset)
        .build(),
        CompiledField.Builder(
            name = "user",
            type = User.type
        )
        .selections(__user)
        .build()
    )

    /**
     * The device argument is an input object literal whose fields are variables, so a given
     * deviceId and deviceType of ANDROID become {ident: deviceId, type: ANDROID}.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ensureAccessToFastAsset",
            type = EnsureAccessToFastAssetResult.type.notNull()
        )
        .arguments(listOf(
          CompiledArgument.Builder(Mutation.__ensureAccessToFastAsset_assetId)
          .value(CompiledVariable("assetId"))
          .build(),
          CompiledArgument.Builder(Mutation.__ensureAccessToFastAsset_device)
          .value(mapOf<String, Any?>(
            "ident" to CompiledVariable("deviceId"),
            "type" to CompiledVariable("deviceType")
          ))
          .build(),
        ))
        .selections(__ensureAccessToFastAsset)
        .build()
    )
}
