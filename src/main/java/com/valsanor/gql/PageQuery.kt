/*
 * Defines the GraphQL query that loads one page by type, with optional filter, sorter and
 * capability arguments, and the classes its response is read into. A caller builds PageQuery with
 * the variables. Apollo calls serializeVariables to write them, sends document() or id(), and
 * parses the reply through adapter() into Data, whose Page holds the page's own tile, filters,
 * sorters, node and two lists of groups. The same fragments are selected at three places: the page
 * tile, tiles inside groups, and tiles inside sparseGroups. So each nested shape comes as a small
 * family of numbered classes, each implementing the fragment interfaces that apply where it is
 * read. The classes only hold read-only values and share no mutable state.
 */
package com.valsanor.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valsanor.gql.adapter.PageQuery_ResponseAdapter
import com.valsanor.gql.adapter.PageQuery_VariablesAdapter
import com.valsanor.gql.fragment.CompleteEpisode
import com.valsanor.gql.fragment.CompleteEpisode__HorizontalIconicImage
import com.valsanor.gql.fragment.CompleteEpisode__SquareIconicImage
import com.valsanor.gql.fragment.CompleteTile
import com.valsanor.gql.fragment.CompleteTileDetails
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
import com.valsanor.gql.fragment.SparseTileGroupFragment
import com.valsanor.gql.fragment.SparseTileGroupFragment__Accessibility
import com.valsanor.gql.fragment.SparseTileGroupFragment__Analytics
import com.valsanor.gql.fragment.SparseTileGroupFragment__BackdropImage
import com.valsanor.gql.fragment.SparseTileGroupFragment__BannerImage
import com.valsanor.gql.fragment.SparseTileGroupFragment__Channel
import com.valsanor.gql.fragment.SparseTileGroupFragment__Channel1
import com.valsanor.gql.fragment.SparseTileGroupFragment__Collection
import com.valsanor.gql.fragment.SparseTileGroupFragment__CollectionGroup
import com.valsanor.gql.fragment.SparseTileGroupFragment__DarkLogo
import com.valsanor.gql.fragment.SparseTileGroupFragment__DarkLogo1
import com.valsanor.gql.fragment.SparseTileGroupFragment__Edge
import com.valsanor.gql.fragment.SparseTileGroupFragment__Episode
import com.valsanor.gql.fragment.SparseTileGroupFragment__Header
import com.valsanor.gql.fragment.SparseTileGroupFragment__Header1
import com.valsanor.gql.fragment.SparseTileGroupFragment__Hero
import com.valsanor.gql.fragment.SparseTileGroupFragment__HorizontalIconicImage
import com.valsanor.gql.fragment.SparseTileGroupFragment__HorizontalIconicImage1
import com.valsanor.gql.fragment.SparseTileGroupFragment__Image
import com.valsanor.gql.fragment.SparseTileGroupFragment__Image1
import com.valsanor.gql.fragment.SparseTileGroupFragment__Link
import com.valsanor.gql.fragment.SparseTileGroupFragment__Link1
import com.valsanor.gql.fragment.SparseTileGroupFragment__NavigationAction
import com.valsanor.gql.fragment.SparseTileGroupFragment__Node
import com.valsanor.gql.fragment.SparseTileGroupFragment__NotInPlanProduct
import com.valsanor.gql.fragment.SparseTileGroupFragment__PageInfo
import com.valsanor.gql.fragment.SparseTileGroupFragment__PosterImage
import com.valsanor.gql.fragment.SparseTileGroupFragment__Rating
import com.valsanor.gql.fragment.SparseTileGroupFragment__Show
import com.valsanor.gql.fragment.SparseTileGroupFragment__SquareIconicImage
import com.valsanor.gql.fragment.SparseTileGroupFragment__SquareIconicImage1
import com.valsanor.gql.fragment.SparseTileGroupFragment__Summary
import com.valsanor.gql.fragment.SparseTileGroupFragment__TileImage
import com.valsanor.gql.fragment.SparseTileGroupFragment__Tiles
import com.valsanor.gql.fragment.SparseTileGroupFragment__WhiteLogo
import com.valsanor.gql.fragment.SparseTileGroupFragment__WhiteLogo1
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
import com.valsanor.gql.selections.PageQuerySelections

/**
 * Constructor arguments are plain parameters, not properties; the init block copies them into
 * read-only properties. They match the $-variables of OPERATION_DOCUMENT one to one. pageType,
 * initialTiles and the two include flags are non-null because the document declares them
 * PageType!, Int! and Boolean!; every other variable is nullable on both sides. This is a plain
 * class rather than a data class, so two queries built with equal arguments are not equal under ==
 * and do not share a hashCode.
 */
class PageQuery(
  pageType:
      String,
  typeId: String?,
  filterId: String?,
  filter: String?,
  sorterId: String?,
  endCursor: String?,
  startCursor: String?,
  firstGroups: Int?,
  initialTiles: Int,
  lastGroups: Int?,
  numSparseGroups: Int?,
  includeTileDescription: Boolean,
  includeTileChannel: Boolean,
  capabilities: Array<String>?
) : Query<PageQuery.Data> {
  /**
   * Sent as page(type:). It is a String here, but the document types it as the PageType enum, so
   * the value has to be one of that enum's names for the request to pass GraphQL validation.
   */
  public val pageType: String

  /**
   * typeId, filterId, filter and sorterId go straight into the page(...) arguments. The Link
   * classes below carry fields with the same names, plus a non-null type that lines up with the
   * non-null pageType.
   */
  public val typeId: String?

  public val filterId: String?

  public val filter: String?

  public val sorterId: String?

  public val endCursor: String?

  public val startCursor: String?

  public val firstGroups: Int?

  public val initialTiles: Int

  /**
   * lastGroups is sent twice, as last: of groups and as last: of sparseGroups, so setting it
   * affects both lists at once.
   */
  public val lastGroups: Int?

  public val numSparseGroups: Int?

  public val includeTileDescription: Boolean

  /**
   * Only affects the group-level channel inside TileGroupInfoFragment. The per-tile channel
   * selected by CompleteTile is requested regardless of this flag.
   */
  public val includeTileChannel: Boolean

  /**
   * The property keeps the caller's array reference. Changes made to its elements after
   * construction are therefore visible through this property.
   */
  public val capabilities: Array<String>?

  init {
    // Every property is a val assigned only here, so a query's variables cannot change after
    // construction. Moving to another page, filter or cursor needs a new PageQuery.
    this.pageType = pageType
    this.typeId = typeId
    this.filterId = filterId
    this.filter = filter
    this.sorterId = sorterId
    // endCursor and startCursor become after: and before: of groups only. sparseGroups takes no
    // cursor, so paging with these moves the fully loaded groups and leaves the sparse request as
    // it was. The endCursor from Groups.pageInfo is the value to pass here for the following
    // groups.
    this.endCursor = endCursor
    this.startCursor = startCursor
    // firstGroups is used twice in the document: as first: of groups and as initialOffset: of
    // sparseGroups. With firstGroups = 5 and numSparseGroups = 20, groups asks for up to 5 groups
    // with full tile lists. sparseGroups is asked to start at offset 5 and take up to 20 groups.
    // Changing this value therefore moves the start of the sparse list as well.
    this.firstGroups = firstGroups
    // The tiles(initialTiles:) count for every group in groups. Groups in sparseGroups always ask
    // with 0, whatever this value is.
    this.initialTiles = initialTiles
    this.lastGroups = lastGroups
    // numSparseGroups is the first: count of sparseGroups and is not used anywhere else in the
    // document.
    this.numSparseGroups = numSparseGroups
    // Drives @include on description in the CompleteTile fragment. With false, tiles inside groups
    // and sparseGroups come back without description, so Node2.description and Node4.description
    // are null. The page's own tile still gets a description, because CompleteTileDetails selects
    // description unconditionally and GraphQL merges the two selections of the same field.
    this.includeTileDescription = includeTileDescription
    // Drives @include on channel in TileGroupInfoFragment. With false, Node1.channel and
    // Node3.channel are null, while each tile's own channel (Channel, Channel2, Channel4) is still
    // requested.
    this.includeTileChannel = includeTileChannel
    // Sent as page(capabilities:), which the document types [PageCapabilityType!]. The array
    // itself may be null, but any entry must be a non-null name of that enum.
    this.capabilities = capabilities
  }

  /**
   * Fixed to false for this operation. It is part of Apollo's operation contract, not a request
   * variable.
   */
  public override val ignoreErrors: Boolean = false

  /**
   * Returns "page", the name in the document's query header.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Returns the full query text together with every fragment it spreads. This is what Apollo sends
   * when it does not send the operation by id alone.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns OPERATION_ID, which Apollo can send to identify the operation for persisted queries.
   * It has to change together with OPERATION_DOCUMENT; otherwise the id and the text describe
   * different queries.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Writes the variables as JSON for the request. All of the work is done in
   * PageQuery_VariablesAdapter, which receives this query object and the custom scalar adapters,
   * and gets withDefaultValues unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passing this hands the adapter the properties set in init, so what gets written is exactly
    // what the constructor received.
    PageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Supplies the adapter that turns a response into Data. obj() wraps the field-by-field adapter
   * so that it reads and writes one JSON object. Parsing walks Data, Page, Groups or SparseGroups,
   * their edges and nodes, then each group's Tiles and tile nodes, building the classes below.
   */
  override fun adapter(): Adapter<Data> = PageQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data, of the schema Query type, with the
   * selection tree in PageQuerySelections.__root. Code that walks a response by its selections
   * rather than the document text, such as Apollo's normalized cache, uses this. The tree has to
   * match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.valsanor.gql.type.Query.type
  )
    .selections(PageQuerySelections.__root).build()

  /**
   * Families of classes follow one pattern. The unsuffixed class is read from the page's own tile,
   * and the suffixed ones from tiles in groups and in sparseGroups. The interfaces after the colon
   * let shared fragment code accept any member of a family. Accessibility is nullable on every
   * tile, and descriptiveText is non-null once present.
   */
  public class Accessibility(
    public override val descriptiveText: String,
  ) : CompleteTile__Accessibility

  public class Accessibility1(
    public override val descriptiveText: String,
  ) : CompleteTile__Accessibility, TileGroupTileFragment__Accessibility,
      TileGroupFragment__Accessibility

  public class Accessibility2(
    public override val descriptiveText: String,
  ) : CompleteTile__Accessibility, TileGroupTileFragment__Accessibility,
      SparseTileGroupFragment__Accessibility

  /**
   * Every tile class declares analytics as non-null, so each parsed tile carries exactly one
   * analyticsId.
   */
  public class Analytics(
    public override val analyticsId: String,
  ) : CompleteTile__Analytics

  public class Analytics1(
    public override val analyticsId: String,
  ) : CompleteTile__Analytics, TileGroupTileFragment__Analytics, TileGroupFragment__Analytics

  public class Analytics2(
    public override val analyticsId: String,
  ) : CompleteTile__Analytics, TileGroupTileFragment__Analytics,
      SparseTileGroupFragment__Analytics

  /**
   * Image classes that have __typename plus url, size and type implement PresentationImage,
   * because the document selects them as { __typename ...PresentationImage }. This one is the
   * collectionGroup backdrop of the page tile. BackdropImage1 and BackdropImage2 fill the same
   * role in groups and sparseGroups.
   */
  public class BackdropImage(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__BackdropImage

  public class BackdropImage1(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__BackdropImage, TileGroupTileFragment__BackdropImage,
      TileGroupFragment__BackdropImage

  public class BackdropImage2(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__BackdropImage, TileGroupTileFragment__BackdropImage,
      SparseTileGroupFragment__BackdropImage

  /**
   * A show's banner, requested with orientation HORIZONTAL, preferredType BANNER and strictMatch
   * true. The show classes declare it nullable.
   */
  public class BannerImage(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__BannerImage

  public class BannerImage1(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__BannerImage, TileGroupTileFragment__BannerImage,
      TileGroupFragment__BannerImage

  public class BannerImage2(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__BannerImage, TileGroupTileFragment__BannerImage,
      SparseTileGroupFragment__BannerImage

  /**
   * Tile-level channel, with an id and a non-null isFavorite. whiteLogo and darkLogo both come
   * from the same images field, selected twice under two aliases: one keeps smallWhite and the
   * other smallDark. Each logo class therefore holds a single nullable string.
   */
  public class Channel(
    public override val id: String,
    public override val channelId: String,
    public override val displayName: String?,
    public override val isFavorite: Boolean,
    public override val whiteLogo: WhiteLogo?,
    public override val darkLogo: DarkLogo?,
  ) : CompleteTile__Channel

  /**
   * Group-level channel from TileGroupInfoFragment. Unlike the tile-level ones it has no id, and
   * it is only filled when includeTileChannel is true. Channel3 is its counterpart in
   * sparseGroups, while Channel2 and Channel4 are the tile-level channels inside groups and
   * sparseGroups.
   */
  public class Channel1(
    public override val channelId: String,
    public override val displayName: String?,
    public override val whiteLogo: WhiteLogo1?,
    public override val darkLogo: DarkLogo1?,
    public override val isFavorite: Boolean,
  ) : TileGroupFragment__Channel

  public class Channel2(
    public override val id: String,
    public override val channelId: String,
    public override val displayName: String?,
    public override val isFavorite: Boolean,
    public override val whiteLogo: WhiteLogo2?,
    public override val darkLogo: DarkLogo2?,
  ) : CompleteTile__Channel, TileGroupTileFragment__Channel, TileGroupFragment__Channel1

  public class Channel3(
    public override val channelId: String,
    public override val displayName: String?,
    public override val whiteLogo: WhiteLogo3?,
    public override val darkLogo: DarkLogo3?,
    public override val isFavorite: Boolean,
  ) : SparseTileGroupFragment__Channel

  public class Channel4(
    public override val id: String,
    public override val channelId: String,
    public override val displayName: String?,
    public override val isFavorite: Boolean,
    public override val whiteLogo: WhiteLogo4?,
    public override val darkLogo: DarkLogo4?,
  ) : CompleteTile__Channel, TileGroupTileFragment__Channel, SparseTileGroupFragment__Channel1

  /**
   * A collection tile's details. name and link are non-null, and image is nullable. link carries
   * the PageLinkFragment fields that describe another page.
   */
  public class Collection(
    public override val image: Image1?,
    public override val name: String,
    public override val link: Link,
  ) : CompleteTile__Collection

  public class Collection1(
    public override val image: Image3?,
    public override val name: String,
    public override val link: Link2,
  ) : CompleteTile__Collection, TileGroupTileFragment__Collection, TileGroupFragment__Collection

  public class Collection2(
    public override val image: Image5?,
    public override val name: String,
    public override val link: Link4,
  ) : CompleteTile__Collection, TileGroupTileFragment__Collection,
      SparseTileGroupFragment__Collection

  /**
   * tileImage and backdropImage are both requested with maxSize TEMPLATE, HORIZONTAL and ICONIC,
   * and either may be null. title is non-null and description is nullable.
   */
  public class CollectionGroup(
    public override val tileImage: TileImage?,
    public override val backdropImage: BackdropImage?,
    public override val title: String,
    public override val description: String?,
  ) : CompleteTile__CollectionGroup

  public class CollectionGroup1(
    public override val tileImage: TileImage1?,
    public override val backdropImage: BackdropImage1?,
    public override val title: String,
    public override val description: String?,
  ) : CompleteTile__CollectionGroup, TileGroupTileFragment__CollectionGroup,
      TileGroupFragment__CollectionGroup

  public class CollectionGroup2(
    public override val tileImage: TileImage2?,
    public override val backdropImage: BackdropImage2?,
    public override val title: String,
    public override val description: String?,
  ) : CompleteTile__CollectionGroup, TileGroupTileFragment__CollectionGroup,
      SparseTileGroupFragment__CollectionGroup

  /**
   * DarkLogo, DarkLogo2 and DarkLogo4 belong to tile channels, and DarkLogo1 and DarkLogo3 to
   * group channels. Each holds only the aliased smallDark value.
   */
  public class DarkLogo(
    public override val smallDark: String?,
  ) : CompleteTile__DarkLogo

  public class DarkLogo1(
    public override val smallDark: String?,
  ) : TileGroupFragment__DarkLogo

  public class DarkLogo2(
    public override val smallDark: String?,
  ) : CompleteTile__DarkLogo, TileGroupTileFragment__DarkLogo, TileGroupFragment__DarkLogo1

  public class DarkLogo3(
    public override val smallDark: String?,
  ) : SparseTileGroupFragment__DarkLogo

  public class DarkLogo4(
    public override val smallDark: String?,
  ) : CompleteTile__DarkLogo, TileGroupTileFragment__DarkLogo, SparseTileGroupFragment__DarkLogo1

  /**
   * Holds the single root field of the response. page is declared non-null, so a parsed Data
   * always has a Page.
   */
  public class Data(
    public val page: Page,
  ) : Query.Data

  /**
   * An edge of groups. The Groups.edges array, each element in it and this node may all be null,
   * so code walking groups needs a null check at each of those three levels.
   */
  public class Edge(
    public val node: Node1?,
  )

  /**
   * An edge of a group's tile list inside groups. node is a full tile (Node2), and the edge
   * implements the tile-list and group edge interfaces so fragment code can use it.
   */
  public class Edge1(
    public override val node: Node2?,
  ) : TileGroupTileFragment__Edge, TileGroupFragment__Edge

  /**
   * An edge of sparseGroups. node is a Node3 group whose tiles were requested with initialTiles 0.
   */
  public class Edge2(
    public val node: Node3?,
  )

  /**
   * An edge of a sparse group's tile list. node is a Node4 tile, with the same field set as Node2.
   */
  public class Edge3(
    public override val node: Node4?,
  ) : TileGroupTileFragment__Edge, SparseTileGroupFragment__Edge

  /**
   * The episode of the page tile. __typename, id and episodeId come from the episode selection in
   * CompleteTile, and the rest from CompleteEpisode. episodeNum and seasonNum are nullable Ints.
   * Its iconic images are requested without strictMatch and implement the CompleteEpisode__ image
   * interfaces as well.
   */
  public class Episode(
    public override val __typename: String,
    public override val id: String,
    public override val episodeId: String,
    public override val episodeNum: Int?,
    public override val seasonNum: Int?,
    public override val horizontalIconicImage: HorizontalIconicImage1?,
    public override val squareIconicImage: SquareIconicImage1?,
    public override val originalAirDate: String?,
  ) : CompleteEpisode, CompleteTile__Episode

  public class Episode1(
    public override val __typename: String,
    public override val id: String,
    public override val episodeId: String,
    public override val episodeNum: Int?,
    public override val seasonNum: Int?,
    public override val horizontalIconicImage: HorizontalIconicImage3?,
    public override val squareIconicImage: SquareIconicImage3?,
    public override val originalAirDate: String?,
  ) : CompleteEpisode, CompleteTile__Episode, TileGroupTileFragment__Episode,
      TileGroupFragment__Episode

  public class Episode2(
    public override val __typename: String,
    public override val id: String,
    public override val episodeId: String,
    public override val episodeNum: Int?,
    public override val seasonNum: Int?,
    public override val horizontalIconicImage: HorizontalIconicImage5?,
    public override val squareIconicImage: SquareIconicImage5?,
    public override val originalAirDate: String?,
  ) : CompleteEpisode, CompleteTile__Episode, TileGroupTileFragment__Episode,
      SparseTileGroupFragment__Episode

  /**
   * Page filters are polymorphic. SeasonPageFilterFilter adds the three has...Presentations flags
   * selected by ... on SeasonPageFilter, and OtherFilter covers every other filter type. Code that
   * needs the flags has to check the concrete class, for example with is SeasonPageFilterFilter.
   * __typename keeps the server's type name either way.
   */
  public interface Filter {
    public val id: String

    public val selected: Boolean

    public val title: String

    public val __typename: String
  }

  /**
   * Fully loaded groups, positioned by first/last and the after/before cursors. When
   * pageInfo.hasNextPage is true, passing pageInfo.endCursor back as PageQuery.endCursor asks for
   * the groups after this batch. status and pageInfo are always present, even when edges is null.
   */
  public class Groups(
    public val status: String,
    public val pageInfo: PageInfo,
    public val edges: Array<Edge?>?,
  )

  /**
   * Tile headers (Header, Header2 and Header4) carry only title and iconURL. Group headers from
   * TileGroupInfoFragment (Header1 and Header3) add an id. iconURL is requested as DEFAULT/SVG and
   * may be null.
   */
  public class Header(
    public override val title: String,
    public override val iconURL: String?,
  ) : CompleteTile__Header

  public class Header1(
    public override val id: String,
    public override val title: String,
    public override val iconURL: String?,
  ) : TileGroupFragment__Header

  public class Header2(
    public override val title: String,
    public override val iconURL: String?,
  ) : CompleteTile__Header, TileGroupTileFragment__Header, TileGroupFragment__Header1

  public class Header3(
    public override val id: String,
    public override val title: String,
    public override val iconURL: String?,
  ) : SparseTileGroupFragment__Header

  public class Header4(
    public override val title: String,
    public override val iconURL: String?,
  ) : CompleteTile__Header, TileGroupTileFragment__Header, SparseTileGroupFragment__Header1

  /**
   * image is requested with only maxSize TEMPLATE and without __typename. So Image, Image2 and
   * Image4 hold just type, size and url and do not implement PresentationImage. The three
   * shouldHave... flags are non-null Booleans, and navigationAction may be null.
   */
  public class Hero(
    public override val type: String,
    public override val image: Image?,
    public override val assetType: String,
    public override val shouldHaveSaveShowButton: Boolean,
    public override val shouldHaveFavoriteChannelButton: Boolean,
    public override val shouldHavePlayButton: Boolean,
    public override val navigationAction: NavigationAction?,
  ) : CompleteTile__Hero

  public class Hero1(
    public override val type: String,
    public override val image: Image2?,
    public override val assetType: String,
    public override val shouldHaveSaveShowButton: Boolean,
    public override val shouldHaveFavoriteChannelButton: Boolean,
    public override val shouldHavePlayButton: Boolean,
    public override val navigationAction: NavigationAction1?,
  ) : CompleteTile__Hero, TileGroupTileFragment__Hero, TileGroupFragment__Hero

  public class Hero2(
    public override val type: String,
    public override val image: Image4?,
    public override val assetType: String,
    public override val shouldHaveSaveShowButton: Boolean,
    public override val shouldHaveFavoriteChannelButton: Boolean,
    public override val shouldHavePlayButton: Boolean,
    public override val navigationAction: NavigationAction2?,
  ) : CompleteTile__Hero, TileGroupTileFragment__Hero, SparseTileGroupFragment__Hero

  /**
   * Numbering in this family: the unsuffixed, 2 and 4 classes are a show's horizontal iconic image
   * at the page tile, in groups and in sparseGroups. The 1, 3 and 5 classes are an episode's,
   * which also implement CompleteEpisode__HorizontalIconicImage. Show images are requested with
   * strictMatch false, and episode images without strictMatch. SquareIconicImage is numbered the
   * same way.
   */
  public class HorizontalIconicImage(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__HorizontalIconicImage

  public class HorizontalIconicImage1(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteEpisode__HorizontalIconicImage,
      CompleteTile__HorizontalIconicImage1

  public class HorizontalIconicImage2(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__HorizontalIconicImage,
      TileGroupTileFragment__HorizontalIconicImage, TileGroupFragment__HorizontalIconicImage

  public class HorizontalIconicImage3(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteEpisode__HorizontalIconicImage,
      CompleteTile__HorizontalIconicImage1, TileGroupTileFragment__HorizontalIconicImage1,
      TileGroupFragment__HorizontalIconicImage1

  public class HorizontalIconicImage4(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__HorizontalIconicImage,
      TileGroupTileFragment__HorizontalIconicImage, SparseTileGroupFragment__HorizontalIconicImage

  public class HorizontalIconicImage5(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteEpisode__HorizontalIconicImage,
      CompleteTile__HorizontalIconicImage1, TileGroupTileFragment__HorizontalIconicImage1,
      SparseTileGroupFragment__HorizontalIconicImage1

  /**
   * Image, Image2 and Image4 are hero images: type, size and url in that order, with no
   * __typename. Image1, Image3 and Image5 are collection images that implement PresentationImage.
   */
  public class Image(
    public override val type: String,
    public override val size: String,
    public override val url: String,
  ) : CompleteTile__Image

  public class Image1(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__Image1

  public class Image2(
    public override val type: String,
    public override val size: String,
    public override val url: String,
  ) : CompleteTile__Image, TileGroupTileFragment__Image, TileGroupFragment__Image

  public class Image3(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__Image1, TileGroupTileFragment__Image1,
      TileGroupFragment__Image1

  public class Image4(
    public override val type: String,
    public override val size: String,
    public override val url: String,
  ) : CompleteTile__Image, TileGroupTileFragment__Image, SparseTileGroupFragment__Image

  public class Image5(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__Image1, TileGroupTileFragment__Image1,
      SparseTileGroupFragment__Image1

  /**
   * Link, Link2 and Link4 are collection links inside tiles, while Link1 and Link3 are the links
   * of groups themselves, from TileGroupInfoFragment. type is non-null and the other four fields
   * are nullable, the same split as PageQuery's required pageType and optional typeId, filterId,
   * filter and sorterId.
   */
  public class Link(
    public override val __typename: String,
    public override val filter: String?,
    public override val filterId: String?,
    public override val type: String,
    public override val typeId: String?,
    public override val sorterId: String?,
  ) : PageLinkFragment, CompleteTile__Link

  public class Link1(
    public override val __typename: String,
    public override val filter: String?,
    public override val filterId: String?,
    public override val type: String,
    public override val typeId: String?,
    public override val sorterId: String?,
  ) : PageLinkFragment, TileGroupFragment__Link

  public class Link2(
    public override val __typename: String,
    public override val filter: String?,
    public override val filterId: String?,
    public override val type: String,
    public override val typeId: String?,
    public override val sorterId: String?,
  ) : PageLinkFragment, CompleteTile__Link, TileGroupTileFragment__Link, TileGroupFragment__Link1

  public class Link3(
    public override val __typename: String,
    public override val filter: String?,
    public override val filterId: String?,
    public override val type: String,
    public override val typeId: String?,
    public override val sorterId: String?,
  ) : PageLinkFragment, SparseTileGroupFragment__Link

  public class Link4(
    public override val __typename: String,
    public override val filter: String?,
    public override val filterId: String?,
    public override val type: String,
    public override val typeId: String?,
    public override val sorterId: String?,
  ) : PageLinkFragment, CompleteTile__Link, TileGroupTileFragment__Link,
      SparseTileGroupFragment__Link1

  /**
   * iconURL is requested as DEFAULT, SVG, size L and may be null. label and url are always
   * present.
   */
  public class NavigationAction(
    public override val iconURL: String?,
    public override val label: String,
    public override val url: String,
  ) : CompleteTile__NavigationAction

  public class NavigationAction1(
    public override val iconURL: String?,
    public override val label: String,
    public override val url: String,
  ) : CompleteTile__NavigationAction, TileGroupTileFragment__NavigationAction,
      TileGroupFragment__NavigationAction

  public class NavigationAction2(
    public override val iconURL: String?,
    public override val label: String,
    public override val url: String,
  ) : CompleteTile__NavigationAction, TileGroupTileFragment__NavigationAction,
      SparseTileGroupFragment__NavigationAction

  /**
   * Page.node is polymorphic. ShowNode is used when the server type is Show and adds description
   * and longDescription. OtherNode covers any other type and carries only __typename. Neither is
   * related to Node1–Node4, which are the nodes on group and tile edges.
   */
  public interface Node {
    public val __typename: String
  }

  /**
   * A group in groups. It holds the TileGroupInfoFragment fields plus tiles fetched with
   * initialTiles. title is nullable here, unlike a tile's title. channel is null whenever
   * includeTileChannel is false.
   */
  public class Node1(
    public override val __typename: String,
    public override val id: String,
    public override val title: String?,
    public override val layout: String,
    public override val iconURL: String?,
    public override val type: String,
    public override val behaviors: Array<String>,
    public override val header: Header1?,
    public override val link: Link1?,
    public override val channel: Channel1?,
    public override val tiles: Tiles,
  ) : TileGroupFragment

  /**
   * A tile inside a group in groups, holding every CompleteTile field. description is null
   * whenever includeTileDescription is false. ratings, behaviors and notInPlanProducts are
   * non-null arrays, so an empty array is how an absent list shows up. playbackPercentage is a
   * non-null Int.
   */
  public class Node2(
    public override val __typename: String,
    public override val airingTime: String?,
    public override val title: String,
    public override val subtitle: String?,
    public override val description: String?,
    public override val longDescription: String?,
    public override val lastPlayedAt: String?,
    public override val isInPlan: Boolean,
    public override val isDVR: Boolean,
    public override val isBlackout: Boolean,
    public override val durationInSeconds: Int?,
    public override val hasPlayable: Boolean,
    public override val hasUpcoming: Boolean,
    public override val hero: Hero1?,
    public override val ratings: Array<Rating1>,
    public override val newForUser: Boolean,
    public override val playableAssetId: String?,
    public override val playableAssetType: String?,
    public override val playbackPercentage: Int,
    public override val availabilityStartsAt: String?,
    public override val availabilityEndsAt: String?,
    public override val isWatched: Boolean,
    public override val behaviors: Array<String>,
    public override val header: Header2?,
    public override val channel: Channel2?,
    public override val show: Show1?,
    public override val episode: Episode1?,
    public override val collection: Collection1?,
    public override val collectionGroup: CollectionGroup1?,
    public override val analytics: Analytics1,
    public override val notInPlanProducts: Array<NotInPlanProduct1>,
    public override val universalURL: String?,
    public override val accessibility: Accessibility1?,
    public override val previewURL: String?,
  ) : CompleteTile, TileGroupTileFragment__Node, TileGroupFragment__Node

  /**
   * A group in sparseGroups. Its fields match Node1, but tiles is Tiles1, requested with
   * initialTiles fixed at 0, so the tile data it holds comes mainly through status, pageInfo and
   * summary.
   */
  public class Node3(
    public override val __typename: String,
    public override val id: String,
    public override val title: String?,
    public override val layout: String,
    public override val iconURL: String?,
    public override val type: String,
    public override val behaviors: Array<String>,
    public override val header: Header3?,
    public override val link: Link3?,
    public override val channel: Channel3?,
    public override val tiles: Tiles1,
  ) : SparseTileGroupFragment

  /**
   * A tile inside a sparse group, with the same fields and nullability as Node2. Its nested
   * objects use the sparse-side classes: Hero2, Show2, Episode2 and the rest.
   */
  public class Node4(
    public override val __typename: String,
    public override val airingTime: String?,
    public override val title: String,
    public override val subtitle: String?,
    public override val description: String?,
    public override val longDescription: String?,
    public override val lastPlayedAt: String?,
    public override val isInPlan: Boolean,
    public override val isDVR: Boolean,
    public override val isBlackout: Boolean,
    public override val durationInSeconds: Int?,
    public override val hasPlayable: Boolean,
    public override val hasUpcoming: Boolean,
    public override val hero: Hero2?,
    public override val ratings: Array<Rating2>,
    public override val newForUser: Boolean,
    public override val playableAssetId: String?,
    public override val playableAssetType: String?,
    public override val playbackPercentage: Int,
    public override val availabilityStartsAt: String?,
    public override val availabilityEndsAt: String?,
    public override val isWatched: Boolean,
    public override val behaviors: Array<String>,
    public override val header: Header4?,
    public override val channel: Channel4?,
    public override val show: Show2?,
    public override val episode: Episode2?,
    public override val collection: Collection2?,
    public override val collectionGroup: CollectionGroup2?,
    public override val analytics: Analytics2,
    public override val notInPlanProducts: Array<NotInPlanProduct2>,
    public override val universalURL: String?,
    public override val accessibility: Accessibility2?,
    public override val previewURL: String?,
  ) : CompleteTile, TileGroupTileFragment__Node, SparseTileGroupFragment__Node

  /**
   * Products listed on a tile, next to that tile's isInPlan flag. Each entry has a non-null id and
   * type.
   */
  public class NotInPlanProduct(
    public override val id: String,
    public override val type: String,
  ) : CompleteTile__NotInPlanProduct

  public class NotInPlanProduct1(
    public override val id: String,
    public override val type: String,
  ) : CompleteTile__NotInPlanProduct, TileGroupTileFragment__NotInPlanProduct,
      TileGroupFragment__NotInPlanProduct

  public class NotInPlanProduct2(
    public override val id: String,
    public override val type: String,
  ) : CompleteTile__NotInPlanProduct, TileGroupTileFragment__NotInPlanProduct,
      SparseTileGroupFragment__NotInPlanProduct

  /**
   * Covers any filter whose server type is not SeasonPageFilter. It carries only the fields every
   * filter shares.
   */
  public class OtherFilter(
    public override val __typename: String,
    public override val id: String,
    public override val title: String,
    public override val selected: Boolean,
  ) : Filter

  public class OtherNode(
    public override val __typename: String,
  ) : Node

  /**
   * The page content. title and behaviors are non-null, and tile and node may be null. filters and
   * sorters are non-null arrays whose entries each carry a selected flag. groups and sparseGroups
   * are always present objects, even when their edges are null.
   */
  public class Page(
    public val title: String,
    public val hasEverPlayed: Boolean?,
    public val fastDVRAccess: String?,
    public val behaviors: Array<String>,
    public val tile: Tile?,
    public val filters: Array<Filter>,
    public val sorters: Array<Sorter>,
    public val node: Node?,
    public val groups: Groups,
    public val sparseGroups: SparseGroups,
  )

  /**
   * pageInfo of groups. hasNextPage goes with endCursor and hasPreviousPage with startCursor,
   * matching the after: endCursor and before: startCursor arguments of groups. __typename is a
   * plain property here, not an override.
   */
  public class PageInfo(
    public val __typename: String,
    public override val hasPreviousPage: Boolean,
    public override val hasNextPage: Boolean,
    public override val endCursor: String?,
    public override val startCursor: String?,
  ) : PaginationPageInfoFragment

  /**
   * pageInfo of a group's tile list in groups. PageInfo3 is the same for tile lists in sparse
   * groups. No variable of this query takes these cursors.
   */
  public class PageInfo1(
    public override val __typename: String,
    public override val hasPreviousPage: Boolean,
    public override val hasNextPage: Boolean,
    public override val endCursor: String?,
    public override val startCursor: String?,
  ) : PaginationPageInfoFragment, TileGroupTileFragment__PageInfo, TileGroupFragment__PageInfo

  /**
   * pageInfo of sparseGroups. It has the same shape as PageInfo, but this query has no variable
   * that feeds its cursors back into sparseGroups.
   */
  public class PageInfo2(
    public val __typename: String,
    public override val hasPreviousPage: Boolean,
    public override val hasNextPage: Boolean,
    public override val endCursor: String?,
    public override val startCursor: String?,
  ) : PaginationPageInfoFragment

  public class PageInfo3(
    public override val __typename: String,
    public override val hasPreviousPage: Boolean,
    public override val hasNextPage: Boolean,
    public override val endCursor: String?,
    public override val startCursor: String?,
  ) : PaginationPageInfoFragment, TileGroupTileFragment__PageInfo,
      SparseTileGroupFragment__PageInfo

  public class PosterImage(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__PosterImage

  public class PosterImage1(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__PosterImage, TileGroupTileFragment__PosterImage,
      TileGroupFragment__PosterImage

  public class PosterImage2(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__PosterImage, TileGroupTileFragment__PosterImage,
      SparseTileGroupFragment__PosterImage

  /**
   * A rating with a classification and its value, both non-null strings. Every tile class holds
   * ratings in a non-null array.
   */
  public class Rating(
    public override val classification: String,
    public override val `value`: String,
  ) : CompleteTile__Rating

  public class Rating1(
    public override val classification: String,
    public override val `value`: String,
  ) : CompleteTile__Rating, TileGroupTileFragment__Rating, TileGroupFragment__Rating

  public class Rating2(
    public override val classification: String,
    public override val `value`: String,
  ) : CompleteTile__Rating, TileGroupTileFragment__Rating, SparseTileGroupFragment__Rating

  /**
   * The only filter variant with extra fields. The three flags are non-null and exist only on
   * SeasonPageFilter results.
   */
  public class SeasonPageFilterFilter(
    public override val __typename: String,
    public override val id: String,
    public override val title: String,
    public override val selected: Boolean,
    public val hasPlayablePresentations: Boolean,
    public val hasUpcomingPresentations: Boolean,
    public val hasExtraPresentations: Boolean,
  ) : Filter

  /**
   * The show of the page tile. totalSeasons is a non-null Int, and movieReleaseYear and
   * originalAirDate are nullable Strings. bannerImage and posterImage use strictMatch true, while
   * horizontalIconicImage and squareIconicImage use strictMatch false.
   */
  public class Show(
    public override val id: String,
    public override val showId: String,
    public override val type: String,
    public override val hasNumberedEpisodes: Boolean,
    public override val totalSeasons: Int,
    public override val bannerImage: BannerImage?,
    public override val horizontalIconicImage: HorizontalIconicImage?,
    public override val squareIconicImage: SquareIconicImage?,
    public override val posterImage: PosterImage?,
    public override val movieReleaseYear: String?,
    public override val hasFollow: Boolean,
    public override val hasNotification: Boolean,
    public override val originalAirDate: String?,
  ) : CompleteTile__Show

  public class Show1(
    public override val id: String,
    public override val showId: String,
    public override val type: String,
    public override val hasNumberedEpisodes: Boolean,
    public override val totalSeasons: Int,
    public override val bannerImage: BannerImage1?,
    public override val horizontalIconicImage: HorizontalIconicImage2?,
    public override val squareIconicImage: SquareIconicImage2?,
    public override val posterImage: PosterImage1?,
    public override val movieReleaseYear: String?,
    public override val hasFollow: Boolean,
    public override val hasNotification: Boolean,
    public override val originalAirDate: String?,
  ) : CompleteTile__Show, TileGroupTileFragment__Show, TileGroupFragment__Show

  public class Show2(
    public override val id: String,
    public override val showId: String,
    public override val type: String,
    public override val hasNumberedEpisodes: Boolean,
    public override val totalSeasons: Int,
    public override val bannerImage: BannerImage2?,
    public override val horizontalIconicImage: HorizontalIconicImage4?,
    public override val squareIconicImage: SquareIconicImage4?,
    public override val posterImage: PosterImage2?,
    public override val movieReleaseYear: String?,
    public override val hasFollow: Boolean,
    public override val hasNotification: Boolean,
    public override val originalAirDate: String?,
  ) : CompleteTile__Show, TileGroupTileFragment__Show, SparseTileGroupFragment__Show

  /**
   * Chosen when Page.node's server type is Show. Both text fields are nullable.
   */
  public class ShowNode(
    public override val __typename: String,
    public val description: String?,
    public val longDescription: String?,
  ) : Node

  /**
   * A sorter offered by the page, with a non-null id and title and a flag saying whether it is the
   * one applied.
   */
  public class Sorter(
    public val id: String,
    public val title: String,
    public val selected: Boolean,
  )

  /**
   * The groups requested from offset firstGroups, up to numSparseGroups of them, or lastGroups
   * from the end. Their tile lists were requested with initialTiles 0. status and pageInfo mirror
   * Groups, but edges hold Edge2 and pageInfo is PageInfo2.
   */
  public class SparseGroups(
    public val status: String,
    public val pageInfo: PageInfo2,
    public val edges: Array<Edge2?>?,
  )

  public class SquareIconicImage(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__SquareIconicImage

  public class SquareIconicImage1(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteEpisode__SquareIconicImage, CompleteTile__SquareIconicImage1

  public class SquareIconicImage2(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__SquareIconicImage, TileGroupTileFragment__SquareIconicImage,
      TileGroupFragment__SquareIconicImage

  public class SquareIconicImage3(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteEpisode__SquareIconicImage, CompleteTile__SquareIconicImage1,
      TileGroupTileFragment__SquareIconicImage1, TileGroupFragment__SquareIconicImage1

  public class SquareIconicImage4(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__SquareIconicImage, TileGroupTileFragment__SquareIconicImage,
      SparseTileGroupFragment__SquareIconicImage

  public class SquareIconicImage5(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteEpisode__SquareIconicImage, CompleteTile__SquareIconicImage1,
      TileGroupTileFragment__SquareIconicImage1, SparseTileGroupFragment__SquareIconicImage1

  /**
   * initialRelativeIndex and totalCount are non-null Ints describing a group's tile list as the
   * server reports it. totalCount is not derived from edges, so it can differ from the number of
   * edges returned.
   */
  public class Summary(
    public override val initialRelativeIndex: Int,
    public override val totalCount: Int,
  ) : TileGroupTileFragment__Summary, TileGroupFragment__Summary

  public class Summary1(
    public override val initialRelativeIndex: Int,
    public override val totalCount: Int,
  ) : TileGroupTileFragment__Summary, SparseTileGroupFragment__Summary

  /**
   * The page's own tile. It carries the CompleteTile fields plus those of CompleteTileDetails
   * (description, longDescription and previewURL), so description is requested here whatever
   * includeTileDescription is. Unlike Node2 and Node4, its __typename is a plain property rather
   * than an override.
   */
  public class Tile(
    public val __typename: String,
    public override val airingTime: String?,
    public override val title: String,
    public override val subtitle: String?,
    public override val description: String?,
    public override val longDescription: String?,
    public override val lastPlayedAt: String?,
    public override val isInPlan: Boolean,
    public override val isDVR: Boolean,
    public override val isBlackout: Boolean,
    public override val durationInSeconds: Int?,
    public override val hasPlayable: Boolean,
    public override val hasUpcoming: Boolean,
    public override val hero: Hero?,
    public override val ratings: Array<Rating>,
    public override val newForUser: Boolean,
    public override val playableAssetId: String?,
    public override val playableAssetType: String?,
    public override val playbackPercentage: Int,
    public override val availabilityStartsAt: String?,
    public override val availabilityEndsAt: String?,
    public override val isWatched: Boolean,
    public override val behaviors: Array<String>,
    public override val header: Header?,
    public override val channel: Channel?,
    public override val show: Show?,
    public override val episode: Episode?,
    public override val collection: Collection?,
    public override val collectionGroup: CollectionGroup?,
    public override val analytics: Analytics,
    public override val notInPlanProducts: Array<NotInPlanProduct>,
    public override val universalURL: String?,
    public override val accessibility: Accessibility?,
    public override val previewURL: String?,
  ) : CompleteTile, CompleteTileDetails

  /**
   * collectionGroup tile image for the page tile. TileImage1 and TileImage2 fill the same role in
   * groups and sparseGroups.
   */
  public class TileImage(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__TileImage

  public class TileImage1(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__TileImage, TileGroupTileFragment__TileImage,
      TileGroupFragment__TileImage

  public class TileImage2(
    public override val __typename: String,
    public override val url: String,
    public override val size: String,
    public override val type: String,
  ) : PresentationImage, CompleteTile__TileImage, TileGroupTileFragment__TileImage,
      SparseTileGroupFragment__TileImage

  /**
   * The tile list of a group in groups, holding up to initialTiles edges. status, pageInfo and
   * summary are non-null, while edges is nullable both as an array and per element.
   */
  public class Tiles(
    public override val __typename: String,
    public override val status: String,
    public override val pageInfo: PageInfo1,
    public override val summary: Summary,
    public override val edges: Array<Edge1?>?,
  ) : TileGroupTileFragment, TileGroupFragment__Tiles

  /**
   * The tile list of a group in sparseGroups. It has the same shape as Tiles, but was requested
   * with initialTiles 0.
   */
  public class Tiles1(
    public override val __typename: String,
    public override val status: String,
    public override val pageInfo: PageInfo3,
    public override val summary: Summary1,
    public override val edges: Array<Edge3?>?,
  ) : TileGroupTileFragment, SparseTileGroupFragment__Tiles

  /**
   * WhiteLogo, WhiteLogo2 and WhiteLogo4 belong to tile channels, and WhiteLogo1 and WhiteLogo3 to
   * group channels. Each holds only the aliased smallWhite value, which may be null.
   */
  public class WhiteLogo(
    public override val smallWhite: String?,
  ) : CompleteTile__WhiteLogo

  public class WhiteLogo1(
    public override val smallWhite: String?,
  ) : TileGroupFragment__WhiteLogo

  public class WhiteLogo2(
    public override val smallWhite: String?,
  ) : CompleteTile__WhiteLogo, TileGroupTileFragment__WhiteLogo, TileGroupFragment__WhiteLogo1

  public class WhiteLogo3(
    public override val smallWhite: String?,
  ) : SparseTileGroupFragment__WhiteLogo

  public class WhiteLogo4(
    public override val smallWhite: String?,
  ) : CompleteTile__WhiteLogo, TileGroupTileFragment__WhiteLogo,
      SparseTileGroupFragment__WhiteLogo1

  /**
   * Constants that identify the operation. name(), document() and id() read them, so editing them
   * changes what the query reports to Apollo.
   */
  public companion object {
    /**
     * A fixed, compile-time constant returned by id(). It must be replaced whenever
     * OPERATION_DOCUMENT changes.
     */
    public const val OPERATION_ID: String = "72cbd330eb62799525f470f60b96c430d37df1eec7491825f7e2531221a5d812"

    /**
     * A getter, so the string is built again on each access. ${'$'} inserts a literal dollar sign,
     * because a bare $ would start a Kotlin string template. The text holds the query and every
     * fragment it spreads. TileGroupInfoFragment is not implemented directly by any class in this
     * file; its fields appear in Node1 and Node3.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query page(${'$'}pageType: PageType!, ${'$'}typeId: ID, ${'$'}filterId: ID, ${'$'}filter: String, ${'$'}sorterId: ID, ${'$'}endCursor: String, ${'$'}startCursor: String, ${'$'}firstGroups: Int, ${'$'}initialTiles: Int!, ${'$'}lastGroups: Int, ${'$'}numSparseGroups: Int, ${'$'}includeTileDescription: Boolean!, ${'$'}includeTileChannel: Boolean!, ${'$'}capabilities: [PageCapabilityType!]) { page(type: ${'$'}pageType, typeId: ${'$'}typeId, filterId: ${'$'}filterId, filter: ${'$'}filter, sorterId: ${'$'}sorterId, capabilities: ${'$'}capabilities) { title hasEverPlayed fastDVRAccess behaviors tile { __typename ...CompleteTile ...CompleteTileDetails } filters { __typename id title selected ... on SeasonPageFilter { hasPlayablePresentations hasUpcomingPresentations hasExtraPresentations } } sorters { id title selected } node { __typename ... on Show { description longDescription } } groups(first: ${'$'}firstGroups, last: ${'$'}lastGroups, after: ${'$'}endCursor, before: ${'$'}startCursor) { status pageInfo { __typename ...PaginationPageInfoFragment } edges { node { __typename ...TileGroupFragment } } } sparseGroups: groups(initialOffset: ${'$'}firstGroups, first: ${'$'}numSparseGroups, last: ${'$'}lastGroups) { status pageInfo { __typename ...PaginationPageInfoFragment } edges { node { __typename ...SparseTileGroupFragment } } } } }  fragment PresentationImage on Image { url size type }  fragment CompleteEpisode on EpisodeTile { episodeNum seasonNum horizontalIconicImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } squareIconicImage: image(maxSize: TEMPLATE, orientation: SQUARE, preferredType: ICONIC) { __typename ...PresentationImage } originalAirDate }  fragment PageLinkFragment on PageLink { filter filterId type typeId sorterId }  fragment CompleteTile on Tile { airingTime title subtitle description @include(if: ${'$'}includeTileDescription) longDescription lastPlayedAt isInPlan isDVR isBlackout durationInSeconds hasPlayable hasUpcoming hero { type image(maxSize: TEMPLATE) { type size url } assetType shouldHaveSaveShowButton shouldHaveFavoriteChannelButton shouldHavePlayButton navigationAction { iconURL(type: DEFAULT, format: SVG, size: L) label url } } ratings { classification value } newForUser playableAssetId playableAssetType playbackPercentage availabilityStartsAt availabilityEndsAt isWatched behaviors header { title iconURL(type: DEFAULT, format: SVG) } channel { id channelId displayName isFavorite whiteLogo: images { smallWhite } darkLogo: images { smallDark } } show { id showId type hasNumberedEpisodes totalSeasons bannerImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } horizontalIconicImage: image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC, strictMatch: false) { __typename ...PresentationImage } squareIconicImage: image(maxSize: TEMPLATE, orientation: SQUARE, preferredType: ICONIC, strictMatch: false) { __typename ...PresentationImage } posterImage: image(maxSize: TEMPLATE, orientation: VERTICAL, preferredType: BANNER, strictMatch: true) { __typename ...PresentationImage } movieReleaseYear hasFollow hasNotification originalAirDate } episode { __typename id episodeId ...CompleteEpisode } collection { image(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } name link { __typename ...PageLinkFragment } } collectionGroup { tileImage(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } backdropImage(maxSize: TEMPLATE, orientation: HORIZONTAL, preferredType: ICONIC) { __typename ...PresentationImage } title description } analytics { analyticsId } notInPlanProducts { id type } universalURL accessibility { descriptiveText } previewURL }  fragment CompleteTileDetails on Tile { description longDescription previewURL }  fragment PaginationPageInfoFragment on PageInfo { hasPreviousPage hasNextPage endCursor startCursor }  fragment TileGroupInfoFragment on TileGroup { id title layout iconURL(type: DEFAULT, format: SVG) type behaviors header { id title iconURL(type: DEFAULT, format: SVG) } link { __typename ...PageLinkFragment } channel @include(if: ${'$'}includeTileChannel) { channelId displayName whiteLogo: images { smallWhite } darkLogo: images { smallDark } isFavorite } }  fragment TileGroupTileFragment on TileConnection { status pageInfo { __typename ...PaginationPageInfoFragment } summary { initialRelativeIndex totalCount } edges { node { __typename ...CompleteTile } } }  fragment TileGroupFragment on TileGroup { __typename ...TileGroupInfoFragment tiles(initialTiles: ${'$'}initialTiles) { __typename ...TileGroupTileFragment } }  fragment SparseTileGroupFragment on TileGroup { __typename ...TileGroupInfoFragment tiles(initialTiles: 0) { __typename ...TileGroupTileFragment } }"

    /**
     * Must equal the name in the document's query header, which is page.
     */
    public const val OPERATION_NAME: String = "page"
  }
}
