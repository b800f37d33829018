/*
 * Describes, as a tree of compiled selections, what the next-presentation query asks for: one
 * nullable nextPresentation field, whose object is read through a __typename field and three
 * type-conditioned fragments. The nested list is built first and handed to the root field, so
 * __root holds the whole selection set in one value.
 */
package com.valsanor.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.fragment.selections.PlaybackSessionPresentationBroadcastSelections
import com.valsanor.gql.fragment.selections.PlaybackSessionPresentationRecordingSelections
import com.valsanor.gql.fragment.selections.PlaybackSessionPresentationVodSelections
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.Presentation
import com.valsanor.gql.type.Query

object NextPresentationQuerySelections {
    /**
     * Only one fragment matches each response object, chosen by its __typename value. For example,
     * "VOD" matches only the third entry, so only the VOD presentation fields are read. This list
     * must stay above __root, because object properties initialize in order and __root reads it.
     */
    private val __nextPresentation: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Broadcast",
            possibleTypes = listOf("Broadcast")
        ).selections(PlaybackSessionPresentationBroadcastSelections.__root).build(),
        CompiledFragment.Builder(
            typeCondition = "Recording",
            possibleTypes = listOf("Recording")
        ).selections(PlaybackSessionPresentationRecordingSelections.__root).build(),
        CompiledFragment.Builder(
            typeCondition = "VOD",
            possibleTypes = listOf("VOD")
        ).selections(PlaybackSessionPresentationVodSelections.__root).build()
    )

    /**
     * includeOtherShows is sent as the literal true on every request, while presentationId is
     * bound to the operation variable named id.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "nextPresentation",
            type = Presentation.type
        ).arguments(listOf(
            CompiledArgument.Builder(
              Query.__nextPresentation_includeOtherShows
            ).value(true).build(),
            CompiledArgument.Builder(
              Query.__nextPresentation_presentationId
            ).value(CompiledVariable("id")).build()
          )).selections(__nextPresentation).build()
    )
}
