/*
 * Defines a GraphQL query that fetches one tile group by node id together with its first page of
 * tiles, plus the Kotlin model the response is parsed into. The four constructor values become the
 * query variables: serializeVariables writes them through the variables adapter, and adapter()
 * reads the JSON response back into Data, whose node is either a TileGroupNode or an OtherNode.
 * The nested classes mirror the selection in OPERATION_DOCUMENT field for field, and each also
 * implements the fragment interfaces whose selections it satisfies, so one object can be passed to
 * code written against TileGroupFragment, TileGroupTileFragment, CompleteTile or the smaller image
 * and link fragments. Two boolean variables drive @include directives, so the fields they guard
 * come back null when the flag is false.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.TileGroupQuery_ResponseAdapter
import com.valsanor.gql.adapter.TileGroupQuery_VariablesAdapter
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
import com.valsanor.gql.fragment.TileGroupFragment
import com.valsanor.gql.fragment.TileGroupFragment__Accessibility
import com.valsanor.gql.fragment.TileGroupFragment__Analytics
import com.valsanor.gql.fragment.TileGroupFragment__BackdropImage
import com.valsanor.gql.fragment.TileGroupFragment__BannerImage
import com.valsanor.gql.fragment.TileGroupFragment__Channel
import com.valsanor.gql.fragment.TileGroupFragment__Channel1
import com.valsanor.gql.fragment.TileGroupFragment__Collection
import com.valsanor.gql.fragment.TileGroupFragment__CollectionGroup
import com.valsanor.gql.fragment.TileGroupFragment__DarkLogo
import com.valsanor.gql.fragment.TileGroupFragment__DarkLogo1
import com.valsanor.gql.fragment.TileGroupFragment__Edge
import com.valsanor.gql.fragment.TileGroupFragment__Episode
import com.valsanor.gql.fragment.TileGroupFragment__Header
import com.valsanor.gql.fragment.TileGroupFragment__Header1
import com.valsanor.gql.fragment.TileGroupFragment__Hero
import com.valsanor.gql.fragment.TileGroupFragment__HorizontalIconicImage
import com.valsanor.gql.fragment.TileGroupFragment__HorizontalIconicImage1
import com.valsanor.gql.fragment.TileGroupFragment__Image
import com.valsanor.gql.fragment.TileGroupFragment__Image1
import com.valsanor.gql.fragment.TileGroupFragment__Link
import com.valsanor.gql.fragment.TileGroupFragment__Link1
import com.valsanor.gql.fragment.TileGroupFragment__NavigationAction
import com.valsanor.gql.fragment.TileGroupFragment__Node
import com.valsanor.gql.fragment.TileGroupFragment__NotInPlanProduct
import com.valsanor.gql.fragment.TileGroupFragment__PageInfo
import com.valsanor.gql.fragment.TileGroupFragment__PosterImage
import com.valsanor.gql.fragment.TileGroupFragment__Rating
import com.valsanor.gql.fragment.TileGroupFragment__Show
import com.valsanor.gql.fragment.TileGroupFragment__SquareIconicImage
import com.valsanor.gql.fragment.TileGroupFragment__SquareIconicImage1
import com.valsanor.gql.fragment.TileGroupFragment__Summary
import com.valsanor.gql.fragment.TileGroupFragment__TileImage
import com.valsanor.gql.fragment.TileGroupFragment__Tiles
import com.valsanor.gql.fragment.TileGroupFragment__WhiteLogo
import com.valsanor.gql.fragment.TileGroupFragment__WhiteLogo1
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
import com.valsanor.gql.selections.TileGroupQuerySelections

class TileGroupQuery(
  val tileGroupId: String,
  val initialTiles: Int,
  val includeTileDescription: Boolean,
  val includeTileChannel: Boolean
) : Query<TileGroupQuery.Data> {
  /**
   * Fixed at false for every instance of this query; nothing here lets a caller change it per
   * request.
   */
  override val ignoreErrors: Boolean = false

  /**
   * id(), document() and name() all return companion constants, so they are identical for every
   * instance whatever its variables; only serializeVariables differs between instances.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the four variables as a JSON object for the request; withDefaultValues is passed
   * through unchanged to the variables adapter.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passing this lets the adapter read tileGroupId, initialTiles and both flags straight from
    // the constructor properties, so renaming one of them means changing the adapter too.
    TileGroupQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data response adapter so the root is read as a JSON object; every nested class
   * below is built by that adapter, not by this class.
   */
  override fun adapter(): Adapter<Data> = TileGroupQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response's data object as a field of the schema's Query type with the selection
   * tree from TileGroupQuerySelections; Apollo's normalized cache walks this tree, so it has to
   * match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valsanor.gql.type.Query.type
  )
         .selections(TileGroupQuerySelections.__root)
         .build()

  /**
   * Root of the parsed response; node is nullable, so a caller has to handle the case where the
   * server returns no node for tileGroupId.
   */
  class Data(
    val node: Node?
  ) : Query.Data

  /**
   * The node field can return any type that has an id, so the result is modelled as this interface
   * with one case per possible shape.
   */
  interface Node {
    val __typename: String
  }

  /**
   * For a node that is not a TileGroup the fragment spread selects nothing, leaving only
   * __typename, which is all this class holds. Callers usually check for TileGroupNode and treat
   * this case as a missing group.
   */
  class OtherNode(
    override val __typename: String
  ) : Node

  /**
   * Implements TileGroupFragment, so one instance can be handed wherever that fragment type is
   * expected.
   */
  class TileGroupNode(
    override val __typename: String,
    override val id: String,
    override val title: String?,
    override val layout: String,
    override val iconURL: String?,
    override val type: String,
    override val behaviors: Array<String>,
    override val header: Header?,
    override val link: Link?,
    override val channel: Channel?,
    override val tiles: Tiles
  ) : Node, TileGroupFragment

  /**
   * Group-level header. It carries an id, which the tile-level Header1 lacks, and its iconURL is
   * requested as a DEFAULT SVG.
   */
  class Header(
    override val id: String,
    override val title: String,
    override val iconURL: String?
  ) : TileGroupFragment__Header

  /**
   * Same fields as Link1 on a collection, kept as a separate class because it sits on the group
   * path and implements TileGroupFragment__Link rather than the CompleteTile link interface.
   */
  class Link(
    override val __typename: String,
    override val filter: String?,
    override val filterId: String?,
    override val type: String,
    override val typeId: String?,
    override val sorterId: String?
  ) : PageLinkFragment, TileGroupFragment__Link

  /**
   * Group channel, present only when includeTileChannel is true; with the flag false it is null
   * even if the group has a channel. whiteLogo and darkLogo are two aliases of the same images
   * field with different sub-selections, hence the two wrapper classes.
   */
  class Channel(
    override val channelId: String,
    override val displayName: String?,
    override val whiteLogo: WhiteLogo?,
    override val darkLogo: DarkLogo?,
    override val isFavorite: Boolean
  ) : TileGroupFragment__Channel

  /**
   * Holds only smallWhite, because the whiteLogo alias asks for nothing else from images.
   */
  class WhiteLogo(
    override val smallWhite: String?
  ) : TileGroupFragment__WhiteLogo

  /**
   * Holds only smallDark, the single field the darkLogo alias selects.
   */
  class DarkLogo(
    override val smallDark: String?
  ) : TileGroupFragment__DarkLogo

  /**
   * The first page of tiles, whose size is sent through initialTiles as the tiles argument. edges,
   * each Edge and each Edge.node are all nullable, so reaching a tile takes three null checks;
   * status is kept as a plain String.
   */
  class Tiles(
    override val __typename: String,
    override val status: String,
    override val pageInfo: PageInfo,
    override val summary: Summary,
    override val edges: Array<Edge?>?
  ) : TileGroupTileFragment, TileGroupFragment__Tiles

  /**
   * Shared by PaginationPageInfoFragment and both tile fragments. The two has-page flags are
   * non-null, but endCursor and startCursor are nullable and need their own checks.
   */
  class PageInfo(
    override val __typename: String,
    override val hasPreviousPage: Boolean,
    override val hasNextPage: Boolean,
    override val endCursor: String?,
    override val startCursor: String?
  ) : PaginationPageInfoFragment, TileGroupTileFragment__PageInfo, TileGroupFragment__PageInfo

  /**
   * Both counts are non-null Ints, unlike the nullable edges array beside them.
   */
  class Summary(
    override val initialRelativeIndex: Int,
    override val totalCount: Int
  ) : TileGroupTileFragment__Summary, TileGroupFragment__Summary

  /**
   * Wraps one tile; node may be null even when the Edge itself is present.
   */
  class Edge(
    override val node: Node1?
  ) : TileGroupTileFragment__Edge, TileGroupFragment__Edge

  /**
   * A single tile with the CompleteTile selection. description is null whenever
   * includeTileDescription was false, even if the tile has one. ratings, behaviors and
   * notInPlanProducts are non-null arrays with non-null entries.
   */
  class Node1(
    override val __typename: String,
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
    override val header: Header1?,
    override val channel: Channel1?,
    override val show: Show?,
    override val episode: Episode?,
    override val collection: Collection?,
    override val collectionGroup: CollectionGroup?,
    override val analytics: Analytics,
    override val notInPlanProducts: Array<NotInPlanProduct>,
    override val universalURL: String?,
    override val accessibility: Accessibility?,
    override val previewURL: String?
  ) : CompleteTile, TileGroupTileFragment__Node, TileGroupFragment__Node

  /**
   * Hero block of a tile. Its image and navigationAction are nullable, while assetType and the
   * three shouldHave flags are always present.
   */
  class Hero(
    override val type: String,
    override val image: Image?,
    override val assetType: String,
    override val shouldHaveSaveShowButton: Boolean,
    override val shouldHaveFavoriteChannelButton: Boolean,
    override val shouldHavePlayButton: Boolean,
    override val navigationAction: NavigationAction?
  ) : CompleteTile__Hero, TileGroupTileFragment__Hero, TileGroupFragment__Hero

  /**
   * Hero image selected inline as type, size and url, with no __typename and no PresentationImage
   * spread, so unlike the other image classes it lacks __typename and does not implement
   * PresentationImage. It is requested with only maxSize: TEMPLATE.
   */
  class Image(
    override val type: String,
    override val size: String,
    override val url: String
  ) : CompleteTile__Image, TileGroupTileFragment__Image, TileGroupFragment__Image

  /**
   * label and url are non-null; iconURL is nullable and is the only iconURL in the document
   * requested with size L.
   */
  class NavigationAction(
    override val iconURL: String?,
    override val label: String,
    override val url: String
  ) : CompleteTile__NavigationAction, TileGroupTileFragment__NavigationAction,
      TileGroupFragment__NavigationAction

  /**
   * One entry of Node1.ratings; classification and value are both non-null strings.
   */
  class Rating(
    override val classification: String,
    override val value: String
  ) : CompleteTile__Rating, TileGroupTileFragment__Rating, TileGroupFragment__Rating

  /**
   * Tile-level header. It has no id, unlike the group's Header, because CompleteTile selects only
   * title and iconURL.
   */
  class Header1(
    override val title: String,
    override val iconURL: String?
  ) : CompleteTile__Header, TileGroupTileFragment__Header, TileGroupFragment__Header1

  class Channel1(
    override val id: String,
    override val channelId: String,
    override val displayName: String?,
    override val isFavorite: Boolean,
    override val whiteLogo: WhiteLogo1?,
    override val darkLogo: DarkLogo1?
  ) : CompleteTile__Channel, TileGroupTileFragment__Channel, TileGroupFragment__Channel1

  /**
   * Tile-path counterpart of WhiteLogo, kept separate because it implements the CompleteTile
   * interface.
   */
  class WhiteLogo1(
    override val smallWhite: String?
  ) : CompleteTile__WhiteLogo, TileGroupTileFragment__WhiteLogo, TileGroupFragment__WhiteLogo1

  /**
   * Tile-path counterpart of DarkLogo, kept separate because it implements the CompleteTile
   * interface.
   */
  class DarkLogo1(
    override val smallDark: String?
  ) : CompleteTile__DarkLogo, TileGroupTileFragment__DarkLogo, TileGroupFragment__DarkLogo1

  /**
   * The four image properties alias one image field with different arguments. bannerImage asks for
   * HORIZONTAL BANNER and posterImage for VERTICAL BANNER, both with strictMatch true, while the
   * two iconic ones pass strictMatch false. Each may be null. movieReleaseYear and originalAirDate
   * are strings, not numbers or dates.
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
    override val originalAirDate: String?
  ) : CompleteTile__Show, TileGroupTileFragment__Show, TileGroupFragment__Show

  /**
   * This and the other image classes below share the PresentationImage shape of __typename, url,
   * size and type. They stay separate classes because each implements the fragment interfaces of
   * its own field path.
   */
  class BannerImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String
  ) : PresentationImage, CompleteTile__BannerImage, TileGroupTileFragment__BannerImage,
      TileGroupFragment__BannerImage

  /**
   * Show-level horizontal ICONIC image with strictMatch false; distinct from
   * HorizontalIconicImage1, which belongs to Episode.
   */
  class HorizontalIconicImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String
  ) : PresentationImage, CompleteTile__HorizontalIconicImage,
      TileGroupTileFragment__HorizontalIconicImage, TileGroupFragment__HorizontalIconicImage

  /**
   * Show-level square ICONIC image with strictMatch false; distinct from SquareIconicImage1, which
   * belongs to Episode.
   */
  class SquareIconicImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String
  ) : PresentationImage, CompleteTile__SquareIconicImage, TileGroupTileFragment__SquareIconicImage,
      TileGroupFragment__SquareIconicImage

  /**
   * VERTICAL BANNER image requested with strictMatch true, the only vertical orientation in the
   * document.
   */
  class PosterImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String
  ) : PresentationImage, CompleteTile__PosterImage, TileGroupTileFragment__PosterImage,
      TileGroupFragment__PosterImage

  /**
   * id and episodeId come from the tile's own selection, while episodeNum, seasonNum, the two
   * images and originalAirDate come from the CompleteEpisode fragment, which is why the class also
   * implements CompleteEpisode. episodeNum and seasonNum are nullable Ints.
   */
  class Episode(
    override val __typename: String,
    override val id: String,
    override val episodeId: String,
    override val episodeNum: Int?,
    override val seasonNum: Int?,
    override val horizontalIconicImage: HorizontalIconicImage1?,
    override val squareIconicImage: SquareIconicImage1?,
    override val originalAirDate: String?
  ) : CompleteEpisode, CompleteTile__Episode, TileGroupTileFragment__Episode,
      TileGroupFragment__Episode

  /**
   * Episode images are requested with TEMPLATE size and ICONIC type but no strictMatch argument,
   * unlike the Show images. They also implement CompleteEpisode's image interfaces, which the Show
   * classes do not.
   */
  class HorizontalIconicImage1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String
  ) : PresentationImage, CompleteEpisode__HorizontalIconicImage,
      CompleteTile__HorizontalIconicImage1, TileGroupTileFragment__HorizontalIconicImage1,
      TileGroupFragment__HorizontalIconicImage1

  /**
   * Square counterpart of HorizontalIconicImage1, requested with the same arguments apart from
   * SQUARE orientation.
   */
  class SquareIconicImage1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String
  ) : PresentationImage, CompleteEpisode__SquareIconicImage, CompleteTile__SquareIconicImage1,
      TileGroupTileFragment__SquareIconicImage1, TileGroupFragment__SquareIconicImage1

  /**
   * link is non-null here, while image is nullable; name is always present.
   */
  class Collection(
    override val image: Image1?,
    override val name: String,
    override val link: Link1
  ) : CompleteTile__Collection, TileGroupTileFragment__Collection, TileGroupFragment__Collection

  /**
   * Collection image requested as HORIZONTAL ICONIC with TEMPLATE size; unlike the hero Image it
   * spreads PresentationImage and so carries __typename.
   */
  class Image1(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String
  ) : PresentationImage, CompleteTile__Image1, TileGroupTileFragment__Image1,
      TileGroupFragment__Image1

  /**
   * Repeats the PageLinkFragment fields of the group-level Link, but on the collection path, so it
   * implements the CompleteTile link interface instead.
   */
  class Link1(
    override val __typename: String,
    override val filter: String?,
    override val filterId: String?,
    override val type: String,
    override val typeId: String?,
    override val sorterId: String?
  ) : PageLinkFragment, CompleteTile__Link, TileGroupTileFragment__Link, TileGroupFragment__Link1

  /**
   * tileImage and backdropImage are requested with identical HORIZONTAL ICONIC arguments but are
   * separate schema fields, so both are nullable and independent. title is non-null and
   * description nullable.
   */
  class CollectionGroup(
    override val tileImage: TileImage?,
    override val backdropImage: BackdropImage?,
    override val title: String,
    override val description: String?
  ) : CompleteTile__CollectionGroup, TileGroupTileFragment__CollectionGroup,
      TileGroupFragment__CollectionGroup

  /**
   * Collection-group tile image; same shape as the other PresentationImage classes.
   */
  class TileImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String
  ) : PresentationImage, CompleteTile__TileImage, TileGroupTileFragment__TileImage,
      TileGroupFragment__TileImage

  /**
   * Collection-group backdrop; same shape as TileImage but reached through the backdropImage
   * field.
   */
  class BackdropImage(
    override val __typename: String,
    override val url: String,
    override val size: String,
    override val type: String
  ) : PresentationImage, CompleteTile__BackdropImage, TileGroupTileFragment__BackdropImage,
      TileGroupFragment__BackdropImage

  /**
   * Non-null on every Node1, and analyticsId inside it is non-null too, so no null check is needed
   * to read it.
   */
  class Analytics(
    override val analyticsId: String
  ) : CompleteTile__Analytics, TileGroupTileFragment__Analytics, TileGroupFragment__Analytics

  /**
   * One entry of Node1.notInPlanProducts; id and type are both non-null strings.
   */
  class NotInPlanProduct(
    override val id: String,
    override val type: String
  ) : CompleteTile__NotInPlanProduct, TileGroupTileFragment__NotInPlanProduct,
      TileGroupFragment__NotInPlanProduct

  /**
   * The object is nullable on Node1, but when present its descriptiveText is non-null.
   */
  class Accessibility(
    override val descriptiveText: String
  ) : CompleteTile__Accessibility, TileGroupTileFragment__Accessibility,
      TileGroupFragment__Accessibility

  /**
   * Values behind id(), document() and name(); they do not depend on any variable, because
   * variables travel separately through serializeVariables.
   */
  companion object {
    /**
     * Fixed identifier returned by id(). Keep it in step with OPERATION_DOCUMENT, because it
     * identifies that exact text to anything that looks operations up by id.
     */
    const val OPERATION_ID: String =
        "2a2cc631eaea001b6988dbef7fc1b687b7f75c69ce3088b8296d63e57bb16614"

    /**
     * Full query text, holding the operation and every fragment it spreads, TileGroupInfoFragment
     * and CompleteEpisode included. The dollar signs are escaped so Kotlin does not treat
     * $tileGroupId and the others as string templates; dropping an escape would either fail to
     * compile or splice a Kotlin value into the query. Editing a field here also means updating
     * the classes above, the adapters and the selections.
     */
    val OPERATION_DOCUMENT: String
      get() = "query tileGroup(\$tileGroupId: ID!, \$initialTiles: Int!, \$includeTileDescription: Boolean!, \$includeTileChannel: Boolean!) { node(id: \$tileGroupId) { __typename ...TileGroupFragment } }  fragment PageLinkFragment on PageLink { filter filterId type typeId sorterId }  fragment TileGroupInfoFragment on TileGroup { id title layout iconURL(type: DEFAULT, format: SVG) type behaviors header { id title iconURL(type: DEFAULT, format: SVG) } link { __typename ...PageLinkFragment } channel @include(if: \$includeTileChannel) { channelId displayName whiteLogo: images { smallWhite } darkLogo: images { smallDark } isFavorite } }  fragment PaginationPageInfoFragment on PageInfo { hasPreviousPage hasNextPage endCursor startCursor }  fragment PresentationImage on Image { url size type }  fragment CompleteEpisode on EpisodeTile { episodeNum seasonNum horizontalIconicImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } squareIconicImage: image(maxSize: TEMPLATE, orientation: SQUARE, preferredType: ICONIC) { __typename ...PresentationImage } originalAirDate }  fragment CompleteTile on Tile { airingTime title subtitle description @include(if: \$includeTileDescription) longDescription lastPlayedAt isInPlan isDVR isBlackout durationInSeconds hasPlayable hasUpcoming hero { type image(maxSize: TEMPLATE) { type size url } assetType shouldHaveSaveShowButton shouldHaveFavoriteChannelButton shouldHavePlayButton navigationAction { iconURL(type: DEFAULT, format: SVG, size: L) label url } } ratings { classification value } newForUser playableAssetId playableAssetType playbackPercentage availabilityStartsAt availabilityEndsAt isWatched behaviors header { title iconURL(type: DEFAULT, format: SVG) } channel { id channelId displayName isFavorite whiteLogo: images { smallWhite } darkLogo: images { smallDark } } show { id showId type hasNumberedEpisodes totalSeasons bannerImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } horizontalIconicImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC, strictMatch: false) { __typename ...PresentationImage } squareIconicImage: image(maxSize: TEMPLATE, orientation: SQUARE, preferredType: ICONIC, strictMatch: false) { __typename ...PresentationImage } posterImage: image(maxSize: TEMPLATE, orientation: VERTICAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } movieReleaseYear hasFollow hasNotification originalAirDate } episode { __typename id episodeId ...CompleteEpisode } collection { image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } name link { __typename ...PageLinkFragment } } collectionGroup { tileImage(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } backdropImage(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } title description } analytics { analyticsId } notInPlanProducts { id type } universalURL accessibility { descriptiveText } previewURL }  fragment TileGroupTileFragment on TileConnection { status pageInfo { __typename ...PaginationPageInfoFragment } summary { initialRelativeIndex totalCount } edges { node { __typename ...CompleteTile } } }  fragment TileGroupFragment on TileGroup { __typename ...TileGroupInfoFragment tiles(initialTiles: \$initialTiles) { __typename ...TileGroupTileFragment } }"

    /**
     * Must match the name after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "tileGroup"
  }
}
