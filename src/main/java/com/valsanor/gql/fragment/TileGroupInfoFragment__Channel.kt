/*
 * Channel attached to a tile group: channelId and isFavorite are required, while displayName and
 * both logos may be null.
 */
package com.valsanor.gql.fragment

interface TileGroupInfoFragment__Channel {
    val channelId: String

    val displayName: String?

    val isFavorite: Boolean

    val whiteLogo: TileGroupInfoFragment__WhiteLogo?

    val darkLogo: TileGroupInfoFragment__DarkLogo?
}
