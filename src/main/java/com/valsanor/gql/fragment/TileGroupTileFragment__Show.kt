/*
 * Show shown by a tile. The ids, type, follow and notification flags and the season count are
 * required, while the four images are optional and narrowed to this fragment's image interfaces.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__Show : CompleteTile__Show {
    /**
     * The id and showId are separate required strings; nothing here relates them.
     */
    override val id: String

    override val hasFollow: Boolean

    override val hasNotification: Boolean

    override val type: String

    override val hasNumberedEpisodes: Boolean

    /**
     * Nullable here, as in TileGroupFragment__Show.
     */
    override val movieReleaseYear: String?

    override val originalAirDate: String?

    override val showId: String

    override val totalSeasons: Int

    override val squareIconicImage: TileGroupTileFragment__SquareIconicImage?

    override val bannerImage: TileGroupTileFragment__BannerImage?

    override val horizontalIconicImage: TileGroupTileFragment__HorizontalIconicImage?

    override val posterImage: TileGroupTileFragment__PosterImage?
}
