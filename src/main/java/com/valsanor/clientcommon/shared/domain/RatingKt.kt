/*
 * Picks a single rating value from an array of ratings: movies prefer the MPAA entry and fall back
 * to VCHIP, while every other show type, including null, reads VCHIP only.
 */
@file:JvmName("RatingKt")

package com.valsanor.clientcommon.shared.domain

import com.valsanor.gql.type.ShowType

private const val MPAA = "MPAA"
private const val VCHIP = "VCHIP"

fun Array<Rating>.toClassification(
    showType: ShowType?,
): String? {
    return if (showType == ShowType.MOVIE) {
        // An empty MPAA value counts as missing, so the movie falls through to the VCHIP lookup;
        // the VCHIP value itself is not checked for emptiness.
        val mappedRating = firstOrNull { it.classification == MPAA }?.value?.takeIf { it.isNotEmpty() }
        mappedRating ?: firstOrNull { it.classification == VCHIP }?.value
    } else {
        firstOrNull { it.classification == VCHIP }?.value
    }
}
