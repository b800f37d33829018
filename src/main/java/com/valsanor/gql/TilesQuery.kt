/*
 * Models one GraphQL operation that fetches a page of tiles through the Apollo runtime. TilesQuery
 * carries the operation's variables and hands Apollo the operation's id, name, text, variable
 * writer, response adapter and root selection tree. The nested classes hold the parsed response:
 * Data wraps Tiles, which holds page info, a summary and edges whose nodes carry the CompleteTile
 * selection set. The nested classes implement the fragment interfaces, so fragment-typed code can
 * read them directly. Paging runs in a loop: read pageInfo from one response, then build a new
 * TilesQuery whose cursor variables come from it.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.TilesQuery_ResponseAdapter
import com.valsanor.gql.adapter.TilesQuery_VariablesAdapter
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
import com.valsanor.gql.selections.TilesQuerySelections

/**
 * Each constructor property is one operation variable, and serializeVariables passes this whole
 * object to the variables adapter. The endCursor variable feeds the after argument and startCursor
 * feeds before. For the next page, pass the previous response's pageInfo.endCursor as endCursor
 * when hasNextPage is true. For the previous page, pass pageInfo.startCursor as startCursor when
 * hasPreviousPage is true. Only includeTileDescription is non-null, matching Boolean! in the
 * operation text.
 */
class TilesQuery(
    val endCursor: String?,
    val startCursor: String?,
    val first: Int?,
    val last: Int?,
    val initialCursor: String?,
    val includeTileDescription: Boolean,
) : Query<TilesQuery.Data> {
  /**
   * Set to false, so this operation does not ask Apollo to skip GraphQL errors returned with the
   * response.
   */
  override val ignoreErrors: Boolean = false

  /**
   * Returns the fixed identifier from the companion object, which Apollo can send in place of the
   * full operation text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is passed through unchanged, so this class does not decide whether default
   * variable values are written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    TilesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the object adapter for Data so Apollo reads it as a JSON object.
   */
  override fun adapter(): Adapter<Data> = TilesQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree from the root field named data on the schema's Query type, with
   * TilesQuerySelections.__root as its children.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.valsanor.gql.type.Query.type).selections(TilesQuerySelections.__root).build()

  /**
   * Root of the parsed response; tiles is non-null, so a response without it cannot be held in
   * this type.
   */
  class Data(
    val tiles: Tiles,
  ) : Query.Data

  /**
   * Nulls sit at three levels: edges may be null, any entry in edges may be null, and Edge.node
   * may be null. Code that walks tiles must check each level. These are plain classes with Array
   * fields, so equals compares identity, not content.
   */
  class Tiles(
    val status: String,
    val pageInfo: PageInfo,
    val summary: Summary,
    val edges: Array<Edge?>?,
  )

  /**
   * The cursors here are response values, unlike the TilesQuery variables with the same names.
   */
  class PageInfo(
    val __typename: String,
    override val hasPreviousPage: Boolean,
    override val hasNextPage: Boolean,
    override val endCursor: String?,
    override val startCursor: String?,
  ) : PaginationPageInfoFragment

  /**
   * Comes from summary in the operation text and is always present when summary is parsed.
   */
  class Summary(
    val initialRelativeIndex: Int,
  )

  class Edge(
    val node: Node?,
  )

  class Node(
    val __typename: String,
    override val airingTime: String?,
    override val title: String,
    override val subtitle: String?,
    override val description: String?,
    override val longDescription: String?,
    override val lastPlayedAt: String?,
    override val isInPlan: Boolean,
    override val isDVR: Boolean,
    override val isBlackout: Boolean,
    override val durationInSeconds: Int?,
    override val hasPlayable: Boolean,
    override val hasUpcoming: Boolean,
    override val hero: Hero?,
    override val ratings: Array<Rating>,
    override val newForUser: Boolean,
    override val playableAssetId: String?,
    override val playableAssetType: String?,
    override val playbackPercentage: Int,
    override val availabilityStartsAt: String?,
    override val availabilityEndsAt: String?,
    override val isWatched: Boolean,
    override val behaviors: Array<String>,
    override val header: Header?,
    override val channel: Channel?,
    override val show: Show?,
    override val episode: Episode?,
    override val collection: Collection?,
    override val collectionGroup: CollectionGroup?,
    override val analytics: Analytics,
    override val notInPlanProducts: Array<NotInPlanProduct>,
    override val universalURL: String?,
    override val accessibility: Accessibility?,
    override val previewURL: String?,
  ) : CompleteTile

  /**
   * The hero image field is requested with maxSize TEMPLATE only, with no orientation or preferred
   * type.
   */
  class Hero(
    override val type: String,
    override val image: Image?,
    override val assetType: String,
    override val shouldHaveSaveShowButton: Boolean,
    override val shouldHaveFavoriteChannelButton: Boolean,
    override val shouldHavePlayButton: Boolean,
    override val navigationAction: NavigationAction?,
  ) : CompleteTile__Hero

  /**
   * Holds the hero's inline type, size and url selection. It selects no __typename and does not
   * implement PresentationImage, unlike Image1.
   */
  class Image(
    override val type: String,
    override val size: String,
    override val url: String,
  ) : CompleteTile__Image

  /**
   * iconURL is requested as an SVG of type DEFAULT and size L, so any non-null value points to
   * that variant.
   */
  class NavigationAction(
    override val iconURL: String?,
    override val label: String,
    override val url: String,
  ) : CompleteTile__NavigationAction

  class Rating(
    override val classification: String,
    override val value: String,
  ) : CompleteTile__Rating

  class Header(
    override val title: String,
    override val iconURL: String?,
  ) : CompleteTile__Header

  /**
   * whiteLogo and darkLogo are two aliases of the same images field. Each selects a different
   * subfield, so one parsed channel carries both logo variants.
   */
  class Channel(
    override val id: String,
    override val channelId: String,
    override val displayName: String?,
    override val isFavorite: Boolean,
    override val whiteLogo: WhiteLogo?,
    override val darkLogo: DarkLogo?,
  ) : CompleteTile__Channel

  class WhiteLogo(
    override val smallWhite: String?,
  ) : CompleteTile__WhiteLogo

  class DarkLogo(
    override val smallDark: String?,
  ) : CompleteTile__DarkLogo

  /**
   * Four aliases call image with different arguments. bannerImage and posterImage pass strictMatch
   * true. horizontalIconicImage and squareIconicImage pass strictMatch false. Any of the four may
   * be null.
   */
  class Show(
    override val id: String,
    override val showId: String,
    override val type: String,
    override val hasNumberedEpisodes: Boolean,
    override val totalSeasons: Int,
    override val bannerImage: BannerImage?,
    override val horizontalIconicImage: HorizontalIconicImage?,
    override val squareIconicImage: SquareIconicImage?,
    override val posterImage: PosterImage?,
    override val movieReleaseYear: String?,
    override val hasFollow: Boolean,
    override val hasNotification: Boolean,
    override val originalAirDate: String?,
  ) : CompleteTile__Show

  /**
   * This image class and its siblings have the same four fields and differ only in which alias and
   * fragment interface they satisfy.
   */
  class BannerImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, CompleteTile__BannerImage

  class HorizontalIconicImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, CompleteTile__HorizontalIconicImage

  class SquareIconicImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, CompleteTile__SquareIconicImage

  class PosterImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, CompleteTile__PosterImage

  /**
   * Adds __typename, id and episodeId to the CompleteEpisode fragment fields. Implementing both
   * interfaces lets one object go where either CompleteEpisode or CompleteTile__Episode is
   * expected.
   */
  class Episode(
    override val __typename: String,
    override val id: String,
    override val episodeId: String,
    override val episodeNum: Int?,
    override val seasonNum: Int?,
    override val horizontalIconicImage: HorizontalIconicImage1?,
    override val squareIconicImage: SquareIconicImage1?,
    override val originalAirDate: String?,
  ) : CompleteEpisode, CompleteTile__Episode

  /**
   * The 1 suffix separates this class from Show's HorizontalIconicImage. These images come through
   * CompleteEpisode, whose image calls pass no strictMatch argument.
   */
  class HorizontalIconicImage1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, CompleteEpisode__HorizontalIconicImage, CompleteTile__HorizontalIconicImage1

  class SquareIconicImage1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, CompleteEpisode__SquareIconicImage, CompleteTile__SquareIconicImage1

  /**
   * image is optional, but link is non-null, so every parsed collection carries a link.
   */
  class Collection(
    override val image: Image1?,
    override val name: String,
    override val link: Link,
  ) : CompleteTile__Collection

  /**
   * tileImage and backdropImage use the same arguments in the operation text, so they differ only
   * by field name.
   */
  class CollectionGroup(
    override val tileImage: TileImage?,
    override val backdropImage: BackdropImage?,
    override val title: String,
    override val description: String?,
  ) : CompleteTile__CollectionGroup

  /**
   * Collection's image, suffixed to keep it apart from the hero's Image.
   */
  class Image1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, CompleteTile__Image1

  /**
   * Selects __typename plus the PageLinkFragment fields. Only type is non-null, while the filter,
   * filterId, typeId and sorterId identifiers may each be null.
   */
  class Link(
    override val __typename: String,
    override val filter: String?,
    override val filterId: String?,
    override val type: String,
    override val typeId: String?,
    override val sorterId: String?,
  ) : PageLinkFragment, CompleteTile__Link

  class TileImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, CompleteTile__TileImage

  class BackdropImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String,
  ) : PresentationImage, CompleteTile__BackdropImage

  /**
   * analyticsId is non-null, and Node.analytics is non-null too, so every parsed tile carries one.
   */
  class Analytics(
    override val analyticsId: String,
  ) : CompleteTile__Analytics

  /**
   * Each entry holds an id and a type; the surrounding array is non-null but may be empty.
   */
  class NotInPlanProduct(
    override val id: String,
    override val type: String,
  ) : CompleteTile__NotInPlanProduct

  /**
   * Present only when the tile's accessibility object is non-null, and then descriptiveText is
   * always set.
   */
  class Accessibility(
    override val descriptiveText: String,
  ) : CompleteTile__Accessibility

  companion object {
    /**
     * Must stay tied to OPERATION_DOCUMENT, since the server matches the identifier to one
     * operation text.
     */
    const val OPERATION_ID: String =
        "83a2a6292f2a86e517591dad20ffbeda4ed266c6e62080b8af52a5a559cf6f25"

    /**
     * Matches the name after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "tiles"

    /**
     * Each \$ escapes Kotlin string templating, so the GraphQL variable sigils reach the server as
     * written. The text holds the query and the fragments it uses. Any change to a selection here
     * also needs matching changes to the classes above, the adapters, TilesQuerySelections and
     * OPERATION_ID.
     */
    val OPERATION_DOCUMENT: String
      get() = "query tiles(\$endCursor: String, \$startCursor: String, \$first: Int, \$last: Int, \$initialCursor: String, \$includeTileDescription: Boolean!) { tiles(after: \$endCursor, before: \$startCursor, first: \$first, last: \$last, initialCursor: \$initialCursor) { status pageInfo { __typename ...PaginationPageInfoFragment } summary { initialRelativeIndex } edges { node { __typename ...CompleteTile } } } }  fragment PaginationPageInfoFragment on PageInfo { hasPreviousPage hasNextPage endCursor startCursor }  fragment PresentationImage on Image { url size type }  fragment CompleteEpisode on EpisodeTile { episodeNum seasonNum horizontalIconicImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } squareIconicImage: image(maxSize: TEMPLATE, orientation: SQUARE, preferredType: ICONIC) { __typename ...PresentationImage } originalAirDate }  fragment PageLinkFragment on PageLink { filter filterId type typeId sorterId }  fragment CompleteTile on Tile { airingTime title subtitle description @include(if: \$includeTileDescription) longDescription lastPlayedAt isInPlan isDVR isBlackout durationInSeconds hasPlayable hasUpcoming hero { type image(maxSize: TEMPLATE) { type size url } assetType shouldHaveSaveShowButton shouldHaveFavoriteChannelButton shouldHavePlayButton navigationAction { iconURL(type: DEFAULT, format: SVG, size: L) label url } } ratings { classification value } newForUser playableAssetId playableAssetType playbackPercentage availabilityStartsAt availabilityEndsAt isWatched behaviors header { title iconURL(type: DEFAULT, format: SVG) } channel { id channelId displayName isFavorite whiteLogo: images { smallWhite } darkLogo: images { smallDark } } show { id showId type hasNumberedEpisodes totalSeasons bannerImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } horizontalIconicImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC, strictMatch: false) { __typename ...PresentationImage } squareIconicImage: image(maxSize: TEMPLATE, orientation: SQUARE, preferredType: ICONIC, strictMatch: false) { __typename ...PresentationImage } posterImage: image(maxSize: TEMPLATE, orientation: VERTICAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } movieReleaseYear hasFollow hasNotification originalAirDate } episode { __typename id episodeId ...CompleteEpisode } collection { image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } name link { __typename ...PageLinkFragment } } collectionGroup { tileImage(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } backdropImage(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } title description } analytics { analyticsId } notInPlanProducts { id type } universalURL accessibility { descriptiveText } previewURL }"
  }
}
