/*
 * Turns a server tile into the UI model for the tile group it sits in. toTileUi works out the
 * content access level, the navigation click and the play action once, then switches on the group
 * type to a private builder that fills that group's tile model inside TileUi. The builders share
 * helpers. getPlayableAssetAirTime picks which timestamp to format. toPrimaryText, toAirTime,
 * toDescription and toExpiryTime produce the labels. isDimmed and isEpisodeDimmed decide greying,
 * and the hero helpers gate buttons on the promotion format. getTileGroupType and
 * toTileGroupLayout map gql enums to the domain enums that these functions switch on.
 */
package com.valsanor.clientcommon.page.renderer

import com.valsanor.clientcommon.favorite.store.FavoriteStore
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.page.repository.model.Show
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.utils.ContentAccessLevel
import com.valsanor.clientcommon.page.utils.FormattedAiringTime
import com.valsanor.clientcommon.page.utils.formattedAiringTime
import com.valsanor.clientcommon.page.utils.toEpisodeScheduleTileUiAccessibilityText
import com.valsanor.clientcommon.page.utils.toEpisodePlayableTileUiAccessibilityText
import com.valsanor.clientcommon.page.utils.toGenericTileUiAccessibilityText
import com.valsanor.clientcommon.page.utils.toWatchOptionsTileUiAccessibilityText
import com.valsanor.clientcommon.page.utils.toShowTileUiAccessibilityText
import com.valsanor.clientcommon.page.utils.toPosterTileUiAccessibilityText
import com.valsanor.clientcommon.page.utils.toHeroTileUiAccessibilityText
import com.valsanor.clientcommon.page.utils.toGuideTileAccessibilityText
import com.valsanor.clientcommon.page.utils.toContentLevelAccess
import com.valsanor.clientcommon.page.utils.toTilePlayAction
import com.valsanor.clientcommon.page.utils.isLive
import com.valsanor.clientcommon.page.utils.isVod
import com.valsanor.clientcommon.page.utils.isPlayable
import com.valsanor.clientcommon.page.utils.isUpcoming
import com.valsanor.clientcommon.page.utils.isRecording
import com.valsanor.clientcommon.page.utils.isLookbackAsset
import com.valsanor.clientcommon.page.utils.toPlayStatusIndicator
import com.valsanor.clientcommon.page.utils.toRecordedTagIcon
import com.valsanor.clientcommon.page.utils.toRecordedTagLabel
import com.valsanor.clientcommon.page.utils.toWatchOptionPlayStatusIndicator
import com.valsanor.clientcommon.page.utils.toShowFollowState
import com.valsanor.clientcommon.page.utils.toSecondaryText
import com.valsanor.clientcommon.page.utils.toPlayButton
import com.valsanor.clientcommon.shared.kextension.secondsToFormattedDuration
import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.clientcommon.shared.util.TimeHelper
import com.valsanor.clientcommon.user.repository.UserSubscription
import com.valsanor.gql.type.AssetType
import com.valsanor.gql.type.FastDVRAccessType
import com.valsanor.gql.type.HeroFormatType
import com.valsanor.gql.type.TileBehaviorType
import com.valsanor.gql.type.TileGroupBehaviorType

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.daysUntil
import kotlinx.datetime.until

import philo.shared.AppConfig
import philo.shared.FormFactor
import philo.tilesdomain.ChannelTile
import philo.tilesdomain.CollectionGroupTile
import philo.tilesdomain.CollectionTile
import philo.tilesdomain.EpisodeExtraTile
import philo.tilesdomain.EpisodePlayableTile
import philo.tilesdomain.EpisodeScheduleTile
import philo.tilesdomain.FavoriteButton
import philo.tilesdomain.GuideTile
import philo.tilesdomain.HeroTile
import philo.tilesdomain.MoreInfoButton
import philo.tilesdomain.NavigationActionButton
import philo.tilesdomain.NavigationToUrlAction
import philo.tilesdomain.PlayButton
import philo.tilesdomain.PlayableTile
import philo.tilesdomain.PosterTile
import philo.tilesdomain.SaveButton
import philo.tilesdomain.ShowTile
import philo.tilesdomain.ShowingsTile
import philo.tilesdomain.TileClicked
import philo.tilesdomain.TileGroupLayout
import philo.tilesdomain.TileGroupType
import philo.tilesdomain.TileUi
import philo.tilesdomain.WatchOptionPanelTile
import philo.tilesdomain.WatchOptionTile

/**
 * Used for both the focused and unfocused label of the hero more-info button built by
 * toHeroTileMoreInfoButton.
 */
const val MORE_INFO = "More info"

/**
 * Labels for WATCH_OPTIONS and WATCH_OPTIONS_PANEL tiles. toPrimaryText tries them in the order
 * live, recording, upcoming, on-demand, lookback, and falls back to an empty string when none
 * applies.
 */
private const val UPCOMING_PRIMARY_TEXT = "Upcoming"
private const val LIVE_PRIMARY_TEXT = "Live Broadcast"
private const val RECORDING_PRIMARY_TEXT = "Recording"
private const val VOD_PRIMARY_TEXT = "On-demand"
private const val LOOKBACK_PRIMARY_TEXT = "Lookback"
/**
 * Fixed expiry labels returned by toExpiryTime for recordings, used where the count would be
 * exactly one or the recording has already ended.
 */
const val EXPIRED = "Expired"
const val EXPIRES_IN_ONE_HOUR = "Expires in 1 hour"
const val EXPIRES_IN_ONE_MINUTE = "Expires in 1 minute"
/**
 * Last image in every image fallback chain below, so a tile whose show, episode or collection
 * group has no image still gets an image URL.
 */
const val FALLBACK_IMAGE_URL =
    "https://static.media.example/storage/images/default/show-default-m.jpg?width=480"
/**
 * Value calculateTimeRemainingInBroadcastSeconds returns for missing or out-of-range times, so
 * callers get zero rather than a negative count.
 */
const val TIME_REMAINING_MIN = 0


/**
 * Only the server ROW layout depends on orientation: it becomes a domain COLUMN for any
 * orientation other than HORIZONTAL, e.g. ROW with a non-horizontal orientation gives COLUMN. GRID
 * is passed through unchanged, and every other server value, including ones added to the gql enum
 * later, falls back to ROW.
 */
fun com.valsanor.gql.type.TileGroupLayout.toTileGroupLayout(
    orientation: Orientation = Orientation.HORIZONTAL
): TileGroupLayout = when (this) {
    com.valsanor.gql.type.TileGroupLayout.ROW -> if (orientation == Orientation.HORIZONTAL) TileGroupLayout.ROW else TileGroupLayout.COLUMN
    com.valsanor.gql.type.TileGroupLayout.GRID -> TileGroupLayout.GRID
    else -> TileGroupLayout.ROW
}

/**
 * Builds one TileUi per tile. Every branch but the placeholder shares the tile's stableId,
 * universalUrl (empty when null), the click action and the version, and passes one group-specific
 * tile model. prevTile is read only by the PLAYABLE branch, to drop repeated headers.
 * hasFollowOverride, when non-null, wins over show.hasFollow for the watch-option and episode
 * groups, so an explicit false hides a follow that the show reports as true.
 */
fun toTileUi(
    version: Int,
    appConfig: AppConfig,
    tileGroupType: TileGroupType,
    tileGroupId: String,
    tile: Tile,
    prevTile: Tile?,
    displayTime: PhiloTime?,
    behaviors: Array<TileGroupBehaviorType>,
    fastDVRAccessType: FastDVRAccessType?,
    hasFollowOverride: Boolean? = null,
    userSubscription: UserSubscription?
): TileUi {
    // Computed once and handed to both the play action and the builders, so the play indicator,
    // recorded tags and play behaviour of a tile all use the same access level.
    val contentAccessLevel =
        tile.toContentLevelAccess(appConfig, userSubscription, fastDVRAccessType)
    // Navigation target for taps; HERO also reuses it as the more-info button action.
    val onTileClicked = TileClicked(
        tileGroupId = tileGroupId,
        tileId = tile.stableId,
        showType = toShowType(tile.show?.type)
    )
    // Built for every tile, but only GUIDE, PLAYABLE, SHOWINGS, WATCH_OPTIONS, WATCH_OPTIONS_PANEL
    // and the three EPISODE_* groups attach it. The other groups pass a null play action.
    val playAction = tile.toTilePlayAction(
        displayTime = displayTime,
        tileGroupId = tileGroupId,
        contentAccessLevel = contentAccessLevel
    )
    // The when is used as the return value and has no else branch, so every TileGroupType value
    // must be listed; adding a group type means adding a branch here.
    return when (tileGroupType) {
        TileGroupType.GUIDE -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = playAction,
            universalUrl = tile.universalUrl.orEmpty(),
            guideTile = tile.toGuideTile(
                displayTime = displayTime,
                contentAccessLevel = contentAccessLevel
            )
        )

        // No direct play action. A hero plays through the optional play button that toHeroTile
        // builds, and more-info reuses onTileClicked.
        TileGroupType.HERO -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = null,
            universalUrl = tile.universalUrl.orEmpty(),
            heroTile = tile.toHeroTile(
                displayTime = displayTime,
                tileGroupId = tileGroupId,
                appConfig = appConfig,
                moreInfoAction = onTileClicked,
                contentAccessLevel = contentAccessLevel
            )
        )

        TileGroupType.SHOW -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = null,
            universalUrl = tile.universalUrl.orEmpty(),
            showTile = tile.toShowTile(
                tileGroupBehaviors = behaviors,
                displayTime = displayTime
            )
        )

        // prevTile lets the playable builder show a header only where it changes from the tile
        // before.
        TileGroupType.PLAYABLE -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = playAction,
            universalUrl = tile.universalUrl.orEmpty(),
            playableTile = tile.toPlayableTile(
                previousTile = prevTile,
                tileGroupBehaviors = behaviors,
                displayTime = displayTime,
                contentAccessLevel = contentAccessLevel
            )
        )

        TileGroupType.COLLECTION -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = null,
            universalUrl = tile.universalUrl.orEmpty(),
            collectionTile = tile.toCollectionTile()
        )

        TileGroupType.SHOWINGS -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = playAction,
            universalUrl = tile.universalUrl.orEmpty(),
            showingsTile = tile.toShowingsTile(
                displayTime = displayTime,
                contentAccessLevel = contentAccessLevel
            )
        )

        // The ?: fallback applies only when no override is given. An override of false wins over a
        // show whose hasFollow is true.
        TileGroupType.WATCH_OPTIONS -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = playAction,
            universalUrl = tile.universalUrl.orEmpty(),
            watchOptionTile = tile.toWatchOptionTile(
                appConfig = appConfig,
                behaviors = behaviors,
                displayTime = displayTime,
                hasFollowOverride = hasFollowOverride ?: tile.show?.hasFollow,
                accessLevel = contentAccessLevel
            )
        )

        TileGroupType.EPISODE_PLAYABLE -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = playAction,
            universalUrl = tile.universalUrl.orEmpty(),
            episodePlayableTile = tile.toEpisodePlayableTile(
                displayTime = displayTime,
                hasFollowOverride = hasFollowOverride ?: tile.show?.hasFollow,
                appConfig = appConfig,
                accessLevel = contentAccessLevel
            )
        )

        TileGroupType.EPISODE_EXTRA -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = playAction,
            universalUrl = tile.universalUrl.orEmpty(),
            episodeExtraTile = tile.toEpisodeExtraTile(
                displayTime = displayTime,
                hasFollowOverride = hasFollowOverride ?: tile.show?.hasFollow,
                appConfig = appConfig,
                contentAccessLevel = contentAccessLevel
            )
        )

        TileGroupType.EPISODE_SCHEDULE -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = playAction,
            universalUrl = tile.universalUrl.orEmpty(),
            episodeScheduleTile = tile.toEpisodeScheduleTile(
                displayTime = displayTime,
                hasFollowOverride = hasFollowOverride ?: tile.show?.hasFollow,
                appConfig = appConfig,
                contentAccessLevel = contentAccessLevel
            )
        )

        // Placeholders carry no tile data of their own.
        TileGroupType.EPISODE_PLAYABLE_PLACEHOLDER -> TileUi(
            version = version,
            stableId = 0,
            onNavigationClickAction = TileClicked(
                tileGroupId = "",
                tileId = 0,
                showType = toShowType(tile.show?.type)
            ),
            onPlayClickAction = null,
            universalUrl = ""
        )

        // Gets the same inputs as WATCH_OPTIONS; the panel model differs only in its fields.
        TileGroupType.WATCH_OPTIONS_PANEL -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = playAction,
            universalUrl = tile.universalUrl.orEmpty(),
            watchOptionPanelTile = tile.toWatchOptionPanelTile(
                appConfig = appConfig,
                behaviors = behaviors,
                displayTime = displayTime,
                hasFollowOverride = hasFollowOverride ?: tile.show?.hasFollow,
                accessLevel = contentAccessLevel
            )
        )

        TileGroupType.CHANNEL -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = null,
            universalUrl = tile.universalUrl.orEmpty(),
            channelTile = tile.toChannelTile()
        )

        TileGroupType.COLLECTION_GROUP -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = null,
            universalUrl = tile.universalUrl.orEmpty(),
            collectionGroupTile = tile.toCollectionGroupTile()
        )

        TileGroupType.POSTER -> TileUi(
            version = version,
            stableId = tile.stableId,
            onNavigationClickAction = onTileClicked,
            onPlayClickAction = null,
            universalUrl = tile.universalUrl.orEmpty(),
            posterTile = tile.toPosterTile(
                tileGroupBehaviors = behaviors,
                displayTime = displayTime
            )
        )

        TileGroupType.CHANNEL_HERO -> throw NotImplementedError()

        TileGroupType.SHOW_HERO -> throw NotImplementedError()
    }
}

/**
 * Builds the tile for an episode schedule row. The state flags are computed once from the display
 * time and reused for the primary text, air-time label, dimming, recorded tags and accessibility
 * text, so all of them describe the same moment.
 */
private fun Tile.toEpisodeScheduleTile(
    displayTime: PhiloTime?,
    hasFollowOverride: Boolean?,
    appConfig: AppConfig,
    contentAccessLevel: ContentAccessLevel
): EpisodeScheduleTile {
    val isLive = this.isLive(displayTime = displayTime)
    val isVod = this.isVod()
    val isPlayable = this.isPlayable(displayTime = displayTime)
    val isUpcoming = this.isUpcoming(displayTime = displayTime)
    // One formatted time feeds the primary text (its long form, when there is no subtitle), the
    // prefixed air-time label and the accessibility text; which timestamp it comes from depends on
    // the flags passed here.
    val playableAssetAirTime = getPlayableAssetAirTime(
        this,
        isUpcoming = isUpcoming,
        isLive = isLive,
        isRecording = this.isRecording(),
        displayTime = displayTime
    )
    // Null unless the tile is a recording and a display time is known; see toExpiryTime for the
    // day, hour and minute thresholds.
    val expiryTime = toExpiryTime(displayTime)
    // The image falls back from the episode image to the show image to FALLBACK_IMAGE_URL. The
    // play status indicator is dropped to null by takeIf when the asset is not playable. Dimming
    // uses isEpisodeDimmed, which ignores group behaviors.
    return EpisodeScheduleTile(
        primaryText = toPrimaryText(
            tileGroupType = TileGroupType.EPISODE_SCHEDULE,
            formattedAiringTime = playableAssetAirTime
        ),
        description = toDescription(TileGroupType.EPISODE_SCHEDULE, appConfig),
        imageUrl = episode?.horizontalIconicImageUrl
            ?: show?.horizontalIconicImageUrl
            ?: FALLBACK_IMAGE_URL,
        isLive = isLive,
        isNew = newForUser,
        duration = durationInSeconds?.secondsToFormattedDuration(),
        airTime = playableAssetAirTime?.toAirTime(
            isUpcoming,
            isLive,
            isVod,
            TileGroupType.EPISODE_SCHEDULE
        ),
        expiresIn = expiryTime,
        isDimmed = isEpisodeDimmed(displayTime, isPlayable),
        playStatusIndicator = toPlayStatusIndicator(
            displayTime = displayTime,
            contentAccessLevel = contentAccessLevel
        )
            .takeIf { isPlayable },
        recordedTagIcon = toRecordedTagIcon(
            type = TileGroupType.EPISODE_SCHEDULE,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod,
            contentAccessLevel = contentAccessLevel,
            hasFollow = hasFollowOverride
        ),
        recordedTagLabel = toRecordedTagLabel(
            type = TileGroupType.EPISODE_SCHEDULE,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod,
            contentAccessLevel = contentAccessLevel,
            hasFollow = hasFollowOverride
        ),
        accessibilityText = toEpisodeScheduleTileUiAccessibilityText(
            isLive = isLive,
            expiryTime = expiryTime,
            airTime = playableAssetAirTime
        )
    )
}

/**
 * Same flow as the schedule builder, but public, and its primary text uses the EPISODE_PLAYABLE
 * rule: subtitle, then long airing time, then title, prefixed with the episode number when there
 * is one.
 */
fun Tile.toEpisodePlayableTile(
    displayTime: PhiloTime?,
    hasFollowOverride: Boolean?,
    appConfig: AppConfig,
    accessLevel: ContentAccessLevel
): EpisodePlayableTile {
    val isLive = this.isLive(displayTime = displayTime)
    val isUpcoming = this.isUpcoming(displayTime = displayTime)
    val isPlayable = this.isPlayable(displayTime = displayTime)
    val isVod = this.isVod()
    val expiryTime = toExpiryTime(displayTime)
    // Chosen by getPlayableAssetAirTime: upcoming or live tiles use their availability start, and
    // other tiles use the airing time or the episode's original air date.
    val playableAssetAirTime = getPlayableAssetAirTime(
        this,
        isUpcoming = isUpcoming,
        isLive = isLive,
        isRecording = this.isRecording(),
        displayTime = displayTime
    )
    // The air-time label comes from toAirTime. VOD tiles get no label, and upcoming ones read
    // "Airing" followed by the time.
    return EpisodePlayableTile(
        primaryText = toPrimaryText(
            tileGroupType = TileGroupType.EPISODE_PLAYABLE,
            formattedAiringTime = playableAssetAirTime
        ),
        description = toDescription(TileGroupType.EPISODE_PLAYABLE, appConfig),
        imageUrl = episode?.horizontalIconicImageUrl
            ?: show?.horizontalIconicImageUrl
            ?: FALLBACK_IMAGE_URL,
        isLive = isLive,
        isNew = newForUser,
        duration = durationInSeconds?.secondsToFormattedDuration(),
        airTime = playableAssetAirTime?.toAirTime(
            isUpcoming,
            isLive,
            isVod,
            TileGroupType.EPISODE_PLAYABLE
        ),
        expiresIn = expiryTime,
        isDimmed = isEpisodeDimmed(displayTime, isPlayable),
        // Only show the play status indicator if the asset is playable
        playStatusIndicator = toPlayStatusIndicator(
            displayTime = displayTime,
            contentAccessLevel = accessLevel
        )
            .takeIf { isPlayable },
        recordedTagIcon = toRecordedTagIcon(
            type = TileGroupType.EPISODE_PLAYABLE,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod,
            contentAccessLevel = accessLevel,
            hasFollow = hasFollowOverride
        ),
        recordedTagLabel = toRecordedTagLabel(
            type = TileGroupType.EPISODE_PLAYABLE,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod,
            contentAccessLevel = accessLevel,
            hasFollow = hasFollowOverride
        ),
        accessibilityText = toEpisodePlayableTileUiAccessibilityText(
            isLive = isLive,
            expiryTime = expiryTime,
            airTime = playableAssetAirTime
        )
    )
}

/**
 * Extras follow the episode-playable flow, including its accessibility text helper. The primary
 * text gets a "Season N" prefix instead of an episode number.
 */
private fun Tile.toEpisodeExtraTile(
    displayTime: PhiloTime?,
    hasFollowOverride: Boolean?,
    appConfig: AppConfig,
    contentAccessLevel: ContentAccessLevel
): EpisodeExtraTile {
    val isLive = this.isLive(
        displayTime = displayTime
    )
    val isUpcoming = this.isUpcoming(displayTime = displayTime)
    val isPlayable = this.isPlayable(displayTime = displayTime)
    val isVod = this.isVod()
    val expiryTime = toExpiryTime(displayTime)
    val playableAssetAirTime = getPlayableAssetAirTime(
        this,
        isUpcoming = isUpcoming,
        isLive = isLive,
        isRecording = this.isRecording(),
        displayTime = displayTime
    )
    // Description choice depends on form factor through toDescription. Phones prefer the short
    // description; other devices prefer the long one.
    return EpisodeExtraTile(
        primaryText = toPrimaryText(
            tileGroupType = TileGroupType.EPISODE_EXTRA,
            formattedAiringTime = playableAssetAirTime
        ),
        description = toDescription(TileGroupType.EPISODE_EXTRA, appConfig),
        imageUrl = episode?.horizontalIconicImageUrl
            ?: show?.horizontalIconicImageUrl
            ?: FALLBACK_IMAGE_URL,
        isLive = isLive,
        isNew = newForUser,
        duration = durationInSeconds?.secondsToFormattedDuration(),
        airTime = playableAssetAirTime?.toAirTime(
            isUpcoming,
            isLive,
            isVod,
            TileGroupType.EPISODE_EXTRA
        ),
        expiresIn = expiryTime,
        isDimmed = isEpisodeDimmed(displayTime, isPlayable),
        // Only show the play status indicator if the asset is playable
        playStatusIndicator = toPlayStatusIndicator(
            displayTime = displayTime,
            contentAccessLevel = contentAccessLevel
        )
            .takeIf { isPlayable },
        recordedTagIcon = toRecordedTagIcon(
            type = TileGroupType.EPISODE_EXTRA,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod,
            contentAccessLevel = contentAccessLevel,
            hasFollow = hasFollowOverride
        ),
        recordedTagLabel = toRecordedTagLabel(
            type = TileGroupType.EPISODE_EXTRA,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod,
            contentAccessLevel = contentAccessLevel,
            hasFollow = hasFollowOverride
        ),
        accessibilityText = toEpisodePlayableTileUiAccessibilityText(
            isLive = isLive,
            expiryTime = expiryTime,
            airTime = playableAssetAirTime
        )
    )
}

/**
 * For the three episode group types the prefix follows the first true flag, with upcoming checked
 * before live. With airingTime T: upcoming gives "Airing T", live gives "Started at T", VOD gives
 * null and anything else gives "Aired T". Other group types return the bare airing time.
 */
private fun FormattedAiringTime.toAirTime(
    isUpcoming: Boolean,
    isLive: Boolean,
    isVod: Boolean,
    tileGroupType: TileGroupType
): String? = when (tileGroupType) {
    TileGroupType.EPISODE_PLAYABLE, TileGroupType.EPISODE_EXTRA, TileGroupType.EPISODE_SCHEDULE ->
        when {
            isUpcoming -> "Airing " + this.airingTime
            isLive -> "Started at " + this.airingTime
            isVod -> null
            else -> "Aired " + this.airingTime
        }

    else -> this.airingTime
}

/**
 * Picks the timestamp by the first matching case. Upcoming or live uses availabilityStartsAt, a
 * recording uses airingTime, numbered episodes use the episode's original air date, and anything
 * else uses airingTime. A live recording therefore uses its availability start. If the chosen
 * field is null the result is null; no other field is tried.
 */
private fun getPlayableAssetAirTime(
    tile: Tile,
    isUpcoming: Boolean,
    isLive: Boolean,
    isRecording: Boolean,
    displayTime: PhiloTime?
) = when {
    isUpcoming || isLive -> tile.availabilityStartsAt?.formattedAiringTime(
        isLive = isLive,
        displayTime = displayTime
    )

    isRecording -> tile.airingTime?.formattedAiringTime(
        isLive = isLive,
        displayTime = displayTime
    )

    tile.hasNumberedEpisodes == true -> tile.episode?.originalAirDate?.formattedAiringTime(
        isLive = isLive,
        displayTime = displayTime
    )

    else -> tile.airingTime?.formattedAiringTime(
        isLive = isLive,
        displayTime = displayTime
    )
}

/**
 * Showings tiles always carry the play status indicator, even for tiles that are not playable, and
 * show an empty air time when airingTime is null.
 */
private fun Tile.toShowingsTile(
    displayTime: PhiloTime?,
    contentAccessLevel: ContentAccessLevel
): ShowingsTile {
    val isLive = this.isLive(displayTime = displayTime)
    return ShowingsTile(
        channelLogoUrl = channel?.whiteLogoUrl,
        channelName = channel?.name,
        isLive = isLive,
        isNew = newForUser,
        isVod = isVod(),
        isDvr = isDvr,
        isBlackout = isBlackout,
        playStatusIndicator = toPlayStatusIndicator(
            displayTime = displayTime,
            contentAccessLevel = contentAccessLevel
        ),
        airTime = airingTime?.formattedAiringTime(
            isLive = isLive,
            displayTime = displayTime
        )?.airingTime.orEmpty(),
        duration = durationInSeconds?.secondsToFormattedDuration(),
        accessibilityText = toGenericTileUiAccessibilityText()
    )
}

/**
 * Builds a watch-option row. The recorded tag icon is worked out before the constructor because it
 * also decides whether the live flag is shown. This is the one tile model here whose primary text
 * depends on the live, upcoming and VOD flags.
 */
fun Tile.toWatchOptionTile(
    appConfig: AppConfig,
    behaviors: Array<TileGroupBehaviorType>,
    displayTime: PhiloTime?,
    hasFollowOverride: Boolean?,
    accessLevel: ContentAccessLevel
): WatchOptionTile {
    val isLive = this.isLive(displayTime = displayTime)
    val isPlayable = this.isPlayable(displayTime = displayTime)
    val isUpcoming = this.isUpcoming(displayTime = displayTime)
    val expiryTime = toExpiryTime(displayTime)
    val isVod = this.isVod()
    val playableAssetAirTime = getPlayableAssetAirTime(
        this,
        isUpcoming = isUpcoming,
        isLive = isLive,
        isRecording = this.isRecording(),
        displayTime = displayTime
    )
    // A non-null icon clears isLive below, so a live tile that shows a recorded tag does not also
    // show the live tag.
    val recordedTagIconType = toRecordedTagIcon(
        type = TileGroupType.WATCH_OPTIONS,
        isUpcoming = isUpcoming,
        isLive = isLive,
        isVod = isVod,
        contentAccessLevel = accessLevel,
        hasFollow = hasFollowOverride
    )
    // Dimming here uses the group behaviors through isDimmed, not isEpisodeDimmed. Focused and
    // unfocused play icons are built separately from the same access level and playability. The
    // air time is the bare formatted value without the "Airing"/"Aired" prefixes.
    return WatchOptionTile(
        primaryText = toPrimaryText(
            tileGroupType = TileGroupType.WATCH_OPTIONS,
            formattedAiringTime = playableAssetAirTime,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod
        ),
        channelName = channel?.name,
        channelLogoUrl = channel?.whiteLogoUrl,
        // The live tag is only shown when there is no recorded tag
        isLive = if (recordedTagIconType == null) isLive else false,
        isDimmed = isDimmed(
            tileGroupBehaviors = behaviors,
            displayTime = displayTime
        ),
        duration = durationInSeconds?.secondsToFormattedDuration(),
        recordedTagIcon = recordedTagIconType,
        recordedTagLabel = toRecordedTagLabel(
            type = TileGroupType.WATCH_OPTIONS,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod,
            contentAccessLevel = accessLevel,
            hasFollow = hasFollowOverride
        ),
        classification = classification,
        airTime = playableAssetAirTime?.airingTime,
        expiresIn = expiryTime,
        focusedPlayStatusIcon = accessLevel.toWatchOptionPlayStatusIndicator(
            appConfig = appConfig,
            isFocused = true,
            isPlayable = isPlayable
        ),
        unfocusedPlayStatusIcon = accessLevel.toWatchOptionPlayStatusIndicator(
            appConfig = appConfig,
            isFocused = false,
            isPlayable = isPlayable
        ),
        focusedOutOfPlanPrompt = null,
        accessibilityText = toWatchOptionsTileUiAccessibilityText(
            isLive = isLive,
            isUpcoming = isUpcoming,
            expiryTime = expiryTime,
            airTime = playableAssetAirTime
        )
    )
}

/**
 * Same derivation as toWatchOptionTile, producing the panel model. It has no out-of-plan prompt
 * field, and the recorded tags and primary text use the WATCH_OPTIONS_PANEL group type.
 */
fun Tile.toWatchOptionPanelTile(
    appConfig: AppConfig,
    behaviors: Array<TileGroupBehaviorType>,
    displayTime: PhiloTime?,
    hasFollowOverride: Boolean?,
    accessLevel: ContentAccessLevel
): WatchOptionPanelTile {
    val isLive = this.isLive(displayTime = displayTime)
    val isUpcoming = this.isUpcoming(displayTime = displayTime)
    val isPlayable = this.isPlayable(displayTime = displayTime)
    val isVod = this.isVod()
    val expiryTime = toExpiryTime(displayTime)
    val playableAssetAirTime = getPlayableAssetAirTime(
        this,
        isUpcoming = isUpcoming,
        isLive = isLive,
        isRecording = this.isRecording(),
        displayTime = displayTime
    )
    val recordedTagIconType = toRecordedTagIcon(
        type = TileGroupType.WATCH_OPTIONS_PANEL,
        isUpcoming = isUpcoming,
        isLive = isLive,
        isVod = isVod,
        contentAccessLevel = accessLevel,
        hasFollow = hasFollowOverride
    )
    return WatchOptionPanelTile(
        primaryText = toPrimaryText(
            tileGroupType = TileGroupType.WATCH_OPTIONS_PANEL,
            formattedAiringTime = playableAssetAirTime,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod
        ),
        channelName = channel?.name,
        channelLogoUrl = channel?.whiteLogoUrl,
        // The live tag is only shown when there is no recorded tag
        isLive = if (recordedTagIconType == null) isLive else false,
        recordedTagIcon = recordedTagIconType,
        recordedTagLabel = toRecordedTagLabel(
            type = TileGroupType.WATCH_OPTIONS_PANEL,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod,
            contentAccessLevel = accessLevel,
            hasFollow = hasFollowOverride
        ),
        isDimmed = isDimmed(
            tileGroupBehaviors = behaviors,
            displayTime = displayTime
        ),
        duration = durationInSeconds?.secondsToFormattedDuration(),
        classification = classification,
        airTime = playableAssetAirTime?.airingTime,
        expiresIn = expiryTime,
        focusedPlayStatusIcon = accessLevel.toWatchOptionPlayStatusIndicator(
            appConfig = appConfig,
            isFocused = true,
            isPlayable = isPlayable
        ),
        unfocusedPlayStatusIcon = accessLevel.toWatchOptionPlayStatusIndicator(
            appConfig = appConfig,
            isFocused = false,
            isPlayable = isPlayable
        ),
        accessibilityText = toWatchOptionsTileUiAccessibilityText(
            isLive = isLive,
            isUpcoming = isUpcoming,
            expiryTime = expiryTime,
            airTime = playableAssetAirTime
        )
    )
}

/**
 * The hovered title is shown when the show has an iconic image or no banner. The resting title is
 * shown only when a show exists without a banner. With a null show, the hovered title is set (the
 * null banner counts as missing) but the resting title is not, because null == false is false.
 * Resting and hovered images use the banner and iconic images in opposite order.
 */
private fun Tile.toShowTile(
    tileGroupBehaviors: Array<TileGroupBehaviorType>,
    displayTime: PhiloTime?
): ShowTile = ShowTile(
    primaryTextHovered = title.takeIf { show?.horizontalIconicImageUrl != null || show?.bannerImageUrl == null },
    primaryText = title.takeIf { show?.hasBannerImage() == false },
    isNew = newForUser,
    imageUrl = toShowTileImageUrl(),
    imageUrlHovered = show?.horizontalIconicImageUrl ?: show?.bannerImageUrl
    ?: FALLBACK_IMAGE_URL,
    isDimmed = isDimmed(
        tileGroupBehaviors = tileGroupBehaviors,
        displayTime = displayTime
    ),
    channelLogoUrl = getChannelLogoUrlForShowOrPosterTile(),
    channelName = channel?.name,
    accessibilityText = toShowTileUiAccessibilityText()
)

/**
 * Both titles need a show without a poster image, so a tile with no show gets no title text. The
 * same poster-or-fallback image is used at rest and on hover.
 */
private fun Tile.toPosterTile(
    tileGroupBehaviors: Array<TileGroupBehaviorType>,
    displayTime: PhiloTime?
): PosterTile = PosterTile(
    primaryTextHovered = title.takeIf { show?.hasPosterImage() == false },
    primaryText = title.takeIf { show?.hasPosterImage() == false },
    isNew = newForUser,
    imageUrl = toPosterTileImageUrl(),
    imageUrlHovered = toPosterTileImageUrl(),
    isDimmed = isDimmed(
        tileGroupBehaviors = tileGroupBehaviors,
        displayTime = displayTime
    ),
    channelLogoUrl = getChannelLogoUrlForShowOrPosterTile(),
    channelName = channel?.name,
    accessibilityText = toPosterTileUiAccessibilityText()
)

/**
 * Channel name falls back to the tile title, and the tile's own accessibility text falls back to
 * the title.
 */
private fun Tile.toChannelTile(): ChannelTile = ChannelTile(
    title = channel?.name ?: title,
    iconUrl = channel?.whiteLogoUrl,
    accessibilityText = accessibilityText ?: title
)

/**
 * Title and accessibility text prefer the collection group's title; the image uses the group's
 * tile image or FALLBACK_IMAGE_URL.
 */
private fun Tile.toCollectionGroupTile(): CollectionGroupTile = CollectionGroupTile(
    title = collectionGroup?.title ?: title,
    imageUrl = collectionGroup?.tileImageUrl
        ?: FALLBACK_IMAGE_URL,
    accessibilityText = accessibilityText ?: collectionGroup?.title
    ?: title
)

/**
 * The first constructor argument is passed positionally as null. Only the hovered text (collection
 * name) is set, and the images come from the tile's show, not the collection.
 */
private fun Tile.toCollectionTile(): CollectionTile = CollectionTile(
    null,
    primaryTextHovered = collection?.name,
    imageUrl = show?.bannerImageUrl ?: FALLBACK_IMAGE_URL,
    imageUrlHovered = show?.horizontalIconicImageUrl
        ?: FALLBACK_IMAGE_URL,
    accessibilityText = toGenericTileUiAccessibilityText()
)

/**
 * Builds a playable row tile. The group behavior DISABLE_LIVE_TAG turns off live treatment
 * entirely: the live flag, the live formatting of the airing time and the preview URL all follow
 * the adjusted value.
 */
private fun Tile.toPlayableTile(
    previousTile: Tile?,
    tileGroupBehaviors: Array<TileGroupBehaviorType>,
    displayTime: PhiloTime?,
    contentAccessLevel: ContentAccessLevel
): PlayableTile {
    // Because the behavior check is folded into isLive, a live tile in a group with
    // DISABLE_LIVE_TAG is formatted and flagged as not live.
    val isLive = this.isLive(
        displayTime = displayTime
    ) && !tileGroupBehaviors.contains(TileGroupBehaviorType.DISABLE_LIVE_TAG)
    // Uses airingTime directly rather than getPlayableAssetAirTime, so upcoming playable tiles do
    // not switch to their availability start.
    val formattedAiringTime = airingTime?.formattedAiringTime(
        isLive = isLive,
        displayTime = displayTime
    )
    // previewUrl is set only while live. headerTitle is kept only when it differs from the
    // previous tile's header, so headers A, A, B render as A, null, B; the first tile has no
    // previous tile and keeps its header.
    return PlayableTile(
        primaryText = toPrimaryText(
            tileGroupType = TileGroupType.PLAYABLE,
            formattedAiringTime = formattedAiringTime
        ),
        secondaryText = toSecondaryText(TileGroupType.PLAYABLE),
        imageUrl = episode?.horizontalIconicImageUrl
            ?: show?.horizontalIconicImageUrl
            ?: FALLBACK_IMAGE_URL,
        previewUrl = this.takeIf { isLive }?.previewUrl,
        channelLogoUrl = channel?.whiteLogoUrl,
        channelName = channel?.name,
        airTime = formattedAiringTime?.airingTime.orEmpty(),
        isNew = newForUser,
        isVod = isVod(),
        isDvr = isDvr,
        isLive = isLive,
        isBlackout = isBlackout,
        isUpcoming = isUpcoming(displayTime = displayTime),
        isDimmed = isDimmed(
            tileGroupBehaviors = tileGroupBehaviors,
            displayTime = displayTime
        ),
        playStatusIndicator = toPlayStatusIndicator(
            displayTime = displayTime,
            contentAccessLevel = contentAccessLevel
        ),
        headerTitle = header?.title.takeIf { it != previousTile?.header?.title },
        accessibilityText = toGenericTileUiAccessibilityText()
    )
}

/**
 * Builds a hero tile whose buttons depend on whether the hero format is PROMOTION. Promotions can
 * show play (when hero.shouldHavePlayButton is true), save, favorite and navigation buttons, each
 * gated by its hero flag. Non-promotions get a play button whenever a display time is known, and a
 * more-info button on TV. The description prefers longDescription.
 */
private fun Tile.toHeroTile(
    displayTime: PhiloTime?,
    tileGroupId: String,
    appConfig: AppConfig,
    moreInfoAction: TileClicked,
    contentAccessLevel: ContentAccessLevel
): HeroTile {
    // A missing hero counts as not a promotion.
    val isPromotionTile = hero?.type == HeroFormatType.PROMOTION
    // Read once here; the save button is built only when this state is non-null.
    val followState = toShowFollowState()
    val isLive = this.isLive(displayTime = displayTime)
    return HeroTile(
        categoryTitle = header?.title,
        categoryIconUrl = header?.iconUrl,
        primaryText = title,
        secondaryText = toSecondaryText(TileGroupType.HERO),
        description = longDescription ?: description,
        imageUrl = episode?.horizontalIconicImageUrl
            ?: show?.horizontalIconicImageUrl
            ?: FALLBACK_IMAGE_URL,
        isLive = isLive,
        isNew = newForUser,
        isVod = isVod(),
        isDvr = isDvr,
        playButton = toHeroTilePlayButton(
            tile = this,
            shouldHavePlayButton = isPromotionTile,
            displayTime = displayTime,
            tileGroupId = tileGroupId,
            contentAccessLevel = contentAccessLevel
        ),
        saveButton = toHeroTileSaveButton(
            isPromotionTile = isPromotionTile,
            followState = followState
        ),
        favoriteButton = toHeroTileFavoriteButton(
            isPromotionTile = isPromotionTile
        ),
        moreInfoButton = toHeroTileMoreInfoButton(
            moreInfoAction = moreInfoAction,
            promoted = isPromotionTile,
            appConfig = appConfig
        ),
        navigationActionButton = toHeroTileNavigationActionButton(
            isPromotionTile,
            tileGroupId
        ),
        channelLogoUrl = channel?.whiteLogoUrl,
        channelName = channel?.name,
        accessibilityText = toHeroTileUiAccessibilityText()
    )
}

/**
 * Builds a guide tile. For a VOD asset with no airing time, both the live check and the displayed
 * time use availabilityStartsAt, via isVodOverride and the choice below.
 */
private fun Tile.toGuideTile(
    displayTime: PhiloTime?,
    contentAccessLevel: ContentAccessLevel
): GuideTile {
    // VOD assets without an airing time fall back to their availability start
    val forceReportedStartTimeUsage = airingTime == null && playableAssetType == AssetType.VOD
    val isLive = this.isLive(
        displayTime = displayTime,
        isVodOverride = forceReportedStartTimeUsage,
    )
    // The timestamp choice matches the one passed to isLive, so the label and the live flag refer
    // to the same start time.
    val formattedAiringTime = if (forceReportedStartTimeUsage) {
        availabilityStartsAt
    } else {
        airingTime
    }?.formattedAiringTime(
        isLive = isLive,
        displayTime = displayTime
    )
    // isUpcoming is the negation of isLive, so every guide tile is flagged as exactly one of the
    // two.
    return GuideTile(
        primaryText = toPrimaryText(
            tileGroupType = TileGroupType.GUIDE,
            formattedAiringTime = formattedAiringTime
        ),
        secondaryText = toSecondaryText(TileGroupType.GUIDE),
        imageUrl = episode?.horizontalIconicImageUrl
            ?: show?.horizontalIconicImageUrl
            ?: FALLBACK_IMAGE_URL,
        previewUrl = previewUrl,
        channelLogoUrl = channel?.whiteLogoUrl,
        channelName = channel?.name,
        playStatusIndicator = toPlayStatusIndicator(
            displayTime = displayTime,
            contentAccessLevel = contentAccessLevel
        ),
        isUpcoming = !isLive,
        isLive = isLive,
        isBlackout = isBlackout,
        isNew = newForUser,
        airTime = formattedAiringTime?.airingTime,
        accessibilityText = toGuideTileAccessibilityText(
            isLive = isLive,
            airTime = formattedAiringTime
        )
    )
}

/**
 * Needs a display time; without one there is never a play button. The shouldHavePlayButton
 * argument receives isPromotionTile. False always yields a button; true needs
 * hero.shouldHavePlayButton == true. A promotion with that flag null or false gets null.
 */
private fun toHeroTilePlayButton(
    tile: Tile,
    shouldHavePlayButton: Boolean,
    displayTime: PhiloTime?,
    tileGroupId: String,
    contentAccessLevel: ContentAccessLevel
): PlayButton? =
    if (displayTime != null
        && (!shouldHavePlayButton || tile.hero?.shouldHavePlayButton == true)
    ) {
        // displayTime is smart-cast to non-null here by the check above.
        tile.toPlayButton(
            displayTime = displayTime,
            skipLabelEpisodeAppend = true,
            tileGroupId = tileGroupId,
            contentAccessLevel = contentAccessLevel
        )
    } else {
        null
    }

/**
 * All three conditions must hold: promotion format, hero.shouldHaveSaveButton true, and a known
 * follow state. A null hero fails the flag check.
 */
private fun Tile.toHeroTileSaveButton(
    isPromotionTile: Boolean,
    followState: FollowStore.State.FollowState?
): SaveButton? = if (isPromotionTile
    && this.hero?.shouldHaveSaveButton == true
    && followState != null
) {
    toSaveButton(
        followState = followState
    )
} else {
    null
}

/**
 * Only promotions can have a navigation button, and only when hero.navigationAction is present;
 * otherwise the result is null. The group id travels with the URL action so the click can be tied
 * to its group.
 */
private fun Tile.toHeroTileNavigationActionButton(
    isPromotionTile: Boolean,
    tileGroupId: String
) = if (isPromotionTile) {
    this.hero?.navigationAction?.let { navigationAction ->
        NavigationActionButton(
            label = navigationAction.label,
            iconUrl = navigationAction.iconUrl,
            navigationToUrlAction = NavigationToUrlAction(
                url = navigationAction.url,
                tileGroupId = tileGroupId
            )
        )
    }
} else {
    null
}

/**
 * Returned only for non-promoted heroes on the TV form factor. Phones and other form factors, and
 * all promotions, get null. The button reuses the tile's navigation click.
 */
fun toHeroTileMoreInfoButton(
    moreInfoAction: TileClicked,
    promoted: Boolean,
    appConfig: AppConfig
): MoreInfoButton? = if (!promoted && appConfig.formFactor == FormFactor.TV) {
    MoreInfoButton(
        onClickAction = moreInfoAction,
        focusedLabel = MORE_INFO,
        unFocusedLabel = MORE_INFO
    )
} else {
    null
}

/**
 * Promotions with hero.shouldHaveFavoriteButton true get a button built with the FAVORITED state.
 * Every other case returns null.
 */
private fun Tile.toHeroTileFavoriteButton(
    isPromotionTile: Boolean
): FavoriteButton? = if (isPromotionTile && this.hero?.shouldHaveFavoriteButton == true) {
    toFavoriteButton(
        favoriteState = FavoriteStore.FavoriteState.FAVORITED
    )
} else {
    null
}

/**
 * Both endpoints count as inside the range, so progress equal to the end gives 0. Times are
 * truncated to whole seconds. Example: start 0 ms, end 3,600,500 ms, progress 1,000,250 ms gives
 * remaining 2,600,250 ms, which is 2600 s, against a total of 3600 s; the result is 2600.
 */
fun calculateTimeRemainingInBroadcastSeconds(
    progressTimeMs: Long,      // current time in ms
    startTimeMs: Long?,        // start of broadcast in ms
    endTimeMs: Long?           // end of broadcast in ms
): Int {
    // Validate inputs to prevent nulls or impossible range
    if (startTimeMs == null || endTimeMs == null || progressTimeMs < startTimeMs || progressTimeMs > endTimeMs) return TIME_REMAINING_MIN

    // Both subtractions are done in Long milliseconds before dividing, so truncation happens only
    // once per value.
    val totalDurationMs = endTimeMs - startTimeMs // total duration of the show in ms
    val totalDurationSeconds =
        (totalDurationMs / 1000).toInt() // total duration in seconds
    val timeRemainingMs = endTimeMs - progressTimeMs // time left in ms
    val timeRemainingSeconds =
        (timeRemainingMs / 1000).toInt() // time left in seconds

    // Safety: ensure time remaining never exceeds show duration (edge case protection)
    return timeRemainingSeconds.coerceAtMost(totalDurationSeconds)
}

/**
 * For the three episode group types, phones prefer the short description and other form factors
 * the long one, each falling back to the other. All other group types prefer the long description.
 * The result is null only when both are null.
 */
private fun Tile.toDescription(
    tileGroupType: TileGroupType,
    appConfig: AppConfig
) = when (tileGroupType) {
    TileGroupType.EPISODE_PLAYABLE, TileGroupType.EPISODE_EXTRA, TileGroupType.EPISODE_SCHEDULE ->
        if (appConfig.formFactor == FormFactor.PHONE) {
            description ?: longDescription
        } else {
            longDescription ?: description
        }

    else -> longDescription ?: description
}

/**
 * Returns an expiry label only for RECORDING assets with a known end and a known display time. Day
 * counts use calendar days in the system default time zone. Seven or more days gives no label, 4
 * to 6 days gives "Expires in N days", and anything shorter drops to hours and then minutes.
 * Example: 2 days 5 hours ahead gives 53 hours, so "Expires in 53 hours".
 */
private fun Tile.toExpiryTime(displayTime: PhiloTime?): String? {
    if (displayTime == null) {
        return null
    }

    return when (playableAssetType) {
        AssetType.RECORDING -> {
            if (availabilityEndsAt == null) {
                null
            } else if (displayTime.philoTimeLong > availabilityEndsAt.philoTimeLong) {
                EXPIRED
            } else {
                val displayTimeInstant = displayTime.philoTimeInstant
                val availabilityEndsAtInstant = availabilityEndsAt.philoTimeInstant
                val daysUntilExpiry = displayTimeInstant.daysUntil(
                    availabilityEndsAtInstant,
                    TimeHelper.currentSystemDefaultTimeZone
                )
                when {
                    // A week or more away is not worth warning about, so no label is shown.
                    daysUntilExpiry >= 7 -> {
                        null
                    }

                    // The day text is used only here, so its plural "days" always has a count of 4
                    // to 6.
                    daysUntilExpiry in 4..<7 -> {
                        daysUntilExpiry.expiresInDaysText()
                    }

                    else -> {
                        // Days 0 to 3 are shown in hours, e.g. 3 days 2 hours ahead gives 74
                        // hours.
                        val hoursUntilExpiry = displayTimeInstant.until(
                            availabilityEndsAtInstant,
                            DateTimeUnit.HOUR,
                            TimeHelper.currentSystemDefaultTimeZone
                        )
                        when {
                            // Only counts above one use the plural template; exactly one uses the
                            // fixed singular string below.
                            hoursUntilExpiry > 1L -> {
                                hoursUntilExpiry.expiresInHoursText()
                            }
                            hoursUntilExpiry == 1L -> {
                                EXPIRES_IN_ONE_HOUR
                            }
                            else -> {
                                // Under one whole hour, switch to minutes, e.g. 59 minutes 30
                                // seconds counts as 59 minutes.
                                val minutesUntilExpiry = displayTimeInstant.until(
                                    availabilityEndsAtInstant,
                                    DateTimeUnit.MINUTE,
                                    TimeHelper.currentSystemDefaultTimeZone
                                )
                                // One minute or less, including zero, reads as "Expires in 1
                                // minute".
                                if (minutesUntilExpiry > 1L) {
                                    minutesUntilExpiry.expiresInMinutesText()
                                } else {
                                    EXPIRES_IN_ONE_MINUTE
                                }
                            }
                        }
                    }
                }
            }
        }

        else -> null
    }
}

/**
 * Plural-only templates; toExpiryTime calls them only with counts above one (or 4 to 6 days).
 */
private fun Long.expiresInHoursText() =
    "Expires in ${this} hours"

private fun Long.expiresInMinutesText() =
    "Expires in ${this} minutes"

private fun Int.expiresInDaysText() =
    "Expires in ${this} days"

/**
 * The flags default to false and only the watch-option groups pass them; other groups read
 * subtitle, airing time, title and episode numbers instead. GUIDE and PLAYABLE use the title. HERO
 * and the remaining groups get an empty string; the hero builder sets its own title.
 */
private fun Tile.toPrimaryText(
    tileGroupType: TileGroupType,
    formattedAiringTime: FormattedAiringTime?,
    isUpcoming: Boolean = false,
    isLive: Boolean = false,
    isVod: Boolean = false
) = when (tileGroupType) {
    TileGroupType.GUIDE,
    TileGroupType.PLAYABLE -> title

    TileGroupType.WATCH_OPTIONS,
    TileGroupType.WATCH_OPTIONS_PANEL -> {
        when {
            isLive -> LIVE_PRIMARY_TEXT
            // Uses the tile's isDvr field, not isRecording. Since live is checked first, a live
            // DVR tile reads "Live Broadcast".
            isDvr -> RECORDING_PRIMARY_TEXT
            isUpcoming -> UPCOMING_PRIMARY_TEXT
            isVod -> VOD_PRIMARY_TEXT
            // Lookback is the last option checked, so a lookback asset that is also VOD reads
            // "On-demand".
            this.isLookbackAsset() -> LOOKBACK_PRIMARY_TEXT
            else -> ""
        }
    }

    // Text source is subtitle, then long airing time, then title; an episode number prefixes it as
    // "N. ". Example: episode 3 with subtitle "Pilot" gives "3. Pilot".
    TileGroupType.EPISODE_PLAYABLE -> {
        (this.subTitle ?: formattedAiringTime?.airingTimeLong ?: this.title).let {
            episode?.episodeNum?.let { episodeNum -> "$episodeNum. $it" } ?: it
        }
    }

    // No title fallback here, so the text can be null. Season and episode tags are added when
    // present. Example: season 2, episode 5, subtitle "Pilot" gives "S2 | E5 Pilot"; with only the
    // season number it gives "S2 Pilot"; with nothing at all it gives "".
    TileGroupType.EPISODE_SCHEDULE -> {
        (this.subTitle ?: formattedAiringTime?.airingTimeLong).let {
            val seasonNum = episode?.seasonNum
            val episodeNum = episode?.episodeNum

            // The first matching case wins. An episode number with no season and no text falls to
            // the else case and yields "", not "E5".
            when {
                (seasonNum != null && episodeNum != null && it != null) -> "S$seasonNum | E$episodeNum $it"
                (seasonNum != null && episodeNum != null) -> "S$seasonNum | E$episodeNum"
                (seasonNum != null && it != null) -> "S$seasonNum $it"
                (episodeNum != null && it != null) -> "E$episodeNum $it"
                else -> it ?: ""
            }
        }
    }

    // Same source order as EPISODE_PLAYABLE, with a "Season N " prefix instead of an episode
    // number, e.g. "Season 2 Pilot".
    TileGroupType.EPISODE_EXTRA -> {
        (this.subTitle ?: formattedAiringTime?.airingTimeLong ?: this.title).let {
            episode?.seasonNum?.let { seasonNum -> "Season $seasonNum $it" } ?: it
        }
    }

    else -> ""
}

/**
 * Uses the tile's own behaviors, not the group behaviors, so each tile opts in to showing its
 * channel logo separately.
 */
private fun Tile.getChannelLogoUrlForShowOrPosterTile(): String? =
    if (behaviors.contains(TileBehaviorType.ENABLE_CHANNEL_LOGO_ON_BLUR)) {
        channel?.whiteLogoUrl
    } else null

/**
 * A null show is not handled here; callers use show?. so a missing show yields null instead of
 * false.
 */
private fun Show.hasBannerImage() = bannerImageUrl != null
private fun Show.hasPosterImage() = posterImageUrl != null

// A single DISABLE_DIM behavior turns dimming off for the whole group.
private fun Tile.isDimmed(
    tileGroupBehaviors: Array<TileGroupBehaviorType>,
    displayTime: PhiloTime?
) = if (tileGroupBehaviors.isNotEmpty()
    && tileGroupBehaviors.count { it == TileGroupBehaviorType.DISABLE_DIM } == 1
) {
    // The behavior check runs first, so a group with DISABLE_DIM is never dimmed, whatever the
    // tile's times or playability.
    false
} else {
    // With a known display time, a tile is dimmed if it is not yet available, already past its
    // availability end, has no playable or is blacked out. Both time comparisons are strict, so a
    // tile at exactly its start or end is not dimmed for that reason. A null display time never
    // dims.
    displayTime != null
            && ((this.availabilityStartsAt != null
            && this.availabilityStartsAt.philoTimeLong > displayTime.philoTimeLong)
            || (this.availabilityEndsAt != null
            && this.availabilityEndsAt.philoTimeLong < displayTime.philoTimeLong)
            || !this.hasPlayable || this.isBlackout)
}

/**
 * Episode tiles ignore group behaviors and availability times. With a known display time they dim
 * when not playable or not in the user's plan.
 */
private fun Tile.isEpisodeDimmed(displayTime: PhiloTime?, isPlayable: Boolean): Boolean =
    if (displayTime == null) {
        false
    } else {
        !isPlayable || !isInPlan
    }

/**
 * The resting show image prefers the banner, while the hover image in toShowTile prefers the
 * iconic image.
 */
private fun Tile.toShowTileImageUrl() =
    this.show?.bannerImageUrl
        ?: this.show?.horizontalIconicImageUrl
        ?: FALLBACK_IMAGE_URL

/**
 * Poster tiles use only the show poster, with no banner or iconic fallback.
 */
private fun Tile.toPosterTileImageUrl() =
    this.show?.posterImageUrl ?: FALLBACK_IMAGE_URL

/**
 * Maps the nine server group types that have a domain counterpart. Every other server value
 * returns null, so the callers that feed toTileUi must decide what to do with such groups.
 */
fun getTileGroupType(type: com.valsanor.gql.type.TileGroupType): TileGroupType? = when (type) {
    com.valsanor.gql.type.TileGroupType.CHANNEL -> TileGroupType.CHANNEL
    com.valsanor.gql.type.TileGroupType.SHOW -> TileGroupType.SHOW
    com.valsanor.gql.type.TileGroupType.PLAYABLE -> TileGroupType.PLAYABLE
    com.valsanor.gql.type.TileGroupType.GUIDE -> TileGroupType.GUIDE
    com.valsanor.gql.type.TileGroupType.HERO -> TileGroupType.HERO
    com.valsanor.gql.type.TileGroupType.SHOWINGS -> TileGroupType.SHOWINGS
    com.valsanor.gql.type.TileGroupType.COLLECTION -> TileGroupType.COLLECTION
    com.valsanor.gql.type.TileGroupType.COLLECTION_GROUP -> TileGroupType.COLLECTION_GROUP
    com.valsanor.gql.type.TileGroupType.POSTER -> TileGroupType.POSTER
    else -> null
}
