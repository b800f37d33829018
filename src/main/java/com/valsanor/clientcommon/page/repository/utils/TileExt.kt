/*
 * Maps the GraphQL CompleteTile fragment, with optional CompleteTileDetails, into the client Tile
 * model. Each nested object (hero, channel, show, episode, collection, collection group) is built
 * only when the fragment carries it. Enum-typed strings go through safeValueOf. The stable id
 * comes from hashCodeLong over the fields that identify a tile. The mapped ratings array feeds
 * both the classification and the advisories string.
 */
package com.valsanor.clientcommon.page.repository.utils

import com.valsanor.clientcommon.page.repository.model.Channel
import com.valsanor.clientcommon.page.repository.model.Collection
import com.valsanor.clientcommon.page.repository.model.CollectionGroup
import com.valsanor.clientcommon.page.repository.model.Episode
import com.valsanor.clientcommon.page.repository.model.Header
import com.valsanor.clientcommon.page.repository.model.Hero
import com.valsanor.clientcommon.page.repository.model.HeroNavigationAction
import com.valsanor.clientcommon.page.repository.model.PageLink
import com.valsanor.clientcommon.page.repository.model.ProductRule
import com.valsanor.clientcommon.page.repository.model.Show
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.toProductRuleTypeSafe
import com.valsanor.clientcommon.shared.domain.Rating
import com.valsanor.clientcommon.shared.domain.toClassification
import com.valsanor.clientcommon.shared.models.toPhiloTime
import com.valsanor.gql.fragment.CompleteTile
import com.valsanor.gql.fragment.CompleteTileDetails
import com.valsanor.gql.type.AssetType
import com.valsanor.gql.type.ConnectionStatus
import com.valsanor.gql.type.HeroFormatType
import com.valsanor.gql.type.PageType
import com.valsanor.gql.type.ShowType
import com.valsanor.gql.type.TileBehaviorType

/**
 * This is compared against each rating's classification in toAdvisories.
 */
const val ADVISORY = "advisory"

fun getTile(
    tileNode: CompleteTile,
    tileDetailNode: CompleteTileDetails? = null
): Tile {
    // The stable id mixes the universal URL, show id, episode id, channel id and collection link
    // typeId, and null fields count as 0. toInt keeps only the low 32 bits of the Long hash, so
    // tiles with the same five fields get the same id.
    val id = hashCodeLong(
        tileNode.universalURL,
        tileNode.show?.showId,
        tileNode.episode?.episodeId,
        tileNode.channel?.channelId,
        tileNode.collection?.link?.typeId
    ).toInt()
    // The ratings are mapped once and reused for both classification and advisories.
    // Classification below uses the show type when a show exists, otherwise null.
    val ratings = tileNode.ratings
        .map { Rating(classification = it.classification, value = it.value) }.toTypedArray()
    return Tile(
        stableId = id,
        airingTime = tileNode.airingTime?.let { it.toPhiloTime() },
        title = tileNode.title,
        subTitle = tileNode.subtitle,
        description = tileNode.description,
        longDescription = tileNode.longDescription ?: tileDetailNode?.longDescription,
        lastPlayedAt = tileNode.lastPlayedAt,
        isInPlan = tileNode.isInPlan,
        isDvr = tileNode.isDVR,
        isBlackout = tileNode.isBlackout,
        durationInSeconds = tileNode.durationInSeconds,
        hasPlayable = tileNode.hasPlayable,
        hasUpcoming = tileNode.hasUpcoming,
        hero = tileNode.hero?.let {
            // The hero format is parsed with safeValueOf, and the navigation action is built only
            // when present.
            Hero(
                type = HeroFormatType.safeValueOf(it.type),
                shouldHaveSaveButton = it.shouldHaveSaveShowButton,
                shouldHaveFavoriteButton = it.shouldHaveFavoriteChannelButton,
                shouldHavePlayButton = it.shouldHavePlayButton,
                navigationAction = it.navigationAction?.let { na ->
                    HeroNavigationAction(
                        iconUrl = na.iconURL,
                        label = na.label,
                        url = na.url
                    )
                }
            )
        },
        classification = ratings.toClassification(tileNode.show?.type?.let { ShowType.safeValueOf(it) }),
        advisories = ratings.toAdvisories(),
        newForUser = tileNode.newForUser,
        playableAssetId = tileNode.playableAssetId,
        playableAssetType = tileNode.playableAssetType?.let { AssetType.safeValueOf(it) },
        playbackPercentage = tileNode.playbackPercentage,
        availabilityStartsAt = tileNode.availabilityStartsAt?.let { it.toPhiloTime() },
        availabilityEndsAt = tileNode.availabilityEndsAt?.let { it.toPhiloTime() },
        isWatched = tileNode.isWatched,
        behaviors = tileNode.behaviors.map { TileBehaviorType.safeValueOf(it) }.toTypedArray(),
        header = tileNode.header?.let { Header(title = it.title, iconUrl = it.iconURL) },
        channel = tileNode.channel?.let {
            // The logo URLs are null when the corresponding logo object is absent.
            Channel(
                id = it.channelId,
                name = it.displayName,
                whiteLogoUrl = it.whiteLogo?.smallWhite,
                darkLogoUrl = it.darkLogo?.smallDark,
                isFavorite = it.isFavorite
            )
        },
        show = tileNode.show?.let {
            // The show type string is parsed with ShowType.safeValueOf, and dates are converted
            // with toPhiloTime.
            Show(
                id = it.id,
                showId = it.showId,
                type = ShowType.safeValueOf(it.type),
                bannerImageUrl = it.bannerImage?.url,
                posterImageUrl = it.posterImage?.url,
                horizontalIconicImageUrl = it.horizontalIconicImage?.url,
                squareIconicImageUrl = it.squareIconicImage?.url,
                hasFollow = it.hasFollow,
                movieReleaseYear = it.movieReleaseYear,
                totalSeasons = it.totalSeasons,
                hasNumberedEpisodes = it.hasNumberedEpisodes,
                originalAirDate = it.originalAirDate?.let { date -> date.toPhiloTime() },
                hasNotification = it.hasNotification
            )
        },
        episode = tileNode.episode?.let {
            Episode(
                id = it.id,
                episodeId = it.episodeId,
                episodeNum = it.episodeNum,
                seasonNum = it.seasonNum,
                horizontalIconicImageUrl = it.horizontalIconicImage?.url,
                squareIconicImageUrl = it.squareIconicImage?.url,
                originalAirDate = it.originalAirDate?.let { date -> date.toPhiloTime() }
            )
        },
        collection = tileNode.collection?.let {
            // The collection link is read without a null check, so every collection in the
            // fragment carries a link, and its type string is parsed with PageType.safeValueOf.
            Collection(
                name = it.name,
                image = it.image?.url,
                link = PageLink(
                    type = PageType.safeValueOf(it.link.type),
                    typeId = it.link.typeId,
                    filter = it.link.filter,
                    filterId = it.link.filterId,
                    sorterId = it.link.sorterId
                )
            )
        },
        collectionGroup = tileNode.collectionGroup?.let {
            CollectionGroup(
                title = it.title,
                description = it.description,
                tileImageUrl = it.tileImage?.url,
                backdropImageUrl = it.backdropImage?.url
            )
        },
        analyticsId = tileNode.analytics.analyticsId,
        notInPlanProduct = tileNode.notInPlanProducts.map {
            // Each not-in-plan product keeps its id, and its type is converted with
            // toProductRuleTypeSafe.
            ProductRule(it.id, it.type.toProductRuleTypeSafe())
        }.toTypedArray(),
        universalUrl = tileNode.universalURL,
        accessibilityText = tileNode.accessibility?.descriptiveText,
        previewUrl = tileDetailNode?.previewURL ?: tileNode.previewURL,
        hasNumberedEpisodes = tileNode.show?.hasNumberedEpisodes
    )
}

/**
 * Keeps only ratings classified as advisory, joins their values with ", ", and returns null when
 * none match. For example, advisory "L", rating "TV-14" and advisory "V" give "L, V".
 */
fun Array<Rating>.toAdvisories(): String? {
    return this.filter { it.classification == ADVISORY }
        .map { it.value }
        .joinToString(", ")
        .ifEmpty { null }
}

/**
 * Delegates to ConnectionStatus.safeValueOf on the receiver string.
 */
fun String.toConnectionStatus(): ConnectionStatus {
    return ConnectionStatus.safeValueOf(this)
}

/**
 * Computes a 31-multiplier polynomial hash in Long arithmetic, where overflow wraps silently and a
 * null counts as 0. For example, ("a", null) gives 31*0+97=97, then 31*97+0=3007. The empty check
 * returns the same 0 the loop would produce.
 */
fun hashCodeLong(vararg values: Any?): Long {
    if (values.isEmpty()) return 0L
    var result = 0L
    for (element in values) {
        result = 31 * result + (element?.hashCode() ?: 0)
    }
    return result
}
