/*
 * Screen-name strings for each page kind, plus a check for enabling the web socket.
 */
package philo.page

private const val SCREEN_NAME_HOME = "home"
private const val SCREEN_NAME_GUIDE = "guide"
private const val SCREEN_NAME_TOP = "top"
private const val SCREEN_NAME_SAVED = "saved"
private const val SCREEN_NAME_COLLECTION = "collection"
private const val SCREEN_NAME_CHANNEL = "channel"
private const val SCREEN_NAME_SHOW_DETAIL = "show_detail"
private const val SCREEN_NAME_PRESENTATION = "presentation"
private const val SCREEN_NAME_COLLECTION_GROUP = "collection-group"

/**
 * True unless the platform preferences set doNotEnableWebSocket.
 */
fun enableWebSocket(config: PageConfig): Boolean =
    !config.platformPreferences.doNotEnableWebSocket
