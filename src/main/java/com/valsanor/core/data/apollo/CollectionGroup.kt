package com.valsanor.core.data.apollo

/** A collection group (a hub) as its landing page shows it: title, description and backdrop image. */
data class CollectionGroup(
    val title: String,
    val description: String,
    val imageUrl: String
)
