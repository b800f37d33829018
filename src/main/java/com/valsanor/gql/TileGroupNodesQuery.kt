/*
 * Fetches a set of nodes by id and, for each node that is a tile group, the first page of its
 * tiles with full tile detail. The query class holds the three variables and passes them to a
 * variables adapter for writing. It returns a response adapter that reads the reply into the
 * nested classes below. Those classes follow the selection set field for field, and each
 * implements the fragment interfaces whose fields it carries, so one object can be passed wherever
 * CompleteTile, TileGroupTileFragment or their sub-interfaces are expected. The companion object
 * holds the operation id, text and name that the overrides return.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.TileGroupNodesQuery_ResponseAdapter
import com.valsanor.gql.adapter.TileGroupNodesQuery_VariablesAdapter
import com.valsanor.gql.fragment.CompleteEpisode
import com.valsanor.gql.fragment.CompleteEpisode__HorizontalIconicImage
import com.valsanor.gql.fragment.CompleteEpisode__SquareIconicImage
import com.valsanor.gql.fragment.CompleteTile
import com.valsanor.gql.fragment.CompleteTile__Accessibility
import com.valsanor.gql.fragment.CompleteTile__Analytics
import com.valsanor.gql.fragment.CompleteTile__BackdropImage
import com.valsanor.gql.fragment.CompleteTile__BannerImage
import com.valsanor.gql.fragment.CompleteTile__Channel
import com.valsanor.gql.fragment.CompleteTile__Collection
import com.valsanor.gql.fragment.CompleteTile__CollectionGroup
import com.valsanor.gql.fragment.CompleteTile__DarkLogo
import com.valsanor.gql.fragment.CompleteTile__Episode
import com.valsanor.gql.fragment.CompleteTile__Header
import com.valsanor.gql.fragment.CompleteTile__Hero
import com.valsanor.gql.fragment.CompleteTile__HorizontalIconicImage
import com.valsanor.gql.fragment.CompleteTile__HorizontalIconicImage1
import com.valsanor.gql.fragment.CompleteTile__Image
import com.valsanor.gql.fragment.CompleteTile__Image1
import com.valsanor.gql.fragment.CompleteTile__Link
import com.valsanor.gql.fragment.CompleteTile__NavigationAction
import com.valsanor.gql.fragment.CompleteTile__NotInPlanProduct
import com.valsanor.gql.fragment.CompleteTile__PosterImage
import com.valsanor.gql.fragment.CompleteTile__Rating
import com.valsanor.gql.fragment.CompleteTile__Show
import com.valsanor.gql.fragment.CompleteTile__SquareIconicImage
import com.valsanor.gql.fragment.CompleteTile__SquareIconicImage1
import com.valsanor.gql.fragment.CompleteTile__TileImage
import com.valsanor.gql.fragment.CompleteTile__WhiteLogo
import com.valsanor.gql.fragment.PageLinkFragment
import com.valsanor.gql.fragment.PaginationPageInfoFragment
import com.valsanor.gql.fragment.PresentationImage
import com.valsanor.gql.fragment.TileGroupTileFragment
import com.valsanor.gql.fragment.TileGroupTileFragment__Accessibility
import com.valsanor.gql.fragment.TileGroupTileFragment__Analytics
import com.valsanor.gql.fragment.TileGroupTileFragment__BackdropImage
import com.valsanor.gql.fragment.TileGroupTileFragment__BannerImage
import com.valsanor.gql.fragment.TileGroupTileFragment__Channel
import com.valsanor.gql.fragment.TileGroupTileFragment__Collection
import com.valsanor.gql.fragment.TileGroupTileFragment__CollectionGroup
import com.valsanor.gql.fragment.TileGroupTileFragment__DarkLogo
import com.valsanor.gql.fragment.TileGroupTileFragment__Edge
import com.valsanor.gql.fragment.TileGroupTileFragment__Episode
import com.valsanor.gql.fragment.TileGroupTileFragment__Header
import com.valsanor.gql.fragment.TileGroupTileFragment__Hero
import com.valsanor.gql.fragment.TileGroupTileFragment__HorizontalIconicImage
import com.valsanor.gql.fragment.TileGroupTileFragment__HorizontalIconicImage1
import com.valsanor.gql.fragment.TileGroupTileFragment__Image
import com.valsanor.gql.fragment.TileGroupTileFragment__Image1
import com.valsanor.gql.fragment.TileGroupTileFragment__Link
import com.valsanor.gql.fragment.TileGroupTileFragment__NavigationAction
import com.valsanor.gql.fragment.TileGroupTileFragment__Node
import com.valsanor.gql.fragment.TileGroupTileFragment__NotInPlanProduct
import com.valsanor.gql.fragment.TileGroupTileFragment__PageInfo
import com.valsanor.gql.fragment.TileGroupTileFragment__PosterImage
import com.valsanor.gql.fragment.TileGroupTileFragment__Rating
import com.valsanor.gql.fragment.TileGroupTileFragment__Show
import com.valsanor.gql.fragment.TileGroupTileFragment__SquareIconicImage
import com.valsanor.gql.fragment.TileGroupTileFragment__SquareIconicImage1
import com.valsanor.gql.fragment.TileGroupTileFragment__Summary
import com.valsanor.gql.fragment.TileGroupTileFragment__TileImage
import com.valsanor.gql.fragment.TileGroupTileFragment__WhiteLogo
import com.valsanor.gql.selections.TileGroupNodesQuerySelections

class TileGroupNodesQuery(
  val ids: Array<String>,
  val initialTiles: Int,
  val includeTileDescription: Boolean,
) : Query<TileGroupNodesQuery.Data> {
  /**
   * Fixed to false for every instance; no constructor argument changes it.
   */
  override val ignoreErrors: Boolean = false

  /**
   * Returns the constant OPERATION_ID, shared by every instance whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the whole query text with every fragment it uses appended, so it can be sent as one
   * self-contained document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must stay equal to the name after the query keyword in OPERATION_DOCUMENT; editing one without
   * the other makes them disagree.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Passes this query object itself to the variables adapter, which reads ids, initialTiles and
   * includeTileDescription from it; withDefaultValues is passed on unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    TileGroupNodesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps the Data response adapter with obj() so it reads a JSON object into Data; the nested
   * classes must keep matching what that adapter builds.
   */
  override fun adapter(): Adapter<Data> = TileGroupNodesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under a field named "data" of the schema's Query type, taking its
   * children from TileGroupNodesQuerySelections.__root; each call builds a new CompiledField.
   */
  override fun rootField(): CompiledField = 
      CompiledField.Builder(name = "data"
  , type = com.valsanor.gql.type.Query.type).selections(TileGroupNodesQuerySelections.__root).build()

  /**
   * Common view of each entry in Data.nodes; __typename is the only field the document selects for
   * every node, so it is all this interface exposes.
   */
  interface Node {
    val __typename: kotlin.String
  }

  /**
   * Entry for a node of type TileGroup, the only type for which the document selects id and tiles.
   */
  class TileGroupNode(
    override val __typename: kotlin.String,
    val id: kotlin.String,
    val tiles: Tiles,
  ) : Node

  /**
   * Entry for a node of any other type; the document selects only __typename for those, so nothing
   * else is available.
   */
  class OtherNode(
    override val __typename: kotlin.String,
  ) : Node

  /**
   * Root of the parsed reply. Elements of nodes may be null. Like every class here it is a plain
   * class, so equals compares identity and two replies with identical content are not equal.
   */
  class Data(
    val nodes: Array<Node?>,
  ) : Query.Data

  /**
   * The tile connection of one group. __typename has no override because the query adds it beside
   * the fragment rather than inside it. edges may be null, and each edge in it may also be null.
   */
  class Tiles(
    val __typename: kotlin.String,
    override val status: kotlin.String,
    override val pageInfo: PageInfo,
    override val summary: Summary,
    override val edges: Array<Edge?>?,
  ) : TileGroupTileFragment

  /**
   * node is nullable, so callers must handle an edge that carries no tile.
   */
  class Edge(
    override val node: Node1?,
  ) : TileGroupTileFragment__Edge

  /**
   * initialRelativeIndex and totalCount are kept exactly as sent, with no range check here.
   */
  class Summary(
    override val initialRelativeIndex: Int,
    override val totalCount: Int,
  ) : TileGroupTileFragment__Summary

  /**
   * Paging state of the tile connection; one set of fields satisfies both
   * PaginationPageInfoFragment and the tile group page info interface. Both cursors are nullable,
   * so callers must handle a page with no cursor.
   */
  class PageInfo(
    override val __typename: kotlin.String,
    override val hasPreviousPage: Boolean,
    override val hasNextPage: Boolean,
    override val endCursor: kotlin.String?,
    override val startCursor: kotlin.String?,
  ) : PaginationPageInfoFragment, TileGroupTileFragment__PageInfo

  /**
   * One tile with every field of CompleteTile. description is nullable because the document asks
   * for it only when includeTileDescription is true, so with that flag false it has no value.
   * ratings, behaviors, notInPlanProducts and analytics are non-null, while header, channel, show,
   * episode, collection and collectionGroup may each be absent.
   */
  class Node1(
    override val __typename: kotlin.String,
    override val airingTime: kotlin.String?,
    override val title: kotlin.String,
    override val subtitle: kotlin.String?,
    override val description: kotlin.String?,
    override val longDescription: kotlin.String?,
    override val lastPlayedAt: kotlin.String?,
    override val isInPlan: Boolean,
    override val isDVR: Boolean,
    override val isBlackout: Boolean,
    override val durationInSeconds: Int?,
    override val hasPlayable: Boolean,
    override val hasUpcoming: Boolean,
    override val hero: Hero?,
    override val ratings: Array<Rating>,
    override val newForUser: Boolean,
    override val playableAssetId: kotlin.String?,
    override val playableAssetType: kotlin.String?,
    override val playbackPercentage: Int,
    override val availabilityStartsAt: kotlin.String?,
    override val availabilityEndsAt: kotlin.String?,
    override val isWatched: Boolean,
    override val behaviors: Array<kotlin.String>,
    override val header: Header?,
    override val channel: Channel?,
    override val show: Show?,
    override val episode: Episode?,
    override val collection: Collection?,
    override val collectionGroup: CollectionGroup?,
    override val analytics: Analytics,
    override val notInPlanProducts: Array<NotInPlanProduct>,
    override val universalURL: kotlin.String?,
    override val accessibility: Accessibility?,
    override val previewURL: kotlin.String?,
  ) : CompleteTile, TileGroupTileFragment__Node

  /**
   * The hero image is requested at TEMPLATE max size and selects type, size and url without
   * __typename, which is why it has its own Image class instead of a PresentationImage. The
   * navigation icon is requested as a DEFAULT SVG at size L.
   */
  class Hero(
    override val type: kotlin.String,
    override val image: Image?,
    override val assetType: kotlin.String,
    override val shouldHaveSaveShowButton: Boolean,
    override val shouldHaveFavoriteChannelButton: Boolean,
    override val shouldHavePlayButton: Boolean,
    override val navigationAction: NavigationAction?,
  ) : CompleteTile__Hero, TileGroupTileFragment__Hero

  /**
   * One entry of notInPlanProducts, identified by id and type.
   */
  class NotInPlanProduct(
    override val id: kotlin.String,
    override val type: kotlin.String,
  ) : CompleteTile__NotInPlanProduct, TileGroupTileFragment__NotInPlanProduct

  /**
   * Also implements CompleteEpisode, whose two images are requested without a strictMatch
   * argument, so they use HorizontalIconicImage1 and SquareIconicImage1 rather than the show's
   * image classes.
   */
  class Episode(
    override val __typename: kotlin.String,
    override val id: kotlin.String,
    override val episodeId: kotlin.String,
    override val episodeNum: Int?,
    override val seasonNum: Int?,
    override val horizontalIconicImage: HorizontalIconicImage1?,
    override val squareIconicImage: SquareIconicImage1?,
    override val originalAirDate: kotlin.String?,
  ) : CompleteEpisode, CompleteTile__Episode, TileGroupTileFragment__Episode

  /**
   * The collection image is HORIZONTAL and ICONIC at TEMPLATE size; link carries the
   * PageLinkFragment fields.
   */
  class Collection(
    override val image: Image1?,
    override val name: kotlin.String,
    override val link: Link,
  ) : CompleteTile__Collection, TileGroupTileFragment__Collection

  /**
   * tileImage and backdropImage are both requested HORIZONTAL and ICONIC at TEMPLATE size; only
   * title is non-null.
   */
  class CollectionGroup(
    override val tileImage: TileImage?,
    override val backdropImage: BackdropImage?,
    override val title: kotlin.String,
    override val description: kotlin.String?,
  ) : CompleteTile__CollectionGroup, TileGroupTileFragment__CollectionGroup

  /**
   * Non-null on every tile, so each tile in the reply must carry an analyticsId.
   */
  class Analytics(
    override val analyticsId: kotlin.String,
  ) : CompleteTile__Analytics, TileGroupTileFragment__Analytics

  /**
   * The object may be absent on a tile, but when present descriptiveText is non-null.
   */
  class Accessibility(
    override val descriptiveText: kotlin.String,
  ) : CompleteTile__Accessibility, TileGroupTileFragment__Accessibility

  /**
   * The header icon is requested as a DEFAULT SVG with no size argument, unlike the hero
   * navigation icon.
   */
  class Header(
    override val title: kotlin.String,
    override val iconURL: kotlin.String?,
  ) : CompleteTile__Header, TileGroupTileFragment__Header

  /**
   * One entry of ratings; both strings are non-null.
   */
  class Rating(
    override val classification: kotlin.String,
    override val value: kotlin.String,
  ) : CompleteTile__Rating, TileGroupTileFragment__Rating

  /**
   * The four images differ in strictMatch: bannerImage (HORIZONTAL, BANNER) and posterImage
   * (VERTICAL, BANNER) pass true, while the two ICONIC images pass false.
   */
  class Show(
    override val id: kotlin.String,
    override val showId: kotlin.String,
    override val type: kotlin.String,
    override val hasNumberedEpisodes: Boolean,
    override val totalSeasons: Int,
    override val bannerImage: BannerImage?,
    override val horizontalIconicImage: HorizontalIconicImage?,
    override val squareIconicImage: SquareIconicImage?,
    override val posterImage: PosterImage?,
    override val movieReleaseYear: kotlin.String?,
    override val hasFollow: Boolean,
    override val hasNotification: Boolean,
    override val originalAirDate: kotlin.String?,
  ) : CompleteTile__Show, TileGroupTileFragment__Show

  /**
   * whiteLogo and darkLogo are two aliases of the same images field, one selecting smallWhite and
   * the other smallDark, so each wrapper holds one nullable string.
   */
  class Channel(
    override val id: kotlin.String,
    override val channelId: kotlin.String,
    override val displayName: kotlin.String?,
    override val isFavorite: Boolean,
    override val whiteLogo: WhiteLogo?,
    override val darkLogo: DarkLogo?,
  ) : CompleteTile__Channel, TileGroupTileFragment__Channel

  /**
   * The hero's image; it has no __typename because the hero selection does not ask for one.
   */
  class Image(
    override val type: kotlin.String,
    override val size: kotlin.String,
    override val url: kotlin.String,
  ) : CompleteTile__Image, TileGroupTileFragment__Image

  /**
   * label and url are non-null; iconURL may be null.
   */
  class NavigationAction(
    override val iconURL: kotlin.String?,
    override val label: kotlin.String,
    override val url: kotlin.String,
  ) : CompleteTile__NavigationAction, TileGroupTileFragment__NavigationAction

  /**
   * This and the image classes that follow share the same shape and implement PresentationImage.
   * Each stays a separate class because it satisfies a different fragment sub-interface; this one
   * is the show's HORIZONTAL BANNER image with strictMatch true.
   */
  class BannerImage(
    override val __typename: kotlin.String,
    override val url: kotlin.String,
    override val size: kotlin.String,
    override val type: kotlin.String,
  ) : PresentationImage, CompleteTile__BannerImage, TileGroupTileFragment__BannerImage

  /**
   * The show's HORIZONTAL ICONIC image, requested with strictMatch false.
   */
  class HorizontalIconicImage(
    override val __typename: kotlin.String,
    override val url: kotlin.String,
    override val size: kotlin.String,
    override val type: kotlin.String,
  ) : PresentationImage, CompleteTile__HorizontalIconicImage, TileGroupTileFragment__HorizontalIconicImage

  /**
   * The show's SQUARE ICONIC image, requested with strictMatch false.
   */
  class SquareIconicImage(
    override val __typename: kotlin.String,
    override val url: kotlin.String,
    override val size: kotlin.String,
    override val type: kotlin.String,
  ) : PresentationImage, CompleteTile__SquareIconicImage, TileGroupTileFragment__SquareIconicImage

  /**
   * The show's VERTICAL BANNER image, requested with strictMatch true.
   */
  class PosterImage(
    override val __typename: kotlin.String,
    override val url: kotlin.String,
    override val size: kotlin.String,
    override val type: kotlin.String,
  ) : PresentationImage, CompleteTile__PosterImage, TileGroupTileFragment__PosterImage

  /**
   * The collection's image.
   */
  class Image1(
    override val __typename: kotlin.String,
    override val url: kotlin.String,
    override val size: kotlin.String,
    override val type: kotlin.String,
  ) : PresentationImage, CompleteTile__Image1, TileGroupTileFragment__Image1

  /**
   * The collection group's tileImage.
   */
  class TileImage(
    override val __typename: kotlin.String,
    override val url: kotlin.String,
    override val size: kotlin.String,
    override val type: kotlin.String,
  ) : PresentationImage, CompleteTile__TileImage, TileGroupTileFragment__TileImage

  /**
   * The collection group's backdropImage.
   */
  class BackdropImage(
    override val __typename: kotlin.String,
    override val url: kotlin.String,
    override val size: kotlin.String,
    override val type: kotlin.String,
  ) : PresentationImage, CompleteTile__BackdropImage, TileGroupTileFragment__BackdropImage

  /**
   * type is non-null; filter, filterId, typeId and sorterId may each be null.
   */
  class Link(
    override val __typename: kotlin.String,
    override val filter: kotlin.String?,
    override val filterId: kotlin.String?,
    override val type: kotlin.String,
    override val typeId: kotlin.String?,
    override val sorterId: kotlin.String?,
  ) : PageLinkFragment, CompleteTile__Link, TileGroupTileFragment__Link

  /**
   * Read from the images field under the whiteLogo alias.
   */
  class WhiteLogo(
    override val smallWhite: kotlin.String?,
  ) : CompleteTile__WhiteLogo, TileGroupTileFragment__WhiteLogo

  /**
   * Read from the images field under the darkLogo alias.
   */
  class DarkLogo(
    override val smallDark: kotlin.String?,
  ) : CompleteTile__DarkLogo, TileGroupTileFragment__DarkLogo

  /**
   * The episode's horizontal image. It also implements CompleteEpisode's image interface, so one
   * object serves both the episode fragment and the tile fragment.
   */
  class HorizontalIconicImage1(
    override val __typename: kotlin.String,
    override val url: kotlin.String,
    override val size: kotlin.String,
    override val type: kotlin.String,
  ) : PresentationImage, CompleteEpisode__HorizontalIconicImage, CompleteTile__HorizontalIconicImage1, TileGroupTileFragment__HorizontalIconicImage1

  /**
   * The episode's square image, serving both the episode fragment and the tile fragment.
   */
  class SquareIconicImage1(
    override val __typename: kotlin.String,
    override val url: kotlin.String,
    override val size: kotlin.String,
    override val type: kotlin.String,
  ) : PresentationImage, CompleteEpisode__SquareIconicImage, CompleteTile__SquareIconicImage1, TileGroupTileFragment__SquareIconicImage1

  /**
   * Values shared by every instance and returned by the overrides above.
   */
  companion object {
    /**
     * Returned by id(); fixed, so it does not depend on the variables.
     */
    const val OPERATION_ID: String =
        "47f419fb982b91f18f16bf55ea7ad416f013631f5be2922a14732d147e86575a"

    /**
     * ${'$'} inserts a literal dollar sign, so GraphQL variable markers are not read as Kotlin
     * string templates. Fragments follow the operation, each after two spaces. Any change to the
     * selection must be matched in the response adapter, TileGroupNodesQuerySelections and the
     * classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "query tileGroupNodes(${'$'}ids: [ID!]!, ${'$'}initialTiles: Int!, ${'$'}includeTileDescription: Boolean!) { nodes(ids: ${'$'}ids) { __typename ... on TileGroup { id tiles(initialTiles: ${'$'}initialTiles) { __typename ...TileGroupTileFragment } } } }  fragment PaginationPageInfoFragment on PageInfo { hasPreviousPage hasNextPage endCursor startCursor }  fragment PresentationImage on Image { url size type }  fragment CompleteEpisode on EpisodeTile { episodeNum seasonNum horizontalIconicImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } squareIconicImage: image(maxSize: TEMPLATE, orientation: SQUARE, preferredType: ICONIC) { __typename ...PresentationImage } originalAirDate }  fragment PageLinkFragment on PageLink { filter filterId type typeId sorterId }  fragment CompleteTile on Tile { airingTime title subtitle description @include(if: ${'$'}includeTileDescription) longDescription lastPlayedAt isInPlan isDVR isBlackout durationInSeconds hasPlayable hasUpcoming hero { type image(maxSize: TEMPLATE) { type size url } assetType shouldHaveSaveShowButton shouldHaveFavoriteChannelButton shouldHavePlayButton navigationAction { iconURL(type: DEFAULT, format: SVG, size: L) label url } } ratings { classification value } newForUser playableAssetId playableAssetType playbackPercentage availabilityStartsAt availabilityEndsAt isWatched behaviors header { title iconURL(type: DEFAULT, format: SVG) } channel { id channelId displayName isFavorite whiteLogo: images { smallWhite } darkLogo: images { smallDark } } show { id showId type hasNumberedEpisodes totalSeasons bannerImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } horizontalIconicImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC, strictMatch: false) { __typename ...PresentationImage } squareIconicImage: image(maxSize: TEMPLATE, orientation: SQUARE, preferredType: ICONIC, strictMatch: false) { __typename ...PresentationImage } posterImage: image(maxSize: TEMPLATE, orientation: VERTICAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } movieReleaseYear hasFollow hasNotification originalAirDate } episode { __typename id episodeId ...CompleteEpisode } collection { image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } name link { __typename ...PageLinkFragment } } collectionGroup { tileImage(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } backdropImage(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } title description } analytics { analyticsId } notInPlanProducts { id type } universalURL accessibility { descriptiveText } previewURL }  fragment TileGroupTileFragment on TileConnection { status pageInfo { __typename ...PaginationPageInfoFragment } summary { initialRelativeIndex totalCount } edges { node { __typename ...CompleteTile } } }"

    /**
     * Matches the name after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "tileGroupNodes"
  }
}
