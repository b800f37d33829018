/*
 * Everything the screen reports arrives through onUiInput, and everything the screen must do
 * leaves through notificationAction. A combine over the interactor's next notification, the pushed
 * queue, the page permission and the showing slot picks a candidate only while the slot is empty.
 * Filling the slot stops further picks until close empties it again. isOnScreen gates Back and
 * page-close events, so those events close only a notification that has actually appeared.
 */
package com.valsanor.philo.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsanor.core.notification.Notification
import com.valsanor.core.notification.NotificationAction
import com.valsanor.core.notification.NotificationInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shows the user's notifications one at a time while the active page allows it: pushed ones first,
 * then the server's oldest unacknowledged one. Closing a notification acknowledges it, and the next
 * one follows.
 */
class NotificationsViewModel @Inject constructor(
    private val notificationInteractor: NotificationInteractor,
) : ViewModel() {

    /**
     * One buffer slot lets the non-suspending tryEmit calls in onUiInput hand an action to a
     * collector that is still busy; a second action sent before that one is taken is dropped.
     */
    private val _notificationAction = MutableSharedFlow<NotificationAction>(extraBufferCapacity = 1)
    val notificationAction: SharedFlow<NotificationAction> = _notificationAction.asSharedFlow()

    /**
     * Starts true, so a notification may show before any page has reported FragmentStateChanged.
     */
    private val canShowNotification = MutableStateFlow(true)
    private val pushedNotifications = MutableStateFlow<List<Notification>>(emptyList())
    /** The notification asked for and not closed yet. */
    private val showing = MutableStateFlow<Notification?>(null)
    /**
     * Set by NotificationShown and cleared by close, so a Back or page close that comes before the
     * notification reaches the screen leaves it unacknowledged.
     */
    private var isOnScreen = false

    init {
        viewModelScope.launch { notificationInteractor.observeNotifications() }
        viewModelScope.launch {
            // Example: with canShow true, nothing showing, pushed [P] and next N, P is picked.
            // Once showing holds P, every input yields null and is filtered out, and after P is
            // closed N is picked.
            combine(
                notificationInteractor.nextNotification,
                pushedNotifications,
                canShowNotification,
                showing
            ) { next, pushed, canShow, current ->
                if (canShow && current == null) pushed.firstOrNull() ?: next else null
            }
                .filterNotNull()
                .collect { notification ->
                    showing.value = notification
                    // showing is filled before this suspending emit, so inputs that change
                    // meanwhile cannot pick a second notification.
                    _notificationAction.emit(NotificationAction.ActionShow(notification))
                }
        }
    }

    fun onUiInput(event: NotificationUiEvent) {
        when (event) {
            is NotificationUiEvent.FragmentStateChanged -> canShowNotification.value = event.canShowNotification
            is NotificationUiEvent.ShowNotification -> pushedNotifications.update { it + event.notification }
            NotificationUiEvent.NotificationShown -> isOnScreen = showing.value != null
            NotificationUiEvent.BackPressed,
            NotificationUiEvent.NotificationClosed -> if (isOnScreen) showing.value?.let { close(it) }
            is NotificationUiEvent.DismissClicked -> {
                close(event.notification)
                _notificationAction.tryEmit(NotificationAction.ActionDismiss)
            }
            is NotificationUiEvent.ActionClicked -> {
                val notification = event.notification
                close(notification, event.actionId)
                // A navigation notification hands out its own action; every other kind only asks
                // the screen to dismiss.
                _notificationAction.tryEmit(
                    if (notification is Notification.NavigationNotification) notification.action else NotificationAction.ActionDismiss
                )
            }
        }
    }

    /** Takes [notification] off the screen and acknowledges it (a pushed one is only dropped). */
    private fun close(notification: Notification, actionId: String? = null) {
        isOnScreen = false
        // Pushed notifications are matched by id and only removed from the queue; the interactor
        // is not told of them.
        if (pushedNotifications.value.any { it.id == notification.id }) {
            pushedNotifications.update { pushed -> pushed.filterNot { it.id == notification.id } }
        } else {
            // Undispatched, so the notification leaves the pending list before the next one is chosen.
            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                notificationInteractor.performAction(notification, actionId)
            }
        }
        showing.value = null
    }
}
