// Stand-in for androidx.tvprovider's TvContractCompat (not served by any registry): the members the app
// calls, on top of the platform's android.media.tv.TvContract (Android 8 and later). The program
// columns live in TvContract interfaces that are not public, so their names are written out here, as
// the library does.
package androidx.tvprovider.media.tv

import android.content.ComponentName
import android.media.tv.TvContract
import android.net.Uri
import android.provider.BaseColumns

/**
 * Every builder here calls the platform's TvContract, while the androidx library builds these URIs
 * itself from its own constants, so each call works only where the platform has that method.
 */
object TvContractCompat {
    const val AUTHORITY: String = TvContract.AUTHORITY

    fun buildInputId(name: ComponentName): String = TvContract.buildInputId(name)

    fun buildChannelUri(channelId: Long): Uri = TvContract.buildChannelUri(channelId)

    fun buildPreviewProgramsUriForChannel(channelId: Long): Uri = TvContract.buildPreviewProgramsUriForChannel(channelId)

    object Channels {
        const val _ID: String = BaseColumns._ID
        val CONTENT_URI: Uri = TvContract.Channels.CONTENT_URI
        const val TYPE_OTHER: String = TvContract.Channels.TYPE_OTHER
        const val COLUMN_INPUT_ID: String = TvContract.Channels.COLUMN_INPUT_ID
        const val COLUMN_TYPE: String = TvContract.Channels.COLUMN_TYPE
        const val COLUMN_DISPLAY_NAME: String = TvContract.Channels.COLUMN_DISPLAY_NAME
        const val COLUMN_BROWSABLE: String = TvContract.Channels.COLUMN_BROWSABLE
        const val COLUMN_APP_LINK_INTENT_URI: String = TvContract.Channels.COLUMN_APP_LINK_INTENT_URI
        const val COLUMN_INTERNAL_PROVIDER_ID: String = TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID
    }

    object PreviewPrograms {
        const val COLUMN_PREVIEW_VIDEO_URI: String = "preview_video_uri"
    }

    object WatchNextPrograms {
        val CONTENT_URI: Uri = TvContract.WatchNextPrograms.CONTENT_URI
        const val COLUMN_WATCH_NEXT_TYPE: String = TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE
        const val COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS: String =
            TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS
        const val WATCH_NEXT_TYPE_CONTINUE: Int = TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE
        const val COLUMN_TYPE: String = "type"
        const val COLUMN_TITLE: String = "title"
        const val COLUMN_EPISODE_TITLE: String = "episode_title"
        const val COLUMN_POSTER_ART_URI: String = "poster_art_uri"
        const val COLUMN_INTENT_URI: String = "intent_uri"
        const val COLUMN_INTERNAL_PROVIDER_ID: String = "internal_provider_id"
        const val COLUMN_DURATION_MILLIS: String = "duration_millis"
        const val COLUMN_LAST_PLAYBACK_POSITION_MILLIS: String = "last_playback_position_millis"
        const val TYPE_TV_EPISODE: Int = 3
    }
}
