package com.valsanor.philo.page.view

import android.view.View
import com.valsanor.philo.R

/** The notify-me button of a show's tile: on, the user is told of the show's new episodes. */
class NotifyMeAsyncStatusButton(notifyMeButtonContainer: View) : AsyncStatusButton(
    notifyMeButtonContainer.findViewById(R.id.button_notify),
    R.string.state_notify_me_on,
    R.string.msg_notify_me
)
