/*
 * Describes the notifications query's selection tree: a non-null connection whose edges each hold
 * a cursor and a notification node, and the node reuses NotificationFragmentSelections.__root
 * through a fragment on Notification. The seven arguments, after, before, first, initialOffset,
 * last, types and unacknowledgedOnly, are each bound to the operation variable of the same name,
 * so all paging and filtering is set by the caller. Lists are declared innermost first because
 * Kotlin initializes object properties in order and each list reads the one above it.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.valsanor.philo.gen.apollo.fragment.selections.NotificationFragmentSelections
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Notification
import com.valsanor.philo.gen.apollo.type.NotificationConnection
import com.valsanor.philo.gen.apollo.type.NotificationEdge
import com.valsanor.philo.gen.apollo.type.Query

object NotificationsQuerySelections {
  /**
   * The possibleTypes list matches, entry for entry, the one in
   * NotificationChangedSubscriptionSelections. __typename is read so the fragment applies only
   * when the node is one of these seven types.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Notification", 
      possibleTypes = listOf("EmailVerificationNotification", "FriendRequestNotification",
          "MessageNotification", "NavigationNotification", "RequestNotification",
          "SendShowNotification", "SurveyNotification")
    ).selections(NotificationFragmentSelections.__root).build()
  )

  /**
   * The cursor is declared non-null on every edge, while the node it points to is nullable.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor", 
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "node", 
      type = Notification.type
    ).selections(__node).build()
  )

  /**
   * The edges list is the only field selected on the connection, so no page info comes back with
   * it.
   */
  private val __notifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges", 
      type = CompiledGraphQL._list_2(NotificationEdge.type)
    ).selections(__edges).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notifications", 
      type = CompiledGraphQL._notNull(NotificationConnection.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__notifications_after
      ).value(CompiledVariable("after")).build(),
      CompiledArgument.Builder(
        Query.__notifications_before
      ).value(CompiledVariable("before")).build(),
      CompiledArgument.Builder(
        Query.__notifications_first
      ).value(CompiledVariable("first")).build(),
      CompiledArgument.Builder(
        Query.__notifications_initialOffset
      ).value(CompiledVariable("initialOffset")).build(),
      CompiledArgument.Builder(
        Query.__notifications_last
      ).value(CompiledVariable("last")).build(),
      CompiledArgument.Builder(
        Query.__notifications_types
      ).value(CompiledVariable("types")).build(),
      CompiledArgument.Builder(
        Query.__notifications_unacknowledgedOnly
      ).value(CompiledVariable("unacknowledgedOnly")).build()
    )).selections(__notifications).build()
  )
}
