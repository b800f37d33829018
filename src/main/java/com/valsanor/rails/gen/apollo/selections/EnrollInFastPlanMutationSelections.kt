/*
 * Describes, as compiled selections, the shape of the enrollInFastPlan mutation. The root field
 * takes the reason variable as its argument and nests one selection set that asks for
 * fastPlanState.
 */
package com.valsanor.rails.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.rails.gen.apollo.type.EnrollInFastPlanResult
import com.valsanor.rails.gen.apollo.type.FastPlanState
import com.valsanor.rails.gen.apollo.type.Mutation

internal object EnrollInFastPlanMutationSelections {
    /**
     * Private child set, reachable only through the selections of __root below.
     */
    private val __enrollInFastPlan: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "fastPlanState",
            type = FastPlanState.type.notNull()
        )
        .build()
    )

    /**
     * The argument value is a variable reference rather than a literal, so reason is taken from
     * the operation's variables.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "enrollInFastPlan",
            type = EnrollInFastPlanResult.type.notNull()
        )
        .arguments(listOf(
          CompiledArgument.Builder(Mutation.__enrollInFastPlan_reason)
          .value(CompiledVariable("reason"))
          .build(),
        ))
        .selections(__enrollInFastPlan)
        .build()
    )
}
