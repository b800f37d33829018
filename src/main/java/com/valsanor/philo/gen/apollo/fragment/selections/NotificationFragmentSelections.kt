/*
 * Describes, as Apollo compiled selections, which fields are read for a notification: fields
 * common to every notification plus per-type fields behind inline fragments that are chosen by
 * __typename. Each private list is the sub-selection of one field or fragment and is handed to its
 * parent's builder through selections(...), so the lists nest into one tree whose top is __root.
 * The lists appear before the lists that use them because object properties initialize top to
 * bottom. Show fields are not spelled out here but borrowed from ShowFieldsSelections.__root.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.EmailVerificationType
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.NavigationNotificationAction
import com.valsanor.philo.gen.apollo.type.RequestNotificationAction
import com.valsanor.philo.gen.apollo.type.Show
import com.valsanor.philo.gen.apollo.type.SurveyAnswer
import com.valsanor.philo.gen.apollo.type.SurveyQuestion
import com.valsanor.philo.gen.apollo.type.User

object NotificationFragmentSelections {
  /**
   * Sub-selection for the EmailVerificationNotification branch. NavigationNotification also
   * selects a field named action, with a different type, and the aliases verificationType and
   * navigationAction keep the two response keys apart.
   */
  private val __onEmailVerificationNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "action",
      type = EmailVerificationType.type.notNull()
    ).alias("verificationType").build()
  )

  /**
   * Sub-selection of user inside FriendRequestNotification: id is required, while displayName may
   * be null.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * FriendRequestNotification branch; user is wrapped in notNull(), so this selection expects
   * every such notification to carry a user.
   */
  private val __onFriendRequestNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build()
  )

  private val __answers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of each survey question. answers has the type [SurveyAnswer!]!, which reads inside out:
   * notNull() on the item, then list(), then notNull() on the list. Neither the list nor any entry
   * may be null, though the list may be empty.
   */
  private val __questions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "answers",
      type = SurveyAnswer.type.notNull().list().notNull()
    ).selections(__answers).build()
  )

  /**
   * SurveyNotification branch: each question is expanded through __questions, and each of its
   * answers through __answers.
   */
  private val __onSurveyNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pollName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "questions",
      type = SurveyQuestion.type.notNull().list().notNull()
    ).selections(__questions).build()
  )

  /**
   * Selection of show for SendShowNotification. __typename is read beside the Show fragment so
   * that the object can be matched to the fragment's type condition.
   */
  private val __show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(ShowFieldsSelections.__root).build()
  )

  /**
   * Selection of user for SendShowNotification; it asks for the same id and displayName as __user,
   * but as a separate list.
   */
  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build()
  )

  private val __onSendShowNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "show",
      type = Show.type.notNull()
    ).selections(__show).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user1).build()
  )

  /**
   * Fields of the navigation action. iconURL takes two arguments whose values are fixed literals
   * here (format SVG, type DEFAULT) rather than variables; the argument definitions come from
   * NavigationNotificationAction.
   */
  private val __navigationAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconURL",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(NavigationNotificationAction.__iconURL_format).value("SVG").build(),
        CompiledArgument.Builder(NavigationNotificationAction.__iconURL_type).value("DEFAULT").build()
      )).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * NavigationNotification branch, which is reached only from inside __onGenericNotification.
   */
  private val __onNavigationNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "action",
      type = NavigationNotificationAction.type.notNull()
    ).alias("navigationAction").selections(__navigationAction).build()
  )

  /**
   * Fields of each request action; unlike the navigation iconURL, this iconURL is selected without
   * arguments.
   */
  private val __requestNotificationActions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actionId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconURL",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onRequestNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestNotificationActions",
      type = RequestNotificationAction.type.notNull().list().notNull()
    ).selections(__requestNotificationActions).build(),
    CompiledField.Builder(
      name = "isDismissible",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * GenericNotification branch. body, imageURL and title apply to all three of its possible types,
   * and two nested fragments add the type-specific fields. For __typename RequestNotification the
   * object gets body, imageURL, title, requestNotificationActions and isDismissible; for
   * MessageNotification it gets only the first three.
   */
  private val __onGenericNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NavigationNotification",
      possibleTypes = listOf("NavigationNotification")
    ).selections(__onNavigationNotification).build(),
    CompiledFragment.Builder(
      typeCondition = "RequestNotification",
      possibleTypes = listOf("RequestNotification")
    ).selections(__onRequestNotification).build()
  )

  /**
   * Public entry point. __typename, acknowledgedAt, createdAt and id are read for every
   * notification, and acknowledgedAt is the only one that may be null. Each fragment below applies
   * only when __typename is among its possibleTypes; a FriendRequestNotification, for example,
   * matches only the second fragment and gains user.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "acknowledgedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmailVerificationNotification",
      possibleTypes = listOf("EmailVerificationNotification")
    ).selections(__onEmailVerificationNotification).build(),
    CompiledFragment.Builder(
      typeCondition = "FriendRequestNotification",
      possibleTypes = listOf("FriendRequestNotification")
    ).selections(__onFriendRequestNotification).build(),
    CompiledFragment.Builder(
      typeCondition = "SurveyNotification",
      possibleTypes = listOf("SurveyNotification")
    ).selections(__onSurveyNotification).build(),
    CompiledFragment.Builder(
      typeCondition = "SendShowNotification",
      possibleTypes = listOf("SendShowNotification")
    ).selections(__onSendShowNotification).build(),
    CompiledFragment.Builder(
      typeCondition = "GenericNotification",
      possibleTypes = listOf("MessageNotification", "NavigationNotification", "RequestNotification")
    ).selections(__onGenericNotification).build()
  )
}
