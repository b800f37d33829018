/*
 * Holds a collection's name, with an optional image and page link.
 */
package com.valsanor.clientcommon.page.repository.model

data class Collection(
    val name: String,
    val image: String?,
    val link: PageLink?,
)
