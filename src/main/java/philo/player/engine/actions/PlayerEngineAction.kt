package philo.player.engine.actions

/**
 * What the host's playback engine reports back to the player store. Each action carries the
 * engine session id it belongs to, so reports from an earlier session can be told apart.
 */
sealed interface PlayerEngineAction {

    data class PlaybackStateUpdate(
        val sessionId: String,
        val playbackState: PlaybackState,
    ) : PlayerEngineAction {
        /**
         * Positions and the duration are in the engine's timeline; measuredAtTimeMs is the epoch
         * time at which the engine read them.
         */
        data class PlaybackState(
            val measuredAtTimeMs: Double,
            val positionMs: Double,
            val durationMs: Double,
            val playerStatus: PlayerStatus,
            val playWhenReady: Boolean,
            val selectedTotalBitrate: Double,
        ) {
            enum class PlayerStatus {
                READY,
                BUFFERING,
                STOPPED,
                ERRORED,
            }
        }
    }

    data class PlaybackError(
        val philoCode: String,
        val errorCode: String?,
        val description: String,
        val detailedErrorName: String?,
        val httpStatusCode: String?,
        val playbackState: PlaybackStateUpdate.PlaybackState,
        val sessionId: String,
    ) : PlayerEngineAction

    class BitratesAvailableUpdated(val bitrates: Array<Double>) : PlayerEngineAction

    class DashEventStreamUpdated(
        val sessionId: String,
        val eventStreams: Array<EventStream>,
    ) : PlayerEngineAction {
        data class EventStream(
            val uri: String,
            val periodId: String,
            val periodStartTimeMs: Double,
            val messageId: Long,
            val startTimeMs: Double,
            val durationMs: Double,
            val messageData: String,
        )
    }

    class HlsDateRangeMetadataUpdated(
        val sessionId: String,
        val metadataGroups: Array<MetadataGroup>,
    ) : PlayerEngineAction {
        /**
         * One EXT-X-DATERANGE: its times are epoch milliseconds, and an open range has no end.
         */
        class MetadataGroup(
            val id: String,
            val classifyingLabel: String,
            val startTimeMs: Double,
            val endTimeMs: Double?,
            val items: Array<MetadataItem>,
        ) {
            class MetadataItem(val itemType: MetadataItemType, val stringValue: String?)

            enum class MetadataItemType {
                VAST_CALLBACK_URL,
                OTHER,
            }
        }
    }

    /**
     * Date ranges as a browser's native HLS playback reports them, in the same shape as
     * [HlsDateRangeMetadataUpdated].
     */
    class SafariTimedMetadataUpdated(
        val sessionId: String,
        val metadataGroups: Array<HlsDateRangeMetadataUpdated.MetadataGroup>,
    ) : PlayerEngineAction
}
