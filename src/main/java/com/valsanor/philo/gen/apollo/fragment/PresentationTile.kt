/*
 * Models one tile: display text, state flags, availability and playback dates, and optional links
 * to a channel, show, episode, collection or collection group. Most nested types are small local
 * field sets. TileImage, BackdropImage, Image1 and Episode reach the PresentationImage or
 * PresentationEpisode fragments, and Link reaches PageLinkFragment. Apart from the ratings,
 * behaviors and notInPlanProducts lists, Analytics is the only required nested value.
 */
package com.valsanor.philo.gen.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.valsanor.philo.gen.apollo.type.AssetType
import com.valsanor.philo.gen.apollo.type.HeroAssetType
import com.valsanor.philo.gen.apollo.type.HeroFormatType
import com.valsanor.philo.gen.apollo.type.ImageSize
import com.valsanor.philo.gen.apollo.type.ImageType
import com.valsanor.philo.gen.apollo.type.ProductRuleType
import com.valsanor.philo.gen.apollo.type.TileBehaviorType
import java.util.Date

data class PresentationTile(
  val airingTime: Date?,
  val title: String,
  val subtitle: String?,
  val description: String?,
  val lastPlayedAt: Date?,
  val isInPlan: Boolean,
  val isDVR: Boolean,
  val isBlackout: Boolean,
  val durationInSeconds: Int?,
  val hasPlayable: Boolean,
  val hasUpcoming: Boolean,
  val hero: Hero?,
  val ratings: List<Rating>,
  val newForUser: Boolean,
  val playableAssetId: String?,
  val playableAssetType: AssetType?,
  val playbackPercentage: Int,
  val availabilityStartsAt: Date?,
  val availabilityEndsAt: Date?,
  val isWatched: Boolean,
  val behaviors: List<TileBehaviorType>,
  val header: Header?,
  val channel: Channel?,
  val show: Show?,
  val episode: Episode?,
  val collection: Collection?,
  val collectionGroup: CollectionGroup?,
  val analytics: Analytics,
  val notInPlanProducts: List<NotInPlanProduct>,
  val universalURL: String?,
) : Fragment.Data {
  /**
   * title is required here, while both images and the description may be null.
   */
  data class CollectionGroup(
    val tileImage: TileImage?,
    val backdropImage: BackdropImage?,
    val title: String,
    val description: String?,
  )

  data class TileImage(
    val __typename: String,
    val presentationImage: PresentationImage,
  )

  data class BackdropImage(
    val __typename: String,
    val presentationImage: PresentationImage,
  )

  data class Collection(
    val image: Image1?,
    val name: String,
    val link: Link,
  )

  /**
   * Image1 wraps PresentationImage and is a different type from Image, which is a plain type, size
   * and url triple used by Hero.
   */
  data class Image1(
    val __typename: String,
    val presentationImage: PresentationImage,
  )

  data class Link(
    val __typename: String,
    val pageLinkFragment: PageLinkFragment,
  )

  data class NotInPlanProduct(
    val type: ProductRuleType,
  )

  data class Analytics(
    val analyticsId: String,
  )

  data class Rating(
    val classification: String,
    val value: String,
  )

  /**
   * The image and navigationAction of a Hero are optional, but its format type, asset type and the
   * three button flags are required.
   */
  data class Hero(
    val type: HeroFormatType,
    val image: Image?,
    val assetType: HeroAssetType,
    val shouldHaveSaveShowButton: Boolean,
    val shouldHaveFavoriteChannelButton: Boolean,
    val shouldHavePlayButton: Boolean,
    val navigationAction: NavigationAction?,
  )

  /**
   * This NavigationAction differs from the one in NotificationFragment: here iconURL is nullable.
   */
  data class NavigationAction(
    val iconURL: String?,
    val label: String,
    val url: String,
  )

  data class Image(
    val type: ImageType,
    val size: ImageSize,
    val url: String,
  )

  /**
   * Channel and Show each carry two required id strings: id, and channelId or showId.
   */
  data class Channel(
    val id: String,
    val channelId: String,
  )

  data class Header(
    val title: String,
    val iconURL: String?,
  )

  data class Show(
    val id: String,
    val showId: String,
  )

  /**
   * Carries its own id and episodeId beside the wrapped PresentationEpisode, which has no id
   * field.
   */
  data class Episode(
    val __typename: String,
    val id: String,
    val episodeId: String,
    val presentationEpisode: PresentationEpisode,
  )
}
