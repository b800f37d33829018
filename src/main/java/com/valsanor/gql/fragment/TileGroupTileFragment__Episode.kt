/*
 * Episode shown by a tile. One object satisfies both CompleteEpisode and the complete-tile episode
 * contract, with images narrowed to this fragment's types.
 */
package com.valsanor.gql.fragment

interface TileGroupTileFragment__Episode : CompleteEpisode, CompleteTile__Episode {
    override val __typename: String

    override val id: String

    /**
     * The air date may be null, and so may the episode and season numbers below. Only __typename
     * and the two ids are guaranteed.
     */
    override val originalAirDate: String?

    override val episodeNum: Int?

    override val seasonNum: Int?

    override val episodeId: String

    /**
     * Typed to this fragment's own image interfaces.
     */
    override val squareIconicImage: TileGroupTileFragment__SquareIconicImage1?

    override val horizontalIconicImage: TileGroupTileFragment__HorizontalIconicImage1?
}
