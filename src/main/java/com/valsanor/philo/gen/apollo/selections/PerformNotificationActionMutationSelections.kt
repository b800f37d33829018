/*
 * Describes the notification-action mutation: performNotificationAction takes the actionId and
 * notificationId variables and returns a non-null notification, from which only its non-null id is
 * selected.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.Mutation
import com.valsanor.philo.gen.apollo.type.Notification

object PerformNotificationActionMutationSelections {
  private val __performNotificationAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Each argument is bound to an operation variable by its name string, so these strings must
   * match the variable names the operation declares.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "performNotificationAction",
      type = Notification.type.notNull()
    ).selections(__performNotificationAction).arguments(listOf(
      CompiledArgument.Builder(Mutation.__performNotificationAction_actionId)
        .value(CompiledVariable("actionId")).build(),
      CompiledArgument.Builder(Mutation.__performNotificationAction_notificationId)
        .value(CompiledVariable("notificationId")).build()
    )).build()
  )
}
