/*
 * Tile holds the display and playback state of one item on a page, along with optional Hero,
 * Header, Channel, Show, Episode, Collection and CollectionGroup models and a list of ProductRule
 * entries. As a data class it gets a generated copy, componentN functions and toString, but equals
 * and hashCode are written by hand. Each constructor property is checked in equals and folded into
 * hashCode in the same order. A newly added property must go into both methods, or two tiles
 * differing only in it would compare equal.
 */
package com.valsanor.clientcommon.page.repository.model

import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.gql.type.AssetType
import com.valsanor.gql.type.TileBehaviorType

/**
 * Only longDescription, advisories, accessibilityText and previewUrl have defaults and can be
 * omitted by callers; hasNumberedEpisodes is nullable yet has no default, so every caller must
 * pass it.
 */
data class Tile(
    val stableId: Int,
    val airingTime: PhiloTime?,
    val title: String,
    val subTitle: String?,
    val description: String?,
    val longDescription: String? = null,
    val lastPlayedAt: String?,
    val isInPlan: Boolean,
    val isDvr: Boolean,
    val isBlackout: Boolean,
    val durationInSeconds: Int?,
    val hasPlayable: Boolean,
    val hasUpcoming: Boolean,
    val hero: Hero?,
    val classification: String?,
    val advisories: String? = null,
    val newForUser: Boolean,
    val playableAssetId: String?,
    val playableAssetType: AssetType?,
    val playbackPercentage: Int,
    val availabilityStartsAt: PhiloTime?,
    val availabilityEndsAt: PhiloTime?,
    val isWatched: Boolean,
    val behaviors: Array<TileBehaviorType>,
    val header: Header?,
    val channel: Channel?,
    val show: Show?,
    val episode: Episode?,
    val collection: Collection?,
    val collectionGroup: CollectionGroup?,
    val analyticsId: String,
    val notInPlanProduct: Array<ProductRule>,
    val universalUrl: String?,
    val accessibilityText: String? = null,
    val previewUrl: String? = null,
    val hasNumberedEpisodes: Boolean?
) {
    // Array properties are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut skips the property-by-property walk when both references point at the
        // same object.
        if (this === other) return true
        // When other is null, other?.javaClass is null and the tile's class differs from it, so
        // this also returns false. A data class cannot be open, so this exact-class test admits
        // nothing more than an is-check would.
        if (javaClass != other?.javaClass) return false

        // Smart-casts other so the later lines can read its properties; the class check above
        // guarantees the cast succeeds.
        other as Tile

        if (stableId != other.stableId) return false
        if (airingTime != other.airingTime) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (description != other.description) return false
        if (longDescription != other.longDescription) return false
        if (lastPlayedAt != other.lastPlayedAt) return false
        if (isInPlan != other.isInPlan) return false
        if (isDvr != other.isDvr) return false
        if (isBlackout != other.isBlackout) return false
        if (durationInSeconds != other.durationInSeconds) return false
        if (hasPlayable != other.hasPlayable) return false
        if (hasUpcoming != other.hasUpcoming) return false
        if (hero != other.hero) return false
        if (classification != other.classification) return false
        if (advisories != other.advisories) return false
        if (newForUser != other.newForUser) return false
        if (playableAssetId != other.playableAssetId) return false
        if (playableAssetType != other.playableAssetType) return false
        if (playbackPercentage != other.playbackPercentage) return false
        if (availabilityStartsAt != other.availabilityStartsAt) return false
        if (availabilityEndsAt != other.availabilityEndsAt) return false
        if (isWatched != other.isWatched) return false
        // contentEquals compares length and then elements pairwise, so the same behaviors listed
        // in a different order make two tiles unequal.
        if (!behaviors.contentEquals(other.behaviors)) return false
        if (header != other.header) return false
        if (channel != other.channel) return false
        if (show != other.show) return false
        if (episode != other.episode) return false
        if (collection != other.collection) return false
        if (collectionGroup != other.collectionGroup) return false
        if (analyticsId != other.analyticsId) return false
        // Elements are matched in order using ProductRule's own equals.
        if (!notInPlanProduct.contentEquals(other.notInPlanProduct)) return false
        if (universalUrl != other.universalUrl) return false
        if (accessibilityText != other.accessibilityText) return false
        if (previewUrl != other.previewUrl) return false
        if (hasNumberedEpisodes != other.hasNumberedEpisodes) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from stableId itself; each later step multiplies by 31 and adds the next
        // property's hash, wrapping on Int overflow. For example, stableId 1 with a null
        // airingTime gives 31 * 1 + 0 = 31 after the next line.
        var result = stableId
        result = 31 * result + (airingTime?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (longDescription?.hashCode() ?: 0)
        result = 31 * result + (lastPlayedAt?.hashCode() ?: 0)
        result = 31 * result + isInPlan.hashCode()
        result = 31 * result + isDvr.hashCode()
        result = 31 * result + isBlackout.hashCode()
        // The Int value itself serves as its hash. A null duration and a duration of 0 therefore
        // hash alike, though equals still tells them apart.
        result = 31 * result + (durationInSeconds ?: 0)
        result = 31 * result + hasPlayable.hashCode()
        result = 31 * result + hasUpcoming.hashCode()
        result = 31 * result + (hero?.hashCode() ?: 0)
        result = 31 * result + (classification?.hashCode() ?: 0)
        result = 31 * result + (advisories?.hashCode() ?: 0)
        result = 31 * result + newForUser.hashCode()
        result = 31 * result + (playableAssetId?.hashCode() ?: 0)
        result = 31 * result + (playableAssetType?.hashCode() ?: 0)
        result = 31 * result + playbackPercentage
        result = 31 * result + (availabilityStartsAt?.hashCode() ?: 0)
        result = 31 * result + (availabilityEndsAt?.hashCode() ?: 0)
        result = 31 * result + isWatched.hashCode()
        // contentHashCode pairs with the contentEquals check on behaviors, so tiles that are equal
        // always produce the same hash.
        result = 31 * result + behaviors.contentHashCode()
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (show?.hashCode() ?: 0)
        result = 31 * result + (episode?.hashCode() ?: 0)
        result = 31 * result + (collection?.hashCode() ?: 0)
        result = 31 * result + (collectionGroup?.hashCode() ?: 0)
        result = 31 * result + analyticsId.hashCode()
        result = 31 * result + notInPlanProduct.contentHashCode()
        result = 31 * result + (universalUrl?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (previewUrl?.hashCode() ?: 0)
        result = 31 * result + (hasNumberedEpisodes?.hashCode() ?: 0)
        // The result can be negative after overflow, which hash-based collections accept.
        return result
    }
}
