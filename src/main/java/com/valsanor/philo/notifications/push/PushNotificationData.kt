/*
 * Converts a push message between the key/value map the push service delivers and a Bundle, using
 * one set of string keys in both directions. from(Map) reads each field by its key and falls back
 * to the shows channel when the channel key is missing. from(Bundle) turns every key of the bundle
 * into a map of its string values and goes through from(Map), so toBundle followed by from gives
 * back equal data.
 */
package com.valsanor.philo.notifications.push

import android.os.Bundle
import com.valsanor.philo.util.NotificationChannelHelper

/**
 * A push message as the push service hands it over: its texts, the link it opens, the server's
 * notification it stands for and the id analytics know it by.
 */
data class PushNotificationData(
    val title: String?,
    val body: String?,
    val url: String?,
    val imageUrl: String?,
    val notificationId: String?,
    val externalId: String?,
    val channelId: String,
) {
    /**
     * Nulls are stored too, so the bundle holds all seven keys even for a message with no title or
     * link.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_TITLE, title)
        putString(KEY_BODY, body)
        putString(KEY_URL, url)
        putString(KEY_IMAGE_URL, imageUrl)
        putString(KEY_NOTIFICATION_ID, notificationId)
        putString(KEY_EXTERNAL_ID, externalId)
        putString(KEY_CHANNEL, channelId)
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_BODY = "body"
        const val KEY_URL = "url"
        const val KEY_IMAGE_URL = "imageUrl"
        const val KEY_NOTIFICATION_ID = "notificationId"
        const val KEY_EXTERNAL_ID = "externalId"
        const val KEY_CHANNEL = "channel"

        /**
         * An absent key or a null value gives a null field, except the channel: a map without
         * "channel" gives CHANNEL_ID_SHOWS.
         */
        fun from(data: Map<String, String?>) = PushNotificationData(
            title = data[KEY_TITLE],
            body = data[KEY_BODY],
            url = data[KEY_URL],
            imageUrl = data[KEY_IMAGE_URL],
            notificationId = data[KEY_NOTIFICATION_ID],
            externalId = data[KEY_EXTERNAL_ID],
            channelId = data[KEY_CHANNEL] ?: NotificationChannelHelper.CHANNEL_ID_SHOWS,
        )

        /**
         * getString gives null for a value that is not a String, so such a value reads as absent,
         * and under "channel" falls back to the shows channel.
         */
        fun from(bundle: Bundle) = from(bundle.keySet().associateWith { bundle.getString(it) })
    }
}
