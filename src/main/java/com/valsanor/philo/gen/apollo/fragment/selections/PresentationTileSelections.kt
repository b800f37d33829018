/*
 * Describes, as Apollo compiled selections, every field the presentation-tile fragment asks for,
 * so the Apollo runtime can walk the response shape, for example when reading or writing the
 * normalized cache. The public __root list is the entry point. Each object-typed field in it
 * points at one of the private lists above it, and those lists may point at further lists or at
 * the __root of another selections object such as PresentationEpisodeSelections. The lists are
 * immutable values built once when the object initializes. Nested lists are declared before the
 * lists that use them because object properties initialize top to bottom.
 */
package com.valsanor.philo.gen.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.philo.gen.apollo.type.AnalyticsV2
import com.valsanor.philo.gen.apollo.type.AssetType
import com.valsanor.philo.gen.apollo.type.ChannelTile
import com.valsanor.philo.gen.apollo.type.CollectionGroup
import com.valsanor.philo.gen.apollo.type.CollectionTile
import com.valsanor.philo.gen.apollo.type.DateTime
import com.valsanor.philo.gen.apollo.type.EpisodeTile
import com.valsanor.philo.gen.apollo.type.GraphQLBoolean
import com.valsanor.philo.gen.apollo.type.GraphQLID
import com.valsanor.philo.gen.apollo.type.GraphQLString
import com.valsanor.philo.gen.apollo.type.HeroAssetType
import com.valsanor.philo.gen.apollo.type.HeroFormatType
import com.valsanor.philo.gen.apollo.type.HeroTile
import com.valsanor.philo.gen.apollo.type.Image
import com.valsanor.philo.gen.apollo.type.ImageSize
import com.valsanor.philo.gen.apollo.type.ImageType
import com.valsanor.philo.gen.apollo.type.NavigationAction
import com.valsanor.philo.gen.apollo.type.PageLink
import com.valsanor.philo.gen.apollo.type.PositiveInt
import com.valsanor.philo.gen.apollo.type.ProductRule
import com.valsanor.philo.gen.apollo.type.ProductRuleType
import com.valsanor.philo.gen.apollo.type.Rating
import com.valsanor.philo.gen.apollo.type.ShowTile
import com.valsanor.philo.gen.apollo.type.TileBehaviorType
import com.valsanor.philo.gen.apollo.type.TileHeader

object PresentationTileSelections {
  /**
   * Leaf fields of the hero image; all three are non-null, so an image missing any of them does
   * not fit this shape. Only the image field of __hero uses this list; __image1 has a different
   * shape and delegates to PresentationImageSelections instead.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ImageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = ImageSize.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The iconURL arguments are fixed literals, not variables, so they travel with the field.
   * Apollo's cache keys an argument-bearing field by its name plus its arguments, so asking for
   * another format, size or type would store a separate entry.
   */
  private val __navigationAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconURL",
      type = GraphQLString.type
    ).arguments(listOf(
        CompiledArgument.Builder(NavigationAction.__iconURL_format).value("SVG").build(),
        CompiledArgument.Builder(NavigationAction.__iconURL_size).value("L").build(),
        CompiledArgument.Builder(NavigationAction.__iconURL_type).value("DEFAULT").build()
      )).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selections for the optional hero object. Its image is requested with maxSize L, unlike the S
   * used for collection images further down. Its nested objects reuse __image and
   * __navigationAction, which is why those two lists sit above it.
   */
  private val __hero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = HeroFormatType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).arguments(listOf(
        CompiledArgument.Builder(HeroTile.__image_maxSize).value("L").build()
      )).selections(__image).build(),
    CompiledField.Builder(
      name = "assetType",
      type = HeroAssetType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldHaveSaveShowButton",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldHaveFavoriteChannelButton",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldHavePlayButton",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "navigationAction",
      type = NavigationAction.type
    ).selections(__navigationAction).build()
  )

  /**
   * Each rating carries two non-null strings; the list's own nullability is set at the ratings
   * field in __root.
   */
  private val __ratings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "classification",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The header icon takes only format and type, with no size argument, unlike the navigation icon
   * in __navigationAction.
   */
  private val __header: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconURL",
      type = GraphQLString.type
    ).arguments(listOf(
        CompiledArgument.Builder(TileHeader.__iconURL_format).value("SVG").build(),
        CompiledArgument.Builder(TileHeader.__iconURL_type).value("DEFAULT").build()
      )).build()
  )

  /**
   * Channel tiles, and show tiles in the next list, select only two non-null identifiers: id and a
   * type-specific id.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "showId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename is selected so the runtime can decide whether the EpisodeShared fragment applies.
   * It applies when the returned type name is Episode or EpisodeTile: an object typed EpisodeTile
   * gets the PresentationEpisodeSelections fields merged in, while any other type name yields only
   * id and episodeId.
   */
  private val __episode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "episodeId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EpisodeShared",
      possibleTypes = listOf("Episode", "EpisodeTile")
    ).selections(PresentationEpisodeSelections.__root).build()
  )

  /**
   * This list has the same shape as __tileImage and __backdropImage below: __typename plus the
   * Image fragment from PresentationImageSelections, applied only when __typename is Image. The
   * suffix keeps its name distinct from __image, which has a different shape.
   */
  private val __image1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(PresentationImageSelections.__root).build()
  )

  /**
   * The link's contents come from PageLinkFragmentSelections when __typename is PageLink; link is
   * non-null in __collection, so a collection without a link does not fit.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageLink",
      possibleTypes = listOf("PageLink")
    ).selections(PageLinkFragmentSelections.__root).build()
  )

  /**
   * The collection image asks for a small, horizontal, iconic image; the same three literal values
   * are used for both images in __collectionGroup.
   */
  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).arguments(listOf(
        CompiledArgument.Builder(CollectionTile.__image_maxSize).value("S").build(),
        CompiledArgument.Builder(CollectionTile.__image_orientation).value("HORIZONTAL").build(),
        CompiledArgument.Builder(CollectionTile.__image_preferredType).value("ICONIC").build()
      )).selections(__image1).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = PageLink.type.notNull()
    ).selections(__link).build()
  )

  /**
   * Identical to __backdropImage; each image field of __collectionGroup points at its own list.
   */
  private val __tileImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(PresentationImageSelections.__root).build()
  )

  private val __backdropImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(PresentationImageSelections.__root).build()
  )

  /**
   * Both images carry the same argument values, S, HORIZONTAL and ICONIC, but they are different
   * fields, so the response and the cache hold them separately.
   */
  private val __collectionGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tileImage",
      type = Image.type
    ).arguments(listOf(
        CompiledArgument.Builder(CollectionGroup.__tileImage_maxSize).value("S").build(),
        CompiledArgument.Builder(CollectionGroup.__tileImage_orientation).value("HORIZONTAL").build(),
        CompiledArgument.Builder(CollectionGroup.__tileImage_preferredType).value("ICONIC").build()
      )).selections(__tileImage).build(),
    CompiledField.Builder(
      name = "backdropImage",
      type = Image.type
    ).arguments(listOf(
        CompiledArgument.Builder(CollectionGroup.__backdropImage_maxSize).value("S").build(),
        CompiledArgument.Builder(CollectionGroup.__backdropImage_orientation).value("HORIZONTAL").build(),
        CompiledArgument.Builder(CollectionGroup.__backdropImage_preferredType).value("ICONIC").build()
      )).selections(__backdropImage).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only the analytics identifier is read; analytics itself is non-null in __root.
   */
  private val __analytics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each product rule is read for its type alone.
   */
  private val __notInPlanProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ProductRuleType.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "airingTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).condition(listOf(
        CompiledCondition("includeTileDescription", false)
      )).build(),
    CompiledField.Builder(
      name = "lastPlayedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isInPlan",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDVR",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBlackout",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "durationInSeconds",
      type = PositiveInt.type
    ).build(),
    CompiledField.Builder(
      name = "hasPlayable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasUpcoming",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hero",
      type = HeroTile.type
    ).selections(__hero).build(),
    CompiledField.Builder(
      name = "ratings",
      type = Rating.type.notNull().list().notNull()
    ).selections(__ratings).build(),
    CompiledField.Builder(
      name = "newForUser",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "playableAssetId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "playableAssetType",
      type = AssetType.type
    ).build(),
    CompiledField.Builder(
      name = "playbackPercentage",
      type = PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availabilityStartsAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "availabilityEndsAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isWatched",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "behaviors",
      type = TileBehaviorType.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = TileHeader.type
    ).selections(__header).build(),
    CompiledField.Builder(
      name = "channel",
      type = ChannelTile.type
    ).selections(__channel).build(),
    CompiledField.Builder(
      name = "show",
      type = ShowTile.type
    ).selections(__show).build(),
    CompiledField.Builder(
      name = "episode",
      type = EpisodeTile.type
    ).selections(__episode).build(),
    CompiledField.Builder(
      name = "collection",
      type = CollectionTile.type
    ).selections(__collection).build(),
    CompiledField.Builder(
      name = "collectionGroup",
      type = CollectionGroup.type
    ).selections(__collectionGroup).build(),
    CompiledField.Builder(
      name = "analytics",
      type = AnalyticsV2.type.notNull()
    ).selections(__analytics).build(),
    CompiledField.Builder(
      name = "notInPlanProducts",
      type = ProductRule.type.notNull().list().notNull()
    ).selections(__notInPlanProducts).build(),
    CompiledField.Builder(
      name = "universalURL",
      type = GraphQLString.type
    ).build()
  )
}
