/*
 * Turns a backend Tile into display values: secondary text, the play button with its status
 * indicator and play action, the notification button, and the recorded tag label and icon. Time
 * checks use the derived startTimeMs and endTimeMs, which are built from the availability
 * timestamps and fall back to 0 or to start plus duration. Callers first compute a
 * ContentAccessLevel with toContentLevelAccess, from plan membership, DVR access, subscription
 * provider and device type. They then pass it to toPlayButton, toPlayStatusIndicator,
 * toTilePlayAction and the tag functions, which branch on it. toPlayButton builds on
 * toPlayStatusIndicator and toTilePlayAction, and returns null whenever no play action can be
 * made.
 */
package com.valsanor.clientcommon.page.utils

import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.page.repository.model.ProductRuleType
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.clientcommon.user.repository.UserSubscription
import com.valsanor.gql.type.AssetType
import com.valsanor.gql.type.FastDVRAccessType
import com.valsanor.gql.type.FastPlanState
import com.valsanor.gql.type.ShowType
import com.valsanor.gql.type.SubscriptionProvider

import io.ktor.util.toLowerCasePreservingASCIIRules

import philo.shared.AppConfig
import philo.shared.DeviceType
import philo.shared.FormFactor
import philo.tilesdomain.NotInPlanProductRule
import philo.tilesdomain.NotificationButton
import philo.tilesdomain.PercentageType
import philo.tilesdomain.PlanUpsellAction
import philo.tilesdomain.PlayAction
import philo.tilesdomain.PlayButton
import philo.tilesdomain.PlayStatusIndicator
import philo.tilesdomain.PlayStatusIndicatorIcon
import philo.tilesdomain.RecordedTagIconType
import philo.tilesdomain.TileGroupType
import philo.tilesdomain.TilePlayAction
import philo.tilesdomain.TurnOffShowNotifications
import philo.tilesdomain.TurnOnShowNotifications

/**
 * Public label strings; UPGRADE is the play button label shown when the upgrade can be done in the
 * app.
 */
const val UPGRADE = "Upgrade"
const val RESUME = "Resume"
const val REPLAY = "Replay"
const val PLAY = "Play"
private const val UPCOMING_LABEL = "Upcoming"
const val UPGRADE_NOW = "Upgrade now"
private const val NOTIFY_ON = "Notify on"
private const val NOTIFY = "Notify"
private const val CANCEL_NOTIFICATIONS = "Cancel notifications"
private const val SUBSCRIBE_TO_NOTIFICATIONS = "Subscribe to notifications for"
private const val RECORDING_LABEL = "Rec"
private const val VOD_LABEL = "VOD"
private const val RECORDED_LABEL = "Rec"
private const val WILL_RECORD_LABEL = "Will record"

private const val PROGRESS_MIN = 0.0
private const val PROGRESS_MAX = 100.0
/**
 * Playback percentage at or below which a watched tile counts as fully watched, giving the WATCHED
 * icon and the Replay label instead of Resume.
 */
private const val MAX_REPLAY_PROGRESS = 5

/**
 * ##### Generic Helpers, not tied to Models ####
 */

fun calculateProgressPct(progressTimeMs: Long, startTimeMs: Long?, endTimeMs: Long?): Double {
    // Returns elapsed percent between start and end. For example, start 1000, end 3000 and
    // progress 2000 give 1000 * 100.0 / 2000 = 50.0. Null bounds, or progress outside the closed
    // range, give 0.0.
    return if (startTimeMs != null &&
            endTimeMs != null &&
            progressTimeMs >= startTimeMs &&
            progressTimeMs <= endTimeMs
    ) {
        // The product with PROGRESS_MAX is a Double, so the division keeps fractional percents
        // instead of truncating as Long division would.
        val totalDuration = endTimeMs - startTimeMs
        val viewDelta = progressTimeMs - startTimeMs
        ((viewDelta * PROGRESS_MAX) / totalDuration).coerceAtMost(PROGRESS_MAX)
    } else {
        PROGRESS_MIN
    }
}

/**
 * ##### Business rules and general/common tools applied to the backend tile models ####
 */

fun Tile.toSecondaryText(tileGroupType: TileGroupType): String? {
    // SHOW groups only format episodic shows that have both numbers. For example, season 2,
    // episode 5 and subtitle "Pilot" give "S2 | E5 Pilot", and a missing subtitle leaves a
    // trailing space.
    return when (tileGroupType) {
        TileGroupType.SHOW -> {
            if (show?.type == ShowType.SHOW && episode?.seasonNum != null && episode.episodeNum != null) {
                val seasonNumber = episode.seasonNum
                val episodeNumber = episode.episodeNum
                val episodeTitle = subTitle.orEmpty()
                "S$seasonNumber | E$episodeNumber $episodeTitle"
            } else {
                null
            }
        }
        TileGroupType.GUIDE,
        TileGroupType.PLAYABLE,
        TileGroupType.HERO -> {
            // Movies never get secondary text in these groups; this return exits the whole
            // function, not just the branch.
            if (show?.type == ShowType.MOVIE) return null

            val seasonNumber = episode?.seasonNum
            val episodeNumber = episode?.episodeNum
            // With only a season the prefix is spelled out ("Season 3"), and with only an episode
            // it is "Episode 4"; with both it is the short "S3 | E4". Nothing at all gives a blank
            // builder, which toStringOrNull turns into null.
            buildString {
                if (seasonNumber != null) {
                    if (episodeNumber == null) {
                        append("Season $seasonNumber")
                    } else {
                        append("S$seasonNumber")
                    }
                }
                if (episodeNumber != null) {
                    if (this.isNotEmpty()) append(" | ")
                    if (seasonNumber == null) {
                        append("Episode $episodeNumber")
                    } else {
                        append("E$episodeNumber")
                    }
                }
                // Separates the numbering prefix from the descriptive text, and is only added when
                // a prefix exists.
                if (this.isNotEmpty()) append(" ")
                val subtitle = subTitle
                val originalAirDate = episode?.originalAirDate
                val tileAiringTime = airingTime
                // Only one descriptor is appended, by priority: a non-blank subtitle, then the
                // original air date, then the tile's airing time.
                when {
                    !subtitle.isNullOrBlank() -> {
                        append(subtitle)
                    }
                    originalAirDate != null -> {
                        append(originalAirDate.formattedAiringTimeForSecondaryText())
                    }
                    tileAiringTime != null -> {
                        append(tileAiringTime.formattedAiringTimeForSecondaryText())
                    }
                }
            }.toStringOrNull()
        }
        else -> null
    }
}

fun Tile.isUpcoming(displayTime: PhiloTime?): Boolean {
    return when (displayTime) {
        // With no display time a tile is never upcoming; the start must be strictly later than the
        // display time.
        null -> false
        else -> startTimeMs > displayTime.philoTimeLong
    }
}

/**
 * Only broadcast and channel assets can be live unless isVodOverride is set. The window check
 * treats a zero start or end as unknown and excludes the end instant.
 */
fun Tile.isLive(displayTime: PhiloTime?, isVodOverride: Boolean = false): Boolean {
    return when {
        displayTime == null -> false
        (playableAssetType != AssetType.BROADCAST &&
            playableAssetType != AssetType.CHANNEL &&
            !isVodOverride) -> false
        else -> isWithinStartAndEndTime(displayTime.philoTimeLong)
    }
}

fun Tile.isContentAvailableForPlaying(displayTime: PhiloTime): Boolean {
    val philoTime = displayTime.philoTimeLong
    // Inclusive at both ends and with no zero check, unlike isWithinStartAndEndTime. A tile whose
    // start and end are both 0 passes only at display time 0.
    return startTimeMs <= philoTime && philoTime <= endTimeMs
}

fun Tile.isWithinStartAndEndTime(displayTimeMs: Long): Boolean {
    // A zero start or end means the time is unknown and gives false; `until` makes the end
    // exclusive, so at exactly endTimeMs the tile is no longer within.
    return startTimeMs != 0L && endTimeMs != 0L && displayTimeMs in startTimeMs until endTimeMs
}

fun Tile.hasEndTimeInPast(displayTimeMs: Long): Boolean {
    // An unknown (zero) end is never in the past; the end instant itself already counts as past.
    return endTimeMs != 0L && displayTimeMs >= endTimeMs
}

fun Tile.isVod(): Boolean {
    return playableAssetType == AssetType.VOD
}

fun Tile.isRecording(): Boolean {
    return playableAssetType == AssetType.RECORDING
}

fun Tile.isLookbackAsset(): Boolean {
    // A recording that is not a DVR recording counts as a lookback asset.
    return isRecording() && !isDvr
}

fun Tile.isPlayable(displayTime: PhiloTime?): Boolean {
    // All four conditions must hold. Blackout tiles and tiles with no asset id are never playable,
    // whatever the time.
    return (
            displayTime != null &&
                    playableAssetId != null &&
                    !isBlackout &&
                    isContentAvailableForPlaying(displayTime))
}

fun Tile.toShowFollowState(): FollowStore.State.FollowState? {
    // Null when there is no show or the follow flag itself is null, so callers can tell "unknown"
    // from "unfollowed".
    return show?.hasFollow?.let {
        if (it) FollowStore.State.FollowState.FOLLOWED else FollowStore.State.FollowState.UNFOLLOWED
    }
}

fun Tile.toPlayStatusIndicator(
    displayTime: PhiloTime?,
    contentAccessLevel: ContentAccessLevel
): PlayStatusIndicator? {
    // For available content, a non-playable tile yields no indicator at all; this `return null`
    // leaves the function, not just the `when`. Locally upgradeable content gets UPGRADE and
    // everything else LOCK, without checking playability.
    val icon = when {
        contentAccessLevel.isAvailable() -> {
            if (displayTime != null && playableAssetId != null && isPlayable(displayTime)) {
                // For example, watched at 4% gives WATCHED, while watched at 40% still shows PLAY.
                if (isWatched && (playbackPercentage <= MAX_REPLAY_PROGRESS)) {
                    PlayStatusIndicatorIcon.WATCHED
                } else {
                    PlayStatusIndicatorIcon.PLAY
                }
            } else {
                return null
            }
        }
        contentAccessLevel.isUpgradeableLocally() -> PlayStatusIndicatorIcon.UPGRADE
        else -> PlayStatusIndicatorIcon.LOCK
    }
    // The percentage type is WATCHED once the user has any progress, otherwise AIRED, which
    // matches how toPlayStatusIndicatorPercentComplete picks user progress over broadcast
    // progress.
    return PlayStatusIndicator(
        isWatched,
        if (playbackPercentage > 0) PercentageType.WATCHED else PercentageType.AIRED,
        toPlayStatusIndicatorPercentComplete(displayTime),
        icon
    )
}

fun Tile.toPlayButton(
    displayTime: PhiloTime?,
    includeLabel: Boolean = true,
    tileGroupId: String? = null,
    startAtLivePrefEnabled: Boolean = false,
    skipLabelEpisodeAppend: Boolean = false,
    contentAccessLevel: ContentAccessLevel
): PlayButton? {
    // May be null for available but non-playable tiles; in that case the action below is also
    // null, so no button is built.
    val statusIndicator = toPlayStatusIndicator(
        displayTime,
        contentAccessLevel = contentAccessLevel
    )

    // No action means no button, whatever the access level.
    val action = toTilePlayAction(
        displayTime,
        tileGroupId,
        startAtLivePrefEnabled,
        contentAccessLevel = contentAccessLevel
    ) ?: return null

    // Levels that are neither available nor locally upgradeable get no button; toTilePlayAction
    // already returns null for them.
    val label = when {
        contentAccessLevel.isAvailable() -> {
            toPlayButtonLabel(skipLabelEpisodeAppend)
        }
        contentAccessLevel.isUpgradeableLocally() -> UPGRADE
        else -> return null
    }

    return PlayButton(
        statusIndicator,
        if (includeLabel) label else null,
        action,
        toPlayButtonAccessibilityText(displayTime, startAtLivePrefEnabled)
    )
}

fun Tile.toTilePlayAction(
    displayTime: PhiloTime?,
    tileGroupId: String? = null,
    startAtLivePrefEnabled: Boolean = false,
    contentAccessLevel: ContentAccessLevel
): TilePlayAction? {
    // isPlayable already fails on a null display time or a missing asset id, so the upsell branch
    // needs only this flag.
    val playable = isPlayable(displayTime)
    val standardPlayAction =
        playableAssetId?.let { PlayAction(it, tileGroupId, playUrl = toPlayUrl()) }

    return when {
        contentAccessLevel.isAvailable() -> {
            if (displayTime == null || playableAssetId == null || !playable) {
                return null
            }
            standardPlayAction
        }
        contentAccessLevel.isUpgradeableLocally() -> {
            if (!playable) {
                return null
            }

            // Each not-in-plan rule is passed on with its type as the enum constant name string.
            PlanUpsellAction(
                notInPlanProduct.map {
                    NotInPlanProductRule(
                        productId = it.productId,
                        type = it.type.name
                    )
                }.toTypedArray(),
                standardPlayAction
            )
        }
        else -> return null
    }
}

private fun Tile.toPlayStatusIndicatorPercentComplete(displayTime: PhiloTime?): Double {
    return when {
        // User progress wins. A live broadcast with no user progress shows elapsed airing time
        // instead: for example, 30 minutes into a 60 minute airing gives 50.0.
        playbackPercentage > 0 -> playbackPercentage.toDouble()
        displayTime != null && isLive(displayTime) -> getBroadcastProgressPct(displayTime)
        else -> PROGRESS_MIN
    }
}

private fun Tile.toPlayUrl(): String? {
    // Builds "/player/<lowercased raw asset type>/<asset id>"; a null asset type gives no URL.
    return playableAssetType?.rawValue?.toLowerCasePreservingASCIIRules()?.let { type ->
        "/player/$type/$playableAssetId"
    }
}

private fun Tile.toPlayButtonLabel(skipLabelEpisodeAppend: Boolean = false): String {
    return buildString {
        append(
            when {
                // Order matters. Above 5% the label is always Resume, even if watched. Watched at
                // 5% or below gives Replay, 0% unwatched gives Play, and 1–5% unwatched gives
                // Resume.
                playbackPercentage > MAX_REPLAY_PROGRESS -> RESUME
                isWatched == true -> REPLAY
                playbackPercentage == 0 -> PLAY
                else -> RESUME
            }
        )
        // Episodic shows get a suffix such as "Resume S2, E5", unless the caller skips it or a
        // number is missing.
        if (show?.type == ShowType.SHOW) {
            val showEpisode = episode
            if (showEpisode?.seasonNum != null &&
                showEpisode.episodeNum != null &&
                !skipLabelEpisodeAppend
            ) {
                val season = showEpisode.seasonNum
                val episodeNumber = showEpisode.episodeNum
                append(" S$season, E$episodeNumber")
            }
        }
    }
}

private fun Tile.getBroadcastProgressPct(displayTime: PhiloTime): Double {
    return calculateProgressPct(displayTime.philoTimeLong, startTimeMs, endTimeMs)
}

fun Tile.requiresAddOn(): Boolean {
    // Only the first not-in-plan rule decides; an add-on rule listed second is ignored.
    return notInPlanProduct.isNotEmpty() && notInPlanProduct.first().type == ProductRuleType.ADD_ON
}

fun Tile.requiresUpgrade(): Boolean {
    return notInPlanProduct.isNotEmpty() && notInPlanProduct.first().type == ProductRuleType.PLAN
}

fun Tile.toNotificationButton(
    appConfig: AppConfig,
    hasNotificationOverride: Boolean? = null
): NotificationButton? {
    val tileShow = show
    // Only phones and tablets get a notification button, and only for a show with numbered
    // episodes.
    return if (appConfig.formFactor.isPhoneOrTablet() &&
        hasNumberedEpisodes == true &&
        tileShow != null
    ) {
        // A non-null override replaces the show's own flag, so the button can reflect a toggle
        // before the tile data is refreshed.
        val hasNotification = hasNotificationOverride ?: tileShow.hasNotification
        if (hasNotification == true) {
            NotificationButton(
                showId = tileShow.showId,
                label = NOTIFY_ON,
                notifyOn = true,
                accessibilityText = CANCEL_NOTIFICATIONS,
                onClickAction = TurnOffShowNotifications
            )
        } else {
            NotificationButton(
                showId = tileShow.showId,
                label = NOTIFY,
                notifyOn = false,
                accessibilityText = "$SUBSCRIBE_TO_NOTIFICATIONS $title",
                onClickAction = TurnOnShowNotifications
            )
        }
    } else {
        null
    }
}

fun Tile.toRecordedTagLabel(
    type: TileGroupType,
    isUpcoming: Boolean,
    isLive: Boolean,
    isVod: Boolean,
    contentAccessLevel: ContentAccessLevel,
    hasFollow: Boolean? = show?.hasFollow
): String? {
    // Recording tags need both a followed show and full DVR access. hasFollow defaults to the show
    // flag and can be overridden.
    val hasFullDvrAccess = hasFollow == true && contentAccessLevel == ContentAccessLevel.AVAILABLE_FULL_DVR
    return when (type) {
        // The watch options panel only shows recording state; upcoming and VOD tiles get no label
        // there.
        TileGroupType.WATCH_OPTIONS_PANEL -> {
            when {
                isLive && hasFullDvrAccess -> RECORDING_LABEL
                isDvr -> RECORDED_LABEL
                else -> null
            }
        }
        else -> {
            // The first match wins. An upcoming tile with full DVR access says "Will record"
            // rather than "Upcoming", and a DVR tile says "Rec" before the VOD check.
            when {
                isUpcoming && hasFullDvrAccess -> WILL_RECORD_LABEL
                isLive && hasFullDvrAccess -> RECORDING_LABEL
                isDvr -> RECORDED_LABEL
                isUpcoming -> UPCOMING_LABEL
                isVod -> VOD_LABEL
                else -> null
            }
        }
    }
}

fun Tile.toRecordedTagIcon(
    type: TileGroupType,
    isUpcoming: Boolean,
    isLive: Boolean,
    isVod: Boolean,
    contentAccessLevel: ContentAccessLevel,
    hasFollow: Boolean? = show?.hasFollow
): RecordedTagIconType? {
    val hasFullDvrAccess = hasFollow == true && contentAccessLevel == ContentAccessLevel.AVAILABLE_FULL_DVR
    // Same priority as toRecordedTagLabel, so the icon and the label always agree for the same
    // inputs.
    return when (type) {
        TileGroupType.WATCH_OPTIONS_PANEL -> {
            when {
                isLive && hasFullDvrAccess -> {
                    RecordedTagIconType.RECORDING
                }
                isDvr -> {
                    RecordedTagIconType.RECORDED
                }
                else -> null
            }
        }
        else -> {
            when {
                isUpcoming && hasFullDvrAccess -> {
                    RecordedTagIconType.WILL_RECORD
                }
                isLive && hasFullDvrAccess -> {
                    RecordedTagIconType.RECORDING
                }
                isDvr -> {
                    RecordedTagIconType.RECORDED
                }
                isUpcoming -> {
                    RecordedTagIconType.UPCOMING
                }
                isVod -> {
                    RecordedTagIconType.VOD
                }
                else -> null
            }
        }
    }
}

/**
 * Blank or whitespace-only text becomes null, so callers never show an empty line.
 */
private fun CharSequence.toStringOrNull(): String? = toString().let { if (it.isBlank()) null else it }

/**
 * A null access type is treated as having DVR permission, the same as FULL and LIMITED.
 */
fun FastDVRAccessType?.hasDvrPermission() = when (this) {
    null,
    FastDVRAccessType.FULL,
    FastDVRAccessType.LIMITED -> true
    FastDVRAccessType.UNAVAILABLE,
    FastDVRAccessType.EMPTY,
    FastDVRAccessType.UNKNOWN__ -> false
}

fun Tile.toContentLevelAccess(
    appConfig: AppConfig,
    userSubscription: UserSubscription?,
    fastDVRAccessType: FastDVRAccessType?
): ContentAccessLevel {
    // Plan membership is checked first, so an in-plan tile is never an add-on or upgrade case. A
    // tile that is not in plan and has no rules ends as UNKNOWN.
    return when {
        isInPlan -> {
            when {
                fastDVRAccessType.hasDvrPermission() -> ContentAccessLevel.AVAILABLE_FULL_DVR

                // Determine if app has ability to upgrade or not if DVR access is restricted
                canProcessUpgradeLocally(
                    appConfig,
                    userSubscription
                ) -> ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_LOCAL

                else -> ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_EXTERNAL
            }
        }
        requiresAddOn() -> {
            when (appConfig.deviceType) {
                // Only web handles add-ons in the app; every other device gets the plain
                // ADD_ON_REQUIRED.
                DeviceType.WEB -> ContentAccessLevel.ADD_ON_REQUIRED_LOCAL
                else -> ContentAccessLevel.ADD_ON_REQUIRED
            }
        }
        requiresUpgrade() -> {
            if (canProcessUpgradeLocally(appConfig, userSubscription)) {
                ContentAccessLevel.UPGRADE_LOCAL_REQUIRED
            } else {
                ContentAccessLevel.UPGRADE_EXTERNAL_REQUIRED
            }
        }
        else -> ContentAccessLevel.UNKNOWN
    }
}

private fun canProcessUpgradeLocally(
    appConfig: AppConfig,
    userSubscription: UserSubscription?
): Boolean {

    val isExternalBillingAllowed = userSubscription?.canBillExternal == true
    // Enrolled or pre-enrolled counts only when the subscription may be billed externally; a null
    // subscription or state gives false.
    val isEnrolledPreEnrolled = when (userSubscription?.fastPlanState) {
        null,
        FastPlanState.unenrolled,
        FastPlanState.UNKNOWN__ -> false
        FastPlanState.enrolled,
        FastPlanState.preenrolled -> isExternalBillingAllowed
    }

    // Web, web TV, Samsung TV and LG TV always upgrade in the app. Other platforms need their own
    // store's subscription provider (Vizio also accepts Stripe) or enrolment with external
    // billing. Chromecast and unknown devices never do.
    return when (appConfig.deviceType) {
        DeviceType.WEB,
        DeviceType.WEB_TV,
        DeviceType.SAMSUNG_TV,
        DeviceType.LG_TV -> true
        DeviceType.VIZIO_TV ->
            userSubscription?.subscriptionProvider == SubscriptionProvider.vizio ||
                userSubscription?.subscriptionProvider == SubscriptionProvider.stripe ||
                isEnrolledPreEnrolled
        DeviceType.TVOS,
        DeviceType.IOS ->
            userSubscription?.subscriptionProvider == SubscriptionProvider.apple ||
                isEnrolledPreEnrolled
        DeviceType.ANDROID,
        DeviceType.ANDROID_TV ->
            userSubscription?.subscriptionProvider == SubscriptionProvider.google ||
                isEnrolledPreEnrolled
        DeviceType.FIRE,
        DeviceType.FIRE_TV,
        DeviceType.KEPLER_TV -> isEnrolledPreEnrolled
        DeviceType.ROKU ->
            userSubscription?.subscriptionProvider == SubscriptionProvider.roku ||
                isEnrolledPreEnrolled
        DeviceType.CHROMECAST,
        DeviceType.UNKNOWN -> {
            false
        }
    }
}

fun ContentAccessLevel.toWatchOptionPlayStatusIndicator(
    appConfig: AppConfig,
    isFocused: Boolean,
    isPlayable: Boolean
): PlayStatusIndicatorIcon? {
    val onMobile = appConfig.formFactor.isPhoneOrTablet()
    // A local upgrade shows the upgrade icon when focused or on a phone or tablet, and the lock
    // icon otherwise.
    val upgradeIcon = if (isFocused || onMobile) {
        PlayStatusIndicatorIcon.UPGRADE
    } else {
        PlayStatusIndicatorIcon.LOCK
    }
    return when (this) {
        ContentAccessLevel.UNKNOWN -> {
            null
        }
        ContentAccessLevel.AVAILABLE_FULL_DVR,
        ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_EXTERNAL,
        ContentAccessLevel.AVAILABLE_DVR_RESTRICTED_LOCAL -> {
            val isContentPlayable = isPlayable
            when {
                // Available content only gets an icon on a phone or tablet and when playable; on
                // other form factors the panel shows none.
                onMobile && isContentPlayable -> PlayStatusIndicatorIcon.PLAY
                else -> null
            }
        }
        ContentAccessLevel.UPGRADE_EXTERNAL_REQUIRED -> {
            PlayStatusIndicatorIcon.LOCK
        }
        ContentAccessLevel.UPGRADE_LOCAL_REQUIRED,
        ContentAccessLevel.ADD_ON_REQUIRED_LOCAL -> {
            upgradeIcon
        }
        ContentAccessLevel.ADD_ON_REQUIRED -> {
            PlayStatusIndicatorIcon.LOCK
        }
    }
}

val Tile.endTimeMs: Long
    get() {
        val sizedEndTimeMs = availabilityEndsAt
        // VOD and recordings with an availability end use it directly; everything else, or a
        // missing end, uses start plus duration. For example, start 1_000_000 ms and 1800 s give
        // 2_800_000 ms.
        return if ((isVod() || AssetType.RECORDING == playableAssetType) && sizedEndTimeMs != null) {
            sizedEndTimeMs.philoTimeLong
        } else {
            // A missing duration makes the end equal the start. If the start is also 0, the window
            // checks treat the tile as having unknown times.
            val sizedDurationMs = durationInSeconds ?: 0
            startTimeMs + sizedDurationMs * 1000
        }
    }

val Tile.startTimeMs: Long
    get() = availabilityStartsAt?.philoTimeLong ?: 0

fun FormFactor.isPhoneOrTablet() = when (this) {
    FormFactor.PHONE,
    FormFactor.TABLET -> true
    else -> false
}

private fun Tile.hasBroadcast(): Boolean {
    return when (playableAssetType) {
        AssetType.BROADCAST,
        AssetType.RECORDING,
        AssetType.CHANNEL -> true
        else -> false
    }
}
