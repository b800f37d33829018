package com.valsanor.gql.fragment

/**
 * Image properties are declared without override, typed to this fragment.
 */
interface TileGroupTileFragment__Show : CompleteTile__Show {
    override val id: String

    override val hasFollow: Boolean

    override val hasNotification: Boolean

    override val type: String

    override val hasNumberedEpisodes: Boolean

    /**
     * Nullable here; TileGroupFragment__Show narrows it to non-null.
     */
    override val movieReleaseYear: String?

    override val originalAirDate: String

    override val showId: String

    override val totalSeasons: Int

    val squareIconicImage: TileGroupTileFragment__SquareIconicImage?

    val bannerImage: TileGroupTileFragment__BannerImage?

    val horizontalIconicImage: TileGroupTileFragment__HorizontalIconicImage?

    val posterImage: TileGroupTileFragment__PosterImage?
}
