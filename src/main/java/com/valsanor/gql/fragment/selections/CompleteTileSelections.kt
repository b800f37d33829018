/*
 * Describes, as a tree of Apollo compiled selections, the complete set of fields requested for one
 * tile: top-level scalars plus nested objects for hero, header, channel, show, episode,
 * collection, collection group, analytics, product rules and accessibility. Each private list is
 * the sub-selection of one nested object field, and the public __root list stitches them together
 * as the single entry point. Several image, episode and link leaves reuse fragment selection sets
 * from sibling selection objects, placed behind a __typename field. All lists are read-only vals
 * built once when the object initializes, so the tree is shared by every reader.
 */
package com.valsanor.gql.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valsanor.gql.type.Accessibility
import com.valsanor.gql.type.AnalyticsV2
import com.valsanor.gql.type.AssetType
import com.valsanor.gql.type.ChannelImages
import com.valsanor.gql.type.ChannelTile
import com.valsanor.gql.type.CollectionGroup
import com.valsanor.gql.type.CollectionTile
import com.valsanor.gql.type.DateTime
import com.valsanor.gql.type.EpisodeTile
import com.valsanor.gql.type.GraphQLBoolean
import com.valsanor.gql.type.GraphQLID
import com.valsanor.gql.type.GraphQLString
import com.valsanor.gql.type.HeroAssetType
import com.valsanor.gql.type.HeroFormatType
import com.valsanor.gql.type.HeroTile
import com.valsanor.gql.type.Image
import com.valsanor.gql.type.ImageSize
import com.valsanor.gql.type.ImageType
import com.valsanor.gql.type.NavigationAction
import com.valsanor.gql.type.PageLink
import com.valsanor.gql.type.PositiveInt
import com.valsanor.gql.type.ProductRule
import com.valsanor.gql.type.ProductRuleType
import com.valsanor.gql.type.Rating
import com.valsanor.gql.type.ShowTile
import com.valsanor.gql.type.ShowType
import com.valsanor.gql.type.TileBehaviorType
import com.valsanor.gql.type.TileHeader

/**
 * A Kotlin object initializes its properties in textual order on first access, so every nested
 * list must be declared above any list that passes it to selections(); moving a referenced list
 * below its user would hand a not-yet-initialized value to the builder. __root is declared last
 * for this reason, since it references nearly every list above it.
 */
object CompleteTileSelections {
    /**
     * Sub-selection for the hero's image field. All three fields are declared non-null, so an
     * image that is present must carry type, size and url together, while the image itself stays
     * nullable on its parent. Adding a field here changes only the hero's image, not the other
     * image selections in this object, which use a shared fragment instead.
     */
    private val image: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "type",
            type = ImageType.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "size",
            type = ImageSize.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        )
            .build(),
    )

    /**
     * Sub-selection for the hero's navigationAction. The iconURL arguments are fixed literal
     * values rather than operation variables, so a different icon format, size or type can only be
     * requested by editing these values; the argument definitions come from NavigationAction,
     * which ties each value to the schema argument it fills. label and url are non-null, whereas
     * iconURL may be absent.
     */
    private val navigationAction: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "iconURL",
            type = GraphQLString.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        NavigationAction.__iconURL_format
                    )
                        .value("SVG")
                        .build(),
                    CompiledArgument.Builder(
                        NavigationAction.__iconURL_size
                    )
                        .value("L")
                        .build(),
                    CompiledArgument.Builder(
                        NavigationAction.__iconURL_type
                    )
                        .value("DEFAULT")
                        .build(),
                )
            )
            .build(),
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        )
            .build(),
    )

    /**
     * Sub-selection for the top-level hero field. It reuses image and navigationAction, which is
     * why both are declared above it. The image field passes a single maxSize argument, unlike the
     * show and collection image fields that also pin orientation and preferred type. The three
     * should-have flags are non-null booleans, so each is always present whenever a hero object
     * is.
     */
    private val hero: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "type",
            type = HeroFormatType.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "image",
            type = Image.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        HeroTile.__image_maxSize
                    )
                        .value("TEMPLATE")
                        .build(),
                )
            )
            .selections(image)
            .build(),
        CompiledField.Builder(
            name = "assetType",
            type = HeroAssetType.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "shouldHaveSaveShowButton",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "shouldHaveFavoriteChannelButton",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "shouldHavePlayButton",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "navigationAction",
            type = NavigationAction.type
        )
            .selections(navigationAction)
            .build(),
    )

    /**
     * Sub-selection for each element of the top-level ratings field, typed as a non-null list of
     * non-null Rating objects. Every element therefore carries both classification and value; an
     * empty list still satisfies that type, so a tile with no ratings yields an empty list rather
     * than null.
     */
    private val ratings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "classification",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        )
            .build(),
    )

    /**
     * Sub-selection for the top-level header. iconURL is requested with format and type arguments
     * but no size argument, unlike the navigation icon, so its size is left to whatever default
     * the server applies. title is non-null and iconURL nullable.
     */
    private val header: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "iconURL",
            type = GraphQLString.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        TileHeader.__iconURL_format
                    )
                        .value("SVG")
                        .build(),
                    CompiledArgument.Builder(
                        TileHeader.__iconURL_type
                    )
                        .value("DEFAULT")
                        .build(),
                )
            )
            .build(),
    )

    /**
     * Holds the one field read under the whiteLogo alias of the channel's images field. It is kept
     * apart from darkLogoImages because each alias needs its own selection list.
     */
    private val whiteLogoImages: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "smallWhite",
            type = GraphQLString.type
        )
            .build(),
    )

    /**
     * Holds the one field read under the darkLogo alias of the channel's images field; the
     * counterpart of whiteLogoImages, which reads only smallWhite.
     */
    private val darkLogoImages: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "smallDark",
            type = GraphQLString.type
        )
            .build(),
    )

    /**
     * Sub-selection for the top-level channel. images is selected twice under the aliases
     * whiteLogo and darkLogo, so the response carries two separate keys, each holding a
     * ChannelImages object with just its one field. Without the aliases both selections would
     * merge under the single key images, which would then hold both smallWhite and smallDark. Both
     * id and channelId are non-null.
     */
    private val channel: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "channelId",
            type = GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "displayName",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "isFavorite",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "images",
            type = ChannelImages.type
        )
            .alias("whiteLogo")
            .selections(whiteLogoImages)
            .build(),
        CompiledField.Builder(
            name = "images",
            type = ChannelImages.type
        )
            .alias("darkLogo")
            .selections(darkLogoImages)
            .build(),
    )

    /**
     * Selection under the show's bannerImage alias. __typename is read together with an inline
     * fragment on Image, so the concrete type in the response can be matched against possibleTypes
     * before the fields of PresentationImageSelections are read. Its shape is the same as the
     * other image lists in this object, but each aliased parent field owns its own list.
     */
    private val bannerImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
        )
            .selections(
                PresentationImageSelections.__root
            )
            .build(),
    )

    /**
     * Selection under the show's horizontalIconicImage alias: __typename plus the Image fragment
     * from PresentationImageSelections, the same shape as bannerImage. A change to that shared
     * fragment affects every image list that uses it.
     */
    private val horizontalIconicImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
        )
            .selections(
                PresentationImageSelections.__root
            )
            .build(),
    )

    /**
     * Selection under the show's squareIconicImage alias, again __typename plus the shared Image
     * fragment. Only the arguments on the parent field in show distinguish it from the other
     * aliased images.
     */
    private val squareIconicImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
        )
            .selections(
                PresentationImageSelections.__root
            )
            .build(),
    )

    /**
     * Selection under the show's posterImage alias, the last of the four aliased show images. It
     * is built like the others and differs only through the arguments set on its parent field.
     */
    private val posterImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
        )
            .selections(
                PresentationImageSelections.__root
            )
            .build(),
    )

    /**
     * Sub-selection for the top-level show. The image field is requested four times under
     * different aliases, because GraphQL forbids two selections with the same response name but
     * different arguments. The arguments are, in order: bannerImage HORIZONTAL, BANNER,
     * strictMatch true; horizontalIconicImage HORIZONTAL, ICONIC, false; squareIconicImage SQUARE,
     * ICONIC, false; posterImage VERTICAL, BANNER, true. Each alias maps to its own response key
     * and its own selection list declared above. totalSeasons is a non-null PositiveInt, while
     * movieReleaseYear and originalAirDate may be null.
     */
    private val show: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "showId",
            type = GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "type",
            type = ShowType.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "hasNumberedEpisodes",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "totalSeasons",
            type = PositiveInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "image",
            type = Image.type
        )
            .alias("bannerImage")
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        ShowTile.__image_maxSize
                    )
                        .value("TEMPLATE")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_orientation
                    )
                        .value("HORIZONTAL")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_preferredType
                    )
                        .value("BANNER")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_strictMatch
                    )
                        .value(true)
                        .build(),
                )
            )
            .selections(bannerImage)
            .build(),
        CompiledField.Builder(
            name = "image",
            type = Image.type
        )
            .alias("horizontalIconicImage")
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        ShowTile.__image_maxSize
                    )
                        .value("TEMPLATE")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_orientation
                    )
                        .value("HORIZONTAL")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_preferredType
                    )
                        .value("ICONIC")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_strictMatch
                    )
                        .value(false)
                        .build(),
                )
            )
            .selections(horizontalIconicImage)
            .build(),
        CompiledField.Builder(
            name = "image",
            type = Image.type
        )
            .alias("squareIconicImage")
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        ShowTile.__image_maxSize
                    )
                        .value("TEMPLATE")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_orientation
                    )
                        .value("SQUARE")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_preferredType
                    )
                        .value("ICONIC")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_strictMatch
                    )
                        .value(false)
                        .build(),
                )
            )
            .selections(squareIconicImage)
            .build(),
        CompiledField.Builder(
            name = "image",
            type = Image.type
        )
            .alias("posterImage")
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        ShowTile.__image_maxSize
                    )
                        .value("TEMPLATE")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_orientation
                    )
                        .value("VERTICAL")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_preferredType
                    )
                        .value("BANNER")
                        .build(),
                    CompiledArgument.Builder(
                        ShowTile.__image_strictMatch
                    )
                        .value(true)
                        .build(),
                )
            )
            .selections(posterImage)
            .build(),
        CompiledField.Builder(
            name = "movieReleaseYear",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "hasFollow",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "hasNotification",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "originalAirDate",
            type = DateTime.type
        )
            .build(),
    )

    /**
     * Sub-selection for the top-level episode. id and episodeId are selected directly next to the
     * EpisodeTile fragment from CompleteEpisodeSelections. If that fragment selects the same
     * fields, GraphQL merges identical selections without conflict. __typename lets the concrete
     * type be checked against the fragment's possibleTypes, which list only EpisodeTile.
     */
    private val episode: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "episodeId",
            type = GraphQLID.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "EpisodeTile",
            possibleTypes = listOf("EpisodeTile")
        )
            .selections(
                CompleteEpisodeSelections.__root
            )
            .build(),
    )

    /**
     * Selection for the collection's image field: __typename plus the shared Image fragment, the
     * same shape as the show's image lists.
     */
    private val collectionImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
        )
            .selections(
                PresentationImageSelections.__root
            )
            .build(),
    )

    /**
     * Selection for the collection's link field. It reads __typename and spreads
     * PageLinkFragmentSelections on PageLink, the only possible type listed, so link data comes
     * entirely from that shared fragment.
     */
    private val link: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "PageLink",
            possibleTypes = listOf("PageLink")
        )
            .selections(
                PageLinkFragmentSelections.__root
            )
            .build(),
    )

    /**
     * Sub-selection for the top-level collection. Its image field passes maxSize, orientation and
     * preferredType but no strictMatch argument, unlike the show images, so the server's default
     * applies for that argument. link is non-null, so every collection in the response carries a
     * page link, while image may be absent.
     */
    private val collection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "image",
            type = Image.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        CollectionTile.__image_maxSize
                    )
                        .value("TEMPLATE")
                        .build(),
                    CompiledArgument.Builder(
                        CollectionTile.__image_orientation
                    )
                        .value("HORIZONTAL")
                        .build(),
                    CompiledArgument.Builder(
                        CollectionTile.__image_preferredType
                    )
                        .value("ICONIC")
                        .build(),
                )
            )
            .selections(collectionImage)
            .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "link",
            type = PageLink.type.notNull()
        )
            .selections(link)
            .build(),
    )

    /**
     * Selection for the collection group's tileImage field: __typename plus the shared Image
     * fragment.
     */
    private val tileImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
        )
            .selections(
                PresentationImageSelections.__root
            )
            .build(),
    )

    /**
     * Selection for the collection group's backdropImage field, built like tileImage.
     */
    private val backdropImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
        )
            .selections(
                PresentationImageSelections.__root
            )
            .build(),
    )

    /**
     * Sub-selection for the top-level collectionGroup. tileImage and backdropImage are distinct
     * schema fields, so no aliases are needed even though both carry identical argument values:
     * TEMPLATE, HORIZONTAL and ICONIC. Their argument definitions come from separate
     * CollectionGroup members, one set per field. title is non-null and description nullable; this
     * description has no condition attached, unlike the one in __root.
     */
    private val collectionGroup: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tileImage",
            type = Image.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        CollectionGroup.__tileImage_maxSize
                    )
                        .value("TEMPLATE")
                        .build(),
                    CompiledArgument.Builder(
                        CollectionGroup.__tileImage_orientation
                    )
                        .value("HORIZONTAL")
                        .build(),
                    CompiledArgument.Builder(
                        CollectionGroup.__tileImage_preferredType
                    )
                        .value("ICONIC")
                        .build(),
                )
            )
            .selections(tileImage)
            .build(),
        CompiledField.Builder(
            name = "backdropImage",
            type = Image.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        CollectionGroup.__backdropImage_maxSize
                    )
                        .value("TEMPLATE")
                        .build(),
                    CompiledArgument.Builder(
                        CollectionGroup.__backdropImage_orientation
                    )
                        .value("HORIZONTAL")
                        .build(),
                    CompiledArgument.Builder(
                        CollectionGroup.__backdropImage_preferredType
                    )
                        .value("ICONIC")
                        .build(),
                )
            )
            .selections(backdropImage)
            .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        )
            .build(),
    )

    /**
     * Sub-selection for the top-level analytics field. Both that field and analyticsId are
     * non-null, so every tile in the response carries an analytics id.
     */
    private val analytics: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "analyticsId",
            type = GraphQLString.type.notNull()
        )
            .build(),
    )

    /**
     * Sub-selection for each element of notInPlanProducts, a non-null list of non-null ProductRule
     * objects. Each rule supplies a non-null id and type, and the list may be empty.
     */
    private val notInPlanProducts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "type",
            type = ProductRuleType.type.notNull()
        )
            .build(),
    )

    /**
     * Sub-selection for the nullable accessibility field. When the object is present,
     * descriptiveText is required.
     */
    private val accessibility: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "descriptiveText",
            type = GraphQLString.type.notNull()
        )
            .build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "airingTime",
            type = DateTime.type
        )
            .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "subtitle",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        )
            .condition(
                listOf(
                    CompiledCondition(
                        "includeTileDescription",
                        false
                    ),
                )
            )
            .build(),
        CompiledField.Builder(
            name = "longDescription",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "lastPlayedAt",
            type = DateTime.type
        )
            .build(),
        CompiledField.Builder(
            name = "isInPlan",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isDVR",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isBlackout",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "durationInSeconds",
            type = PositiveInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "hasPlayable",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "hasUpcoming",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "hero",
            type = HeroTile.type
        )
            .selections(hero)
            .build(),
        CompiledField.Builder(
            name = "ratings",
            type = Rating.type.notNull().list().notNull()
        )
            .selections(ratings)
            .build(),
        CompiledField.Builder(
            name = "newForUser",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "playableAssetId",
            type = GraphQLID.type
        )
            .build(),
        CompiledField.Builder(
            name = "playableAssetType",
            type = AssetType.type
        )
            .build(),
        CompiledField.Builder(
            name = "playbackPercentage",
            type = PositiveInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "availabilityStartsAt",
            type = DateTime.type
        )
            .build(),
        CompiledField.Builder(
            name = "availabilityEndsAt",
            type = DateTime.type
        )
            .build(),
        CompiledField.Builder(
            name = "isWatched",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "behaviors",
            type = TileBehaviorType.type.notNull().list().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "header",
            type = TileHeader.type
        )
            .selections(header)
            .build(),
        CompiledField.Builder(
            name = "channel",
            type = ChannelTile.type
        )
            .selections(channel)
            .build(),
        CompiledField.Builder(
            name = "show",
            type = ShowTile.type
        )
            .selections(show)
            .build(),
        CompiledField.Builder(
            name = "episode",
            type = EpisodeTile.type
        )
            .selections(episode)
            .build(),
        CompiledField.Builder(
            name = "collection",
            type = CollectionTile.type
        )
            .selections(collection)
            .build(),
        CompiledField.Builder(
            name = "collectionGroup",
            type = CollectionGroup.type
        )
            .selections(collectionGroup)
            .build(),
        CompiledField.Builder(
            name = "analytics",
            type = AnalyticsV2.type.notNull()
        )
            .selections(analytics)
            .build(),
        CompiledField.Builder(
            name = "notInPlanProducts",
            type = ProductRule.type.notNull().list().notNull()
        )
            .selections(notInPlanProducts)
            .build(),
        CompiledField.Builder(
            name = "universalURL",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "accessibility",
            type = Accessibility.type
        )
            .selections(accessibility)
            .build(),
        CompiledField.Builder(
            name = "previewURL",
            type = GraphQLString.type
        )
            .build(),
    )
}
