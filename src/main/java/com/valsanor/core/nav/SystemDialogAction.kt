package com.valsanor.core.nav

/** A dialog of the system (not the app's own) that the screen is asked to open. */
sealed class SystemDialogAction {
    /** The system's prompt for the permission to post notifications. */
    object RequestNotificationPermission : SystemDialogAction()

    /** The system's notification settings of the app, where a refused permission is given back. */
    object OpenNotificationSettings : SystemDialogAction()
}
