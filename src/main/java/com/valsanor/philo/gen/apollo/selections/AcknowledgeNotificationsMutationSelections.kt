/*
 * Describes, as a static tree, what the acknowledge-notifications mutation requests. The root
 * field passes the notificationIds variable and reads only the id of each returned notification.
 * Apollo walks __root to read this operation's response or write it to the normalized cache.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.Mutation
import com.valsanor.philo.gen.apollo.type.Notification

public object AcknowledgeNotificationsMutationSelections {
  /**
   * This is declared above __root because object properties initialize top to bottom, and a list
   * declared below __root would still be null when __root is built.
   */
  private val acknowledgeNotifications: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * The result type reads as [Notification!]!, so neither the list nor any entry may be null. The
   * variable's value is looked up by name when the arguments are evaluated.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("acknowledgeNotifications",
        Notification.type.notNull().list().notNull())
        .arguments(listOf(
          CompiledArgument.Builder(Mutation.__acknowledgeNotifications_notificationIds).value(CompiledVariable("notificationIds")).build()
        ))
        .selections(acknowledgeNotifications)
        .build()
  )
}
