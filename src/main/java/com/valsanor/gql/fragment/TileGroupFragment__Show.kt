/*
 * Show data inside a tile group. It satisfies both tile show contracts and narrows each of the
 * four image properties to this fragment's own image interfaces, so callers get TileGroupFragment
 * image objects without casts.
 */
package com.valsanor.gql.fragment

interface TileGroupFragment__Show : CompleteTile__Show, TileGroupTileFragment__Show {
    override val id: String

    override val hasFollow: Boolean

    override val hasNotification: Boolean

    override val type: String

    override val hasNumberedEpisodes: Boolean

    /**
     * The release year is kept as a nullable String rather than a number, and originalAirDate
     * below is likewise optional.
     */
    override val movieReleaseYear: String?

    override val originalAirDate: String?

    override val showId: String

    override val totalSeasons: Int

    override val squareIconicImage: TileGroupFragment__SquareIconicImage?

    override val bannerImage: TileGroupFragment__BannerImage?

    override val horizontalIconicImage: TileGroupFragment__HorizontalIconicImage?

    override val posterImage: TileGroupFragment__PosterImage?
}
