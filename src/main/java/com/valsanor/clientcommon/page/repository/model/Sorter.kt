/*
 * One sort option with an id, a name and whether it is applied.
 */
package com.valsanor.clientcommon.page.repository.model

data class Sorter(
    val id: String,
    val name: String,
    val applied: Boolean
)
