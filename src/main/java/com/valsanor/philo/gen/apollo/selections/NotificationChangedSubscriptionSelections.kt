/*
 * Describes the notificationChanged subscription's selections: each event carries a non-null
 * change type and the affected notification, whose fields come from the shared
 * NotificationFragmentSelections.__root. The subscription takes the types variable as its only
 * argument. Lists are declared innermost first because __root is built from __notificationChanged,
 * which is built from __notification, and Kotlin initializes object properties in declaration
 * order.
 */
package com.valsanor.philo.gen.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.valsanor.philo.gen.apollo.fragment.selections.NotificationFragmentSelections
import com.valsanor.philo.gen.apollo.type.ChangeType
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.Notification
import com.valsanor.philo.gen.apollo.type.NotificationChange
import com.valsanor.philo.gen.apollo.type.Subscription

object NotificationChangedSubscriptionSelections {
  /**
   * __typename is requested next to a fragment on Notification whose possibleTypes names seven
   * concrete types. The fragment's fields apply only when the returned __typename is one of these
   * seven, so a type missing from this list gets none of them.
   */
  private val __notification: List<CompiledSelection> = listOf(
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

  private val __notificationChanged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type", 
      type = CompiledGraphQL._notNull(ChangeType.type)
    ).build(),
    CompiledField.Builder(
      name = "notification", 
      type = CompiledGraphQL._notNull(Notification.type)
    ).selections(__notification).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notificationChanged", 
      type = CompiledGraphQL._notNull(NotificationChange.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        Subscription.__notificationChanged_types
      ).value(CompiledVariable("types")).build()
    )).selections(__notificationChanged).build()
  )
}
