package com.valsanor.core.data.apollo

import android.os.Parcelable
import com.valsanor.philo.gen.apollo.type.PageType
import kotlinx.parcelize.Parcelize

/**
 * The address of a tile page: its type, the id of the thing it shows (a show, channel, group ...),
 * and the filter and sorter applied to it. [universalUrl] is the link it was read from, if any.
 */
@Parcelize
data class PageLink(
    val type: PageType = PageType.UNKNOWN__,
    val typeId: String? = null,
    val filter: String? = null,
    val filterId: String? = null,
    val sorterId: String? = null,
    val universalUrl: String? = null
) : Parcelable {

    /** A link names a page only with a known page type. */
    fun isValid(): Boolean = type != PageType.UNKNOWN__

    /**
     * The key of the page this link opens: links to the same page, with the same filter and
     * sorter, give the same key.
     */
    fun getFragmentKey(): String =
        listOf(type.rawValue, typeId, filterId, filter, sorterId).joinToString("/") { it.orEmpty() }
}
