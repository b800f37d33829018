/*
 * Holds a group title with optional description, tile and backdrop image URLs.
 */
package com.valsanor.clientcommon.page.repository.model

data class CollectionGroup(
    val title: String,
    val description: String?,
    val tileImageUrl: String?,
    val backdropImageUrl: String?,
)
