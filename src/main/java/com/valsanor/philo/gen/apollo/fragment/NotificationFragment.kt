/*
 * Models a notification. It has shared fields (__typename, id, creation date and optional
 * acknowledgement date) and one nullable block for each kind of notification.
 * OnGenericNotification carries its own __typename and two further nullable blocks, for navigation
 * and request variants. OnSendShowNotification reaches ShowFields through its Show wrapper.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.valsanor.philo.gen.apollo.type.EmailVerificationType
import java.util.Date

data class NotificationFragment(
  val __typename: String,
  val acknowledgedAt: Date?,
  val createdAt: Date,
  val id: String,
  val onEmailVerificationNotification: OnEmailVerificationNotification?,
  val onFriendRequestNotification: OnFriendRequestNotification?,
  val onSurveyNotification: OnSurveyNotification?,
  val onSendShowNotification: OnSendShowNotification?,
  val onGenericNotification: OnGenericNotification?,
) : Fragment.Data {
  data class OnEmailVerificationNotification(
    val verificationType: EmailVerificationType,
  )

  data class OnFriendRequestNotification(
    val user: User,
  )

  /**
   * questions is a required list, and each Question in turn carries a required list of Answer
   * entries.
   */
  data class OnSurveyNotification(
    val pollName: String,
    val questions: List<Question>,
  )

  data class OnSendShowNotification(
    val show: Show,
    val user: User1,
  )

  data class OnGenericNotification(
    val __typename: String,
    val body: String,
    val imageURL: String,
    val title: String,
    val onNavigationNotification: OnNavigationNotification?,
    val onRequestNotification: OnRequestNotification?,
  )

  data class OnNavigationNotification(
    val navigationAction: NavigationAction,
  )

  /**
   * The actions list and isDismissible are both required, but the list may be empty.
   */
  data class OnRequestNotification(
    val requestNotificationActions: List<RequestNotificationAction>,
    val isDismissible: Boolean,
  )

  data class Question(
    val id: String,
    val name: String,
    val answers: List<Answer>,
  )

  data class Answer(
    val id: String,
    val name: String,
  )

  data class RequestNotificationAction(
    val actionId: String,
    val iconURL: String,
    val label: String,
  )

  data class NavigationAction(
    val iconURL: String,
    val label: String,
    val url: String,
  )

  /**
   * Wraps the ShowFields fragment together with a __typename instead of repeating its fields.
   */
  data class Show(
    val __typename: String,
    val showFields: ShowFields,
  )

  data class User(
    val id: String,
    val displayName: String?,
  )

  /**
   * User1 has the same shape as User but is a separate type, so a value of one cannot be passed
   * where the other is expected.
   */
  data class User1(
    val id: String,
    val displayName: String?,
  )
}
