/*
 * Fieldless singleton NotificationButtonAction, the counterpart to TurnOffShowNotifications.
 */
package philo.tilesdomain

data object TurnOnShowNotifications : NotificationButtonAction
